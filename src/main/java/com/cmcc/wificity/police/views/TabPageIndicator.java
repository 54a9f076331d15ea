/*
 * Shows a horizontally scrollable row of tabs, one per title, with one marked selected. setTitle
 * stores the titles and rebuilds the row through notifyDataSetChanged, which inflates a TabView
 * per title and reapplies the selection. setCurrentItem marks the chosen child and posts a
 * TabScrollRunnable for it, keeping only the newest one pending. onMeasure sets mMaxTabWidth,
 * which each TabView reads to cap its own width. While enable is false, all touch input is
 * dropped.
 */
package com.cmcc.wificity.police.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcc.wificity.police.R;

public class TabPageIndicator extends HorizontalScrollView{
	
	/**
	 * Width cap in pixels for a single tab, recomputed on every measure; -1 means no cap.
	 */
	int mMaxTabWidth;
	
	private int mSelectedTabIndex;
	
	private String[] titles;

    private LayoutInflater mInflater;
	
    private View.OnClickListener mTabClickListener;
    	
    private LinearLayout mTabLayout;
    
    //Runnable remove callback
    Runnable mTabSelector;
    /**
     * Latest pending scroll runnable, kept so it can be removed before a new one is posted and
     * when the view is detached.
     */
    OnTabChangeListener mListener;
    
	boolean enable = true;
	
	public TabPageIndicator(Context context) {
        this(context, null);
    }
	
	 public TabPageIndicator(Context context, AttributeSet attrs) {
	        super(context, attrs);
	        
	        mTabClickListener = new TabClickListener(this);

	        setHorizontalScrollBarEnabled(false);

	        mInflater = LayoutInflater.from(context);
	        
	        mTabLayout = new LinearLayout(getContext());
	        addView(mTabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
	    }

	 private void addTab(String title, int index){
		 // The inflated layout must have a TabView root holding a TextView with id
		 // android.R.id.text1, which init fills with the title.
		 final TabView tabView = (TabView)mInflater.inflate(R.layout.police_tab_indicator_layout, null);
		 tabView.init(this, title, index);
		 tabView.setFocusable(true);
		 tabView.setOnClickListener(mTabClickListener);
		 // Width 0 with weight 1 splits the row equally among the tabs; the per-tab cap still
		 // applies in TabView.onMeasure.
		 mTabLayout.addView(tabView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
	 }
	 
	 private void animateToTab(int position) {
	        final View tabView = mTabLayout.getChildAt(position);
	        // Removing the pending runnable first means only the most recent selection scrolls.
	        if (mTabSelector != null) {
	            removeCallbacks(mTabSelector);
	        }
	        mTabSelector = new TabScrollRunnable(this, tabView);
	        post(mTabSelector);
	    }
	 
	 
	 @Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Returning false while disabled stops both tab clicks and scrolling.
		return enable ? super.dispatchTouchEvent(ev):false;
	}

	public void notifyDataSetChanged(){
		  mTabLayout.removeAllViews();
		  // setTitle must have run first, since titles is null until then; with an empty array the
		  // index falls to -1 and no tab is selected.
		  int length = titles.length;
		  for(int i = 0; i < length; i++){
			  String name = titles[i];
			  addTab(name, i);
		  }
		  // An index past the last tab is clamped to the last tab.
		  if (mSelectedTabIndex >= length) {
			  mSelectedTabIndex = length - 1;
	      }
		  setCurrentItem(mSelectedTabIndex);
	      requestLayout();
	 }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTabSelector != null) {
            // Re-post the selector we saved
            post(mTabSelector);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTabSelector != null) {
            removeCallbacks(mTabSelector);
        }
    }

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	    final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
	    final boolean lockedExpanded = widthMode == MeasureSpec.EXACTLY;
	    // An exact width makes the scroll view fill its viewport, so the weighted tabs stretch
	    // across it instead of wrapping their content.
	    setFillViewport(lockedExpanded);

	    final int childCount = mTabLayout.getChildCount();
	    if (childCount > 1 && (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST)) {
            if (childCount > 2) {
                // Example: an exact or maximum width of 1000 px gives a 400 px cap with three or
                // more tabs and 500 px with two; a single tab or an unspecified width gets no cap.
                mMaxTabWidth = (int)(MeasureSpec.getSize(widthMeasureSpec) * 0.4f);
            } else {
                mMaxTabWidth = MeasureSpec.getSize(widthMeasureSpec) / 2;
            }
	    } else {
	        mMaxTabWidth = -1;
	    }

	    final int oldWidth = getMeasuredWidth();
	    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	    final int newWidth = getMeasuredWidth();

	    if (lockedExpanded && oldWidth != newWidth) {
	        // Recenter the tab display if we're at a new (scrollable) size.
	    	setCurrentItem(mSelectedTabIndex);
	    }
	}
	
	public void setCurrentItem(int item) {
        mSelectedTabIndex = item;
        final int tabCount = mTabLayout.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            final View child = mTabLayout.getChildAt(i);
            // An item outside 0 to tabCount-1 leaves every tab unselected and posts no scroll.
            final boolean isSelected = (i == item);
            child.setSelected(isSelected);
            if (isSelected) {
                animateToTab(item);
            }
        }
    }
	
	public void setOnTabChangeListener(OnTabChangeListener listener){
		mListener = listener;
	}

	public void setTabPageIndicatorEnable(boolean enable){
		this.enable = enable;
	}
	
	public void setTitle(String[] titles){
    	this.titles = titles;
    	notifyDataSetChanged();
    }

	public interface OnTabChangeListener{
		
	  public void tabChange(TabView tab);
	  
	}

	public static class TabView extends LinearLayout{

		private TabPageIndicator mParent;
		
		private int mIndex;

		public int getIndex() {
			return mIndex;
		}

		public TabView(Context context, AttributeSet attrs) {
			super(context, attrs);
		}
		
		@Override
		 public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

	        // Re-measure if we went beyond our maximum size.
	        if (mParent.mMaxTabWidth > 0 && getMeasuredWidth() > mParent.mMaxTabWidth) {
	            // mParent is set in init, which addTab calls before adding the view, so it is
	            // available here. Example: a tab measuring 520 px against a 400 px cap is measured
	            // again at exactly 400 px.
	            super.onMeasure(MeasureSpec.makeMeasureSpec(mParent.mMaxTabWidth, MeasureSpec.EXACTLY),
	                    heightMeasureSpec);
	        }
	    }
		
		public void init(TabPageIndicator parent, String title, int index) {
			mParent = parent;
			mIndex = index;
			TextView tv = (TextView) findViewById(android.R.id.text1);
			tv.setText(title);
	    }
	}
}
