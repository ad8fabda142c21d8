/*
 * Lists the member's self mall orders page by page in a pull-to-refresh list, filtered by the
 * status from the fragment arguments when one is given. Pulling down or tapping the error layout
 * calls requestData(true), which empties selfMallOrderList and asks for page one. Pulling up
 * raises pageIndex and appends the next page. Each async response is parsed, appended to the list
 * shared with the adapter, and decides whether the loading, no-data or error layout shows.
 */
package com.quarivia.yht.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.R;
import com.quarivia.yht.activity.UserSelfMallOrderActivity;
import com.quarivia.yht.adapter.UserSelfMallOrderAdapter;
import com.quarivia.yht.base.BaseFragment;
import com.quarivia.yht.bean.UserSelfMallOrder;
import com.quarivia.yht.util.HttpResponseHandler;
import com.quarivia.yht.util.HttpUtil;
import com.quarivia.yht.util.StringUtil;
import com.quarivia.yht.util.ToastUtil;
import com.quarivia.yht.view.EmptyLayout;
import com.quarivia.yht.view.pulltorefresh.library.PullToRefreshBase;
import com.quarivia.yht.view.pulltorefresh.library.PullToRefreshListView;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * 自营订单
 */
public class UserSelfMallOrderFragment extends BaseFragment {

    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView mPullRefreshListView;
    @Bind(R.id.error_layout)
    EmptyLayout mErrorLayout;

    ListView selfMallOrderListView;
    private UserSelfMallOrderAdapter userSelfMallOrderAdapter;
    private String status;
    /**
     * Shared with the adapter: holds every page loaded since the last reload.
     */
    private List<UserSelfMallOrder.DataBean> selfMallOrderList = new ArrayList<>();
    /**
     * One-based page last requested; it goes up on a pull-up and back down when that load fails.
     */
    private int pageIndex = 1;
    private int pageSize = 15 ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString("bundle_key");
        }
        View rootView = inflater.inflate(R.layout.fragment_user_self_mall_order, null);
        // Must run before the listener and mode setup below, because it fills mPullRefreshListView
        // and mErrorLayout.
        ButterKnife.bind(this, rootView);
        mErrorLayout.setOnClickListener(this);
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                requestData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The increment comes first so the URL asks for the following page. For example,
                // page 1 is loaded, so this requests page 2.
                pageIndex++;
                requestData(false);
            }
        });
        selfMallOrderListView = mPullRefreshListView.getRefreshableView();
        // Has to exist before any response arrives, since onSuccess gives it the list.
        userSelfMallOrderAdapter = new UserSelfMallOrderAdapter();
        mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        requestData(true);
        return rootView;
    }

    /**
     * 获取网络数据
     */
    private void requestData(final boolean isClear) {
        if (isClear) {
            // Emptying the list here, before the response, makes the reply the new first page
            // instead of an addition.
            selfMallOrderList.clear();
            pageIndex = 1;
            pageSize = 15 ;
        }
        StringBuffer url = new StringBuffer(StringUtil.getApiDomain("api/Member/SelfMallOrderList"));
        url.append("?page=").append(pageIndex).append("&size=").append(pageSize);
        if (StringUtil.isNotEmpty(status)) {
            // With no arguments, or an empty status, the URL carries only page and size.
            url.append("&status=" + status);
        }
        HttpUtil.get(url.toString(), new HttpResponseHandler(getActivity(), UserSelfMallOrderActivity.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                // Stops the pull indicator and records the refresh time whether or not the page
                // has rows.
                setLastUpdatedLabel();
                UserSelfMallOrder userSelfMallOrder = gson.fromJson(responseString, UserSelfMallOrder.class);
                selfMallOrderList.addAll(userSelfMallOrder.getData());
                userSelfMallOrderAdapter.setSelfMallOrderList(selfMallOrderList);
                userSelfMallOrderAdapter.notifyDataSetChanged();
                if (isClear) {
                    // Only a reload attaches the adapter; appended pages show through
                    // notifyDataSetChanged on the same list.
                    selfMallOrderListView.setAdapter(userSelfMallOrderAdapter);
                }
                // An empty reply on page 1 means no orders and shows the clickable no-data layout;
                // on a later page it means the end of the list and only shows a toast.
                if (userSelfMallOrder.getData().size() == 0) {
                    if (pageIndex == 1) {
                        mErrorLayout.setErrorType(EmptyLayout.NODATA_ENABLE_CLICK);
                    } else {
                        ToastUtil.showShort("已加载全部数据！");
                    }
                } else {
                    mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // 加载下一页失败: 下次上拉仍加载这一页
                if (!isClear) {
                    pageIndex--;
                }
                // The indicator is stopped here too, because the success path is the only place
                // that calls setLastUpdatedLabel.
                mPullRefreshListView.onRefreshComplete();
                mErrorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            }
        });
    }

    /**
     * 更新刷新时间
     */
    private void setLastUpdatedLabel() {
        String label = StringUtil.getCurrentTime();
        mPullRefreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        mPullRefreshListView.onRefreshComplete();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // A tap on the error layout shows loading and restarts from page 1 with the list
            // cleared.
            case R.id.error_layout: {
                mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                requestData(true);
            }
            break;
        }
    }
}
