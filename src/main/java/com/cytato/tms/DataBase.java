/*
 * Every database access of the app goes through these static methods, and each opens its own JDBC
 * connection through connect and closes it before returning. prepare binds all arguments as
 * strings, query maps result rows through a Row lambda, and execute and saved run writes. On
 * failure, reads return what they have, writes return false or a status string, and the exception
 * is printed rather than thrown. Most methods read the current client from BaseConstants.user, so
 * it must be set before they run.
 */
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

	/**
	 * Loads the driver class and opens a new connection on every call; nothing is pooled or kept,
	 * so each caller closes its own with try-with-resources.
	 */
	static Connection connect() throws Exception {
		Class.forName("org.mariadb.jdbc.Driver");
		return DriverManager.getConnection(URL, USER, PASSWORD);
	}

	/**
	 * Binds the values to the placeholders in order and all as strings, so the number of values
	 * must match the question marks. Generated keys are always requested so insertTicket can read
	 * the new row's id from the same statement.
	 */
	static PreparedStatement prepare(Connection con, String sql, String... values)
			throws Exception {
		PreparedStatement st = con.prepareStatement(sql,
				Statement.RETURN_GENERATED_KEYS);
		for (int i = 0; i < values.length; i++) {
			st.setString(i + 1, values[i]);
		}
		return st;
	}

	/**
	 * Maps the current row, which query has already moved to with next, into one object.
	 */
	interface Row<T> {
		T read(ResultSet rs) throws Exception;
	}

	/** Runs a SELECT; one object per row, none when it fails. */
	static <T> List<T> query(String sql, Row<T> row, String... values) {
		List<T> list = new ArrayList<T>();
		try (Connection con = connect()) {
			ResultSet rs = prepare(con, sql, values).executeQuery();
			while (rs.next()) {
				// If a row fails to map partway through, the rows already read stay in the list
				// that is returned.
				list.add(row.read(rs));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/** Runs an INSERT or UPDATE; the number of rows it matched. */
	static int execute(String sql, String... values) throws Exception {
		try (Connection con = connect()) {
			// Unlike query, this lets exceptions through; saved is the wrapper that turns them
			// into false.
			return prepare(con, sql, values).executeUpdate();
		}
	}

	/** Runs an INSERT or UPDATE; whether it matched a row, false when it fails. */
	static boolean saved(String sql, String... values) {
		try {
			return execute(sql, values) > 0;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Returns the same User that was passed in, filled from its row, or null when no row has this
	 * user name together with the entered password.
	 */
	public static User login(User user) {
		return findUser(user, "SELECT * FROM users WHERE userName=? AND password=?",
				user.getUserEnteredPassword());
	}

	/** The signed-in user again, by user name and client id: the app keeps no password. */
	public static User login(User user, String ragaId) {
		return findUser(user, "SELECT * FROM users WHERE userName=? AND ragaId=?", ragaId);
	}

	static User findUser(final User user, String sql, String value) {
		// Every row writes into the one passed-in user, so when several rows match, the last row's
		// values win; the list only shows whether any row matched. No password column is read
		// back.
		List<User> users = query(sql, rs -> {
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
		}, user.getUserName(), value);
		// With no match the passed user is left untouched and null is returned, so callers must
		// test for null before reading fields.
		return users.isEmpty() ? null : user;
	}

	public static String update() {
		User user = BaseConstants.user;
		// Matches on the row id, so id must already have been filled by login; "error" covers both
		// a failed statement and a missing row.
		return saved("UPDATE users SET fullName=?, email=?, address=?, mobile=?, company=? WHERE id=?",
				user.getFullName(), user.getEmail(), user.getAddress(),
				user.getMobileNumber(), user.getCompanyName(), user.getId()) ? "success" : "error";
	}

	public static String updateSettings() {
		User user = BaseConstants.user;
		return saved("UPDATE users SET userName=?, email=?, alternateEmail=? WHERE id=?",
				user.getUserName(), user.getEmail(), user.getAlternateEmail(),
				user.getId()) ? "success" : "error";
	}

	public static String updatePassword() {
		User user = BaseConstants.user;
		// Putting the old password in the WHERE clause means a wrong old password matches no row,
		// which this method returns as "failure", not "error".
		if (!saved("UPDATE users SET password=? WHERE id=? AND password=?",
				user.getNewPassword(), user.getId(), user.getOldPassword())) {
			return "failure";
		}
		user.setPassWord(user.getNewPassword());
		return "success";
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
			// A new ticket takes its id from its first row's generated key: a key of 42 gives
			// "T42", and that row's tid is rewritten on the same connection. The id is also set on
			// the passed object so the caller can read it.
			if (ticket.getTicketId() == null || ticket.getTicketId().isEmpty()) {
				ResultSet keys = st.getGeneratedKeys();
				keys.next();
				ticket.setTicketId("T" + keys.getString(1));
				prepare(con, "UPDATE tickets SET tid=? WHERE id=?",
						ticket.getTicketId(), keys.getString(1)).executeUpdate();
			}
		} catch (Exception e) {
			// Failures are printed and never passed on; the method returns normally either way.
			e.printStackTrace();
		}
	}

	/** The current user's tickets, oldest first, as their first message has them. */
	public static List<TicketDetail> getTicket() {
		// The inner query takes the lowest row id of each of the client's ticket ids, so each
		// ticket appears once with its first message. For example, rows T1 "First", T2 "Second"
		// and T2 "More" give two entries: T1, then T2 with "Second".
		return getTickets("SELECT * FROM tickets WHERE id IN (SELECT MIN(id) FROM tickets WHERE clientId=? GROUP BY tid) ORDER BY id",
				BaseConstants.user.getRagaId());
	}

	/** The messages of one ticket, in the order they were written. */
	public static List<TicketDetail> getChat(String ticketId) {
		return getTickets("SELECT * FROM tickets WHERE tid=? ORDER BY id", ticketId);
	}

	/**
	 * Only the columns a list or a chat shows are read, so clientId, name, email and newValue stay
	 * null in the returned objects.
	 */
	static List<TicketDetail> getTickets(String sql, String value) {
		return query(sql, rs -> {
			TicketDetail ticket = new TicketDetail();
			ticket.setTicketId(rs.getString("tid"));
			ticket.setDepartment(rs.getString("department"));
			ticket.setUrgency(rs.getString("urgency"));
			ticket.setQuery(rs.getString("query"));
			ticket.setUser(rs.getString("user"));
			return ticket;
		}, value);
	}

	public static List<InvoiceDetail> getInvoice() {
		return query("SELECT * FROM invoices WHERE clientId=? ORDER BY date", rs -> {
			InvoiceDetail invoice = new InvoiceDetail();
			invoice.setInvoiceNo(rs.getString("invoiceNo"));
			invoice.setDate(rs.getString("date"));
			invoice.setTotal(rs.getString("total"));
			invoice.setDueDate(rs.getString("dueDate"));
			invoice.setPaid(rs.getString("paid"));
			invoice.setBalance(rs.getString("balance"));
			return invoice;
		}, BaseConstants.user.getRagaId());
	}

	public static List<WorkOrderDetail> getWorkOrder() {
		return query("SELECT * FROM workorders WHERE clientId=? ORDER BY date", rs -> {
			WorkOrderDetail order = new WorkOrderDetail();
			order.setWorkOrderNo(rs.getString("workOrderNo"));
			order.setDate(rs.getString("date"));
			order.setStartDate(rs.getString("startDate"));
			order.setCompletionDate(rs.getString("completionDate"));
			order.setWorkStatus(rs.getString("status"));
			return order;
		}, BaseConstants.user.getRagaId());
	}

	public static void insertTestimonal(String testimonal) {
		// The result of saved is dropped, so a failed insert is only printed.
		saved("INSERT INTO testimonials (clientId, testimonal) VALUES (?,?)",
				BaseConstants.user.getRagaId(), testimonal);
	}

	public static List<TestimonalDetail> getTest() {
		// Reads the testimonials of every client, not just the current one, through column 1, the
		// only column selected.
		return query("SELECT testimonal FROM testimonials ORDER BY id", rs -> {
			TestimonalDetail test = new TestimonalDetail();
			test.setTestimonal(rs.getString(1));
			return test;
		});
	}

	public static String insertEnquiry(EnquiryDetail enquiry) {
		// Name, mobile, email and details must each hold a non-space character, or "blank" is
		// returned before any connection is opened; the client id is not checked.
		for (String value : new String[] { enquiry.getEnName(), enquiry.getEnMobno(),
				enquiry.getEnmail(), enquiry.getEndet() }) {
			if (value == null || value.trim().isEmpty()) {
				return "blank";
			}
		}
		return saved("INSERT INTO enquiries (clientId, name, mobile, email, details) VALUES (?,?,?,?,?)",
				enquiry.getClientId(), enquiry.getEnName(), enquiry.getEnMobno(),
				enquiry.getEnmail(), enquiry.getEndet()) ? "success" : "error";
	}

	/** Staff messages still new on the client's tickets. */
	public static List<NotifierDetail> notificationMethod(String clientId) {
		// A message counts when its user is not "client", its newValue is still "1", and its
		// ticket id has at least one row of this client. A row with a NULL user is never returned,
		// because SQL's <> is not true for NULL.
		return query("SELECT id, tid, ragaDate FROM tickets WHERE user<>'client' AND newValue='1' AND tid IN (SELECT tid FROM tickets WHERE clientId=?) ORDER BY id",
				rs -> {
					NotifierDetail detail = new NotifierDetail();
					detail.setId(rs.getString("id"));
					detail.setTid(rs.getString("tid"));
					detail.setRagaDate(rs.getString("ragaDate"));
					return detail;
				}, clientId);
	}

	public static void updateNotificationMethod(String id) {
		// Marks one message row, by the id notificationMethod returned, as no longer new so the
		// next call skips it.
		saved("UPDATE tickets SET newValue='0' WHERE id=?", id);
	}

	public static List<User> getUser() {
		// Only the user name is filled; every other field of each returned User is null.
		return query("SELECT userName FROM users ORDER BY id", rs -> {
			User user = new User();
			user.setUserName(rs.getString(1));
			return user;
		});
	}

}
