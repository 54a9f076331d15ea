/*
 * Shows one notice from a passed list in a NoticeDetailFragment and switches notices on horizontal
 * flings. onCreate reads newsList and position from its intent, writes the current item back as
 * the "bean" extra and adds the first fragment. onFling moves position by one, rewrites "bean" and
 * adds a fresh fragment with slide animations. Touches reach gestureDetector through onTouchEvent
 * and also through onTouch, which each fragment registers on its web view.
 */
package com.cmcc.wificity.police.home.notice;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.cmcc.wificity.cms.bean.CmsNews;
import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.home.WicityBaseActivity;
import com.cmcc.wificity.police.views.MarqueeTextView;
import com.pelvirex.plugin.support.v4.app.Fragment;

import java.util.ArrayList;

public class NoticeDetailsActivity extends WicityBaseActivity implements
		GestureDetector.OnGestureListener, View.OnTouchListener {
	/**
	 * Static, so it holds the latest fragment across instances of this activity; each onCreate and
	 * each fling that moves position replaces it.
	 */
	public static Fragment currentFragment;
	private int position;
	private ArrayList<CmsNews> newsList;
	private MarqueeTextView titleView;
	private GestureDetector gestureDetector;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cmswebhtml_activity);
		// This activity is its own gesture listener, so the detector's fling callback is onFling
		// below.
		gestureDetector = new GestureDetector(this);

		titleView = (MarqueeTextView) findViewById(R.id.home_activity_third_title_patrol_center);
		titleView.setText("详情");
		Button backButton = (Button) findViewById(R.id.btn_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
					}
				});

		// The list and position come from NoticeMainActivity's item click.
		newsList = (ArrayList<CmsNews>) getIntent().getSerializableExtra("newsList");
		// Defaults to 0 when no position is passed; newsList.get throws if position falls outside
		// the list.
		position = getIntent().getIntExtra("position", 0);
		// The "bean" extra must be set before the fragment is created, since the fragment reads it
		// during its setup.
		getIntent().putExtra("bean", newsList.get(position));
		currentFragment = new NoticeDetailFragment();
		getSupportFragmentManager().a().a(
				R.id.fm_line_bus_activity_cms_web_html_content, currentFragment).a();
	}


	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		boolean result = false;
		if (newsList != null && newsList.size() > 0) {
			// A leftward fling of more than 100 px with under 150 px of vertical drift moves
			// forward; for example, x going from 400 to 250 and y from 300 to 340 gives 150 and
			// 40, so the next notice is shown.
			if ((e1.getX() - e2.getX() > 100)
					&& (Math.abs(e1.getY() - e2.getY()) < 150)) {
				// At the last index nothing changes and a toast is shown, so position stays within
				// the list.
				if (position != newsList.size() - 1) {
					position++;
					getIntent().putExtra("bean", newsList.get(position));
					currentFragment = new NoticeDetailFragment();
					getSupportFragmentManager()
							.a()
							.a(R.anim.slide_right_in,
									R.anim.slide_left_out)
							.a(R.id.fm_line_bus_activity_cms_web_html_content,
									currentFragment).a();
					result = true;
				} else {
					Toast.makeText(this, "已经是最后一条了",
							Toast.LENGTH_SHORT).show();
				}

			} else if ((e1.getX() - e2.getX() < -100)
					&& (Math.abs(e1.getY() - e2.getY()) < 150)) {
				// The mirror case: a rightward fling of more than 100 px steps back unless
				// position is already 0.
				if (position != 0) {
					position--;
					getIntent().putExtra("bean", newsList.get(position));
					currentFragment = new NoticeDetailFragment();
					getSupportFragmentManager()
							.a()
							.a(R.anim.slide_left_in,
									R.anim.slide_right_out)
							.a(R.id.fm_line_bus_activity_cms_web_html_content,
									currentFragment).a();
					result = true;
				} else {
					Toast.makeText(this, "已经是第一条了",
							Toast.LENGTH_SHORT).show();
				}
			}
		}
		// true only when position changed; short, mostly vertical or boundary flings return false.
		return result;
	}

	@Override
	public void onLongPress(MotionEvent e) {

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

	/**
	 * Receives touches from each fragment's web view, so flings over the page content reach the
	 * detector too.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}
}
