/*
 * Displays a fixed layout whose only handled control is the back bar, which finishes the activity.
 * It registers itself with ActivityManager when it is created.
 */
package com.quarivia.yht.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
import com.quarivia.yht.view.swipeback.SwipeBackActivity;

import java.lang.ref.WeakReference;

/**
 * 融资材料
 */
public class FinanceMaterialsActivity extends SwipeBackActivity {

    RelativeLayout commonBackRelativeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_materials);

        commonBackRelativeLayout = (RelativeLayout) findViewById(R.id.common_back_relativeLayout);
        // Without this registration, taps on the back bar would never reach onClick.
        commonBackRelativeLayout.setOnClickListener(this);
        // 添加当前Activity到堆栈管理
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    @Override
    public void onClick(View view) {
        // The base onClick runs first, and ids other than the back bar do nothing here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.common_back_relativeLayout:
                finish();
                break;
        }
    }
}
