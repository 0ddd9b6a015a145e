/*
 * Lets the logged-in user edit their email, user name and alternate email, and change their
 * password, each through its own button. onActivityCreated binds the five input fields and
 * prefills the three profile fields from BaseConstants.user. The click handlers set up in
 * onCreateView read those fields, copy the values into BaseConstants.user and then call a
 * no-argument DataBase method. On a "success" reply the user id and user name are written to the
 * private "loginData" preferences.
 */
package com.cytato.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.cytato.pojo.BaseConstants;
import com.cytato.pojo.User;
import com.cytato.tms.DataBase;
import com.cytato.tms.R;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class MySettings extends Fragment {

	EditText oldpassword, newpassword, email, username, alternateemail;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.setting, container, false);

		Button mbtSave = (Button) rootView.findViewById(R.id.btnsave);

		mbtSave.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("ShowToast")
			public void onClick(View arg0) {

				// updateSettings takes no arguments, so these edits must be written into the
				// shared user object before it is called.
				BaseConstants.user.setEmail(email.getText().toString().trim());
				BaseConstants.user.setUserName(username.getText().toString().trim());
				BaseConstants.user.setAlternateEmail(alternateemail.getText().toString().trim());
				String response=DataBase.updateSettings();
			
				
				// A null reply, or one that is neither "success" nor "error", shows no message at
				// all.
				if(response!=null)
				{
					if(response.equals("success")){
					
						// Saving the possibly changed user name keeps the stored "loginData"
						// entries in step with BaseConstants.user. commit writes them
						// synchronously.
						SharedPreferences sPrefs = getActivity().getSharedPreferences("loginData",
								Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = sPrefs.edit();
						editor.putString("id", BaseConstants.user.getRagaId());
						editor.putString("user", BaseConstants.user.getUserName());
						editor.commit();
						Toast.makeText(getActivity(), "Saved Successfully", 20).show();
					}else if(response.equals("error")){
						Toast.makeText(getActivity(), "Saved Failed", 20).show();	
					}
				}
			}
		});
		
		
		Button mbtUpdate = (Button) rootView.findViewById(R.id.btUpdate);

		mbtUpdate.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("ShowToast")
			public void onClick(View arg0) {
					
				// Both fields must be non-empty after trimming. Otherwise nothing is sent and a
				// prompt is shown instead.
				if(oldpassword.getText().toString().trim().length()>0 && newpassword.getText().toString().trim().length()>0){
					BaseConstants.user.setOldPassword(oldpassword.getText().toString().trim());
					BaseConstants.user.setNewPassword(newpassword.getText().toString().trim());
				
			
					String response=DataBase.updatePassword();
				
					if(response!=null)
					{
						if(response.equals("success")){
						
							SharedPreferences sPrefs = getActivity().getSharedPreferences("loginData",
									Context.MODE_PRIVATE);
							SharedPreferences.Editor editor = sPrefs.edit();
							editor.putString("id", BaseConstants.user.getRagaId());
							editor.putString("user", BaseConstants.user.getUserName());
							editor.commit();
							// The password fields are cleared only after a successful change. On
							// any other reply they keep their text.
							oldpassword.setText("");
							newpassword.setText("");
							Toast.makeText(getActivity(), "Saved Successfully", 20).show();
							
							
						}else if(response.equals("failure")){
							Toast.makeText(getActivity(), "Saved Failed", 20).show();		
						}
					}
				
				}
				else{
					Toast.makeText(getActivity(), "New or old password required", 20).show();	
					}
					
						}
					});

		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	

		username = (EditText) getView().findViewById(R.id.cname);
		email = (EditText) getView().findViewById(R.id.cemail);
		alternateemail = (EditText) getView().findViewById(R.id.caddress);
		oldpassword = (EditText) getView().findViewById(R.id.coldPassword);
		newpassword = (EditText) getView().findViewById(R.id.cnewPassword);

		
		User user=BaseConstants.user;
		
		if(user!=null){	
					
			// A null value and the literal string "null" are both treated as missing and leave the
			// field empty.
			if(user.getEmail()!=null && !user.getEmail().equals("null"))
			email.setText(user.getEmail());			
			 if(user.getAlternateEmail()!=null && !user.getAlternateEmail().equals("null"))
			alternateemail.setText(user.getAlternateEmail());			
			 if(user.getUserName()!=null && !user.getUserName().equals("null"))
			username.setText(user.getUserName());		
			}

	}

	

}
