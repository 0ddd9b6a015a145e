/*
 * Lists testimonials. Once the activity exists, onActivityCreated empties the table in the
 * inflated layout, and constructTable adds one row per TestimonalDetail returned by
 * DataBase.getTest. Each row is a single grey cell with white text. A null or empty list leaves
 * the table with no rows.
 */
package com.cytato.fragment;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cytato.pojo.TestimonalDetail;
import com.cytato.tms.DataBase;
import com.cytato.tms.R;

import java.util.List;

@SuppressLint("NewApi")
public class ViewTest extends Fragment  {
	
	TableLayout collectionTable;
	ScrollView scroll;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.fragment_viewtest,
				container, false);
		return rootView;
	
		 
	}
	
	@SuppressLint("NewApi")
	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);

      collectionTable = (TableLayout) getView().findViewById(R.id.tableLayout2);
      collectionTable.setVisibility(View.INVISIBLE);
      // Clearing first means the table holds only the rows built below.
      collectionTable.removeAllViews();
      collectionTable.setVisibility(View.VISIBLE);
      
      
      List<TestimonalDetail> testDetails = DataBase.getTest();
      constructTable(testDetails);
      
      } 
    
	@SuppressLint("NewApi")
	private void constructTable(List<TestimonalDetail> testDetails) 
    { 
		if(! (testDetails == null || testDetails.isEmpty()))
		{
	 for (TestimonalDetail colDat : testDetails) 
		{

			// Views are built with the hosting activity as context, which exists by the time
			// onActivityCreated runs.
			TableRow th1 = new TableRow(this.getActivity());
			
			TextView testimonal1 = new TextView(this.getActivity());
		
			testimonal1.setText(colDat.getTestimonal());
			testimonal1.setPadding(4, 8, 4, 8);
			testimonal1.setBackgroundColor(Color.rgb(107, 105, 105));
			testimonal1.setTextColor(Color.rgb(255, 255, 255));
			th1.addView(testimonal1);

			collectionTable.addView(th1);

		}
		
	} }
	
}
