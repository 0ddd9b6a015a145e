/*
 * Logs in through the launcher activity with the user and pass system properties. If the click
 * started no activity, it prints the latest toast; otherwise it opens that activity and prints its
 * class, title and slider-menu entries. The static start helper turns any explicit intent into a
 * set-up activity, so the launch intent and the login's intent take the same path.
 */
package com.cytato.tms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, run by the README's start command: Robolectric, as the app's host, launches the
 * manifest's launcher activity, logs in with -Duser and -Dpass and prints what the screen shows.
 * Not a test: its name keeps it out of a plain mvn test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	/**
	 * Loads the intent's component class by name and builds it with the intent attached; setup()
	 * runs create, start and resume. An intent without a component makes getComponent() return
	 * null, and this throws.
	 */
	static Activity start(Intent intent) throws Exception {
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
	}

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Activity login = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		View root = login.getWindow().getDecorView();
		// A missing property becomes an empty string, which the login refuses with a toast.
		Fixtures.type(root, R.id.userName, System.getProperty("user", ""));
		Fixtures.type(root, R.id.password, System.getProperty("pass", ""));
		login.findViewById(R.id.btnLogin).performClick();
		// Runs the work the click posted, so a started activity or toast is in place before the
		// check below.
		Fixtures.idle();
		Intent next = shadowOf(login).getNextStartedActivity();
		if (next == null) {
			System.out.println("Toast: " + Fixtures.toast());
			return;
		}
		Activity main = start(next);
		System.out.println("Opened " + main.getClass().getSimpleName() + ", showing " + main.getTitle());
		ListView menu = (ListView) main.findViewById(R.id.list_slidermenu);
		for (int i = 0; i < menu.getCount(); i++) {
			System.out.println("  " + menu.getItemAtPosition(i));
		}
	}

}
