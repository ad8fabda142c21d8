/*
 * Shows server responses from async text HTTP requests as toasts: on success, the JSON "message"
 * field or, if the body is not JSON, the raw body. Failures are mapped from the status code to
 * fixed messages or the body's message. A 401 while logged in also clears the stored login flag,
 * resets the "last_time_me" refresh value, removes the "token" header and passes the activity and
 * class name to UserInterceptor.jumpToActivity before finishing the activity.
 */
package com.quarivia.yht.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.quarivia.yht.base.BaseApplication;
import com.quarivia.yht.util.LoginIntercept.UserInterceptor;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Http请求回调公用方法
 */
public class HttpResponseHandler extends TextHttpResponseHandler {
    /**
     * Used only in the 401 branch, for the header removal, the jump and finish().
     */
    private Activity activity;
    private Class clz;

    public HttpResponseHandler(Activity activity, Class clz) {
        this.activity = activity;
        this.clz = clz;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        if (StringUtil.isNotEmpty(responseString)) {
            try {
                JSONObject jsonObject = new JSONObject(responseString);
                if (jsonObject.has("message") && StringUtil.isNotEmpty(jsonObject.getString("message"))) {
                    ToastUtil.showShort(jsonObject.getString("message"));
                }
            } catch (JSONException e) {
                // A body that is not JSON, such as "OK", is shown as the toast text itself.
                ToastUtil.showShort(responseString);
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // Status 0 is treated as a connection timeout.
        if (statusCode == 0) {
            ToastUtil.showShort("连接超时，请稍后重试");
        } else if (500 == statusCode) {
            ToastUtil.showShort("服务异常，请稍后重试");
        } else if (401 == statusCode) {
            // A 401 when not logged in shows nothing at all.
            if (GeneralUtil.isLogin()) {
                ToastUtil.showShort("登录信息过时，请重新登录");
                SharedPreferences sharedPreferences = BaseApplication.getContext().getSharedPreferences(
                        "app_pref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("isLogin", false);
                // apply() saves the flag in the background without blocking the UI thread.
                editor.apply();
                GeneralUtil.updateLastTimeRefresh("last_time_me", "");
                HttpUtil.getInstance(activity).removeHeader("token");
                // 跳转到登录页面
                UserInterceptor.jumpToActivity(activity, clz.getName(), null);
                // The current activity is finished after the jump, so it is not left behind the
                // next screen.
                activity.finish();
            }
        } else if (StringUtil.isNotEmpty(responseString)) {
            try {
                JSONObject jsonObject = new JSONObject(responseString);
                if (jsonObject.has("message") && StringUtil.isNotEmpty(jsonObject.getString("message"))) {
                    ToastUtil.showShort(jsonObject.getString("message"));
                } else {
                    ToastUtil.showShort("连接失败，请稍后重试");
                }
            } catch (JSONException e) {
                ToastUtil.showShort(responseString);
            }
        } else {
            ToastUtil.showShort("连接失败，请稍后重试");
        }
    }

}
