/*
 * Static helpers for login state, navigation, device checks and a locally cached system
 * dictionary, most of which read or write the private "app_pref" preferences file. Dictionary sync
 * is a two-step chain: updateSystemDictionary asks the server for the current dictionary version,
 * and only on a mismatch does getSystemDictionary download the full dictionary, rebuild the local
 * tables through DbUtil and then store the new version. onTimeRefresh and updateLastTimeRefresh
 * work as a pair on a caller-chosen key, so the same key must be passed to both.
 */
package com.quarivia.yht.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;

import com.quarivia.yht.activity.LoginActivity;
import com.quarivia.yht.base.BaseApplication;
import com.quarivia.yht.bean.DataVersion;
import com.quarivia.yht.bean.SystemDictionary;
import com.google.gson.Gson;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class GeneralUtil {

    /**
     * One Gson instance shared by both dictionary response handlers for parsing JSON bodies.
     */
    private static Gson gson = new Gson();

    // 是否已登录公用方法
    public static boolean isLogin() {
        // Reads the flag that login code elsewhere is expected to write to "app_pref"; a missing
        // key counts as logged out.
        SharedPreferences sharedPreferences = BaseApplication.getContext().getSharedPreferences("app_pref", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("isLogin", false);
    }

    // 跳转到登录页面公用方法
    public static void showLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    // 判断网络是否有效公用方法
    public static boolean isNetWorkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) BaseApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The checks run left to right, so a null manager or a null active network returns false
        // before isAvailable is called.
        return connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isAvailable();
    }

    // 判断App是否在后台
    public static boolean isAppOnBackground() {
        ActivityManager activityManager = (ActivityManager) BaseApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
        if (!runningTasks.isEmpty())
            runningTasks.get(0).topActivity.getClassName();
        // Finds this app's own process by matching its name to the package name; if no entry
        // matches, the method falls through to false.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(BaseApplication.getContext().getPackageName())) {
                //表示比较重要的后台运行程序
                return appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND
                        || appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE_PRE_26;
            }
        }
        return false;
    }

    // 隐藏键盘公用方法
    public static void hideKeyboard(Context context) {
        // The context must be an Activity, or the cast throws; nothing happens when no view
        // currently holds focus.
        if (((Activity) context).getCurrentFocus() != null)
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    // 打开GPS设置界面
    public static void openGPSSettings(Activity activity) {
        // Only opens the settings screen when the GPS provider is off; when it is on, the method
        // does nothing.
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // 通过GPS卫星定位，定位级别可以精确到街
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            //打开，不做任何操作
        } else {
            //没有开，提示开启GPS开关
            ToastUtil.showShort("请开启GPS开关");
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // Request code 0 is what the calling activity will see in onActivityResult when the
            // user comes back from settings.
            activity.startActivityForResult(intent, 0);
        }
    }

    // 更新应用系统字典版本号公用方法
    public static void updateSystemDictionary() {
        HttpUtil.get(StringUtil.getApiDomain("api/Common/GetDicVersion"), new TextHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                DataVersion dataVersion = gson.fromJson(responseString, DataVersion.class);
                // The version is compared as an exact string, so any difference, higher or lower,
                // triggers a full download.
                if (dataVersion != null) {
                    SharedPreferences sharedPreferences = BaseApplication.getContext().getSharedPreferences(
                            "app_pref", Context.MODE_PRIVATE);
                    String existVersion = sharedPreferences.getString("data_version", "");
                    if(!existVersion.equals(dataVersion.getData().getVersion())) {
                        // Passes the server's version along so it is saved only after the new
                        // dictionary has been stored.
                        getSystemDictionary(dataVersion.getData().getVersion());
                    }
                }
            }

            // Failures are ignored and the stored version stays unchanged, so the next call checks
            // again.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }
        });
    }

    // 获取应用系统字典表公用方法, 保存成功后记下它的版本号
    public static void getSystemDictionary(final String version) {
        HttpUtil.get(StringUtil.getApiDomain("api/Common/GetSysBaseDictionary"), new TextHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                SystemDictionary systemDictionary = gson.fromJson(responseString, SystemDictionary.class);
                if (systemDictionary != null) {
                    // Clears the existing tables first so the inserts below replace the old
                    // dictionary instead of adding duplicate rows.
                    DbUtil.getInstance().deleteAllData();
                    // Each dictionary list from the response goes to its own DbUtil insert; a new
                    // list must be added here as well as in SystemDictionary.
                    DbUtil.getInstance().addRegionLists(systemDictionary.getData().getRegions());
                    DbUtil.getInstance().addProvinceLists(systemDictionary.getData().getProvinces());
                    DbUtil.getInstance().addCityLists(systemDictionary.getData().getCities());
                    DbUtil.getInstance().addLevelOneCategoryLists(systemDictionary.getData().getLevelOneCategories());
                    DbUtil.getInstance().addLevelTwoCategoryLists(systemDictionary.getData().getLevelTwoCategories());
                    DbUtil.getInstance().addKindLists(systemDictionary.getData().getKinds());
                    DbUtil.getInstance().addPayTypeLists(systemDictionary.getData().getPay_kind_dic());
                    DbUtil.getInstance().addPriceTypeLists(systemDictionary.getData().getPrice_type_dic());
                    DbUtil.getInstance().addSupplyTypeLists(systemDictionary.getData().getSupply_type_dic());
                    DbUtil.getInstance().addLogisticsMajorBusinessLists(systemDictionary.getData().getLogistics_major_business_dic());
                    DbUtil.getInstance().addLogisticsTransportTypeLists(systemDictionary.getData().getLogistics_type_dic());
                    DbUtil.getInstance().addPurityRangeLists(systemDictionary.getData().getPurity_range_dic());
                    DbUtil.getInstance().addOriginAddressLists(systemDictionary.getData().getOrigin_address_filter_dic());
                    DbUtil.getInstance().addLiduRangeLists(systemDictionary.getData().getLidu_range_dic());
                    DbUtil.getInstance().addProductGradeLists(systemDictionary.getData().getProduct_grade_dic());
                    DbUtil.getInstance().addQualityGradeLists(systemDictionary.getData().getQuality_grade_dic());
                    DbUtil.getInstance().addPackingMannerLists(systemDictionary.getData().getPacking_manner_dic());
                    // The version is written last, so if any insert throws, the old version stays
                    // and the next update check downloads everything again.
                    SharedPreferences.Editor editor = BaseApplication.getContext().getSharedPreferences(
                            "app_pref", Context.MODE_PRIVATE).edit();
                    editor.putString("data_version", version);
                    // commit writes synchronously, so the new version is on disk before the
                    // callback returns.
                    editor.commit();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }
        });
    }

    // 判断距上次刷新是否已超过刷新间隔公用方法
    public static boolean onTimeRefresh(String prefKey) {
        String currentTime = StringUtil.getCurrentTime();
        SharedPreferences sharedPreferences = BaseApplication.getContext().getSharedPreferences(
                "app_pref", Context.MODE_PRIVATE);
        String lastRefreshTime = sharedPreferences.getString(prefKey, "");
        // Returns true only when the difference is strictly greater than 600; exactly 600 returns
        // false, so no refresh happens yet. The current time goes in the second argument and the
        // stored time in the first.
        return StringUtil.calDateDifferent(lastRefreshTime, currentTime) > 600;
    }

    // 更新最后一次刷新时间公用方法
    public static void updateLastTimeRefresh(String prefKey, String time) {
        SharedPreferences sharedPreferences = BaseApplication.getContext().getSharedPreferences(
                "app_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(prefKey, time);
        // Saves the time as given, so it must use the same format that onTimeRefresh compares
        // against StringUtil.getCurrentTime.
        editor.commit();
    }

}
