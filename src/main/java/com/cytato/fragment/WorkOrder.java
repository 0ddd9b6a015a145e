/*
 * Shows work orders as a table and pops up a row's dates when the row is tapped. onActivityCreated
 * empties the table, then constructTable adds a header row (Work Order No, Completion Date,
 * Status) and one row per WorkOrderDetail from DataBase.getWorkOrder. Each body row gets its own
 * click listener. The listener inflates the invoice_popup layout into a PopupWindow, fills in the
 * Date and Start Date of that row's work order and shows the popup centred. The popup is built
 * fresh on every tap, and nothing from it is kept in fields.
 */
package com.cytato.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cytato.pojo.WorkOrderDetail;
import com.cytato.tms.DataBase;
import com.cytato.tms.R;

import java.util.List;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class WorkOrder extends Fragment{
	
	TableLayout collectionTable;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		
		View rootView = inflater.inflate(R.layout.fragment_workorder,
				container, false);
		
		return rootView;
	}

	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      collectionTable = (TableLayout) getView().findViewById(R.id.tableLayout3);
      collectionTable.setVisibility(View.INVISIBLE);
      // Clearing first means the table holds only what constructTable adds for the current list.
      collectionTable.removeAllViews();
      collectionTable.setVisibility(View.VISIBLE);
      
      List<WorkOrderDetail> workOrderDetails  = DataBase.getWorkOrder();
      	 constructTable(workOrderDetails);
      } 
    
	private void constructTable(List<WorkOrderDetail> collections) { 
		// With a null or empty list the method returns without adding even the header row, leaving
		// the table blank.
		if(! (collections == null || collections.isEmpty()))
		{
		TableRow th = new TableRow(this.getActivity());
	
	 
	 TextView workNo = new TextView(this.getActivity());
	 TextView date = new TextView(this.getActivity());
	 TextView status = new TextView(this.getActivity());

	 workNo.setGravity(Gravity.LEFT);
	 workNo.setText("Work Order No");
	 // Header cells use black with a top padding of 15, while the body cells below use grey with
	 // 8.
	 workNo.setPadding(4, 15, 4, 8);
	 workNo.setBackgroundColor(Color.rgb(0, 0, 0));
	 workNo.setTextColor(Color.rgb(255, 255, 255));
	 th.addView(workNo);
	
	 date.setGravity(Gravity.LEFT);
	 date.setText("Completion Date");
	 date.setPadding(4, 15, 4, 8);
	 date.setBackgroundColor(Color.rgb(0, 0, 0));
	 date.setTextColor(Color.rgb(255, 255, 255));
	 th.addView(date);
	
	 status.setGravity(Gravity.LEFT);
	 status.setText("Status"); 
	 status.setPadding(4, 15, 4, 8);
	 status.setBackgroundColor(Color.rgb(0, 0, 0));
	 status.setTextColor(Color.rgb(255, 255, 255));
	 th.addView(status);
	 collectionTable.addView(th);

	
	for (WorkOrderDetail colDat : collections) 
		{
		
		 TableRow th1 = new TableRow(this.getActivity());
	
		 final TextView workNo1 = new TextView(this.getActivity());
		 final TextView date1 = new TextView(this.getActivity());
		 final TextView status1 = new TextView(this.getActivity());
		 
		 workNo1.setGravity(Gravity.LEFT);
		 // Each cell takes its text straight from the detail getters, so a row shows work order
		 // number, completion date and status in header order.
		 workNo1.setText(colDat.getWorkOrderNo());
		 workNo1.setPadding(4, 8, 4, 8);
		 workNo1.setBackgroundColor(Color.rgb(107, 105, 105));
		 workNo1.setTextColor(Color.rgb(255, 255, 255));
		 th1.addView(workNo1);
	
		 date1.setGravity(Gravity.LEFT);
		 date1.setText(colDat.getCompletionDate());
		 date1.setPadding(4, 8, 4, 8);
		 date1.setBackgroundColor(Color.rgb(107, 105, 105));
		 date1.setTextColor(Color.rgb(255, 255, 255));
		 th1.addView(date1);
	 
		 status1.setGravity(Gravity.LEFT);
		 status1.setText(colDat.getWorkStatus());
		 status1.setPadding(4, 8, 4, 8);
		 status1.setBackgroundColor(Color.rgb(107, 105, 105));
		 status1.setTextColor(Color.rgb(255, 255, 255));
		 th1.addView(status1);
	 
		 // The whole row is clickable. colDat is the loop's own variable for this iteration, so
		 // each row's listener shows the dates of the work order that row was built from.
		 th1.setOnClickListener(new View.OnClickListener() {	 	
		 @Override
		 public void onClick(View v) { 	 		
	 	      
	 	      final Activity context = getActivity();
	 	      
	 		    // The inv_popup lookup is made against the activity's own view tree and is passed
	 		    // to inflate as the root.
	 		    LinearLayout viewGroup = (LinearLayout) context.findViewById(R.id.inv_popup);
	 		    LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
	 		    View popUpView = layoutInflater.inflate(R.layout.invoice_popup, viewGroup);
	 		    
	 		    PopupWindow popup = new PopupWindow(context);
	 		 popup.setContentView(popUpView);
	 	       
	        // views inside the popup are looked up through popup.getContentView()
	 	      TextView dat = (TextView) popup.getContentView().findViewById(R.id.textView1);
	 	      TextView startdat = (TextView) popup.getContentView().findViewById(R.id.textView3);
	 	      TextView enddat = (TextView) popup.getContentView().findViewById(R.id.textView4);
	 	      // The end-date label and the balance value are blanked. Only the date (in the total
	 	      // view) and the start date (in the paid view) get values.
	 	      enddat.setText("");
	 	      TextView dat1 = (TextView) popup.getContentView().findViewById(R.id.total);
	 	      TextView startdat1 = (TextView) popup.getContentView().findViewById(R.id.paid);
	 	      TextView enddat1 = (TextView) popup.getContentView().findViewById(R.id.balance);
	 	      enddat1.setText("");
	 	      // The tabs and spaces pad "Date" toward the width of "Start Date" so the colons line
	 	      // up with "Start Date\t:" on the next label.
	 	      dat.setText("Date\t\t    :");
	 	      dat.setTextColor(Color.rgb(255, 255, 255));
	 	      startdat.setText("Start Date\t:");
	 	      startdat.setTextColor(Color.rgb(255, 255, 255));
	 	      dat1.setText(colDat.getDate());
	 	      dat1.setTextColor(Color.rgb(255, 255, 255));
	 	      startdat1.setText(colDat.getStartDate());
	 	      startdat1.setTextColor(Color.rgb(255, 255, 255));

	 	      // Width and height are in pixels, so the popup is 300 by 200 pixels on any screen
	 	      // density. Focusable lets it take key input while shown.
	 	      popup.setWidth(300);
	 	      popup.setHeight(200);
	 	      popup.setFocusable(true);
	 	      // Gravity.CENTER with offsets 0, 0 centres the popup with no shift.
	 	      popup.showAtLocation(popUpView, Gravity.CENTER, 0, 0);
	 	        
			    }
			    });
	 
	 		collectionTable.addView(th1);
	 		
		}
		} } 
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

}
