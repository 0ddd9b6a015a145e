/*
 * Builds a TabHost with three tabs, Sales, Billing and Support, each with its own icon and label.
 * Each tab's content is an Intent that launches Ticketsales, Ticketbilling or Ticketsupport inside
 * the tab.
 */
package com.cytato.tms;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

public class Tabactivity extends TabActivity {

	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ticketsfields);
		
		TabHost tabHost  = getTabHost();

		TabSpec tSales = tabHost.newTabSpec("Sales");
		tSales.setIndicator("Sales",getResources().getDrawable(R.drawable.sales1));
		Intent salesIntent = new Intent(this,Ticketsales.class);
		tSales.setContent(salesIntent );
		
		TabSpec tBill = tabHost.newTabSpec("Billing");
		tBill.setIndicator("Billing",getResources().getDrawable(R.drawable.bill));
		Intent billIntent = new Intent(this,Ticketbilling.class);
		tBill.setContent(billIntent );
		
		TabSpec tSupport =  tabHost.newTabSpec("Support");
		tSupport.setIndicator("Support",getResources().getDrawable(R.drawable.support));
		Intent supportIntent =  new Intent(this,Ticketsupport.class);
		tSupport.setContent(supportIntent);
		
		
		// A tab shows up only after it is added; Sales, added first, is the one selected at start.
		tabHost.addTab(tSales);
		tabHost.addTab(tBill);
		tabHost.addTab(tSupport);
		
	}



}
