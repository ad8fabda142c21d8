/*
 * Hosts three fragment tabs (home, supply, me) in a FragmentTabHost, plus two header links that
 * open the quotation and spot-price screens. Before building the layout it resets the stored
 * last-refresh time of each tab. It also publishes the tab host under fragmentTabHost in
 * BaseApplication's shared data, so code without access to this activity can reach it.
 */
package com.quarivia.yht.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.view.View;

import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.Constants;
import com.quarivia.yht.R;
import com.quarivia.yht.base.BaseActivity;
import com.quarivia.yht.base.BaseApplication;
import com.quarivia.yht.fragment.HomeFragment;
import com.quarivia.yht.fragment.MeFragment;
import com.quarivia.yht.fragment.SupplyFragment;
import com.quarivia.yht.util.GeneralUtil;

import java.lang.ref.WeakReference;

/**
 * 主界面: 首页, 供应(第1页, 搜索后切换到此), 我的
 */
public class MainActivity extends BaseActivity {

    private FragmentTabHost fragmentTabHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //新的主界面各页都先加载一次, 之后才按定时刷新
        for (String key : new String[]{Constants.LAST_TIME_HOME, Constants.LAST_TIME_SUPPLY, Constants.LAST_TIME_ME}) {
            // Stores an empty string as the last refresh time for each key. This runs before the
            // tabs are added, so the fragments they create read the reset value.
            GeneralUtil.updateLastTimeRefresh(key, "");
        }
        setContentView(R.layout.activity_main);
        fragmentTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // setup must run before addTab; the tab fragments go into realtabcontent.
        fragmentTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        // The tabs are added in this order, so home, supply and me take indexes 0, 1 and 2 and are
        // also reachable by these tags.
        fragmentTabHost.addTab(fragmentTabHost.newTabSpec("home").setIndicator("首页"), HomeFragment.class, null);
        fragmentTabHost.addTab(fragmentTabHost.newTabSpec("supply").setIndicator("找煤"), SupplyFragment.class, null);
        fragmentTabHost.addTab(fragmentTabHost.newTabSpec("me").setIndicator("我的"), MeFragment.class, null);
        BaseApplication.setData("fragmentTabHost", fragmentTabHost);
        findViewById(R.id.main_quotation_textView).setOnClickListener(this);
        findViewById(R.id.main_spot_textView).setOnClickListener(this);
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.main_quotation_textView://行情报价
                startActivity(new Intent(this, QuotationActivity.class));
                break;
            case R.id.main_spot_textView://现货价格
                startActivity(new Intent(this, SpotMarketActivity.class));
                break;
        }
    }
}
