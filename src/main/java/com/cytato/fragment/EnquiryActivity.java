/*
 * Shows an enquiry form with name, email, mobile number and details fields, and saves it through
 * DataBase.insertEnquiry when the save button is pressed. The view is inflated and the fields are
 * bound in onCreateView. The click handler then reads those fields, tags the enquiry with the
 * logged-in user's id from BaseConstants.user, and clears the form only when the insert reports
 * "success".
 */
package com.cytato.fragment;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.cytato.pojo.BaseConstants;
import com.cytato.pojo.EnquiryDetail;
import com.cytato.tms.DataBase;
import com.cytato.tms.R;

@SuppressLint("NewApi")
public class EnquiryActivity extends Fragment	{
	
	EditText enmail,enname,enmobno,endet;
	 Button ensave;


	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.enquiry, container, false);
			
		enname=(EditText) rootView.findViewById(R.id.enquiryname);	
		enmail = (EditText) rootView.findViewById(R.id.enquiryemail);	
		enmobno = (EditText) rootView.findViewById(R.id.enquirymobileno);
		endet = (EditText) rootView.findViewById(R.id.enquirydetails);		
		Button ensave = (Button) rootView.findViewById(R.id.save);		
		
		ensave.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				EnquiryDetail endetail = new EnquiryDetail();			
				// BaseConstants.user must already be set before save is pressed, since its
				// getRagaId value is copied in as the client id.
				endetail.setClientId(BaseConstants.user.getRagaId());
				endetail.setEmailid(enmail.getText().toString().trim());
				endetail.setName(enname.getText().toString().trim());
				endetail.setEnMobno(enmobno.getText().toString().trim());
				endetail.setEndet(endet.getText().toString().trim());			

				String result=DataBase.insertEnquiry(endetail);				
				System.out.println("Enquiry result "+result);
				// Any result other than the exact string "success", including null, falls through
				// to the failure message and leaves the typed text in place so it can be
				// corrected.
				if("success".equals(result)){
					
					enmail.setText("");
					endet.setText("");
					enmobno.setText("");
					enname.setText("");
					Toast.makeText(getActivity(), "Saved succesfully...",
							10).show();	
				}
				else
				{
					Toast.makeText(getActivity(), "Failed to save....\n\tFill all the details",
							10).show();
					
					
				}
					
						
			}
	
		});
		return rootView;
	}	
	

}
