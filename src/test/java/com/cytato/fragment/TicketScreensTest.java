/*
 * Robolectric tests of the ticket screens over the tickets table: raising a ticket, listing and
 * searching the client's tickets, and opening one as a conversation. message inserts one raw
 * message row with urgency High, so a test can build multi-row tickets and other clients' tickets
 * directly.
 */
package com.cytato.fragment;

import static com.cytato.tms.Fixtures.*;
import static org.junit.Assert.*;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cytato.pojo.BaseConstants;
import com.cytato.tms.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TicketScreensTest {

	@Before
	public void rows() throws Exception {
		clear();
		user("C1", "anna", "5");
	}

	void message(String tid, String client, String department, String query, String by)
			throws Exception {
		sql("INSERT INTO tickets (tid, clientId, department, urgency, query, user) VALUES (?,?,?,'High',?,?)",
				tid, client, department, query, by);
	}

	@Test
	public void raisedTicketIsStoredAndCounted() throws Exception {
		MainActivity main = main("anna");
		View form = open(main, "Ticket");
		// The form must show the signed-in client's id.
		assertEquals("C1", text(form, R.id.cid));
		((Spinner) form.findViewById(R.id.spinner1)).setSelection(1);
		((Spinner) form.findViewById(R.id.spinner2)).setSelection(2);
		type(form, R.id.salesissuse, "Logo too dark");
		form.findViewById(R.id.button1).performClick();
		// The tid pattern finds the row whose id insertTicket built from its generated key;
		// spinner positions 1 and 2 must be stored as Billing and Low.
		assertEquals("Billing Low Logo too dark client C1", one(
				"SELECT CONCAT_WS(' ', department, urgency, query, user, clientId) FROM tickets WHERE tid LIKE 'T%'"));
		assertEquals("1", BaseConstants.viewticket);
		// Opening the drawer without animation and letting the looper run fires onDrawerOpened,
		// whose refresh must make drawer row 3, VIEW_TICKET, show the new count.
		ListView menu = (ListView) main.findViewById(R.id.list_slidermenu);
		((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(menu, false);
		idle();
		assertEquals("1", text(menu.getAdapter().getView(3, null, menu), R.id.counter));
	}

	@Test
	public void ticketsListedAndFoundById() throws Exception {
		// Four rows make three tickets: T2 has two messages, and T3 belongs to another client.
		message("T1", "C1", "Sales", "First", "client");
		message("T2", "C1", "Billing", "Second", "client");
		message("T2", "C1", "Billing", "More", "client");
		message("T3", "C2", "Support", "Not hers", "client");
		View list = open(main("anna"), "View Ticket");
		TableLayout table = list.findViewById(R.id.tableLayout2);
		// One header plus one row each for T1 and T2; T2's second message and the other client's
		// ticket must be left out.
		assertEquals(3, table.getChildCount());
		assertEquals("T2", ((TextView) ((TableRow) table.getChildAt(2)).getChildAt(0)).getText().toString());
		type(list, R.id.chat, "T2");
		list.findViewById(R.id.imageView1).performClick();
		// After the search for T2, rows with no cells count as hidden, so exactly one shown row
		// must remain, and it must be T2's, with department Billing.
		int found = 0;
		for (int i = 1; i < table.getChildCount(); i++) {
			TableRow row = (TableRow) table.getChildAt(i);
			if (row.getChildCount() > 0) {
				found++;
				assertEquals("Billing", ((TextView) row.getChildAt(1)).getText().toString());
			}
		}
		assertEquals(1, found);
	}

	@Test
	public void tappedTicketOpensItsConversation() throws Exception {
		message("T5", "C1", "Support", "Site is down", "client");
		message("T5", "C1", "Support", "Fixed now", "staff");
		MainActivity main = main("anna");
		TableLayout table = open(main, "View Ticket").findViewById(R.id.tableLayout2);
		((TableRow) table.getChildAt(1)).getChildAt(0).performClick();
		idle();
		View chat = main.getFragmentManager().findFragmentById(R.id.frame_container).getView();
		ListView messages = chat.findViewById(R.id.myList);
		// The client's message must use the even bubble and the staff reply the odd one, in the
		// order they were stored.
		assertEquals("Site is down", text(messages.getAdapter().getView(0, null, messages), R.id.even_bubble));
		assertEquals("Fixed now", text(messages.getAdapter().getView(1, null, messages), R.id.odd_bubble));
		type(chat, R.id.chatLine, "Thanks");
		chat.findViewById(R.id.btsend).performClick();
		// Sending must clear the input, append a third message and store it with T5's department
		// and urgency and the user client.
		assertEquals("", text(chat, R.id.chatLine));
		assertEquals(3, messages.getCount());
		assertEquals("Support High client", one(
				"SELECT CONCAT_WS(' ', department, urgency, user) FROM tickets WHERE tid='T5' AND query='Thanks'"));
		// Back, as the framework does it (Robolectric's Activity.onBackPressed only finishes)
		assertTrue(main.getFragmentManager().popBackStackImmediate());
		// The pop above succeeds only if opening the chat put the list on the back stack, and it
		// must leave ViewTicket in the frame again.
		assertTrue(main.getFragmentManager().findFragmentById(R.id.frame_container) instanceof ViewTicket);
	}

}
