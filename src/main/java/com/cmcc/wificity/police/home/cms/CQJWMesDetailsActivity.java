/*
 * Shows one news item in a NewsDetailFragment and lets the user swipe sideways to the neighbouring
 * items of the list it was opened from. The fragment takes the item id from this activity's own
 * Intent extra categoryid, so each swipe writes the new id into the Intent before it builds the
 * next fragment. Touches reach the gesture detector through onTouchEvent and also through the web
 * view, whose touch listener the fragment sets to this activity.
 */
package com.cmcc.wificity.police.home.cms;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.home.WicityBaseActivity;
import com.cmcc.wificity.police.views.MarqueeTextView;
import com.pelvirex.plugin.support.v4.app.Fragment;
import com.pelvirex.plugin.support.v4.app.FragmentTransaction;
import com.pelvirex.plugin.util.IntentHelper;

import java.util.ArrayList;

public class CQJWMesDetailsActivity extends WicityBaseActivity implements
		GestureDetector.OnGestureListener, View.OnTouchListener {

	private GestureDetector gestureDetector;
    private int position;
    /**
     * The ids of the list rows in order; position is the index of the item now shown.
     */
    private ArrayList<String> ids;
    	

	String                  shareUrl       = "";
	String                  imageUrl       = "";
	String                  description    = "";
	private MarqueeTextView titleView;
	/**
	 * Static, so it points at the most recently built detail fragment, shared by every instance of
	 * this activity.
	 */
	public static Fragment currentFragment ;


	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cms_news_detail_activity);
		Intent intent = getIntent();
		Bundle extra = intent.getExtras();
		ids  = (ArrayList) IntentHelper.getExtra(intent, "ids");
		position = extra.getInt("position", 0);
		gestureDetector = new GestureDetector(this);//屏幕滑动事件

		titleView = (MarqueeTextView) findViewById(R.id.main_title_txt);
		titleView.setText("详情");
		Button backButton = (Button) findViewById(R.id.main_fh);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new DetailsFinishListener(this));
		
		currentFragment = new NewsDetailFragment();
		FragmentTransaction transaction = getSupportFragmentManager().a();
		transaction.a(R.id.detail_layout, currentFragment);
		transaction.b();
	}


	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		boolean result=false;
		// With no ids or a single id there is nothing to page to, so the fling is not consumed.
		if(ids==null||ids.size()<2)return result;
		// A leftward swipe of more than 100 pixels with under 150 of vertical drift moves forward:
		// going from x 400 to x 250 while y changes by 30 gives 150 > 100 and 30 < 150.
		if (e1.getX() - e2.getX() > 100
				&& Math.abs(e1.getY() - e2.getY()) < 150) {
			if (position ==ids.size()-1) {
				Toast.makeText(this, "已经是最后一条了", Toast.LENGTH_SHORT).show();
			} else {
				position += 1;
				// The extra must be written before the new fragment is built, because the fragment
				// reads categoryid from this Intent when it sets up its content.
				getIntent().putExtra("categoryid", ids.get(position));
				currentFragment = new NewsDetailFragment();
				getSupportFragmentManager().a().a(R.anim.trans_next_in, R.anim.trans_next_out) 
			     .a(R.id.detail_layout, currentFragment).a();
				result=true;
			}
		} else if (e1.getX() - e2.getX() < -100
				&& Math.abs(e1.getY() - e2.getY()) < 150) {
			if (position == 0) {
				Toast.makeText(this, "已经是第一条了", Toast.LENGTH_SHORT).show();
			} else {
				position -= 1;
				getIntent().putExtra("categoryid", ids.get(position));
				currentFragment = new NewsDetailFragment();
				getSupportFragmentManager().a().a(R.anim.trans_pre_in, R.anim.trans_pre_out)
				      .a(R.id.detail_layout, currentFragment).a();
				result=true;
			}
		}
		return result;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public void onResume() {
		super.onResume();
		
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}
	private String mapUrl = "http://api.map.baidu.com/staticimage?width=";

}
