/*
 * Serves as the financing home screen, routing each tap to another screen. Three areas open the
 * introduction, flow and materials screens. Four buttons each open FinanceApplyActivity with a
 * different Constants.APPLY_* value under "apply_key", which that form later sends as
 * financingMode. The activity also registers itself with ActivityManager through a weak reference.
 */
package com.quarivia.yht.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.Constants;
import com.quarivia.yht.R;
import com.quarivia.yht.view.swipeback.SwipeBackActivity;

import java.lang.ref.WeakReference;

/**
 * 融资首页
 */
public class FinanceHomeActivity extends SwipeBackActivity {

    @Bind(R.id.common_back_relativeLayout)
    RelativeLayout commonBackRelativeLayout;
    @Bind(R.id.finance_introduction_relativelayout)
    RelativeLayout financeIntroductionRelativelayout;
    @Bind(R.id.finance_flow_relativelayout)
    RelativeLayout financeFlowRelativelayout;
    @Bind(R.id.finance_materials_relativelayout)
    RelativeLayout financeMaterialsRelativelayout;
    @Bind(R.id.finance_yskbl_button)
    Button financeYskblButton;
    @Bind(R.id.finance_ddrz_button)
    Button financeDdrzButton;
    @Bind(R.id.finance_cdzyrz_button)
    Button financeCdzyrzButton;
    @Bind(R.id.finance_fast_button)
    Button financeFastButton;
    /**
     * Reused by every branch of onClick; each tap replaces it with a new Intent before it is
     * started.
     */
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_home);
        ButterKnife.bind(this);

        // All eight views share this activity as their listener, and onClick tells them apart by
        // id.
        commonBackRelativeLayout.setOnClickListener(this);
        financeIntroductionRelativelayout.setOnClickListener(this);
        financeFlowRelativelayout.setOnClickListener(this);
        financeMaterialsRelativelayout.setOnClickListener(this);

        financeYskblButton.setOnClickListener(this);
        financeDdrzButton.setOnClickListener(this);
        financeCdzyrzButton.setOnClickListener(this);
        financeFastButton.setOnClickListener(this);
        // 添加当前Activity到堆栈管理
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.common_back_relativeLayout:
                finish();
                break;
            case R.id.finance_introduction_relativelayout:
                intent = new Intent(this, FinanceIntroductionActivity.class);
                startActivity(intent);
                break;
            // Opens the flow form with no "apply_key" extra, unlike the four apply buttons below.
            case R.id.finance_flow_relativelayout:
                intent = new Intent(this, FinanceFlowActivity.class);
                startActivity(intent);
                break;
            case R.id.finance_materials_relativelayout:
                intent = new Intent(this, FinanceMaterialsActivity.class);
                startActivity(intent);
                break;
            // Each of the four buttons opens the same apply form and differs only in the Constants
            // value placed under "apply_key".
            case R.id.finance_yskbl_button:
                intent = new Intent(this, FinanceApplyActivity.class);
                intent.putExtra("apply_key", Constants.APPLY_YSKBL);
                startActivity(intent);
                break;
            case R.id.finance_ddrz_button:
                intent = new Intent(this, FinanceApplyActivity.class);
                intent.putExtra("apply_key", Constants.APPLY_DDRZ);
                startActivity(intent);
                break;
            case R.id.finance_cdzyrz_button:
                intent = new Intent(this, FinanceApplyActivity.class);
                intent.putExtra("apply_key", Constants.APPLY_CDZYRZ);
                startActivity(intent);
                break;
            // The fast button also goes to FinanceApplyActivity, not to FinanceFlowActivity, with
            // Constants.APPLY_FAST as its mode.
            case R.id.finance_fast_button:
                intent = new Intent(this, FinanceApplyActivity.class);
                intent.putExtra("apply_key", Constants.APPLY_FAST);
                startActivity(intent);
                break;
        }
    }
}
