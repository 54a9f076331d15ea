/*
 * Pager adapter over a fixed list of prebuilt views, where each page is the view itself and its
 * title comes from a parallel array.
 */
package com.cmcc.wificity.police.views;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

/**
 * 通用的viewpager adapter
 */
public class CommonPageAdapter extends PagerAdapter {
    private ArrayList<View> mView;
    private String[] titles;

    /**
     * @param context    上下文
     * @param mView      viewpager子view
     * @param titles     title
     */
    public CommonPageAdapter(Context context, ArrayList<View> mView,
                             String[] titles) {
        this.mView = mView;
        this.titles = titles;
    }

    /**
     * Removes the page view from the pager but keeps it in the list, so instantiateItem can add
     * the same view again.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public int getCount() {
        return mView.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must hold at least as many entries as mView, or this throws
        // ArrayIndexOutOfBoundsException for later pages.
        return titles[position];
    }

    /**
     * Returns the view itself as the page key, which isViewFromObject relies on.
     */
    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(mView.get(position));
        return mView.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison is enough because each key is the page view.
        return view == object;
    }

}
