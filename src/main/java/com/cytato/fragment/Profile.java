/*
 * Lets the logged-in user edit their full name, email, address, mobile number and company name.
 * onActivityCreated binds the fields and fills them from BaseConstants.user. The update button in
 * onCreateView copies the trimmed text back into that shared object and calls DataBase.update,
 * showing a toast for a "success" or "error" reply.
 */
package com.cytato.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Fragment;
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
public class Profile extends Fragment {

	EditText cname, email, caddress, cmobile, ccompany;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.profile, container, false);

		Button mbtUpdate = (Button) rootView.findViewById(R.id.btupdate);

		mbtUpdate.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("ShowToast")
			public void onClick(View arg0) {

			
				// All five values are written into the shared user object before DataBase.update,
				// which takes no arguments, is called. They stay there whatever the reply.
				BaseConstants.user.setMobileNumber(cmobile.getText().toString().trim());
				BaseConstants.user.setAddress(caddress.getText().toString().trim());
				BaseConstants.user.setEmail(email.getText().toString().trim());
				BaseConstants.user.setFullName(cname.getText().toString().trim());
				BaseConstants.user.setCompanyName(ccompany.getText().toString().trim());
			
				String response=DataBase.update();
			
				// A null reply, or any reply other than "success" or "error", shows nothing.
				if(response!=null)
				{
					if(response.equals("success")){
						Toast.makeText(getActivity(), "Saved Successfully", 20).show();		
					}else if(response.equals("error")){
						Toast.makeText(getActivity(), "Saved Failed", 20).show();	
					}
				}
			}
		});

		return rootView;
	}
	
	
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		cname = (EditText) getView().findViewById(R.id.cname);
		email = (EditText) getView().findViewById(R.id.cemail);
		caddress = (EditText) getView().findViewById(R.id.caddress);
		cmobile = (EditText) getView().findViewById(R.id.cmobile);
		ccompany = (EditText) getView().findViewById(R.id.ccompany);

		
		User user=BaseConstants.user;
		
		
		// When no user is set, the fields keep whatever the layout gives them.
		if(user!=null){			
			cname.setText(user.getFullName());	
			email.setText(user.getEmail());
			caddress.setText(user.getAddress());
			cmobile.setText(user.getMobileNumber());
			ccompany.setText(user.getCompanyName());
		}
	}

}
