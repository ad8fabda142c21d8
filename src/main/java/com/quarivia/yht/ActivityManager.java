/*
 * Keeps a process-wide stack of weak references to activities so that AppExit can finish every one
 * still alive and then kill the process. Activities register themselves from onCreate through the
 * lazily created singleton.
 */
package com.quarivia.yht;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Stack;

/**
 * 应用中Activity的管理类, 用于退出应用
 */
public class ActivityManager {

    private static ActivityManager activityManager;
    private Stack<WeakReference<? extends Activity>> activityStack = new Stack<>();

    public static ActivityManager getActivityManager() {
        if (activityManager == null)
            activityManager = new ActivityManager();
        return activityManager;
    }

    // 添加Activity到堆栈
    public void addActivity(WeakReference<? extends Activity> activity) {
        activityStack.add(activity);
    }

    // 结束所有Activity并退出应用
    public void AppExit() {
        // An entry whose activity has already been collected returns null from get and is skipped,
        // and so is one that is already finishing.
        for (WeakReference<? extends Activity> reference : activityStack) {
            Activity activity = reference.get();
            if (activity != null && !activity.isFinishing())
                activity.finish();
        }
        activityStack.clear();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
