/*
 * Shows one ticket's messages as chat bubbles and lets the client reply to it. onCreateView loads
 * the rows of BaseConstants.ticketDetail's ticket through DataBase.getChat into an adapter that
 * picks each row's layout by sender. The send button stores a new row with DataBase.insertTicket
 * and appends it to that same adapter. BaseConstants.ticketDetail and BaseConstants.user must both
 * be set before the view is created.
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cytato.pojo.BaseConstants;
import com.cytato.pojo.TicketDetail;
import com.cytato.tms.DataBase;
import com.cytato.tms.R;

/**
 * The conversation of BaseConstants.ticketDetail's ticket: the client's messages in even bubbles,
 * staff's in odd ones. Send adds a "client" message to that ticket.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class ChatFragment extends Fragment {

	ListView myList;
	EditText chatLine;
	ArrayAdapter<TicketDetail> adapter;

	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.activity_chat, container, false);
		myList = (ListView) rootView.findViewById(R.id.myList);
		chatLine = (EditText) rootView.findViewById(R.id.chatLine);

		// Layout id 0 is never inflated, because getView below builds every row itself instead of
		// calling the superclass.
		adapter = new ArrayAdapter<TicketDetail>(getActivity(), 0,
				DataBase.getChat(BaseConstants.ticketDetail.getTicketId())) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TicketDetail message = getItem(position);
				boolean client = "client".equals(message.getUser());
				// A fresh row is inflated on every call and convertView is ignored, so a recycled
				// client row is never reused for a staff message; a null user, or any user but
				// "client", is drawn as staff.
				View row = inflater.inflate(client ? R.layout.list_row_layout_even
						: R.layout.list_row_layout_odd, parent, false);
				((TextView) row.findViewById(client ? R.id.even_bubble : R.id.odd_bubble))
						.setText(message.getQuery());
				return row;
			}
		};
		myList.setAdapter(adapter);

		rootView.findViewById(R.id.btsend).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				TicketDetail message = new TicketDetail();
				// Copying the open ticket's id keeps insertTicket from opening a new ticket, which
				// it does only for a null or empty id.
				message.setTicketId(BaseConstants.ticketDetail.getTicketId());
				message.setDepartment(BaseConstants.ticketDetail.getDepartment());
				message.setUrgency(BaseConstants.ticketDetail.getUrgency());
				message.setClientId(BaseConstants.user.getRagaId());
				message.setName(BaseConstants.user.getFullName());
				message.setEmailid(BaseConstants.user.getEmail());
				message.setQuery(chatLine.getText().toString());
				message.setUser("client");
				message.setNewValue("1");
				DataBase.insertTicket(message);
				chatLine.setText("");
				// The row is stored before it is shown, and add appends it to the list getChat
				// returned, so it lands last, as getChat's order by id would place it.
				adapter.add(message);
			}
		});
		return rootView;
	}

}
