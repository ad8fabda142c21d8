/*
 * Shows the user's supply listings as a tabbed pager. onCreate finds the tab strip, pager and
 * error layout, builds a ViewPageFragmentAdapter over the support fragment manager, sets the
 * off-screen limit, then adds three UserSupplyFragment tabs. Each tab receives a status key in its
 * arguments bundle. The back bar finishes the activity.
 */
package com.quarivia.yht.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
import com.quarivia.yht.adapter.ViewPageFragmentAdapter;
import com.quarivia.yht.base.BaseActivity;
import com.quarivia.yht.fragment.UserSupplyFragment;
import com.quarivia.yht.view.EmptyLayout;
import com.quarivia.yht.view.PagerSlidingTabStrip;

import java.lang.ref.WeakReference;

public class UserSupplyActivity extends BaseActivity {

    protected PagerSlidingTabStrip mTabStrip;

    protected ViewPager mViewPager;

    protected ViewPageFragmentAdapter mTabsAdapter;

    protected EmptyLayout mErrorLayout;

    protected RelativeLayout commonBackRelativeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewpager_my_supply);

        mTabStrip = (PagerSlidingTabStrip) findViewById(R.id.pager_tabstrip);
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mErrorLayout = (EmptyLayout) findViewById(R.id.error_layout);
        // The adapter is created before tabs are added to it, and it binds the strip and the pager
        // together.
        mTabsAdapter = new ViewPageFragmentAdapter(getSupportFragmentManager(), mTabStrip, mViewPager);

        commonBackRelativeLayout = (RelativeLayout) findViewById(R.id.common_back_relativeLayout);

        // With only three tabs, a limit of 3 covers every page from any position, so each created
        // tab fragment is kept.
        setScreenPageLimit();

        // 初始化标签页
        onSetupTabAdapter(mTabsAdapter);

        //点击返回键
        commonBackRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    /**
     * 初始化标签页，每页按供应状态过滤
     */
    protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {
        // The array needs at least three entries, read by position. The listing tab sends "1" and
        // the next tab sends "0", so tab order is not key order; the first tab sends "".
        String[] titles = getResources().getStringArray(R.array.my_supply_viewpager_arrays);
        adapter.addTab(titles[0], "all", UserSupplyFragment.class,
                getBundle(""));
        adapter.addTab(titles[1], "listing", UserSupplyFragment.class,
                getBundle("1"));
        adapter.addTab(titles[2], "non-audit", UserSupplyFragment.class,
                getBundle("0"));

    }

    /**
     * A fresh Bundle per tab holds the key under "bundle_key", the name under which the fragment
     * receives it.
     */
    private Bundle getBundle(String key) {
        Bundle bundle = new Bundle();
        bundle.putString("bundle_key", key);
        return bundle;
    }

    /**
     * Protected, so subclasses may override it; it is called before onSetupTabAdapter.
     */
    protected void setScreenPageLimit() {
        mViewPager.setOffscreenPageLimit(3);
    }


}
