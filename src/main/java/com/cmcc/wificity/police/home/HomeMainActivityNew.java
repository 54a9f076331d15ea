/*
 * Home screen of the police service module. It prepares shared app state (the AppConfig singleton,
 * the image loader, WicityDirs and the ApCodes.secondApCode report code), then lays out eight menu
 * icons, a search box and a scrolling notice. All eight icons share one click listener and one
 * touch listener, created in the constructor with a reference back to this activity. The notice
 * starts with built-in text and is replaced when CmsNewsLoader delivers a news item through
 * NewsCallback into onNewsLoaded. A search hands the typed keyword to HomeSearchActivity, and a
 * page-access report is sent at the end of onCreate.
 */
package com.cmcc.wificity.police.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cmcc.wificity.cms.bean.CmsNews;
import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.request.ResultListener;
import com.cmcc.wificity.police.request.WicityDirs;
import com.cmcc.wificity.police.home.cms.CmsNewsLoader;
import com.cmcc.wificity.police.report.ApCodes;
import com.cmcc.wificity.police.report.AppConfig;
import com.cmcc.wificity.police.report.PageAccessLogReporter;
import com.cmcc.wificity.police.views.MarqueeTextView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.cylalix.wicity.core.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @filename HomeMainActivityNew.java
 */
public class HomeMainActivityNew extends WicityBaseActivity {
	
	/******************************* 变量 start *********************************/

	/**
	 * 上下文环境
	 */
	private Context context;
	/**
	 * Header title, taken from the businessname extra, or from the bussiness_name string resource
	 * when that extra is blank.
	 */
	String businessName = "";
	/**
	 *  顶部名称文本框
	 */
	private TextView titleText;
	/**
	 *  第一个菜单图标
	 */
	private ImageView menuIcon1;
	/**
	 *  第二个菜单图标
	 */
	private ImageView menuIcon2;
	/**
	 *  第三个菜单图标
	 */
	private ImageView menuIcon3;
	/**
	 *  第4个菜单图标
	 */
	private ImageView menuIcon4;
	/**
	 *  第5个菜单图标
	 */
	private ImageView menuIcon5;
	/**
	 *  第6个菜单图标
	 */
	private ImageView menuIcon6;
	/**
	 *  第7个菜单图标
	 */
	private ImageView menuIcon7;
	/**
	 *  第8个菜单图标
	 */
	private ImageView menuIcon8;

	/**
	 *  搜索输入框
	 */
	private EditText searchInput;
	/**
	 *  搜索按钮
	 */
	private Button searchButton;
	/**
	 *  顶部滚动通知栏文本
	 */
	private MarqueeTextView noticeView;
	/**
	 * Default notice text, shown until news arrives and restored by onNewsLoaded when the news has
	 * no content; keep both copies in step.
	 */
	private String noticeText="本公测版本上线，即日起用户可在重庆城首页进入阳光警务公测版进行正常的信息查询，欢迎广大用户体验。详询4000-000-000。";
	private String categoryId="ce42aaae52da449f85dc84d20e0545be";
	/**
	 * The path contains the same id as categoryId; change the two together.
	 */
	private String newsUrl ="http://203.0.113.10:17076/sh_restJson/services/jsonsupport/searchSimpleNews/ce42aaae52da449f85dc84d20e0545be/client";	
	private ResultListener<CmsNews> newsCallback;
	
	/******************************* 变量 stop *********************************/
	
	// 图标点击监听器
	private View.OnClickListener iconClickListener;
	// 图标触摸监听器
	private View.OnTouchListener iconTouchListener;
	
	/**
	 * Listeners are made here, before onCreate attaches them to views; each keeps this activity so
	 * it can call back into it.
	 */
	public HomeMainActivityNew(){
		super();
		newsCallback= new NewsCallback(this);
		iconClickListener=new MenuClickListener(this);
		iconTouchListener = new IconTouchListener(this);
	}
	
