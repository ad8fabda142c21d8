/*
 * 百度定位SDK的替身 (stand-in for Baidu's location SDK, which runs neither on a JVM nor without Baidu's servers).
 * start() 在主线程把运行设置给出的位置交给监听者: 系统属性 yht.location.city, yht.location.latitude,
 * yht.location.longitude (测试用 System.setProperty, 运行时用 -D); 未设置城市时给出 TypeServerError.
 */
package com.baidu.location.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClientOption;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位服务
 */
public class LocationService {
    private List<BDLocationListener> listeners = new ArrayList<>();
    private Handler handler = new Handler(Looper.getMainLooper());

    public LocationService(Context context) {
    }

    public void registerListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * The option is ignored in this stub, so nothing set in it has any effect; Baidu's sample
     * service hands the option to its LocationClient.
     */
    public void setLocationOption(LocationClientOption option) {
    }

    public LocationClientOption getDefaultLocationClientOption() {
        return new LocationClientOption();
    }

    // 开始定位: 在主线程回调定位结果
    public void start() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                BDLocation location = getLocation();
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    // 读取运行设置中的位置
    private BDLocation getLocation() {
        BDLocation location = new BDLocation();
        String city = System.getProperty("yht.location.city");
        if (city != null) {
            location.setLocType(BDLocation.TypeNetWorkLocation);
            location.setCity(city);
            location.setLatitude(Double.parseDouble(System.getProperty("yht.location.latitude", "0")));
            location.setLongitude(Double.parseDouble(System.getProperty("yht.location.longitude", "0")));
        }
        return location;
    }
}
