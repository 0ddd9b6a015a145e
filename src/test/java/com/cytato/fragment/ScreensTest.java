/*
 * Robolectric tests that drive MainActivity's drawer screens against the database. Each test
 * clears the tables, adds two client users and starts the activity for the first, then types into
 * fields, taps buttons and checks toasts, views and stored rows. The second user's rows show that
 * filtering by client id leaves them out.
 */
package com.cytato.fragment;

import static com.cytato.tms.Fixtures.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.cytato.pojo.BaseConstants;
import com.cytato.tms.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	MainActivity main;

	@Before
	public void rows() throws Exception {
		clear();
		user("C1", "anna", "5");
		user("C2", "bob", "5");
		main = main("anna");
	}

	/**
	 * Reads the text of one table cell. Row 0 is a header in the invoice and work order tables,
	 * while the testimonial table starts its data at row 0.
	 */
	static String cell(TableLayout table, int row, int column) {
		return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(column)).getText().toString();
	}

	/** Taps the table's first data row; the popup it shows. */
	static View popup(View screen, int table) {
		((TableLayout) screen.findViewById(table)).getChildAt(1).performClick();
		// The popup is taken from Robolectric's record of the latest one shown, and isShowing
		// confirms the tap actually opened it.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		return popup.getContentView();
	}

	@Test
	public void homeShowsDetailsAndSlides() {
		View home = main.getFragmentManager().findFragmentById(R.id.frame_container).getView();
		// The welcome text must begin with the first user's client id and full name.
		assertTrue(text(home, R.id.twelcome).startsWith("Cust Id\t: C1\n\nName\t\t:Full anna"));
		ViewFlipper flipper = home.findViewById(R.id.view_flipper);
		home.findViewById(R.id.play).performClick();
		assertTrue(flipper.isFlipping());
		home.findViewById(R.id.stop).performClick();
		assertFalse(flipper.isFlipping());
		// Each pair is an x position and an event time: down at 300, a move to 200 after 20 ms,
		// and up at 100 after 40 ms. This is a 200 pixel right-to-left swipe at y 100, which must
		// move the flipper from child 0 to child 1.
		float[][] swipe = { { 300, 0 }, { 200, 20 }, { 100, 40 } };
		for (int i = 0; i < swipe.length; i++) {
			flipper.dispatchTouchEvent(MotionEvent.obtain(0, (long) swipe[i][1], i == 0 ? MotionEvent.ACTION_DOWN
					: i == 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, swipe[i][0], 100, 0));
		}
		assertEquals(1, flipper.getDisplayedChild());
	}

	@Test
	public void profileUpdateIsStoredOrReportedFailed() throws Exception {
		View profile = open(main, "Profile");
		type(profile, R.id.cname, "Anna B");
		type(profile, R.id.ccompany, "Bell Ltd");
		profile.findViewById(R.id.btupdate).performClick();
		assertEquals("Saved Successfully", toast());
		// CONCAT_WS joins the stored columns with spaces, so a single string checks both edited
		// fields.
		assertEquals("Anna B Bell Ltd", one("SELECT CONCAT_WS(' ', fullName, company) FROM users WHERE ragaId='C1'"));
		// A 25 digit mobile number must make the update fail and be reported as a failed save.
		type(profile, R.id.cmobile, "0123456789012345678901234");
		profile.findViewById(R.id.btupdate).performClick();
		assertEquals("Saved Failed", toast());
	}

	@Test
	public void settingsAndPasswordChangeKeepLoginWorking() throws Exception {
		View settings = open(main, "Settings");
		type(settings, R.id.cname, "anna2");
		// caddress is the field this screen uses for the alternate email.
		type(settings, R.id.caddress, "alt@example.com");
		settings.findViewById(R.id.btnsave).performClick();
		assertEquals("Saved Successfully", toast());
		assertEquals("alt@example.com", one("SELECT alternateEmail FROM users WHERE userName='anna2'"));
		settings.findViewById(R.id.btUpdate).performClick();
		// With both password fields empty, the screen must refuse before any database change.
		assertEquals("New or old password required", toast());
		type(settings, R.id.coldPassword, "wrong");
		type(settings, R.id.cnewPassword, "fresh");
		settings.findViewById(R.id.btUpdate).performClick();
		// A wrong old password matches no row in updatePassword, which the screen must show as a
		// failed save.
		assertEquals("Saved Failed", toast());
		type(settings, R.id.coldPassword, "pwanna");
		settings.findViewById(R.id.btUpdate).performClick();
		assertEquals("Saved Successfully", toast());
		// The saved login data must hold the client id and the user name but no password. Logging
		// in with the saved name and the new password must start the next activity, which shows
		// that both the rename and the new password reached the database.
		SharedPreferences prefs = main.getSharedPreferences("loginData", Context.MODE_PRIVATE);
		assertEquals("C1", prefs.getString("id", null));
		assertNull("no password is kept", prefs.getString("pass", null));
		assertNotNull(shadowOf(login(prefs.getString("user", null), "fresh")).getNextStartedActivity());
	}

	@Test
	public void invoicesAndWorkOrdersShowTheirPopups() throws Exception {
		// One invoice for each client; only the first client's may be listed, giving one header
		// and one data row.
		sql("INSERT INTO invoices VALUES ('I1', 'C1', '2026-01-05', 100, '2026-02-05', 40, 60), ('I2', 'C2', '2026-01-06', 5, '2026-02-06', 0, 5)");
		sql("INSERT INTO workorders VALUES ('W1', 'C1', '2026-03-01', '2026-03-02', '2026-04-01', 'Open')");
		View invoices = open(main, "Invoice");
		TableLayout table = invoices.findViewById(R.id.tableLayout2);
		assertEquals(2, table.getChildCount());
		// The stored total of 100 must be shown with two decimals.
		assertEquals("100.00", cell(table, 1, 2));
		View popup = popup(invoices, R.id.tableLayout2);
		assertEquals("40.00 60.00", text(popup, R.id.paid) + " " + text(popup, R.id.balance));
		View orders = open(main, "Work Order");
		assertEquals("Open", cell((TableLayout) orders.findViewById(R.id.tableLayout3), 1, 2));
		popup = popup(orders, R.id.tableLayout3);
		// each label stands in one row with its value
		assertEquals("Date\t\t    :2026-03-01 Start Date\t:2026-03-02", text(popup, R.id.textView1)
				+ text(popup, R.id.total) + " " + text(popup, R.id.textView3) + text(popup, R.id.paid));
	}

	@Test
	public void testimonialIsSavedCountedAndListed() throws Exception {
		View form = open(main, "Testimonial");
		type(form, R.id.test, "Great work");
		form.findViewById(R.id.button0).performClick();
		// Saving must raise the testimonial count that the drawer shows at VIEW_TEST.
		assertEquals("1", BaseConstants.viewtest);
		TableLayout table = open(main, "View Testimonial").findViewById(R.id.tableLayout2);
		assertEquals("Great work", cell(table, 0, 0));
	}

	@Test
	public void enquiryIsSavedAndBlankRefused() throws Exception {
		View form = open(main, "Enquiry");
		// An empty form must be refused with a toast before saving.
		form.findViewById(R.id.save).performClick();
		assertEquals("Failed to save....\n\tFill all the details", toast());
		type(form, R.id.enquiryname, "Carl");
		type(form, R.id.enquirymobileno, "5550199");
		type(form, R.id.enquiryemail, "carl@example.com");
		type(form, R.id.enquirydetails, "A new logo");
		form.findViewById(R.id.save).performClick();
		assertEquals("Saved succesfully...", toast());
		// The enquiry must be filed under the signed-in client's id, C1.
		assertEquals("C1 Carl A new logo", one("SELECT CONCAT_WS(' ', clientId, name, details) FROM enquiries"));
	}

}
