/*
 * Lists user names in a table. onCreate clears tableLayout1, loads all users through
 * DataBase.getUser, and passes them to constructTable. That method adds a "Name" header row and
 * then one shaded row per user.
 */
package com.cytato.tms;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cytato.pojo.User;

import java.util.List;

public class UserActivity extends Activity {

	     private TextView txt;
	     TableLayout collectionTable;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user);

		collectionTable = (TableLayout) findViewById(R.id.tableLayout1);
		// Toggling visibility around removeAllViews leaves the table visible and empty before any
		// rows are added.
		collectionTable.setVisibility(View.INVISIBLE);
		collectionTable.removeAllViews();
		collectionTable.setVisibility(View.VISIBLE);

		List<User> users = DataBase.getUser();
		constructTable(users);
	}

	private void constructTable(List<User> collections) {
		// A null or empty list adds nothing, not even the header row.
		if(collections!=null&&!collections.isEmpty()){
			TableRow th = new TableRow(this);
			TextView th1 = new TextView(this);
			th1.setGravity(Gravity.CENTER_HORIZONTAL);
			th1.setText("Name");
		
			th1.setPadding(2, 2, 2, 2);
			th.addView(th1);

			collectionTable.addView(th);

			for (User colDat :collections) {
				TableRow tr = new TableRow(this);
				TextView td1 = new TextView(this);
				td1.setGravity(Gravity.CENTER_HORIZONTAL);
				// Appending "" turns a null name into the text "null" instead of throwing.
				td1.setText(colDat.getUserName() + "");
            
				td1.setPadding(2, 2, 2, 2);
				// Every data row gets the same light blue background; the header row keeps the
				// default.
				td1.setBackgroundColor(Color.rgb(232, 241, 252));
				tr.addView(td1);

				collectionTable.addView(tr);
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.user, menu);
		// Returning true makes the inflated menu appear.
		return true;
	}

}
