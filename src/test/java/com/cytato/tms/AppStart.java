package com.cytato.tms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start, run by the README's start command: Robolectric, as the app's host, launches the
 * manifest's launcher activity, logs in with -Duser and -Dpass and prints what the screen shows.
 * Not a test: its name keeps it out of a plain mvn test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	static Activity start(Intent intent) throws Exception {
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
	}

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Activity login = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		((EditText) login.findViewById(R.id.userName)).setText(System.getProperty("user", ""));
		((EditText) login.findViewById(R.id.password)).setText(System.getProperty("pass", ""));
		login.findViewById(R.id.btnLogin).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(login).getNextStartedActivity();
		if (next == null) {
			System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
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
