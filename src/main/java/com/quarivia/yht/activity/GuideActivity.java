/*
 * Shows the first-launch guide. When the enter button is pressed it starts MainActivity and
 * finishes itself, so pressing back on the main screen does not lead back to the guide.
 */
package com.quarivia.yht.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
import com.quarivia.yht.base.BaseActivity;

import java.lang.ref.WeakReference;

/**
 * 首次启动的引导页
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        findViewById(R.id.guide_enter_button).setOnClickListener(this);
        // Registered as well, so AppExit also covers a quit that happens before the button is
        // pressed.
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.guide_enter_button://立即体验
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }
}
