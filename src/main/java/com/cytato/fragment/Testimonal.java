/*
 * Collects a testimonial as free text and stores it through DataBase.insertTestimonal when the
 * button is pressed. The input field is bound in onActivityCreated and read by the click handler
 * set up in onCreateView. After each insert the handler clears the field and refreshes
 * BaseConstants.viewtest with the current testimonial count as a string.
 */
package com.cytato.fragment;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.Toast;

import com.cytato.pojo.BaseConstants;
import com.cytato.pojo.TestimonalDetail;
import com.cytato.tms.DataBase;
import com.cytato.tms.R;

import java.util.List;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Testimonal  extends Fragment {
	
	TableLayout  collectionTable;
	EditText test;		
	ScrollView scroll;	
	
	private static final List<TestimonalDetail> Testimonal = null;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_testimonal, container, false);
		
		Button mbtupdate = (Button) rootView.findViewById(R.id.button0);

		mbtupdate.setOnClickListener(new View.OnClickListener() {		

			public void onClick(View arg0) {
				
				// The trimmed text is passed on unchanged, even when it is empty. The field is
				// cleared and the message is shown after every call.
				String value = test.getText().toString().trim();

				DataBase.insertTestimonal(value);
				test.setText("");
				Toast.makeText(getActivity(), "Saved succesfully...",
						10).show();				
				// Refresh the stored testimonial count
				BaseConstants.viewtest=String.valueOf(DataBase.getTest().size());
			}
		});

	return rootView;
	}

	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		test=(EditText)getView().findViewById(R.id.test);
		
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
