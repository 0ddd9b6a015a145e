/*
 * Handles the repeating broadcast scheduled at login. It reads the saved id and user name from
 * "loginData" and asks DataBase.notificationMethod for pending items. If there are any, it reloads
 * the user into BaseConstants and posts one notification per item that opens MainActivity. After
 * posting each notification it calls DataBase.updateNotificationMethod with that item's id.
 */
package com.cytato.tms;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.cytato.fragment.MainActivity;
import com.cytato.pojo.BaseConstants;
import com.cytato.pojo.NotifierDetail;
import com.cytato.pojo.User;

import java.util.List;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class Notifier extends BroadcastReceiver {
	
	public void onReceive(Context context, Intent intent) {
		User user=new User();
		SharedPreferences sPrefs = context.getSharedPreferences("loginData",Context.MODE_PRIVATE);
		// When a key is missing, the value falls back to "default value", which is not empty, so
		// the length check below still passes.
		String id = sPrefs.getString("id", "default value");
		String userName = sPrefs.getString("user", "default value");

		

		if(id.trim().length()>0){
			
			List<NotifierDetail> subjects=DataBase.notificationMethod(id);
			
			if(subjects.size()>0){
				user.setUserName(userName);
				user=DataBase.login(user, id);
				BaseConstants.user=user;
		// Each item gets its own notification, titled with its date and mentioning its tid.
		for (NotifierDetail sub : subjects) {
		        NotificationManager nm= (NotificationManager) context
						.getSystemService(Context.NOTIFICATION_SERVICE);
				Intent in = new Intent(context, MainActivity.class);
				PendingIntent pi = PendingIntent.getActivity(context, 0,
						in, 0);
				Notification notif;
				 
					NotificationCompat.Builder builder = new NotificationCompat.Builder(
							context);
					notif = builder
							.setContentIntent(pi)
							.setSmallIcon(R.drawable.logo)
							.setTicker("")
							.setWhen(System.currentTimeMillis())
							.setAutoCancel(true)
							.setContentTitle("Ticket Notification at "+sub.getRagaDate())
							.setContentText("View your tid "+sub.getTid()+" update")
							.build();
						
						notif.defaults = Notification.DEFAULT_SOUND;
					
					// Sound and vibration are added to the defaults, and flags is replaced so only
					// auto-cancel is set.
					notif.defaults |= Notification.DEFAULT_VIBRATE;
					notif.flags = Notification.FLAG_AUTO_CANCEL;
					// The item id, parsed to int, becomes the notification id, so a repeated id
					// replaces the earlier notification. A non-numeric id throws
					// NumberFormatException before the update call.
					nm.notify(Integer.parseInt(sub.getId()), notif);
					DataBase.updateNotificationMethod(sub.getId());
				}
							
								
			}

		}
	}

}
