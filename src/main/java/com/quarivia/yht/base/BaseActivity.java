/*
 * Base activity that gives subclasses a shared Gson instance and the LogUtil singleton. It acts as
 * a View.OnClickListener, and subclasses override its empty onClick and requestData.
 */
package com.quarivia.yht.base;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.gson.Gson;
import com.quarivia.yht.util.LogUtil;

/**
 * Activity基类
 */
public class BaseActivity extends FragmentActivity implements View.OnClickListener {

    protected Gson gson = new Gson();
    protected LogUtil logUtil = LogUtil.getInstance();

    @Override
    public void onClick(View v) {
    }

    // 请求界面数据, 由子类实现
    public void requestData() {
    }
}