	// 通过颜色矩阵调整图标亮度
	static void setIconBrightness(HomeMainActivityNew activity, int brightness, View view) {
		ColorMatrix matrix = new ColorMatrix();
		matrix.set(new float[]{1.0F, 0.0F, 0.0F, 0.0F, brightness, 0.0F, 1.0F, 0.0F, 0.0F, brightness, 0.0F, 0.0F, 1.0F, 0.0F, brightness, 0.0F,
				0.0F, 0.0F, 1.0F, 0.0F});
		((ImageView) view).setColorFilter(new ColorMatrixColorFilter(matrix));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Activity activity = this.that;
		
		// Created only when no instance exists, so later screens such as CQJWWapActivity read the
		// same AppConfig.
		if (null == AppConfig.instance) {
			AppConfig.instance = new AppConfig(activity);
		}
		
		activity = this.that;
		// Same settings as WicityBaseActivity.onCreate, which super.onCreate has already run.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				activity)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();
		// Initialize ImageLoader with configuration.
		ImageLoader.getInstance().init(config);

		WicityDirs.getInstance(activity);
		setContentView(R.layout.home_main_view_new);
		this.context = activity;
		// A non-blank PAPPID replaces the global secondApCode, which the page-access report at the
		// end of onCreate uses.
		String PAPPID = this.that.getIntent().getStringExtra("PAPPID");
		if(!StringUtil.isNullOrWhitespaces(PAPPID)){
			ApCodes.secondApCode = PAPPID;
		}
		this.businessName = this.that.getIntent().getStringExtra("businessname");
		if(StringUtil.isNullOrWhitespaces(this.businessName)){
			this.businessName = getResources().getString(R.string.bussiness_name);
		}
		this.titleText = (TextView)this.findViewById(R.id.inc_title_name);
		this.titleText.setText(businessName);
		this.menuIcon1 = (ImageView)this.findViewById(R.id.home_menu_1_img);
		this.menuIcon2 = (ImageView)this.findViewById(R.id.home_menu_2_img);
		this.menuIcon3 = (ImageView)this.findViewById(R.id.home_menu_3_img);
		this.menuIcon4 = (ImageView)this.findViewById(R.id.home_menu_4_img);
		this.menuIcon5 = (ImageView)this.findViewById(R.id.home_menu_5_img);
		this.menuIcon6 = (ImageView)this.findViewById(R.id.home_menu_6_img);
		this.menuIcon7 = (ImageView)this.findViewById(R.id.home_menu_7_img);
		this.menuIcon8 = (ImageView)this.findViewById(R.id.home_menu_8_img);

		this.noticeView = (MarqueeTextView)this.findViewById(R.id.new_things_text);
		// Html.fromHtml renders any markup in the notice text instead of showing the tags.
		this.noticeView.setText(Html.fromHtml(this.noticeText));
		this.noticeView.setOnClickListener(new CategoryClickListener(this));
		// 设置对应图标监听器
		this.menuIcon1.setOnClickListener(this.iconClickListener);
		this.menuIcon2.setOnClickListener(this.iconClickListener);
		this.menuIcon3.setOnClickListener(this.iconClickListener);
		this.menuIcon4.setOnClickListener(this.iconClickListener);
		this.menuIcon5.setOnClickListener(this.iconClickListener);
		this.menuIcon6.setOnClickListener(this.iconClickListener);
		this.menuIcon7.setOnClickListener(this.iconClickListener);
		this.menuIcon8.setOnClickListener(this.iconClickListener);
		
		// 设置图标触摸效果监听
		this.menuIcon1.setOnTouchListener(iconTouchListener);
		this.menuIcon2.setOnTouchListener(iconTouchListener);
		this.menuIcon3.setOnTouchListener(iconTouchListener);
		this.menuIcon4.setOnTouchListener(iconTouchListener);
		this.menuIcon5.setOnTouchListener(iconTouchListener);
		this.menuIcon6.setOnTouchListener(iconTouchListener);
		this.menuIcon7.setOnTouchListener(iconTouchListener);
		this.menuIcon8.setOnTouchListener(iconTouchListener);
		
		this.searchInput = (EditText)this.findViewById(R.id.search_input);
		this.searchButton = (Button)this.findViewById(R.id.search_btn);
		this.searchButton.setOnClickListener(new SearchClickListener(this));
		this.findViewById(R.id.inc_title_back).setVisibility(View.VISIBLE);
		this.findViewById(R.id.inc_title_back).setOnClickListener(new HomeFinishClickListener(this));
		
		// The loader's result reaches onNewsLoaded through NewsCallback.
		CmsNewsLoader loader = new CmsNewsLoader(this, this.newsUrl);
		loader.listener = this.newsCallback;
		loader.load();		
		
		// Reports this class name as the page, together with the current secondApCode.
		PageAccessLogReporter.reportPageAccess(this.context, ApCodes.secondApCode,PageAccessLogReporter.buildPageParams(getClass().getName(), "","阳光警务"));
		
	}

	/**
	 * A null item or one with blank content restores the default text, so a bad result never
	 * blanks the notice.
	 */
	public final void onNewsLoaded(CmsNews news){
		if(news != null && !StringUtil.isNullOrWhitespaces(news.content)){
			this.noticeText =news.content;
		}else{
			this.noticeText="本公测版本上线，即日起用户可在重庆城首页进入阳光警务公测版进行正常的信息查询，欢迎广大用户体验。详询4000-000-000。";		
		}
		this.noticeView.setText(Html.fromHtml(this.noticeText));
		
	}
	
	
	/**
	 * Opens the detail screen by class name through startActivityByProxy. It passes the category
	 * as categoryid, a one-element ids list and position 0 into that list, and does nothing when
	 * categoryId is blank.
	 */
	protected final void openCategory(){
		if(!StringUtil.isNullOrWhitespaces(this.categoryId)){
	        Bundle bundle = new Bundle();
	        bundle.putString("categoryid", this.categoryId);
	        bundle.putInt("position", 0);
	        List<String> ids = new ArrayList<String>();
	        ids.add(this.categoryId);
	        bundle.putSerializable("ids", (Serializable)ids);
	        this.startActivityByProxy("com.cmcc.wificity.police.home.cms.CQJWMesDetailsActivity", bundle);
		}
	}
	
	protected final void search(){
		// Whitespace-only input is rejected, but accepted text is passed on untrimmed, spaces
		// included.
		if(StringUtil.isNullOrWhitespaces(this.searchInput.getText().toString())){
			Toast.makeText(context, "请输入正确的关键字!", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent target = new Intent(this.context, HomeSearchActivity.class);
		target.putExtra("keyword", this.searchInput.getText().toString());
		this.startActivity(target);
		// Zero animations make the switch to the search screen instant; HomeSearchActivity also
		// closes without animation on back.
		this.getActivity().overridePendingTransition(0,0);
		
	}
}
