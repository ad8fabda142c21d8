/*
 * Base fragment giving subclasses a Gson instance, the LogUtil singleton and an empty onClick to
 * override, so a fragment can register itself as a click listener.
 */
package com.quarivia.yht.base;

import android.support.v4.app.Fragment;
import android.view.View;

import com.google.gson.Gson;
import com.quarivia.yht.util.LogUtil;

/**
 * Fragment基类
 */
public class BaseFragment extends Fragment implements View.OnClickListener {

    protected Gson gson = new Gson();
    protected LogUtil logUtil = LogUtil.getInstance();

    @Override
    public void onClick(View v) {
    }
}
