package com.cytato.tms;

import com.cytato.pojo.BaseConstants;
import com.cytato.pojo.EnquiryDetail;
import com.cytato.pojo.InvoiceDetail;
import com.cytato.pojo.NotifierDetail;
import com.cytato.pojo.TestimonalDetail;
import com.cytato.pojo.TicketDetail;
import com.cytato.pojo.User;
import com.cytato.pojo.WorkOrderDetail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's data layer: static methods over JDBC to the MariaDB database tms. The current user is
 * BaseConstants.user.
 */
public class DataBase {

	public static final String URL = "jdbc:mariadb://localhost:3306/tms";
	public static final String USER = "tms";
	public static final String PASSWORD = "tms";

	static Connection connect() throws Exception {
		Class.forName("org.mariadb.jdbc.Driver");
		return DriverManager.getConnection(URL, USER, PASSWORD);
	}

	static PreparedStatement prepare(Connection con, String sql, String... values)
			throws Exception {
		PreparedStatement st = con.prepareStatement(sql,
				Statement.RETURN_GENERATED_KEYS);
		for (int i = 0; i < values.length; i++) {
			st.setString(i + 1, values[i]);
		}
		return st;
	}

	/** Runs an INSERT or UPDATE; the number of rows it matched. */
	static int execute(String sql, String... values) throws Exception {
		try (Connection con = connect()) {
			return prepare(con, sql, values).executeUpdate();
		}
	}

