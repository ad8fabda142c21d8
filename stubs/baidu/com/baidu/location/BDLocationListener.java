/*
 * 百度定位SDK的替身 (stand-in for Baidu's location SDK, which runs neither on a JVM nor without Baidu's servers).
 */
package com.baidu.location;

/**
 * 定位结果回调
 */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
