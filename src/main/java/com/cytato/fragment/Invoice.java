/*
 * Lists the user's invoices in a table and shows the paid amount and balance of an invoice in a
 * popup when its row is tapped. onActivityCreated clears the table, fetches rows from
 * DataBase.getInvoice and hands them to constructTable. constructTable adds one black header row
 * and then one grey row per invoice. Each row's click listener captures its own InvoiceDetail, so
 * the popup always shows the values of the row that was tapped.
 */
package com.cytato.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cytato.pojo.InvoiceDetail;
import com.cytato.tms.DataBase;
import com.cytato.tms.R;

import java.util.List;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Invoice extends Fragment{

	TableLayout  collectionTable;	
	ScrollView scroll;
	private PopupWindow mpopup;
	
		
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_invoice, container, false);
		
		return rootView;
	}

	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The table is emptied before being filled, so rebuilding it never leaves rows from an
		// earlier pass above the new ones.
		collectionTable=(TableLayout)getView().findViewById(R.id.tableLayout2);
		collectionTable.setVisibility(View.INVISIBLE);
		// The table is hidden while it is cleared and shown again once it is empty, before any
		// rows are added.
		collectionTable.removeAllViews();
		collectionTable.setVisibility(View.VISIBLE);	
		List<InvoiceDetail> collections=DataBase.getInvoice();		
		constructTable(collections);
	
	}		
	
	
	private void constructTable(List<InvoiceDetail> collections) {
		// A null or empty list adds nothing, not even the header, so the table stays blank.
		if (collections != null && !collections.isEmpty()) {	
				    
			
			 // Header cells use black backgrounds, white text and a larger top padding (15 rather
			 // than 8) to set them apart from data rows.
			 TableRow th = new TableRow(getActivity());					 
			 TextView invoiceNo=new TextView(getActivity());
			 TextView date=new TextView(getActivity());
			 TextView total=new TextView(getActivity());
			 TextView duedate=new TextView(getActivity());
			 
			 
			 
			 invoiceNo.setGravity(Gravity.LEFT);			
				invoiceNo.setText("Invoice No");
				invoiceNo.setPadding(4, 15, 4, 8);
				invoiceNo.setBackgroundColor(Color.rgb(0, 0, 0));
				invoiceNo.setTextColor(Color.rgb(255, 255, 255));
				th.addView(invoiceNo);
				
				date.setGravity(Gravity.LEFT);			
				date.setText("Date");
				date.setPadding(4, 15, 4, 8);
				date.setBackgroundColor(Color.rgb(0, 0, 0));
				date.setTextColor(Color.rgb(255, 255, 255));
				th.addView(date);
				
				
				 total.setGravity(Gravity.LEFT);			
				 total.setText("Amount");
				 total.setPadding(4, 15, 4, 8);
				 total.setBackgroundColor(Color.rgb(0, 0, 0));
				 total.setTextColor(Color.rgb(255, 255, 255));
				 th.addView(total);
				 
				 duedate.setGravity(Gravity.LEFT);			
				 duedate.setText("DueDate");
				 duedate.setPadding(4, 15, 4, 8);
				 duedate.setBackgroundColor(Color.rgb(0, 0, 0));
				 duedate.setTextColor(Color.rgb(255, 255, 255));
				 th.addView(duedate);					
				 
				 
				 collectionTable.addView(th);
							
			
			 // Declaring colDat final lets the anonymous click listener below read it after the
			 // loop has moved on, so each listener keeps its own invoice.
			 for(final InvoiceDetail colDat : collections){
				 TableRow th1 = new TableRow(getActivity());			
					 
				 // The header's TextView variables are reused, but fresh views are created on each
				 // pass because a view can belong to only one parent row.
				 invoiceNo=new TextView(getActivity());
				 date=new TextView(getActivity());
				 total=new TextView(getActivity());
				 duedate=new TextView(getActivity());
				 
				 

				invoiceNo.setGravity(Gravity.LEFT);			
				invoiceNo.setText(colDat.getInvoiceNo());
				invoiceNo.setPadding(4, 8, 4, 8);
				// Data rows use a grey background (107,105,105) with white text and equal padding
				// of 8 at top and bottom.
				invoiceNo.setBackgroundColor(Color.rgb(107,105,105));
				invoiceNo.setTextColor(Color.rgb(255, 255, 255));
				th1.addView(invoiceNo);
				
				date.setGravity(Gravity.LEFT);			
				date.setText(colDat.getDate());
				date.setPadding(4, 8, 4, 8);
				date.setBackgroundColor(Color.rgb(107,105,105));
				date.setTextColor(Color.rgb(255, 255, 255));
				th1.addView(date);
				
				
				total.setGravity(Gravity.LEFT);			
				total.setText(colDat.getTotal());
				total.setPadding(4, 8, 4, 8);
				total.setBackgroundColor(Color.rgb(107,105,105));
				total.setTextColor(Color.rgb(255, 255, 255));
				th1.addView(total);
					
				
				duedate.setGravity(Gravity.LEFT);			
				duedate.setText(colDat.getDueDate());
				duedate.setPadding(4, 8, 4, 8);
				duedate.setBackgroundColor(Color.rgb(242, 202, 250)); 
				duedate.setBackgroundColor(Color.rgb(107,105,105));
				duedate.setTextColor(Color.rgb(255, 255, 255));
				th1.addView(duedate);
				
				
				 // Tapping a row shows the paid amount and balance of that invoice in a popup
				 th1.setOnClickListener(new View.OnClickListener() {
					
					public void onClick(View v) {	
							  
							    System.out.println("date"+colDat.getDate());
							    
							  Activity context=getActivity();	
							    System.out.println("date"+context);
							  LinearLayout viewGroup = (LinearLayout) context.findViewById(R.id.inv_popup);
						      LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
						      View popUpView = layoutInflater.inflate(R.layout.invoice_popup, viewGroup);				 
						    
						      // A new PopupWindow is built on every tap, so each tap opens its own
						      // popup for that row.
						      PopupWindow popup = new PopupWindow(context);
						       
						      popup.setContentView(popUpView);
						     							     						      
						     						      
						      // textView1, textView3 and textView4 hold the labels, and total,
						      // paid and balance hold the values. The due label and the total
						      // value are blanked, so only paid and balance appear.
						      TextView due = (TextView) popup.getContentView().findViewById(R.id.textView1);
						      TextView paid = (TextView) popup.getContentView().findViewById(R.id.textView3);
						      TextView bal = (TextView) popup.getContentView().findViewById(R.id.textView4);
						      
						      TextView paid1 = (TextView) popup.getContentView().findViewById(R.id.paid);
						      TextView due1 = (TextView) popup.getContentView().findViewById(R.id.total);
						      TextView bal1= (TextView) popup.getContentView().findViewById(R.id.balance);
						      due.setText("");
						      paid.setText("Paid\t\t :");
						      paid.setTextColor(Color.rgb(255, 255, 255));
						      bal.setText("Balance\t :");
						      bal.setTextColor(Color.rgb(255, 255, 255));
						      // Paid and balance are copied straight from the captured invoice,
						      // with no formatting or arithmetic.
						      paid1.setText(colDat.getPaid());
						      paid1.setTextColor(Color.rgb(255, 255, 255));
						      due1.setText("");
						      bal1.setText(colDat.getBalance());
						      bal1.setTextColor(Color.rgb(255, 255, 255));
						      
						      System.out.println("date"+colDat.getDate());
						      System.out.println("duedate"+colDat.getDueDate());
						      System.out.println("invno"+colDat.getInvoiceNo());
						      System.out.println("paid"+colDat.getPaid());
						      System.out.println("total"+colDat.getTotal());
						      System.out.println("balance"+colDat.getBalance());
						    						      
						     	      // The popup is 300 by 200 pixels, is focusable, and is
						     	      // centred in the window with zero offset.
						     	      popup.setWidth(300);
						      popup.setHeight(200);
						      popup.setFocusable(true);
						      popup.showAtLocation(popUpView, Gravity.CENTER, 0, 0);	
						      
						      
						      System.out.println("inv no"+colDat.getInvoiceNo());
						    	
								
						 }
				});
				
					
				collectionTable.addView(th1);
		  }
				
			
		}
		
	}


	private void showPopup() {
		
	}
	
	
	
	 @Override
	  public void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);     

	  }

}
