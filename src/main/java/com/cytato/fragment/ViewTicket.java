/*
 * Shows stored tickets as a table and lets the user open one or search by id. onActivityCreated
 * builds a header row (Ticket Id, Department, Urgency) plus one row per ticket from
 * DataBase.getTicket, with the id cell underlined and clickable. The search box suggests ticket
 * ids from getTicketId. The search button rebuilds the table with the header and with cells only
 * for tickets whose id matches exactly. Clicking an id, in either table, copies that row's id,
 * urgency and department into the shared BaseConstants.ticketDetail and swaps a ChatFragment into
 * frame_container on the back stack.
 */
package com.cytato.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Fragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cytato.pojo.BaseConstants;
import com.cytato.pojo.TicketDetail;
import com.cytato.tms.DataBase;
import com.cytato.tms.R;

import java.util.List;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class ViewTicket extends Fragment {

	TableLayout collectionTable;
	AutoCompleteTextView searchBox;
	ScrollView scroll;

	ArrayAdapter<String> adapter;
	Button button;
	ImageView searchButton;

	/**
	 * Returns the stored ticket ids in list order for the autocomplete adapter. The array is sized
	 * from one read of DataBase.getTicket, so with three tickets it holds ids at indexes 0 to 2.
	 */
	public String[] getTicketId() {
		List<TicketDetail> dbid = DataBase.getTicket();
		String[] id = new String[dbid.size()];
		try {
			List<TicketDetail> ticket = DataBase.getTicket();
			for (int x = 0; x < ticket.size(); x++) {
				id[x] = ticket.get(x).getTicketId();
			}
		} catch (Exception e) {
		}

		return id;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_viewticket,
				container, false);

		// This list is read once per view creation, and the search button scans it, so a search
		// sees the tickets as they stood when the view was built.
		List<TicketDetail> ticketDetails1 = DataBase.getTicket();
		searchButton = (ImageView) rootView.findViewById(R.id.imageView1);
		searchBox = (AutoCompleteTextView) rootView.findViewById(R.id.chat);
		searchBox.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			// The adapter is rebuilt before each edit, so suggestions include ids stored since the
			// view was created.
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				adapter = new ArrayAdapter<String>(container.getContext(),
						android.R.layout.simple_dropdown_item_1line,
						getTicketId());
				searchBox.setAdapter(adapter);
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
		});

		// An adapter is also set up front so suggestions work before the first edit.
		adapter = new ArrayAdapter<String>(container.getContext(),
				android.R.layout.simple_dropdown_item_1line, getTicketId());
		searchBox.setAdapter(adapter);
		searchButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				System.out.println("Search ticket "
						+ searchBox.getText().toString().trim());
				// The typed text is trimmed, and the match below is exact and case-sensitive:
				// typing " T12 " finds ticket "T12" but not "t12" or "T123".
				final String searchtic = searchBox.getText().toString().trim();
				collectionTable = (TableLayout) getView().findViewById(
						R.id.tableLayout2);
				collectionTable.setVisibility(View.INVISIBLE);
				// Rebuilding from an empty table keeps earlier search results or the full list
				// from staying on screen.
				collectionTable.removeAllViews();
				collectionTable.setVisibility(View.VISIBLE);

				TableRow th = new TableRow(getActivity());
				final TextView depart = new TextView(getActivity());
				final TextView tid = new TextView(getActivity());
				final TextView urgency = new TextView(getActivity());
				tid.setGravity(Gravity.LEFT);
				tid.setText("Ticket Id");
				tid.setPadding(4, 15, 4, 8);
				tid.setBackgroundColor(Color.rgb(0, 0, 0));
				tid.setTextColor(Color.rgb(255, 255, 255));
				th.addView(tid);
				depart.setGravity(Gravity.LEFT);
				depart.setText("Department");
				depart.setPadding(4, 15, 4, 8);
				depart.setBackgroundColor(Color.rgb(0, 0, 0));
				depart.setTextColor(Color.rgb(255, 255, 255));
				th.addView(depart);
				urgency.setGravity(Gravity.LEFT);
				urgency.setText("Urgency");
				urgency.setPadding(4, 15, 4, 8);
				urgency.setBackgroundColor(Color.rgb(0, 0, 0));
				urgency.setTextColor(Color.rgb(255, 255, 255));
				th.addView(urgency);
				// Add the TableRow to the TableLayout
				collectionTable.addView(th);

				for (TicketDetail colDat : ticketDetails1) {

					TableRow th1 = new TableRow(getActivity());
					final TextView depart1 = new TextView(getActivity());
					final TextView tid1 = new TextView(getActivity());
					final TextView urgency1 = new TextView(getActivity());
					// Every ticket still adds a row below, but only a ticket whose id matches gets
					// its three cells, so rows for the others stay empty.
					if (searchtic.equals(colDat.getTicketId())) {
						tid1.setGravity(Gravity.LEFT);
						SpannableString content = new SpannableString(
								colDat.getTicketId());
						content.setSpan(new UnderlineSpan(), 0, colDat
								.getTicketId().length(), 0);
						tid1.setText(content);
						tid1.setPadding(4, 8, 4, 8);
						tid1.setTextColor(Color.rgb(255, 255, 255));
						tid1.setBackgroundColor(Color.rgb(107, 105, 105));
						th1.addView(tid1);
						depart1.setGravity(Gravity.LEFT);
						depart1.setText(colDat.getDepartment());
						depart1.setPadding(4, 8, 4, 8);
						depart1.setTextColor(Color.rgb(255, 255, 255));
						depart1.setBackgroundColor(Color.rgb(107, 105, 105));
						th1.addView(depart1);
						urgency1.setGravity(Gravity.LEFT);
						urgency1.setText(colDat.getUrgency());
						urgency1.setPadding(4, 8, 4, 8);
						urgency1.setTextColor(Color.rgb(255, 255, 255));
						urgency1.setBackgroundColor(Color.rgb(107, 105, 105));
						th1.addView(urgency1);
					}

					tid1.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							// render chat fragment
							Fragment ragaInfoFragment = new ChatFragment();

							// Insert the fragment by replacing any existing
							// fragment
							if (ragaInfoFragment != null) {

								// getText().toString() drops the underline span, so the plain id
								// is stored. All three values are set before the transaction, so
								// the shared detail is filled when the ChatFragment takes over.
								BaseConstants.ticketDetail.setTicketId(tid1
										.getText().toString().trim());
								BaseConstants.ticketDetail
										.setUrgency(urgency1.getText()
												.toString().trim());
								BaseConstants.ticketDetail
										.setDepartment(depart1.getText()
												.toString().trim());

								FragmentManager fragmentManager = getFragmentManager();
								// replace removes this fragment from frame_container, and
								// addToBackStack lets the back button bring it back. On return,
								// onCreateView and onActivityCreated run again and rebuild the
								// table from DataBase.
								fragmentManager.beginTransaction()
										.addToBackStack("")
										.replace(R.id.frame_container,
												ragaInfoFragment).commit();

							}
						}
					});

					// Add the TableRow to the TableLayout
					collectionTable.addView(th1);

				}

			}
		});

		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Any children are removed before constructTable runs, so the table holds only the header
		// and the rows built for the current ticket list.
		collectionTable = (TableLayout) getView().findViewById(
				R.id.tableLayout2);
		collectionTable.setVisibility(View.INVISIBLE);
		collectionTable.removeAllViews();
		collectionTable.setVisibility(View.VISIBLE);

		List<TicketDetail> ticketDetails = DataBase.getTicket();
		constructTable(ticketDetails);

	}

	@SuppressLint("NewApi")
	private void constructTable(List<TicketDetail> ticketDetails) {
		// A null or empty list adds nothing, not even the header row.
		if (!(ticketDetails == null || ticketDetails.isEmpty())) {

			// Header cells are black with white text and extra top padding (15, against 8 in body
			// rows).
			TableRow th = new TableRow(this.getActivity());

			TextView depart = new TextView(this.getActivity());
			TextView tid = new TextView(this.getActivity());
			TextView urgency = new TextView(this.getActivity());

			tid.setGravity(Gravity.LEFT);
			tid.setText("Ticket Id");
			tid.setPadding(4, 15, 4, 8);
			tid.setBackgroundColor(Color.rgb(0, 0, 0));
			tid.setTextColor(Color.rgb(255, 255, 255));
			th.addView(tid);

			depart.setGravity(Gravity.LEFT);
			depart.setText("Department");
			depart.setPadding(4, 15, 4, 8);
			depart.setBackgroundColor(Color.rgb(0, 0, 0));
			depart.setTextColor(Color.rgb(255, 255, 255));
			th.addView(depart);

			urgency.setGravity(Gravity.LEFT);
			urgency.setText("Urgency");
			urgency.setPadding(4, 15, 4, 8);
			urgency.setBackgroundColor(Color.rgb(0, 0, 0));
			urgency.setTextColor(Color.rgb(255, 255, 255));
			th.addView(urgency);
			collectionTable.addView(th);

			for (TicketDetail colDat : ticketDetails) {

				TableRow th1 = new TableRow(this.getActivity());
				
				final TextView depart1 = new TextView(this.getActivity());
				
				
				final TextView tid1 = new TextView(this.getActivity());
				final TextView urgency1 = new TextView(this.getActivity());

				tid1.setGravity(Gravity.LEFT);
				tid1.setPadding(4, 8, 4, 8);
				// The span covers the whole id, from 0 to its length, so id "T12" is underlined
				// over all three characters.
				SpannableString content = new SpannableString(
						colDat.getTicketId());
				content.setSpan(new UnderlineSpan(), 0, colDat.getTicketId()
						.length(), 0);
				tid1.setText(content);
				
				tid1.setTextColor(Color.rgb(255, 255, 255));
				tid1.setBackgroundColor(Color.rgb(105, 107, 107));
				th1.addView(tid1);

				depart1.setGravity(Gravity.LEFT);
				depart1.setText(colDat.getDepartment());
				depart1.setPadding(4, 8, 4, 8);
				depart1.setBackgroundColor(Color.rgb(105, 107, 107));
				depart1.setTextColor(Color.rgb(255, 255, 255));
				th1.addView(depart1);

				urgency1.setGravity(Gravity.LEFT);
				urgency1.setText(colDat.getUrgency());
				urgency1.setPadding(4, 8, 4, 8);
				urgency1.setBackgroundColor(Color.rgb(105, 107, 107));
				urgency1.setTextColor(Color.rgb(255, 255, 255));
				th1.addView(urgency1);
				// Only the id cell takes clicks. Each listener captures that row's own three
				// TextViews, so clicking a row's id reads that row's values.
				tid1.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// render chat fragment
						Fragment ragaInfoFragment = new ChatFragment();

						// Insert the fragment by replacing any existing
						// fragment
						if (ragaInfoFragment != null) {

							// This is the same hand-off as in the search table: the plain id,
							// urgency and department shown in this row go into the shared
							// BaseConstants.ticketDetail before the ChatFragment replaces this
							// one.
							BaseConstants.ticketDetail.setTicketId(tid1
									.getText().toString().trim());
							BaseConstants.ticketDetail.setUrgency(urgency1
									.getText().toString().trim());
							BaseConstants.ticketDetail.setDepartment(depart1
									.getText().toString().trim());

							FragmentManager fragmentManager = getFragmentManager();
							fragmentManager.beginTransaction()
									.addToBackStack("")
									.replace(R.id.frame_container,
											ragaInfoFragment).commit();

						}
					}
				});

				collectionTable.addView(th1);

			}

		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

}
