/*
 * Abstract base for screens that page between fragments under a tab strip. onCreate inflates one
 * shared layout and binds the strip and pager to a single adapter. It then lets a subclass adjust
 * the pager and fill the adapter with tabs, makes the back area finish the screen, and registers
 * the activity with the activity manager.
 */
package com.quarivia.yht.base;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
import com.quarivia.yht.adapter.ViewPageFragmentAdapter;
import com.quarivia.yht.view.EmptyLayout;
import com.quarivia.yht.view.PagerSlidingTabStrip;

import java.lang.ref.WeakReference;

/**
 * ViewPager基类(翻页效果的Activity)
 */
public abstract class BaseViewPagerActivity extends BaseActivity {

	protected PagerSlidingTabStrip mTabStrip;
	protected ViewPager mViewPager;
	protected ViewPageFragmentAdapter mTabsAdapter;
	protected EmptyLayout mErrorLayout;
	protected RelativeLayout commonBackRelativeLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.base_viewpager_fragment);
		mTabStrip = (PagerSlidingTabStrip) findViewById(R.id.pager_tabstrip);
		mViewPager = (ViewPager) findViewById(R.id.pager);
		mErrorLayout = (EmptyLayout) findViewById(R.id.error_layout);
		mTabsAdapter = new ViewPageFragmentAdapter(
				getSupportFragmentManager(), mTabStrip, mViewPager);
		commonBackRelativeLayout =(RelativeLayout)findViewById(R.id.common_back_relativeLayout);
		// This runs before onSetupTabAdapter, so an override can set up mViewPager before any tab
		// is added.
		setScreenPageLimit();
		onSetupTabAdapter(mTabsAdapter);
		commonBackRelativeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// The WeakReference lets the activity be garbage-collected once it finishes, even while it
		// is still listed.
		ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
	}

	protected void setScreenPageLimit() {
	}

	protected abstract void onSetupTabAdapter(ViewPageFragmentAdapter adapter);

}
