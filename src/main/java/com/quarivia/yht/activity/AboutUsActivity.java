/*
 * Shows a static layout with a back bar that closes the screen, and registers itself with
 * ActivityManager so AppExit can finish it. Clicks reach the inherited onClick, which this class
 * extends by matching the back bar's id.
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
 * 关于我们
 */
public class AboutUsActivity extends SwipeBackActivity {

    RelativeLayout commonBackRelativeLayout;//返回

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        commonBackRelativeLayout = (RelativeLayout) findViewById(R.id.common_back_relativeLayout);
        // The activity itself is the listener, so the tap lands in onClick below.
        commonBackRelativeLayout.setOnClickListener(this);
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.common_back_relativeLayout:
                finish();
                break;
            default:
                break;
        }
    }
}
