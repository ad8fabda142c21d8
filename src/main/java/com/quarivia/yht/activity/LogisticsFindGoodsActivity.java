/*
 * Shows a paged list of logistics goods loaded by HTTP GET from api/Logistics/List, with pull-down
 * to reload and pull-up to fetch the next page. requestData builds the URL from the shared
 * pageIndex, pageSize and filter map. Its callback appends rows to goodsList, shows the total, and
 * moves the EmptyLayout between loading, no-data, error and hidden. The filter screen is started
 * for a result, and the map it returns replaces the filters before a fresh load from page 1.
 */
package com.quarivia.yht.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
import com.quarivia.yht.adapter.LogisticsGoodsAdapter;
import com.quarivia.yht.bean.LogisticsGoods;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogisticsFindGoodsActivity extends SwipeBackActivity{

    @Bind(R.id.common_back_relativeLayout)
    RelativeLayout commonBackRelativeLayout;
    @Bind(R.id.logistics_goods_filter_relativeLayout)
    RelativeLayout logisticsGoodsFilterRelativeLayout;
    @Bind(R.id.logistics_goods_amount_textView)
    TextView logisticsGoodsAmountTextView;
    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView mPullRefreshListView;
    @Bind(R.id.error_layout)
    EmptyLayout mErrorLayout;

    /**
     * Holds every row loaded since the last reset. Pages are appended here and the adapter is
     * handed this same list.
     */
    private List<LogisticsGoods.DataEntity.RowsEntity> goodsList = new ArrayList<LogisticsGoods.DataEntity.RowsEntity>();
    ListView shipInfoListView;
    Intent intent;

    /**
     * The page number is 1-based. Pull-up raises it before requesting, a failed next-page load
     * lowers it again, and a reset puts it back to 1.
     */
    int pageIndex = 1;
    int pageSize = 15;

    /**
     * These filter pairs come from the filter screen, and each one is added to the query string as
     * key=value. The map starts empty, so the first load has no filters.
     */
    private Map<String, Object> map = new HashMap<>();
    LogisticsGoodsAdapter logisticsGoodsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_goods);
        ButterKnife.bind(this);
        commonBackRelativeLayout.setOnClickListener(this);
        logisticsGoodsFilterRelativeLayout.setOnClickListener(this);

        // Mode BOTH turns on both gestures, which run the two callbacks below.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);

        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                requestData(true, true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the call. For example, 1 becomes 2 and the request
                // asks for page=2&size=15.
                ++pageIndex;
                requestData(false, true);
            }
        });

        shipInfoListView = mPullRefreshListView.getRefreshableView();

        // 2: loading state
        mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                requestData(true, false);
            }
        });

        // The adapter is created before the first request, since every success callback passes it
        // the list.
        logisticsGoodsAdapter = new LogisticsGoodsAdapter();
        requestData(true, false);

        // Add Activity to Activity mgr
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    /**
     * When isClear is true, the list is emptied and paging restarts at page 1; otherwise the next
     * page is appended. When pull is false, the full-screen loading state is shown, because no
     * pull indicator is showing progress.
     */
    private void requestData(final boolean isClear, boolean pull) {

        if (!pull) {
            mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }

        if (isClear) {
            goodsList.clear();
            pageIndex = 1;
            pageSize = 15;
        }

        StringBuffer url = new StringBuffer(StringUtil.getApiDomain("api/Logistics/List"));
        // The paging parameters always come first, and any filter pairs follow them.
        url.append("?page=").append(pageIndex).append("&size=").append(pageSize);

        for (Map.Entry<String, Object> entry : map.entrySet()) {

            url.append("&" + entry.getKey() + "=" + entry.getValue());
        }

        HttpUtil.get(url.toString(), new HttpResponseHandler(this, LogisticsFindGoodsActivity.class) {

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                // This also calls onRefreshComplete, which stops the pull indicator on every
                // success.
                setLastUpdatedLabel();
                LogisticsGoods logisticsGoods = gson.fromJson(responseString, LogisticsGoods.class);

                // The total from the server may be larger than the number of rows loaded so far.
                logisticsGoodsAmountTextView.setText(logisticsGoods.getData().getTotal() + "");
                goodsList.addAll(logisticsGoods.getData().getRows());
                logisticsGoodsAdapter.setGoodsList(goodsList);
                logisticsGoodsAdapter.notifyDataSetChanged();

                // The adapter is attached only on a reset load. Later pages only notify the
                // adapter it already has.
                if (isClear) {

                    shipInfoListView.setAdapter(logisticsGoodsAdapter);
                }

                // An empty page after page 1 means the end of the data was reached. pageIndex
                // stays advanced, so the next pull-up asks for the page after it.
                if (logisticsGoods.getData().getRows().size() == 0 && pageIndex > 1) {

                    ToastUtil.showShort("已加载全部数据！");
                }

                // 5: no data on first page, 4: hide the layout
                if (logisticsGoods.getData().getRows().size() == 0 && pageIndex == 1) {
                    mErrorLayout.setErrorType(EmptyLayout.NODATA_ENABLE_CLICK);
                } else {
                    // This branch runs when rows came back, and also for an empty later page,
                    // where the rows already loaded stay visible.
                    mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // 加载下一页失败: 下次上拉仍加载这一页
                if (!isClear) {
                    // This undoes the increment from pull-up, so the next pull-up asks for the
                    // same page again.
                    pageIndex--;
                }
                // Without this call the pull indicator would keep spinning after a failure.
                mPullRefreshListView.onRefreshComplete();
                // 1: network error
                mErrorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            }
        });
    }

    /**
     * The label uses the device's current time in an abbreviated date and time form. It runs on
     * success before the indicator is dismissed.
     */
    private void setLastUpdatedLabel() {
        String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        mPullRefreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        mPullRefreshListView.onRefreshComplete();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.common_back_relativeLayout:

                finish();
                break;
            case R.id.logistics_goods_filter_relativeLayout:

                intent = new Intent(this, LogisticsFindGoodsFilterActivity.class);
                // 0x1100 is the request code. onActivityResult checks the result code against the
                // same value.
                startActivityForResult(intent, 0x1100);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 0x1100 applies new filters. Any other result keeps the current
        // list and filters unchanged.
        if (resultCode == 0x1100) {

            // The returned map replaces the old filters completely. The reload then starts from
            // page 1 with the loading state shown.
            map = (Map<String, Object>) data.getExtras().get("map");
            requestData(true, false);
        }
    }
}
