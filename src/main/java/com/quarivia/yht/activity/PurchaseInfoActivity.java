/*
 * Shows a paged list of purchase orders fetched over HTTP. Pulling down reloads from page one, and
 * pulling up appends the next page. requestData builds the page and size query. On success its
 * handler appends rows to the shared purchaseInfoList and refreshes the adapter. On failure it
 * rolls back the page counter and shows the network error layout. Tapping the error layout retries
 * from page one, and the back area finishes the activity.
 */
package com.quarivia.yht.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
import com.quarivia.yht.adapter.PurchaseInfoAdapter;
import com.quarivia.yht.bean.PurchaseInfo;
import com.quarivia.yht.util.HttpResponseHandler;
import com.quarivia.yht.util.HttpUtil;
import com.quarivia.yht.util.StringUtil;
import com.quarivia.yht.util.ToastUtil;
import com.quarivia.yht.view.EmptyLayout;
import com.quarivia.yht.view.pulltorefresh.library.PullToRefreshBase;
import com.quarivia.yht.view.pulltorefresh.library.PullToRefreshListView;
import com.quarivia.yht.view.swipeback.SwipeBackActivity;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PurchaseInfoActivity extends SwipeBackActivity {
    @Bind(R.id.common_back_relativeLayout)
    RelativeLayout commonBackRelativeLayout;
    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView mPullRefreshListView;
    @Bind(R.id.error_layout)
    EmptyLayout mErrorLayout;
    PurchaseInfoAdapter purchaseInfoAdapter;
    /**
     * Rows gathered across every loaded page, and the adapter is handed this same list after each
     * successful append.
     */
    private List<PurchaseInfo.DataBean> purchaseInfoList = new ArrayList<PurchaseInfo.DataBean>();
    ListView todayTradeListView;
    /**
     * One-based page number, shared by the pull-up listener and requestData; a reload resets it to
     * 1.
     */
    int pageIndex = 1;
    int pageSize = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_info);
        ButterKnife.bind(this);

        commonBackRelativeLayout.setOnClickListener(this);
        mErrorLayout.setOnClickListener(this);
        // BOTH turns on pull-down and pull-up together, each routed to its own callback below.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                requestData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Incremented before the request so the query asks for the next page. If a request
                // for page 2 fails, onFailure drops it back to 1, and the next pull-up asks for 2
                // again.
                pageIndex++;
                requestData(false);
            }
        });

        todayTradeListView = mPullRefreshListView.getRefreshableView();
        TextView emptyView = new TextView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        emptyView.setLayoutParams(layoutParams);
        emptyView.setText("暂无数据");
        emptyView.setVisibility(View.GONE);
        ((ViewGroup) todayTradeListView.getParent()).addView(emptyView);
        todayTradeListView.setEmptyView(emptyView);
        // 2: loading
        mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);

        // Created here but attached to the list only in onSuccess, on a reload that returns data.
        purchaseInfoAdapter = new PurchaseInfoAdapter();
        requestData(true);
        ActivityManager.getActivityManager().addActivity(new WeakReference<Activity>(this));
    }

    //获取采购列表数据
    private void requestData(final boolean isClear) {
        // A reload empties the accumulated rows and restarts paging, so the first request always
        // asks for page 1.
        if (isClear) {
            purchaseInfoList.clear();
            pageIndex = 1;
            pageSize = 15;
        }

        StringBuffer url = new StringBuffer(StringUtil.getApiDomain("api/PurchaseOrder/List"));
        // With pageIndex 2 and pageSize 15, this appends "?page=2&size=15".
        url.append("?page=").append(pageIndex).append("&size=").append(pageSize);


        HttpUtil.get(url.toString(), new HttpResponseHandler(this, PurchaseInfoActivity.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                // Also ends the pull animation, which must stop whether or not the page has rows.
                setLastUpdatedLabel();

                PurchaseInfo purchaseInfo = gson.fromJson(responseString, PurchaseInfo.class);
                // An empty page appends nothing, and the toast appears only on load-more, where
                // pageIndex is above 1.
                if (purchaseInfo.getData().size() > 0) {
                    purchaseInfoList.addAll(purchaseInfo.getData());
                    purchaseInfoAdapter.setPurchaseInfoList(purchaseInfoList);
                    purchaseInfoAdapter.notifyDataSetChanged();
                    // setAdapter is needed only on a reload; appends reuse the same list, so
                    // notifyDataSetChanged is enough.
                    if (isClear) {
                        todayTradeListView.setAdapter(purchaseInfoAdapter);
                    }
                } else {
                    if (pageIndex > 1) {
                        ToastUtil.showShort("已加载全部数据！");
                    }
                }

                // 4: hide the error layout
                mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // 加载下一页失败: 下次上拉仍加载这一页
                if (!isClear) {
                    pageIndex--;
                }
                // setLastUpdatedLabel is not reached on failure, so the refresh indicator is
                // stopped here instead.
                mPullRefreshListView.onRefreshComplete();
                // 1: network error
                mErrorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            }
        });
    }

    private void setLastUpdatedLabel() {
        // Formats the current time with both date and time and abbreviated names, for the pull
        // header's last-updated text.
        String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        mPullRefreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        mPullRefreshListView.onRefreshComplete();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.common_back_relativeLayout:
                finish();
                break;
            case R.id.error_layout:
                // Switches the error layout to the loading state before retrying from page one.
                mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                requestData(true);
                break;
            default:
                break;
        }
    }
}
