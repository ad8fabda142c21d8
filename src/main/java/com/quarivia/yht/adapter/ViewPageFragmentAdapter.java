/*
 * Keeps an ordered list of tab entries (title, fragment class, arguments) and serves them to a
 * ViewPager and its PagerSlidingTabStrip. The constructor sets this adapter on the pager and binds
 * the strip to the pager, and tabs are then added one at a time with addTab. getItem builds a
 * page's fragment from its class name when the pager first asks for that page.
 */
package com.quarivia.yht.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.quarivia.yht.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签页适配器：绑定ViewPager和标签栏，每页一个Fragment
 */
public class ViewPageFragmentAdapter extends FragmentPagerAdapter {

    private final Context mContext;
    private final PagerSlidingTabStrip mTabStrip;
    private final List<ViewPageInfo> mTabs = new ArrayList<>();

    public ViewPageFragmentAdapter(FragmentManager fm, PagerSlidingTabStrip tabStrip, ViewPager pager) {
        super(fm);
        mContext = pager.getContext();
        mTabStrip = tabStrip;
        pager.setAdapter(this);
        mTabStrip.setViewPager(pager);
    }

    /**
     * 添加标签页
     *
     * @param title 标签标题
     * @param tag   标签标识
     * @param clss  页面Fragment类
     * @param args  页面参数
     */
    public void addTab(String title, String tag, Class<?> clss, Bundle args) {
        // The tag argument is not stored, so a tab is known only by its position and title.
        mTabs.add(new ViewPageInfo(title, clss, args));
        notifyDataSetChanged();
        mTabStrip.notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        ViewPageInfo info = mTabs.get(position);
        // Fragment.instantiate creates the class through its public no-argument constructor and
        // sets args as its arguments, so each page class must provide such a constructor.
        return Fragment.instantiate(mContext, info.clss.getName(), info.args);
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position).title;
    }

    static class ViewPageInfo {
        final String title;
        final Class<?> clss;
        final Bundle args;

        ViewPageInfo(String title, Class<?> clss, Bundle args) {
            this.title = title;
            this.clss = clss;
            this.args = args;
        }
    }
}
