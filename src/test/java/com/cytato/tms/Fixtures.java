/*
 * Shared test helpers: they reset tables and run SQL through DataBase, add users, idle the main
 * looper, read toasts and text, and walk the UI from LoginActivity to MainActivity to a menu
 * entry. main builds on login and needs a password that follows the pattern user writes. open
 * looks entries up in the admin drawer array, so positions are right for a menu built from that
 * array.
 */
package com.cytato.tms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cytato.fragment.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Rows the tests write, and the steps a user takes through the app. */
public class Fixtures {

	public static void clear() throws Exception {
		// Only these tables are emptied. The test classes call this first, so the counts they
		// assert start from zero.
		for (String table : new String[] { "users", "tickets", "invoices", "workorders",
				"testimonials", "enquiries" }) {
			DataBase.execute("DELETE FROM " + table);
		}
	}

	public static void sql(String sql, String... values) throws Exception {
		DataBase.execute(sql, values);
	}

	/** The first column of the first row, or null. */
	public static String one(String sql, String... values) {
		// Every matching row is read and mapped to its first column before the first one is taken.
		List<String> rows = DataBase.query(sql, rs -> rs.getString(1), values);
		return rows.isEmpty() ? null : rows.get(0);
	}

	/** A user whose password is "pw" + name, full name "Full " + name. */
	public static void user(String ragaId, String name, String level) throws Exception {
		// Values bind to the placeholders in order. level is stored as given; the tests use "1",
		// "2" and "5" for the admin, refused and client paths.
		sql("INSERT INTO users (ragaId, userName, password, level, fullName, address, mobile, email) VALUES (?,?,?,?,?,?,?,?)",
				ragaId, name, "pw" + name, level, "Full " + name, "1 Main St", "5550100", name + "@example.com");
	}

	public static void idle() {
		// Runs every task queued on the main looper, so posted work, toasts and started intents
		// are visible to the next assertion.
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	public static void type(View root, int id, String text) {
		((EditText) root.findViewById(id)).setText(text);
	}

	public static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/**
	 * Returns the activity even when the login is refused, so callers can read the toast or check
	 * that no intent was started.
	 */
	public static LoginActivity login(String name, String pass) {
		LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
		type(login.getWindow().getDecorView(), R.id.userName, name);
		type(login.getWindow().getDecorView(), R.id.password, pass);
		login.findViewById(R.id.btnLogin).performClick();
		idle();
		return login;
	}

	/** Logs in and opens the MainActivity that the login started. */
	public static MainActivity main(String name) {
		// Only suits users added through user, whose password is "pw" followed by the name.
		LoginActivity login = login(name, "pw" + name);
		MainActivity main = Robolectric.buildActivity(MainActivity.class,
				shadowOf(login).getNextStartedActivity()).setup().get();
		idle();
		return main;
	}

	/** Taps a menu entry; the view of the fragment it shows. */
	public static View open(Activity main, String entry) {
		ListView menu = (ListView) main.findViewById(R.id.list_slidermenu);
		// An entry missing from the admin array gives -1. "Users" maps to its index there, and
		// that index is clicked on the list.
		int position = Arrays.asList(main.getResources().getStringArray(
				R.array.nav_drawer_items_admin)).indexOf(entry);
		menu.performItemClick(null, position, position);
		idle();
		// Reads whatever fragment frame_container holds after the click. For entries that start an
		// activity, such as Users and Tickets, the caller reads the started intent instead.
		return main.getFragmentManager().findFragmentById(R.id.frame_container).getView();
	}

}
