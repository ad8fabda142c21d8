/*
 * Holds process-wide statics: the application context, a lazily opened greenDAO session, and a
 * string-keyed object map used to pass values between screens. onCreate resets the session and the
 * map, then sets up device info and the HTTP helper with the context, so getContext returns null
 * until onCreate has run.
 */
package com.quarivia.yht.base;

import android.app.Application;
import android.content.Context;

import com.quarivia.dao.DaoMaster;
import com.quarivia.dao.DaoSession;
import com.quarivia.yht.Constants;
import com.quarivia.yht.util.DeviceInfoUtil;
import com.quarivia.yht.util.HttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用全局: 上下文, 数据库会话, 内存数据
 */
public class BaseApplication extends Application {

    private static Context context;
    private static DaoSession daoSession;
    private static Map<String, Object> dataMap = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        daoSession = null;
        dataMap.clear();
        DeviceInfoUtil.init(context);
        HttpUtil.getInstance(context);
    }

    public static Context getContext() {
        return context;
    }

    // 获取数据库会话
    public static DaoSession getDaoSession(Context context) {
        // The first request opens a writable database named Constants.DB_NAME and creates the
        // session, and every later call reuses that session.
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, Constants.DB_NAME, null);
            daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
        }
        return daoSession;
    }

    public static void setData(String key, Object value) {
        dataMap.put(key, value);
    }

    // 不存在的数据返回空字符串
    public static Object getData(String key) {
        Object value = dataMap.get(key);
        // A key stored with a null value also returns "", so callers cannot tell it apart from a
        // key that is absent.
        return value == null ? "" : value;
    }

    public static void removeData(String key) {
        dataMap.remove(key);
    }
}