	public static User login(User user) {
		try (Connection con = connect()) {
			ResultSet rs = prepare(con,
					"SELECT * FROM users WHERE userName=? AND password=?",
					user.getUserName(), user.getUserEnteredPassword()).executeQuery();
			if (!rs.next()) {
				return null;
			}
			user.setId(rs.getString("id"));
			user.setRagaId(rs.getString("ragaId"));
			user.setUserLevel(rs.getString("level"));
			user.setFullName(rs.getString("fullName"));
			user.setAddress(rs.getString("address"));
			user.setMobileNumber(rs.getString("mobile"));
			user.setEmail(rs.getString("email"));
			user.setAlternateEmail(rs.getString("alternateEmail"));
			user.setCompanyName(rs.getString("company"));
			return user;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static String update() {
		User user = BaseConstants.user;
		try {
			return execute("UPDATE users SET fullName=?, email=?, address=?, mobile=?, company=? WHERE id=?",
					user.getFullName(), user.getEmail(), user.getAddress(),
					user.getMobileNumber(), user.getCompanyName(), user.getId()) > 0 ? "success" : "error";
		} catch (Exception e) {
			e.printStackTrace();
			return "error";
		}
	}

	public static String updateSettings() {
		User user = BaseConstants.user;
		try {
			return execute("UPDATE users SET userName=?, email=?, alternateEmail=? WHERE id=?",
					user.getUserName(), user.getEmail(), user.getAlternateEmail(),
					user.getId()) > 0 ? "success" : "error";
		} catch (Exception e) {
			e.printStackTrace();
			return "error";
		}
	}

	public static String updatePassword() {
		User user = BaseConstants.user;
		try {
			if (execute("UPDATE users SET password=? WHERE id=? AND password=?",
					user.getNewPassword(), user.getId(), user.getOldPassword()) > 0) {
				user.setPassWord(user.getNewPassword());
				return "success";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "failure";
	}

	/** With no ticket id, opens a new ticket named after its first message's key. */
	public static void insertTicket(TicketDetail ticket) {
		try (Connection con = connect()) {
			PreparedStatement st = prepare(con,
					"INSERT INTO tickets (tid, clientId, name, email, department, urgency, query, user, newValue) VALUES (?,?,?,?,?,?,?,?,?)",
					ticket.getTicketId(), ticket.getClientId(), ticket.getName(),
					ticket.getEmailid(), ticket.getDepartment(), ticket.getUrgency(),
					ticket.getQuery(), ticket.getUser(), ticket.getNewValue());
			st.executeUpdate();
			if (ticket.getTicketId() == null || ticket.getTicketId().isEmpty()) {
				ResultSet keys = st.getGeneratedKeys();
				keys.next();
				ticket.setTicketId("T" + keys.getString(1));
				prepare(con, "UPDATE tickets SET tid=? WHERE id=?",
						ticket.getTicketId(), keys.getString(1)).executeUpdate();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** The current user's tickets, oldest first, as their first message has them. */
	public static List<TicketDetail> getTicket() {
		return getTickets("SELECT * FROM tickets WHERE id IN (SELECT MIN(id) FROM tickets WHERE clientId=? GROUP BY tid) ORDER BY id",
				BaseConstants.user.getRagaId());
	}

	/** The messages of one ticket, in the order they were written. */
	public static List<TicketDetail> getChat(String ticketId) {
		return getTickets("SELECT * FROM tickets WHERE tid=? ORDER BY id", ticketId);
	}

	static List<TicketDetail> getTickets(String sql, String value) {
		List<TicketDetail> tickets = new ArrayList<TicketDetail>();
		try (Connection con = connect()) {
			ResultSet rs = prepare(con, sql, value).executeQuery();
			while (rs.next()) {
				TicketDetail ticket = new TicketDetail();
				ticket.setTicketId(rs.getString("tid"));
				ticket.setDepartment(rs.getString("department"));
				ticket.setUrgency(rs.getString("urgency"));
				ticket.setQuery(rs.getString("query"));
				ticket.setUser(rs.getString("user"));
				tickets.add(ticket);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tickets;
	}

	public static List<InvoiceDetail> getInvoice() {
		List<InvoiceDetail> invoices = new ArrayList<InvoiceDetail>();
		try (Connection con = connect()) {
			ResultSet rs = prepare(con, "SELECT * FROM invoices WHERE clientId=? ORDER BY date",
					BaseConstants.user.getRagaId()).executeQuery();
			while (rs.next()) {
				InvoiceDetail invoice = new InvoiceDetail();
				invoice.setInvoiceNo(rs.getString("invoiceNo"));
				invoice.setDate(rs.getString("date"));
				invoice.setTotal(rs.getString("total"));
				invoice.setDueDate(rs.getString("dueDate"));
				invoice.setPaid(rs.getString("paid"));
				invoice.setBalance(rs.getString("balance"));
				invoices.add(invoice);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return invoices;
	}

	public static List<WorkOrderDetail> getWorkOrder() {
		List<WorkOrderDetail> orders = new ArrayList<WorkOrderDetail>();
		try (Connection con = connect()) {
			ResultSet rs = prepare(con, "SELECT * FROM workorders WHERE clientId=? ORDER BY date",
					BaseConstants.user.getRagaId()).executeQuery();
			while (rs.next()) {
				WorkOrderDetail order = new WorkOrderDetail();
				order.setWorkOrderNo(rs.getString("workOrderNo"));
				order.setDate(rs.getString("date"));
				order.setStartDate(rs.getString("startDate"));
				order.setCompletionDate(rs.getString("completionDate"));
				order.setWorkStatus(rs.getString("status"));
				orders.add(order);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return orders;
	}

	public static void insertTestimonal(String testimonal) {
		try {
			execute("INSERT INTO testimonials (clientId, testimonal) VALUES (?,?)",
					BaseConstants.user.getRagaId(), testimonal);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static List<TestimonalDetail> getTest() {
		List<TestimonalDetail> tests = new ArrayList<TestimonalDetail>();
		try (Connection con = connect()) {
			ResultSet rs = prepare(con, "SELECT testimonal FROM testimonials ORDER BY id").executeQuery();
			while (rs.next()) {
				TestimonalDetail test = new TestimonalDetail();
				test.setTestimonal(rs.getString(1));
				tests.add(test);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tests;
	}

	public static String insertEnquiry(EnquiryDetail enquiry) {
		for (String value : new String[] { enquiry.getEnName(), enquiry.getEnMobno(),
				enquiry.getEnmail(), enquiry.getEndet() }) {
			if (value == null || value.trim().isEmpty()) {
				return "blank";
			}
		}
		try {
			execute("INSERT INTO enquiries (clientId, name, mobile, email, details) VALUES (?,?,?,?,?)",
					enquiry.getClientId(), enquiry.getEnName(), enquiry.getEnMobno(),
					enquiry.getEnmail(), enquiry.getEndet());
			return "success";
		} catch (Exception e) {
			e.printStackTrace();
			return "error";
		}
	}

	/** Staff messages still new on the client's tickets. */
	public static List<NotifierDetail> notificationMethod(String clientId) {
		List<NotifierDetail> details = new ArrayList<NotifierDetail>();
		try (Connection con = connect()) {
			ResultSet rs = prepare(con,
					"SELECT id, tid, ragaDate FROM tickets WHERE user<>'client' AND newValue='1' AND tid IN (SELECT tid FROM tickets WHERE clientId=?) ORDER BY id",
					clientId).executeQuery();
			while (rs.next()) {
				NotifierDetail detail = new NotifierDetail();
				detail.setId(rs.getString("id"));
				detail.setTid(rs.getString("tid"));
				detail.setRagaDate(rs.getString("ragaDate"));
				details.add(detail);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return details;
	}

	public static void updateNotificationMethod(String id) {
		try {
			execute("UPDATE tickets SET newValue='0' WHERE id=?", id);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static List<User> getUser() {
		List<User> users = new ArrayList<User>();
		try (Connection con = connect()) {
			ResultSet rs = prepare(con, "SELECT userName FROM users ORDER BY id").executeQuery();
			while (rs.next()) {
				User user = new User();
				user.setUserName(rs.getString(1));
				users.add(user);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return users;
	}

}
