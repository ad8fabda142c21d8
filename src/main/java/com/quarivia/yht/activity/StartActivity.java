/*
 * Splash screen that waits a fixed delay, then opens either a first-run guide or the main screen
 * and finishes itself. onCreate reads the stored first-run flag and token from private
 * preferences, adds the token as a header on the shared HTTP client, and schedules a delayed
 * message. The handler performs the switch and records that the first run is over.
 */
package com.quarivia.yht.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.util.GeneralUtil;
import com.quarivia.yht.util.HttpUtil;

public class StartActivity extends Activity {

    private static final int SWITCH_MAINACTIVITY = 1000;
    private static final int SWITCH_GUIDACTIVITY = 1001;

    private boolean isFirstEnter;
    /**
     * Handles both switch messages. The flag write after the switch runs for every message, so
     * from the next launch onward the guide is skipped.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SWITCH_MAINACTIVITY:
                    Intent intent = new Intent();
                    intent.setClass(StartActivity.this, MainActivity.class);
                    startActivity(intent);
                    StartActivity.this.finish();
                    break;
                case SWITCH_GUIDACTIVITY:
                    Intent intent1 = new Intent();
                    intent1.setClass(StartActivity.this, GuideActivity.class);
                    startActivity(intent1);
                    StartActivity.this.finish();
                    break;
            }
            SharedPreferences mSharedPreferences = getSharedPreferences("app_pref",MODE_PRIVATE);
            mSharedPreferences.edit().putString("first_enter","false").apply();
            super.handleMessage(msg);
        }

    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String firstEnter = getSharedPreferences("app_pref",MODE_PRIVATE).getString("first_enter", "");
        String token = getSharedPreferences("app_pref",MODE_PRIVATE).getString("token", "");
        HttpUtil.getInstance(this).addHeader("token", token);

        // Any value other than "false", in any letter case, counts as a first entry; this includes
        // the empty default on a fresh install, which routes to the guide.
        if(firstEnter.equalsIgnoreCase("false"))
            isFirstEnter = false;
        else
            isFirstEnter = true;

        delayedJumpToMain(1500);
    }

    private void delayedJumpToMain(int delayMillis) {
        GeneralUtil.updateSystemDictionary();
        if(isFirstEnter){
            mHandler.sendEmptyMessageDelayed(SWITCH_GUIDACTIVITY, delayMillis);
        } else{
            mHandler.sendEmptyMessageDelayed(SWITCH_MAINACTIVITY, delayMillis);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press, not an auto-repeat, exits the whole app and consumes the
        // event.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            ActivityManager.getActivityManager().AppExit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
