/*
 * Calls the DataBase helpers directly and checks ticket inserts with id assignment, per-ticket
 * chat order, which staff messages count as new for a client, and refusal of a taken user name or
 * an incomplete enquiry. Each test starts from emptied tables holding clients anna and bob, with
 * BaseConstants.user set to anna's login result, because updateSettings works on that shared
 * static user.
 */
package com.cytato.tms;

import static com.cytato.tms.Fixtures.*;
import static org.junit.Assert.*;

import com.cytato.pojo.BaseConstants;
import com.cytato.pojo.EnquiryDetail;
import com.cytato.pojo.TicketDetail;
import com.cytato.pojo.User;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class DataBaseTest {

	@Before
	public void rows() throws Exception {
		clear();
		user("C1", "anna", "5");
		user("C2", "bob", "5");
		User anna = new User();
		anna.setUserName("anna");
		anna.setPassWord("pwanna");
		BaseConstants.user = DataBase.login(anna);
	}

	/**
	 * Adds one message for client C1 flagged new with "1". It returns the object it passed to
	 * insertTicket, so the test reads any assigned id back from it.
	 */
	static TicketDetail message(String tid, String department, String query, String by) {
		TicketDetail ticket = new TicketDetail();
		ticket.setTicketId(tid);
		ticket.setClientId("C1");
		ticket.setDepartment(department);
		ticket.setQuery(query);
		ticket.setUser(by);
		ticket.setNewValue("1");
		DataBase.insertTicket(ticket);
		return ticket;
	}

	@Test
	public void newTicketGetsFreshIdAndMessagesJoinTheirTicket() {
		String first = message(null, "Sales", "one", "client").getTicketId();
		String second = message("", "Billing", "two", "client").getTicketId();
		assertNotEquals(first, second);
		// Reusing the first id adds a message to that ticket rather than a new ticket. getTicket
		// still lists 2, and getChat returns "one" then "three" in insert order.
		message(first, "Support", "three", "staff");
		List<TicketDetail> tickets = DataBase.getTicket();
		assertEquals(2, tickets.size());
		assertEquals(first, tickets.get(0).getTicketId());
		assertEquals("Sales", tickets.get(0).getDepartment());
		List<TicketDetail> chat = DataBase.getChat(first);
		assertEquals("one three", chat.get(0).getQuery() + " " + chat.get(1).getQuery());
	}

	@Test
	public void onlyNewStaffMessagesOnTheClientsTicketsNotify() throws Exception {
		message("T1", "Sales", "question", "client");
		message("T1", "Sales", "answer", "staff");
		// T2 belongs to C2, so its staff row must not reach C1, and the client's own question on
		// T1 doesn't count either.
		sql("INSERT INTO tickets (tid, clientId, query, user) VALUES ('T2', 'C2', 'other', 'staff')");
		List<com.cytato.pojo.NotifierDetail> news = DataBase.notificationMethod("C1");
		assertEquals(1, news.size());
		assertEquals("T1", news.get(0).getTid());
		// Marking the row by its id clears it, so the next poll for C1 is empty.
		DataBase.updateNotificationMethod(news.get(0).getId());
		assertTrue(DataBase.notificationMethod("C1").isEmpty());
	}

	@Test
	public void takenUserNameAndBlankEnquiryFieldAreRefused() throws Exception {
		// Giving anna bob's user name makes updateSettings return "error".
		BaseConstants.user.setUserName("bob");
		assertEquals("error", DataBase.updateSettings());
		EnquiryDetail enquiry = new EnquiryDetail();
		enquiry.setName("Carl");
		enquiry.setEmailid("carl@example.com");
		// Some enquiry fields stay unset, so the insert must not report success and must leave no
		// row behind.
		enquiry.setEndet("logo");
		assertNotEquals("success", DataBase.insertEnquiry(enquiry));
		assertNull(one("SELECT name FROM enquiries"));
	}

}
