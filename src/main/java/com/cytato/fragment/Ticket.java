/*
 * Collects a support ticket from a form. onCreateView inflates the layout, fills the two spinners
 * from fixed lists and wires the send button. onActivityCreated looks up the text fields and, when
 * BaseConstants.user is set, prefills client id, name and email from it. Pressing send builds a
 * TicketDetail from those fields, stores it through DataBase.insertTicket, resets the form and
 * refreshes the shared ticket count in BaseConstants.viewticket. The click handler reads fields
 * that are assigned only in onActivityCreated, so it relies on that callback having run before the
 * view is shown.
 */
package com.cytato.fragment;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.cytato.pojo.BaseConstants;
import com.cytato.pojo.TicketDetail;
import com.cytato.pojo.User;
import com.cytato.tms.DataBase;
import com.cytato.tms.R;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Ticket extends Fragment  {
	
	public TextView clientid,cliname,cemail;
	Spinner department;
	Spinner urgency;
	EditText query;
	EditText cmail,sub;
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// The spinners show these labels in this order, so index 0 is "Sales" and "High", the
		// values the form returns to after each send.
		String items[] = { "Sales", "Billing", "Support" };
		String urgent[] = { "High", "Medium", "Low" };
		View rootView = inflater.inflate(R.layout.sales_form, container, false);
		
		department = (Spinner) rootView.findViewById(R.id.spinner1);
		urgency = (Spinner) rootView.findViewById(R.id.spinner2);
		
		ArrayAdapter departmentAdapter = new ArrayAdapter(getActivity(),android.R.layout.simple_spinner_item,items);
		departmentAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		department.setAdapter(departmentAdapter);
		
		ArrayAdapter urgencyAdapter = new ArrayAdapter(getActivity(),android.R.layout.simple_spinner_item,urgent);
		urgencyAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		urgency.setAdapter(urgencyAdapter);
		final Button send = (Button) rootView.findViewById(R.id.button1);
		send.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				final TicketDetail myInfo = new TicketDetail();

				myInfo.setClientId(clientid.getText().toString().trim());
				myInfo.setName(cliname.getText().toString().trim());
				myInfo.setEmailid(cmail.getText().toString().trim());
				myInfo.setUrgency(urgency.getSelectedItem().toString());
				// Every ticket sent from this form is stored with new value "1" and user "client".
				// The query text is kept untrimmed, unlike the three identity fields above it.
				myInfo.setNewValue("1");
				myInfo.setUser("client");
				myInfo.setDepartment(department.getSelectedItem().toString());
				myInfo.setQuery(query.getText().toString());
				DataBase.insertTicket(myInfo);
		
				
				query.setText("");
				department.setSelection(0);
				urgency.setSelection(0);
				Toast.makeText(getActivity(), "Saved succesfully...", 10).show();
				
				// After the insert, the count of all stored tickets is written as a string, for
				// example 4 tickets gives "4".
				BaseConstants.viewticket  = String.valueOf(DataBase.getTicket().size());
			}
		});
		return rootView;
	}
	
	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);

      // set values into components
      
      clientid = (TextView) getView().findViewById(R.id.cid);
      cliname  = (TextView) getView().findViewById(R.id.cname);
      cemail  = (TextView) getView().findViewById(R.id.cemail);
      query = (EditText) getView().findViewById(R.id.salesissuse);
      cmail = (EditText) getView().findViewById(R.id.cmname);
      
      // With no user set, the fields keep the text their layout gives them.
      User usr = BaseConstants.user;
		if (usr != null) {
			clientid.setText(usr.getRagaId());
		    cliname.setText(usr.getFullName());
		    cmail.setText(usr.getEmail());
		}
      } 

}
