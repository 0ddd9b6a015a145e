/*
 * Hosts the app's screens behind a navigation drawer. onCreate fills the drawer from a title array
 * chosen by BaseConstants.user's level, one shared icon array and two counts kept in
 * BaseConstants. A tap on an entry goes to displayView, which swaps the matching fragment into
 * frame_container or starts another activity. The ActionBarDrawerToggle must be told of option
 * taps, the post-create state and configuration changes, or the home button stops opening and
 * closing the drawer.
 */
package com.cytato.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cytato.pojo.BaseConstants;
import com.cytato.tms.DataBase;
import com.cytato.tms.R;
import com.cytato.tms.Tabactivity;
import com.cytato.tms.UserActivity;

/**
 * The signed-in user's screen: a navigation drawer whose entries show their fragment in
 * frame_container. Level "1" (admin) gets nav_drawer_items_admin, others the client's list.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class MainActivity extends Activity {

	/**
	 * Positions 3 and 7 open a fragment and also carry a counter; 10 and 11 start activities
	 * instead. The same numbers index both title arrays, so both must keep their entries in this
	 * order.
	 */
	private static final int VIEW_TICKET = 3, VIEW_TEST = 7, USERS = 10, TICKETS = 11;

	DrawerLayout mDrawerLayout;
	ListView mDrawerList;
	ActionBarDrawerToggle mDrawerToggle;
	ArrayAdapter<String> adapter;
	String[] navMenuTitles;
	TypedArray navMenuIcons;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// The counts are kept as strings in BaseConstants, where the Ticket and Testimonal screens
		// raise them; the drawer only reads them when it redraws.
		BaseConstants.viewticket = String.valueOf(DataBase.getTicket().size());
		BaseConstants.viewtest = String.valueOf(DataBase.getTest().size());

		// Only the level string "1" gets the admin titles, and a null level falls to the client
		// list; icons are indexed by the same position in either case.
		navMenuTitles = getResources().getStringArray(
				"1".equals(BaseConstants.user.getUserLevel()) ? R.array.nav_drawer_items_admin
						: R.array.nav_drawer_items_client);
		navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);

		adapter = new ArrayAdapter<String>(this, R.layout.drawer_list_item, R.id.title,
				navMenuTitles) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View row = super.getView(position, convertView, parent);
				((ImageView) row.findViewById(R.id.icon)).setImageDrawable(navMenuIcons
						.getDrawable(position));
				// Example: at position 3, with BaseConstants.viewticket set to "2", the counter
				// shows 2. Every other position gets "" and a hidden counter, which also clears
				// the badge on a recycled row.
				String count = position == VIEW_TICKET ? BaseConstants.viewticket
						: position == VIEW_TEST ? BaseConstants.viewtest : "";
				TextView counter = (TextView) row.findViewById(R.id.counter);
				counter.setText(count);
				counter.setVisibility(count.isEmpty() ? View.GONE : View.VISIBLE);
				return row;
			}
		};
		mDrawerList.setAdapter(adapter);
		mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				displayView(position);
			}
		});

		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setHomeButtonEnabled(true);
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.drawable.ic_drawer,
				R.string.drawer_open, R.string.drawer_close) {
			@Override
			public void onDrawerOpened(View drawerView) {
				super.onDrawerOpened(drawerView);
				// Ticket and Testimonal change the counts while the drawer is closed
				adapter.notifyDataSetChanged();
			}
		};
		mDrawerLayout.setDrawerListener(mDrawerToggle);

		// After recreation the FragmentManager has already restored the shown fragment, so Home is
		// opened only on a fresh start.
		if (savedInstanceState == null) {
			displayView(0);
		}
	}

	void displayView(int position) {
		Fragment fragment = null;
		// Entries 10 and 11 leave fragment null, so the title and checked entry stay on the
		// previous screen; an unknown position only closes the drawer.
		switch (position) {
		case 0: fragment = new Home(); break;
		case 1: fragment = new Profile(); break;
		case 2: fragment = new Ticket(); break;
		case VIEW_TICKET: fragment = new ViewTicket(); break;
		case 4: fragment = new Invoice(); break;
		case 5: fragment = new WorkOrder(); break;
		case 6: fragment = new Testimonal(); break;
		case VIEW_TEST: fragment = new ViewTest(); break;
		case 8: fragment = new EnquiryActivity(); break;
		case 9: fragment = new MySettings(); break;
		case USERS: startActivity(new Intent(this, UserActivity.class)); break;
		case TICKETS: startActivity(new Intent(this, Tabactivity.class)); break;
		}
		if (fragment != null) {
			getFragmentManager().beginTransaction()
					.replace(R.id.frame_container, fragment).commit();
			mDrawerList.setItemChecked(position, true);
			setTitle(navMenuTitles[position]);
		}
		mDrawerLayout.closeDrawer(mDrawerList);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toggle consumes the home button's tap to open or close the drawer; any other item
		// falls through to the activity.
		return mDrawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Runs after the state is restored so the drawer indicator matches whether the drawer is
		// open.
		mDrawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mDrawerToggle.onConfigurationChanged(newConfig);
	}

}
