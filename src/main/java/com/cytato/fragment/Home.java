/*
 * Shows the logged-in user's details as a welcome text and drives a ViewFlipper that the user can
 * swipe or set to flip on a timer. Views are bound in onActivityCreated, after onCreateView has
 * inflated the layout, because getView() returns that layout only from then on. Touches on the
 * flipper go to a GestureDetector whose SwipeGestureDetector turns horizontal flings into next or
 * previous pages. The play and stop buttons start and stop automatic flipping. mContext and
 * mAnimationListener are set in onActivityCreated and read later by the fling handler.
 */
package com.cytato.fragment;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.cytato.pojo.BaseConstants;
import com.cytato.tms.R;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Home  extends Fragment{

	 /**
	  * Minimum horizontal travel, in pixels, between the down and up events of a fling before it
	  * counts as a page swipe.
	  */
	 private static final int SWIPE_MIN_DISTANCE = 120;
	 /**
	  * Minimum horizontal fling speed, in pixels per second as reported by GestureDetector, needed
	  * for a swipe to turn the page.
	  */
	 private static final int SWIPE_THRESHOLD_VELOCITY = 200;
		
	 private ViewFlipper mViewFlipper;
	 private Context mContext;
	 TextView tname;
	 int mFlipping    = 0;
	 private Animation.AnimationListener mAnimationListener;
	 private final GestureDetector detector = new GestureDetector(new SwipeGestureDetector());
	 TextView twelcome;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.home, container, false);		
		
		return rootView;
	}
	
	
	
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		
		super.onActivityCreated(savedInstanceState);

		
		twelcome=(TextView)getView().findViewById(R.id.twelcome);
		// Every value comes from the shared BaseConstants.user, so that object must be set before
		// this fragment is shown.
		twelcome.setText("Cust Id\t: "+BaseConstants.user.getRagaId()+"\n\nName\t\t:"+BaseConstants.user.getFullName()+" \n\nAddress\t:"+BaseConstants.user.getAddress()+"\n\nMob No\t:"+BaseConstants.user.getMobileNumber()+"\n\nMail id\t :"+BaseConstants.user.getEmail());
		twelcome.setPadding(50, 0, 0, 0);
		twelcome.setTextColor(Color.BLACK);
		mContext = getActivity();
		
		mViewFlipper = (ViewFlipper) getView().findViewById(R.id.view_flipper);
		mViewFlipper.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				 detector.onTouchEvent(event);
                 // Returning true marks every touch on the flipper as consumed, so the detector
                 // receives the full down, move and up sequence it needs to recognise a fling.
                 return true;			
				
			}
		
		});
		
		
		
		getView().findViewById(R.id.play).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {

						        mViewFlipper.setAutoStart(true);
						        // Pages then advance every 4000 milliseconds until stop is
						        // pressed.
						        mViewFlipper.setFlipInterval(4000);
						        mViewFlipper.startFlipping();
					}
				}); 
				
		getView().findViewById(R.id.stop).setOnClickListener(
				new View.OnClickListener() { 
					public void onClick(View v) {
			                 
			                 mViewFlipper.stopFlipping();
			             }  
				});      
				
		mAnimationListener = new Animation.AnimationListener() {
				public void onAnimationStart(Animation animation) { }                    
					public void onAnimationRepeat(Animation animation) { }
					public void onAnimationEnd(Animation animation) { }
				 };	

		
				
		
	}		

	/**
	 * Maps a fling to a page change: leftward flings show the next page and rightward ones the
	 * previous page, each with matching slide animations.
	 */
	class SwipeGestureDetector
	extends GestureDetector.SimpleOnGestureListener {
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,float velocityY) { 
		        try
		            { 
		        	// right to left swipe .. 
		                if(e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) 
		                  { 
		                	mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.left_in));
		                	mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext,R.anim.left_out));
		                	mViewFlipper.getInAnimation().setAnimationListener(mAnimationListener);
		                	mViewFlipper.showNext(); 
		                	    return true;}  
		                       // left to right swipe .. 
		                    else if(e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) 
		                         { 
		                        	mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.right_in));
			                       	mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext,R.anim.right_out));
			                     	mViewFlipper.getInAnimation().setAnimationListener(mAnimationListener);
		                        	mViewFlipper.showPrevious();
		                               return true;}
		                	}				            
		        	    catch(Exception e) { 
		        	    	e.printStackTrace();
		}
		     return false;}
	  }				

}
