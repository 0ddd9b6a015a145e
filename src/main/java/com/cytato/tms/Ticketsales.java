/*
 * Sales tab content for Tabactivity; it only inflates the tsale layout.
 */
package com.cytato.tms;

import android.app.Activity;
import android.os.Bundle;

public class Ticketsales extends Activity{

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tsale);	
	}
}
