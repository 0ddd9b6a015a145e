/*
 * Runs the login and main screens against the database. Tests cover refused logins; the client
 * path with saved preferences, an alarm and a ten-entry menu; the level "2" refusal; the admin
 * menu's Users table and Tickets activity; the three department tabs; and staff-answer
 * notifications. Each test starts from emptied tables with client anna at level "5" and adds other
 * users as needed. The notification test also covers the Notifier broadcast arriving with
 * BaseConstants.user cleared.
 */
package com.cytato.tms;

import static com.cytato.tms.Fixtures.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TabHost;
import android.widget.TextView;

import com.cytato.fragment.Home;
import com.cytato.fragment.MainActivity;
import com.cytato.pojo.BaseConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	/**
	 * Application context used for the preference, alarm and notification checks.
	 */
	Context app = RuntimeEnvironment.getApplication();

	@Before
	public void rows() throws Exception {
		clear();
		user("C1", "anna", "5");
	}

	@Test
	public void blankOrWrongLoginIsRefused() throws Exception {
		// A blank password is refused with its own message. Then a wrong password and the correct
		// one in upper case are both refused, so the check is case-sensitive.
		LoginActivity login = login("anna", "");
		assertEquals("UserName or Password Cannot be blank", toast());
		assertNull(shadowOf(login).getNextStartedActivity());
		for (String pass : new String[] { "nope", "PWANNA" }) {
			login = login("anna", pass);
			assertEquals("UserName or Password not valid", toast());
			assertNull(shadowOf(login).getNextStartedActivity());
		}
	}

	@Test
	public void clientReachesClientMenuWithHomeFirst() throws Exception {
		MainActivity main = main("anna");
		// Login saves the client's ragaId and user name under loginData, but not the password.
		SharedPreferences prefs = app.getSharedPreferences("loginData", Context.MODE_PRIVATE);
		assertEquals("C1", prefs.getString("id", null));
		assertEquals("anna", prefs.getString("user", null));
		assertNull("no password is kept", prefs.getString("pass", null));
		// Logging in must also leave at least one alarm scheduled.
		assertNotNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
				.getNextScheduledAlarm());
		ListView menu = (ListView) main.findViewById(R.id.list_slidermenu);
		// A client sees 10 entries ending with Settings at index 9, while the level "1" admin
		// below sees 12.
		assertEquals(10, menu.getCount());
		assertEquals("Settings", menu.getItemAtPosition(9));
		assertTrue(main.getFragmentManager().findFragmentById(R.id.frame_container) instanceof Home);
		// The home item must count as handled, returning true.
		assertTrue("the home button works the drawer", main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
	}

	@Test
	public void levelTwoIsUnderConstruction() throws Exception {
		user("S1", "sam", "2");
		// Level "2" passes the password check but stays on the login screen with a toast.
		LoginActivity login = login("sam", "pwsam");
		assertEquals("Under Construction", toast());
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void adminMenuOpensUsersAndTickets() throws Exception {
		user("A1", "boss", "1");
		MainActivity main = main("boss");
		assertEquals(12, ((ListView) main.findViewById(R.id.list_slidermenu)).getCount());
		open(main, "Users");
		UserActivity users = Robolectric.buildActivity(UserActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		TableLayout table = users.findViewById(R.id.tableLayout1);
		// One row more than the two users. boss, inserted second, is in the last row, so rows
		// follow insert order.
		assertEquals(3, table.getChildCount());
		assertEquals("boss", ((TextView) ((TableRow) table.getChildAt(2)).getChildAt(0)).getText().toString());
		RoboMenu menu = new RoboMenu(users);
		assertTrue(users.onCreateOptionsMenu(menu));
		assertNotNull(menu.findItem(R.id.action_settings));
		// Tickets starts Tabactivity as its own activity rather than showing a fragment.
		open(main, "Tickets");
		assertEquals(Tabactivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void tabsShowEachDepartment() throws Exception {
		ShadowTabHost host = shadowOf(Robolectric.setupActivity(Tabactivity.class).getTabHost());
		for (String tab : new String[] { "Sales", "Billing", "Support" }) {
			TabHost.TabSpec spec = host.getSpecByTag(tab);
			assertEquals(tab, shadowOf(spec).getIndicatorLabel());
			Intent intent = shadowOf(spec).getContentAsIntent();
			// Each tab's content is an intent. Building that activity shows "<tab> tickets" as the
			// first child of its content view, for example "Billing tickets".
			ViewGroup content = (ViewGroup) Robolectric.buildActivity(Class.forName(intent
					.getComponent().getClassName()).asSubclass(Activity.class), intent)
					.setup().get().findViewById(android.R.id.content);
			assertEquals(tab + " tickets", ((TextView) content.getChildAt(0)).getText().toString());
		}
	}

	@Test
	public void staffAnswersAreEachNotifiedOnce() throws Exception {
		// One client message and two staff answers on T9, all flagged new with "1".
		sql("INSERT INTO tickets (tid, clientId, query, user, newValue) VALUES ('T9', 'C1', 'Help', 'client', '1')");
		sql("INSERT INTO tickets (tid, clientId, query, user, newValue) VALUES ('T9', 'C1', 'Done', 'staff', '1')");
		sql("INSERT INTO tickets (tid, clientId, query, user, newValue) VALUES ('T9', 'C1', 'Sent', 'staff', '1')");
		main("anna");
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Each staff answer gets its own notification, 2 here, and the client's message gets none.
		// Afterwards every staff row's newValue is back to "0", so none of them is notified again.
		assertEquals(2, shadowOf(nm).size());
		Notification posted = shadowOf(nm).getAllNotifications().get(0);
		assertEquals("View your tid T9 update", shadowOf(posted).getContentText().toString());
		// Only the fixed start of the title is checked, because the rest varies with when it was
		// posted.
		assertTrue(shadowOf(posted).getContentTitle().toString().startsWith("Ticket Notification at 20"));
		assertEquals("0", one("SELECT MAX(newValue) FROM tickets WHERE user='staff'"));
		// Clearing the posted notifications lets the later count show only what the broadcast
		// adds.
		nm.cancelAll();
		sql("INSERT INTO tickets (tid, clientId, query, user, newValue) VALUES ('T9', 'C1', 'Later', 'staff', '1')");
		BaseConstants.user = null; // the alarm's broadcast after the app was closed signs the user in again
		app.sendBroadcast(new Intent(app, Notifier.class));
		idle();
		// Only the new "Later" row notifies, because the earlier answers were reset. The broadcast
		// has also loaded anna back into BaseConstants.user.
		assertEquals(1, shadowOf(nm).size());
		assertEquals("Full anna", BaseConstants.user.getFullName());
	}

}
