/*
 * Login screen that checks the typed credentials with DataBase.login, then stores the returned
 * user both in BaseConstants and in the "loginData" preferences. It then schedules the Notifier
 * broadcast to repeat every minute and picks the next screen by user level. Notifier later reads
 * the id saved here, so login has to happen before the broadcasts have a user to poll for.
 * addListenerOnButton drives a progress dialog from a worker thread using doSomeTasks.
 * BackgroundThread posts a notification when invoices exist.
 */
package com.cytato.tms;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Fragment;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.cytato.fragment.MainActivity;
import com.cytato.pojo.BaseConstants;
import com.cytato.pojo.InvoiceDetail;
import com.cytato.pojo.User;

import java.util.List;

public class LoginActivity extends Activity {

	EditText userName;
	EditText password;
	Button loginButton;
	ProgressDialog progressBar;
	private int progressBarStatus = 0;
	private Handler progressBarHandler = new Handler();
	private long fileSize = 0;
	Fragment fragment = null;
	AlarmManager alarmManager;
	final Handler handler = new Handler();
	Runnable refresh = null;

	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		// permitAll lifts StrictMode's thread checks, so the UI thread may do disk and network
		// work; login() calls DataBase.login directly on that thread.
		if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		loginButton = (Button) findViewById(R.id.btnLogin);
		userName = (EditText) findViewById(R.id.userName);
		password = (EditText) findViewById(R.id.password);

	}

	@SuppressLint({ "ShowToast", "NewApi" })
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void login(View view) {

		User user = new User();
		user.setUserName(userName.getText().toString().trim());
		user.setPassWord(password.getText().toString().trim());
		Toast.makeText(this, "Authenticating...", 5).show();
		// The blank check uses the untrimmed text, so a field holding only spaces passes here even
		// though the User was given the trimmed, empty value.
		if (userName.getText().toString().length() == 0
				|| password.getText().toString().length() == 0) {
			Toast.makeText(this, "UserName or Password Cannot be blank", 5)
					.show();

		} else {
			// A null result is treated as invalid credentials and leads to the "not valid" toast.
			user = DataBase.login(user);
			if (user != null) {
				Toast.makeText(this, "Connected...", 2).show();
				BaseConstants.user = user;

				// Only the id and user name are saved, and any stored "pass" entry is removed.
				// commit writes synchronously, so the id is stored before the broadcast below
				// makes Notifier read it.
				SharedPreferences sPrefs = getSharedPreferences("loginData",
						Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sPrefs.edit();
				editor.putString("id", user.getRagaId());
				editor.putString("user", user.getUserName());
				editor.remove("pass");
				editor.commit();
				// The same intent is sent once right away and then wrapped in a PendingIntent that
				// repeats every 60000 ms (one minute). RTC_WAKEUP lets the alarm wake the device.
				Intent i = new Intent(getApplicationContext(), Notifier.class);
				sendBroadcast(i);
				PendingIntent pendingIntent = PendingIntent.getBroadcast(
						getBaseContext(), 0, i, 0);
				alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
				alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, 60000,
						60000, pendingIntent);

				// Levels "1" and "5" both open MainActivity, while "2" and "3" only show a toast.
				// Any other level does nothing more. getUserLevel must not return null, or equals
				// throws.
				if (BaseConstants.user.getUserLevel().equals("1")) {
					Intent intent = new Intent(this, MainActivity.class);
					startActivity(intent);
					intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
				} else if (BaseConstants.user.getUserLevel().equals("5")) {
					Intent intent = new Intent(this, MainActivity.class);
					startActivity(intent);
					intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
				} else if (BaseConstants.user.getUserLevel().equals("2")) {
					Toast.makeText(this, "Under Construction", 30).show();
				} else if (BaseConstants.user.getUserLevel().equals("3")) {
					Toast.makeText(this, "Under Construction", 30).show();
				}

			} else {
				Toast.makeText(this, "UserName or Password not valid", 10)
						.show();
			}
		}
	}

	/**
	 * Shows a horizontal dialog running from 0 to 100 and fills it from a worker thread. Each pass
	 * calls doSomeTasks, sleeps one second, and posts the value through progressBarHandler, so
	 * setProgress runs on the thread that created the handler.
	 */
	public void addListenerOnButton() {

		progressBar = new ProgressDialog(this);
		progressBar.setCancelable(true);
		progressBar.setMessage("loading Raga Designers Tms ...");
		progressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressBar.setProgress(0);
		progressBar.setMax(100);
		progressBar.show();
		progressBarStatus = 0;
		fileSize = 0;
		new Thread(new Runnable() {
			public void run() {
				while (progressBarStatus < 100) {
					progressBarStatus = doSomeTasks();
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					progressBarHandler.post(new Runnable() {
						public void run() {
							progressBar.setProgress(progressBarStatus);
						}
					});
				}
				// Once the status reaches 100, the dialog stays up two more seconds before it is
				// dismissed.
				if (progressBarStatus >= 100) {
					try {
						Thread.sleep(2000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					progressBar.dismiss();
				}
			}
		}).start();
	}

	/**
	 * fileSize carries over between calls, so successive calls return 10, 20, 30 and then 100. For
	 * example, the first call counts from 1 up to 100000 and returns 10, and the fourth runs past
	 * 1000000 and returns 100, which ends the caller's loop.
	 */
	public int doSomeTasks() {
		while (fileSize <= 1000000) {
			fileSize++;
			if (fileSize == 100000) {
				return 10;
			} else if (fileSize == 200000) {
				return 20;
			} else if (fileSize == 300000) {
				return 30;
			}

		}
		return 100;
	}

	/**
	 * Loads invoices and, if there are any, posts a notification with the fixed id 1, so each new
	 * post replaces the previous one. The second setContentText overwrites the first text.
	 */
	public class BackgroundThread implements Runnable {
	    
        public void run() {
                                        
                        List<InvoiceDetail> invoiceDetails=DataBase.getInvoice();
                        
                        if(invoiceDetails.size()>0){
                        	NotificationManager nfman=(NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                        	NotificationCompat.Builder builder=new NotificationCompat.Builder(LoginActivity.this)
                        	.setSmallIcon(R.drawable.logo).setContentTitle("WORK ASSIGNED").setContentText("You've received new messages.");
                        	builder.setContentText("hai");
                        	nfman.notify(1,builder.build());
                
                 }
                                
		}
	

}
}
