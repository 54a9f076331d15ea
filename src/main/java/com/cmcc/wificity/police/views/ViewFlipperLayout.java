/*
 * Shows a rotating notice bar: setupView adds one single-line TextView per notice to a ViewFlipper
 * inflated from notify_layout, which the constructor starts flipping with custom in and out
 * animations. Clicking a notice calls gotoDetail(int) with its list position, which opens one of
 * three fixed business screens through the hosting BaseFragmentActivity. gotoDetail(LocalBean)
 * instead opens an activity class named by the entity, after checking that the package manager can
 * resolve it.
 */
package com.cmcc.wificity.police.views;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.bean.NoticeBean;
import com.cmcc.wificity.police.local.LocalBean;
import com.pelvirex.plugin.support.v4.app.BaseFragmentActivity;
import com.cylalix.wicity.core.StringUtil;
import com.cylalix.wicity.core.TYColorHelper;

import java.util.List;

/**
 * 消息通知栏
 */
public class ViewFlipperLayout extends LinearLayout {
	/**
	 * gotoDetail(int) casts this to BaseFragmentActivity, so the view must be hosted in one for
	 * notice clicks to work.
	 */
	Context mContext;
	
	private ViewFlipper viewFlipper_notify;
	
	/**
	 * Set to true once setupView has added at least one notice.
	 */
	public boolean reshMessage = false;
	
	public ViewFlipperLayout(Context context) {
	    this(context, null);
	}
	
	public ViewFlipperLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		// Inflating with this as root attaches the layout directly to this LinearLayout, so
		// findViewById below can find the flipper.
		LayoutInflater.from(mContext).inflate(R.layout.notify_layout, this);
		viewFlipper_notify = (ViewFlipper)findViewById(R.id.viewFlipper);
		viewFlipper_notify.startFlipping();
		viewFlipper_notify.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.notify_be_coming));
		viewFlipper_notify.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.notify_be_gone));
	}

	/**
	 * 初始化显示的TextView
	 * @param noticeList 消息列表
	 * @param position 消息列表的索引
	 * @param text 显示的文字
	 * @return 创建的TextView
	 */
	private TextView initTextView(final List<NoticeBean> noticeList, final int position, String text) {
		// Initialize a TextView to put in the ViewFlipper
		TextView tv = new TextView(mContext);
		tv.setTextColor(TYColorHelper.parseColor("#ff000000"));
		// The size 13 is in sp, the unit setTextSize uses by default.
		tv.setTextSize(13);
		tv.setGravity(Gravity.CENTER_VERTICAL);
		tv.setLines(1) ;
		tv.setSingleLine(true) ;
		// One line with an end ellipsis keeps long titles from growing the bar's height.
		tv.setEllipsize(TextUtils.TruncateAt.END) ;
		tv.setText(text);
		final NoticeBean local = noticeList.get(position);
		// The listener keeps only the position, so a click goes to gotoDetail(int) rather than
		// using the notice's own data.
		tv.setOnClickListener(new NoticeClickListener(this, position));
		return tv;
	}
	
	/**
	 * 启动ViewFlipper
	 */
	public void startFlipping(){
		if(viewFlipper_notify != null && !viewFlipper_notify.isFlipping()){
			viewFlipper_notify.startFlipping();
		}
	}
	
	/**
	 * 停止滚动
	 */
	public void stopFlipping(){
		if(viewFlipper_notify!=null && viewFlipper_notify.isFlipping()){
			viewFlipper_notify.stopFlipping();
		}
	}
	
	public boolean isFlipping(){
		return viewFlipper_notify !=null ? viewFlipper_notify.isFlipping():false;
	}
	/**
	 * 进入web业务查询页面
	 * @param position 消息的索引
	 */
	protected void gotoDetail(int position){
		String intentName = "";
		Bundle bundle = new Bundle();
		// Positions 0 to 2 map to the household, exit-entry and traffic-violation screens, each
		// with name and index extras; any other position leaves the class name empty and the
		// bundle without extras.
		switch (position) {
			case 0://户政业务
				bundle.putString("name", "户政业务");
				bundle.putInt("index", 0);
				intentName = "com.cmcc.wificity.police.home.household.HouseHoldMainActivity";
				break;
			case 1://出入境业务
				bundle.putString("name", "出入境业务");
				bundle.putInt("index", -1);
				intentName = "com.cmcc.wificity.police.home.visa.VisaMainActivity";
				break;
			case 2://交通违章
				intentName = "com.cmcc.wificity.police.home.violate.ViolateMainActivity";
				bundle.putString("name", "交通违章查询");
				bundle.putInt("index", 1);
				break;
			default:
				break;
		}
		
		((BaseFragmentActivity)mContext).startActivityByProxy(intentName,bundle);
	}
	
	/**
	 * 跳转到目标应用
	 */
	protected void gotoDetail(LocalBean entity){
		// The entity's intent class, package name and name must all be non-blank; only its title
		// and index are copied into the extras.
		if(entity != null && !StringUtil.isNullOrWhitespaces(entity.getIntent())
				&& !StringUtil.isNullOrWhitespaces(entity.getPkgname()) && !StringUtil.isNullOrWhitespaces(entity.getName())){
			Intent intent = new Intent();
			intent.putExtra("name", entity.getTitle());
			intent.putExtra("index",entity.getIndex());
			try {
				// getIntent must be a fully qualified class name that this app can load; the
				// intent is explicit, so the package name is checked above but not used to build
				// it.
				intent.setClass(mContext, Class.forName(entity.getIntent()));
			} catch (ClassNotFoundException e) {
				Toast.makeText(mContext, "未找到目标!", Toast.LENGTH_SHORT).show();
				e.printStackTrace();
				return;
			}
			// Every failure path in this method shows the same not-found toast and starts nothing.
			if(isIntentAvailable(mContext, intent)){
				mContext.startActivity(intent);
			}else{
				Toast.makeText(mContext, "未找到目标!", Toast.LENGTH_SHORT).show();
			}
		}else{
			Toast.makeText(mContext, "未找到目标!", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * 判断目标应用是否可用
	 */
	public boolean isIntentAvailable(Context context, Intent intent) {
	    final PackageManager packageManager = context.getPackageManager();
	    List<ResolveInfo> list =
	            packageManager.queryIntentActivities(intent,
	                    PackageManager.GET_ACTIVITIES);
	    // True when at least one activity matches the intent.
	    return list.size() > 0;
	}
	
	public void loadViewFlipper(){
	}
	
	public void setupView(List<NoticeBean> notices){
		viewFlipper_notify.setVisibility(VISIBLE);
		// Populate ViewFlipper with TextViews
		for (int i = 0; i < notices.size(); i++) {
			// Each TextView fills the flipper, so one notice shows at a time. Views are appended
			// after any already in the flipper; notices must not be null, and an empty list adds
			// nothing and leaves reshMessage unchanged.
			LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			viewFlipper_notify.addView(
				initTextView(notices, i, notices.get(i).getTitle()), lp);
			reshMessage = true;
		}
	}
}
