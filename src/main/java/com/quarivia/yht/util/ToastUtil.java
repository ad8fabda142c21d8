/*
 * Shows short or long toasts through the application context, so callers need no activity and the
 * toast is not tied to one.
 */
package com.quarivia.yht.util;

import android.widget.Toast;

import com.quarivia.yht.base.BaseApplication;

/**
 * Toast提示
 */
public class ToastUtil {

    public static void showShort(String msg) {
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String msg) {
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
