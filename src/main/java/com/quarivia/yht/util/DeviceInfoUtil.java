/*
 * Keeps the device's Android ID and model in static fields for global use; init must run once with
 * a context before DEVICE_ID holds a real value.
 */
package com.quarivia.yht.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * 设备信息
 */
public class DeviceInfoUtil {

    // 设备唯一标识
    public static String DEVICE_ID = "";
    // 设备型号
    public static String MODEL_NUMBER = Build.MODEL;

    public static void init(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        DEVICE_ID = androidId == null ? "" : androidId;
        MODEL_NUMBER = Build.MODEL;
    }
}
