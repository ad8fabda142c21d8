/*
 * Shows a pull-to-refresh list of spot quotations fetched from a remote endpoint, with an overlay
 * for the loading and network-error states. onCreate wires the views and listeners, then starts
 * the first request; pulling the list or tapping the error overlay runs the request again. Each
 * request may reset the shared backing list. On success it flattens the JSON groups into that list
 * and hands it to the adapter; on failure it switches the overlay to its error state. Both
 * outcomes end the pull-to-refresh animation.
 */
package com.quarivia.yht.activity;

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
import com.quarivia.yht.adapter.SpotMarketAdapter;
import com.quarivia.yht.bean.Spot;
import com.quarivia.yht.util.HttpResponseHandler;
import com.quarivia.yht.util.HttpUtil;
import com.quarivia.yht.util.StringUtil;
import com.quarivia.yht.view.EmptyLayout;
import com.quarivia.yht.view.pulltorefresh.library.PullToRefreshBase;
import com.quarivia.yht.view.pulltorefresh.library.PullToRefreshListView;
import com.quarivia.yht.view.swipeback.SwipeBackActivity;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SpotMarketActivity extends SwipeBackActivity {

    @Bind(R.id.common_back_relativeLayout)
    RelativeLayout commonBackRelativeLayout;
    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView mPullRefreshListView;
    @Bind(R.id.error_layout)
    EmptyLayout mErrorLayout;
    /**
     * Group titles and their quotes share this list in display order, so its element type is
     * Object. The same instance is reused across requests rather than replaced.
     */
    private List<Object> spotMarketList = new ArrayList<Object>();
    ListView spotMarketListView;
    SpotMarketAdapter spotMarketAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spot_market);
        ButterKnife.bind(this);
        commonBackRelativeLayout.setOnClickListener(this);
        mErrorLayout.setOnClickListener(this);
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                requestData(true);
            }
        });
        spotMarketListView = mPullRefreshListView.getRefreshableView();
        // A hidden, centred placeholder is added to the list's parent and registered below as the
        // list's empty view, so the list widget shows it whenever the adapter has no rows.
        TextView emptyView = new TextView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        emptyView.setLayoutParams(layoutParams);
        emptyView.setText("暂无数据");
        emptyView.setVisibility(View.GONE);
        ((ViewGroup) spotMarketListView.getParent()).addView(emptyView);
        // The loading overlay stays up until the first response arrives; success hides it and
        // failure turns it into the error state.
        mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        spotMarketListView.setEmptyView(emptyView);
        spotMarketAdapter = new SpotMarketAdapter();
        requestData(true);
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    private void requestData(final boolean isClear) {
        // A true isClear resets the list before fetching, so new rows replace the old ones instead
        // of being appended; every caller here passes true.
        if(isClear) spotMarketList.clear();
        HttpUtil.get(StringUtil.getApiDomain("api/Quotation/Spot"), new HttpResponseHandler(this, SpotMarketActivity.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                // Stamps the pull header with the current time and ends the refresh animation
                // before the body is parsed.
                setLastUpdatedLabel();
                Spot spot = gson.fromJson(responseString, Spot.class);
                if (spot != null) {
                    // each group contributes its title row followed by its items
                    for (Spot.Data data : spot.getData()) {
                        spotMarketList.add(data.getTitle());
                        spotMarketList.addAll(data.getList());
                    }
                    // Example: two groups holding three and two quotes yield seven entries: title,
                    // three quotes, title, two quotes.
                    spotMarketAdapter.setSpotMarketList(spotMarketList);
                    spotMarketAdapter.notifyDataSetChanged();
                    // The adapter is attached only on a clearing load; otherwise
                    // notifyDataSetChanged above refreshes the rows.
                    if(isClear) spotMarketListView.setAdapter(spotMarketAdapter);
                }
                // Runs even when parsing yields null, so an empty body still dismisses the
                // overlay.
                mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // The failure path does not go through setLastUpdatedLabel, so the refresh
                // animation has to be ended here.
                mPullRefreshListView.onRefreshComplete();
                mErrorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            }
        });
    }

    private void setLastUpdatedLabel() {
        // Formats the current time as an abbreviated date and time in the device locale for the
        // header's last-updated text.
        String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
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
            case R.id.error_layout:
                // Tapping the error overlay shows loading again and restarts a clearing load, the
                // same path onCreate takes.
                mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                requestData(true);
                break;
            default:
                break;
        }
    }

}
