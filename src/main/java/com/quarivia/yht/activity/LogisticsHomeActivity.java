/*
 * Shows the logistics home screen and routes taps on its rows to other screens. onCreate sets the
 * layout, binds the five row fields, registers the activity itself as their click listener and
 * records it in ActivityManager. onClick closes the screen for the back row or opens the
 * find-goods or deliver-goods screen. The enterprise and shipowner rows both open one shared
 * settle screen and tell it apart with an enter_type extra.
 */
package com.quarivia.yht.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
import com.quarivia.yht.view.swipeback.SwipeBackActivity;

import java.lang.ref.WeakReference;

/**
 * 物流首页
 */
public class LogisticsHomeActivity extends SwipeBackActivity {

    /**
     * Package-visible rather than private, because the binder assigns it directly.
     */
    @Bind(R.id.common_back_relativeLayout)
    RelativeLayout commonBackRelativeLayout;
    @Bind(R.id.logistics_home_find_goods_relativeLayout)
    RelativeLayout logisticsHomeFindGoodsRelativeLayout;
    @Bind(R.id.logistics_home_deliver_goods_relativeLayout)
    RelativeLayout logisticsHomeDeliverGoodsRelativeLayout;
    @Bind(R.id.logistics_home_enterprise_settle_relativeLayout)
    RelativeLayout logisticsHomeEnterpriseSettleRelativeLayout;
    @Bind(R.id.logistics_home_shipowner_settle_relativeLayout)
    RelativeLayout logisticsHomeShipownerSettleRelativeLayout;

    /**
     * Reused by every navigation branch, so it only ever holds the most recent intent.
     */
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_home);
        // Must follow setContentView, because the required lookups search the content view set on
        // the line above.
        ButterKnife.bind(this);
        // Listeners can only be set after binding, because until then these fields are null.
        commonBackRelativeLayout.setOnClickListener(this);
        logisticsHomeFindGoodsRelativeLayout.setOnClickListener(this);
        logisticsHomeDeliverGoodsRelativeLayout.setOnClickListener(this);
        logisticsHomeEnterpriseSettleRelativeLayout.setOnClickListener(this);
        logisticsHomeShipownerSettleRelativeLayout.setOnClickListener(this);
        // A weak reference lets the registry track this activity without keeping it from garbage
        // collection once it is destroyed.
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }


    @Override
    public void onClick(View view) {
        // The base class handling runs first for every tap, before this screen's own dispatch.
        super.onClick(view);
        // An id with no matching case falls through and does nothing.
        switch (view.getId()) {
            case R.id.common_back_relativeLayout:
                finish();
                break;
            case R.id.logistics_home_find_goods_relativeLayout:
                intent = new Intent(this, LogisticsFindGoodsActivity.class);
                startActivity(intent);
                break;
            case R.id.logistics_home_deliver_goods_relativeLayout:
                intent = new Intent(this, LogisticsDeliverGoodsActivity.class);
                startActivity(intent);
                break;
            case R.id.logistics_home_enterprise_settle_relativeLayout:
                //企业入驻
                intent = new Intent(this, LogisticsEnterpriseShipownerSettleActivity.class);
                // This value is the only thing that separates this branch from the shipowner
                // branch, which uses the same screen and key.
                intent.putExtra("enter_type", "企业");
                startActivity(intent);
                break;
            case R.id.logistics_home_shipowner_settle_relativeLayout:
                //船东（个人）入驻
                intent = new Intent(this, LogisticsEnterpriseShipownerSettleActivity.class);
                // Same target and key as the enterprise branch; only the value passed differs.
                intent.putExtra("enter_type", "个人");
                startActivity(intent);
                break;
        }
    }
}
