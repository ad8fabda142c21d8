/*
 * Shows the user's purchases as a tabbed pager. onCreate looks up the tab strip, pager and error
 * layout, builds a ViewPageFragmentAdapter over the support fragment manager, sets the off-screen
 * page limit, then registers nine tabs. Each tab is a UserPurchaseFragment that receives its own
 * status key through an arguments bundle. The back bar finishes the activity.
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
import com.quarivia.yht.fragment.UserPurchaseFragment;
import com.quarivia.yht.view.EmptyLayout;
import com.quarivia.yht.view.PagerSlidingTabStrip;

import java.lang.ref.WeakReference;

public class UserPurchaseActivity extends BaseActivity {

    protected PagerSlidingTabStrip mTabStrip;

    protected ViewPager mViewPager;

    protected ViewPageFragmentAdapter mTabsAdapter;

    protected EmptyLayout mErrorLayout;

    protected RelativeLayout commonBackRelativeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewpager_my_purchase);

        mTabStrip = (PagerSlidingTabStrip) findViewById(R.id.pager_tabstrip);
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mErrorLayout = (EmptyLayout) findViewById(R.id.error_layout);
        // The adapter is created before onSetupTabAdapter because the tabs are added to it, and it
        // is tied to both the strip and the pager.
        mTabsAdapter = new ViewPageFragmentAdapter(getSupportFragmentManager(), mTabStrip, mViewPager);

        commonBackRelativeLayout = (RelativeLayout) findViewById(R.id.common_back_relativeLayout);

        // With nine tabs and a limit of 3, sitting on tab 0 keeps tabs 1 to 3 alive, and tab 4
        // onward is created only when the user moves closer to it.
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
     * 初始化标签页，每页按采购状态过滤
     */
    protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {
        // Titles are taken by position, so the resource array needs at least nine entries or
        // indexing throws; entry i labels tab i, and each tab also gets a fixed tag string.
        String[] titles = getResources().getStringArray(R.array.my_purchase_viewpager_arrays);
        // The first tab passes an empty key, so its fragment receives "" under "bundle_key"
        // instead of a status code.
        adapter.addTab(titles[0], "all", UserPurchaseFragment.class,
                getBundle(""));
        adapter.addTab(titles[1], "non-audit", UserPurchaseFragment.class,
                getBundle("20000"));
        adapter.addTab(titles[2], "standardized", UserPurchaseFragment.class,
                getBundle("30000"));
        adapter.addTab(titles[3], "non-bidding", UserPurchaseFragment.class,
                getBundle("40000"));
        adapter.addTab(titles[4], "bidding", UserPurchaseFragment.class,
                getBundle("50000"));
        adapter.addTab(titles[5], "generated", UserPurchaseFragment.class,
                getBundle("70000"));
        adapter.addTab(titles[6], "paid", UserPurchaseFragment.class,
                getBundle("85000"));
        adapter.addTab(titles[7], "completed", UserPurchaseFragment.class,
                getBundle("90000"));
        // Tabs appear in the order added. This last tab's key is lower than the two before it, so
        // tab position does not follow key order.
        adapter.addTab(titles[8], "void", UserPurchaseFragment.class,
                getBundle("80000"));
    }

    /**
     * A fresh Bundle per tab means no two fragments share arguments. "bundle_key" is the name
     * under which each fragment gets its key.
     */
    private Bundle getBundle(String key) {
        Bundle bundle = new Bundle();
        bundle.putString("bundle_key", key);
        return bundle;
    }

    /**
     * Protected, so a subclass can override the page limit; it is called before the tabs are
     * added.
     */
    protected void setScreenPageLimit() {
        mViewPager.setOffscreenPageLimit(3);
    }


}
