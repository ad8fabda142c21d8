/*
 * Shows a paged list of self-mall supply items loaded from the GetGoodsList API, together with the
 * total item count and total weight. Pulling down calls requestData with a reset to page 1;
 * pulling up advances pageIndex and appends the next page. The shared state is selfMallList, which
 * gathers rows across pages, and pageIndex and pageSize, which build each request URL. An
 * EmptyLayout overlay shows loading, error or no-data states; tapping it reloads from the first
 * page. Tapping a row opens the detail screen with that item's id.
 */
package com.quarivia.yht.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
import com.quarivia.yht.adapter.SelfMallAdapter;
import com.quarivia.yht.bean.SelfMall;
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

public class SelfMallSupplyActivity extends SwipeBackActivity {

    @Bind(R.id.common_back_relativeLayout)
    RelativeLayout commonBackRelativeLayout;
    @Bind(R.id.self_mall_supply_amount_textView)
    TextView selfMallSupplyAmountTextView;
    @Bind(R.id.self_mall_supply_total_textView)
    TextView selfMallSupplyTotalTextView;
    @Bind(R.id.self_mall_supply_guide_relativeLayout)
    RelativeLayout selfMallSupplyGuideRelativeLayout;

    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView mPullRefreshListView;
    @Bind(R.id.error_layout)
    EmptyLayout mErrorLayout;

    /**
     * Rows from every loaded page in display order; the adapter is given this same list.
     */
    private List<SelfMall.DataBean.RowsBean> selfMallList = new ArrayList<>();
    ListView selfMallListView;
    SelfMallAdapter selfMallAdapter;
    /**
     * 1-based page number; raised before a pull-up request and lowered again if that request
     * fails.
     */
    int pageIndex = 1;
    int pageSize = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_mall_supply);
        ButterKnife.bind(this);

        commonBackRelativeLayout.setOnClickListener(this);
        selfMallSupplyGuideRelativeLayout.setOnClickListener(this);

        // 设置刷新模式为双向刷新，下拉刷新、上拉加载更多都可用
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        // 设置监听PullToRefresh Listener
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                requestData(true, true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // For example, with page 1 shown, this asks for page 2; if that fails, onFailure
                // puts it back to 1, so the next pull-up retries page 2.
                pageIndex += 1;
                requestData(false, true);
            }
        });
        selfMallListView = mPullRefreshListView.getRefreshableView();
        selfMallListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position is shifted by one to skip the header row: position 1 maps to
                // selfMallList index 0.
                SelfMall.DataBean.RowsBean selfMall = selfMallList.get(i - 1);//header
                Intent intent = new Intent(SelfMallSupplyActivity.this, SelfMallSupplyDetailActivity.class);
                intent.putExtra("supply_id", "" + selfMall.getId());
                startActivity(intent);
            }
        });
        // Shows the loading state until the first response arrives.
        mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData(true, false);
            }
        });

        // The adapter is created before the first request but is attached to the list only in
        // onSuccess when isClear is true.
        selfMallAdapter = new SelfMallAdapter();
        requestData(true, false);

        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    /**
     * isClear drops loaded rows and resets paging to page 1, size 15. When pull is false, the
     * full-screen loading overlay is shown, because no pull gesture is showing its own indicator.
     */
    private void requestData(final boolean isClear, boolean pull) {
        if (!pull) {
            mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
        if (isClear) {
            selfMallList.clear();
            pageIndex = 1;
            pageSize = 15;
        }
        StringBuffer stringBuffer = new StringBuffer(StringUtil.getApiDomain("api/SelfMall/GetGoodsList"));
        // For the first page, this appends "?page=1&size=15" to the endpoint.
        stringBuffer.append("?page=").append(pageIndex).append("&size=").append(pageSize);
        HttpUtil.get(stringBuffer.toString(), new HttpResponseHandler(this, SelfMallSupplyActivity.class) {

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                setLastUpdatedLabel();
                // The body is parsed into SelfMall; the totals in the header are overwritten on
                // every page.
                SelfMall selfMall = gson.fromJson(responseString, SelfMall.class);
                selfMallSupplyAmountTextView.setText("" + selfMall.getData().getTotal());
                selfMallSupplyTotalTextView.setText("" + selfMall.getData().getOnline_total_weight()+"吨");
                selfMallList.addAll(selfMall.getData().getRows());
                selfMallAdapter.setSelfMallList(selfMallList);
                selfMallAdapter.notifyDataSetChanged();
                // The adapter is set again only on a reset; for appended pages,
                // notifyDataSetChanged is enough.
                if (isClear)
                    selfMallListView.setAdapter(selfMallAdapter);
                // An empty page after the first one ends loading with a notice. pageIndex is not
                // rolled back here, so the next pull-up asks for the following page.
                if (selfMall.getData().getRows().size() == 0 && pageIndex > 1)
                    ToastUtil.showShort("已加载全部数据！");
                // An empty first page shows the clickable no-data state; any other result hides
                // the overlay.
                if (selfMall.getData().getRows().size() == 0 && pageIndex == 1)
                    mErrorLayout.setErrorType(EmptyLayout.NODATA_ENABLE_CLICK);
                else
                    mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // 加载下一页失败: 下次上拉仍加载这一页
                if (!isClear)
                    pageIndex--;
                // Only the success path ends refresh through setLastUpdatedLabel, so failure must
                // stop the pull indicator here.
                mPullRefreshListView.onRefreshComplete();
                mErrorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            }
        });
    }

    /**
     * 加载完毕，更新时间戳
     */
    private void setLastUpdatedLabel() {
        // The label shows the abbreviated current date and time in the pull header.
        String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        mPullRefreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // 加载完毕，结束刷新状态
        mPullRefreshListView.onRefreshComplete();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Back closes the screen; the guide row opens the shared web-view activity with a title
        // and page URL in its extras.
        switch (view.getId()) {
            case R.id.common_back_relativeLayout:
                finish();
                break;
            case R.id.self_mall_supply_guide_relativeLayout:
                Intent intent = new Intent(this, CommonWebViewActivity.class);
                intent.putExtra("title", "商城说明");
                intent.putExtra("url", "http://wx.supplier.example/selfmall/Introduction");
                startActivity(intent);
                break;
        }
    }
}
