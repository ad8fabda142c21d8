/*
 * Shows a shop screen with a horizontal strip of VIP companies from api/Company/VipList above a
 * pull-to-refresh list of the selected company's supplies, loaded page by page from
 * api/SupplyOrder/CompanySupplyList. onCreate wires the views and calls initCompanyVip, which
 * selects the first company and calls requestData. Tapping a strip item switches companyId and
 * reloads from page 1. requestData and its callbacks share companyVipSupplyList, pageIndex and
 * companyId, and replies for a company that is no longer selected are dropped. The error layout
 * doubles as a retry button and reloads either the companies or the supplies, depending on whether
 * a company was ever chosen.
 */
package com.quarivia.yht.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
import com.quarivia.yht.adapter.CompanyVipSupplyAdapter;
import com.quarivia.yht.adapter.HorizontalScrollViewAdapter;
import com.quarivia.yht.bean.CompanyVip;
import com.quarivia.yht.bean.CompanyVipSupply;
import com.quarivia.yht.util.HttpResponseHandler;
import com.quarivia.yht.util.HttpUtil;
import com.quarivia.yht.util.StringUtil;
import com.quarivia.yht.util.ToastUtil;
import com.quarivia.yht.view.CompanyVipHorizontalScrollView;
import com.quarivia.yht.view.EmptyLayout;
import com.quarivia.yht.view.pulltorefresh.library.PullToRefreshBase;
import com.quarivia.yht.view.pulltorefresh.library.PullToRefreshListView;
import com.quarivia.yht.view.swipeback.SwipeBackActivity;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 商铺
 */
public class CompanyVipActivity extends SwipeBackActivity {

    @Bind(R.id.common_back_relativeLayout)
    RelativeLayout commonBackRelativeLayout;
    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView mPullRefreshListView;
    @Bind(R.id.company_vip_gallery)
    LinearLayout companyVipGallery;
    @Bind(R.id.company_vip_horizontalScrollView)
    CompanyVipHorizontalScrollView companyVipHorizontalScrollView;
    @Bind(R.id.error_layout)
    EmptyLayout mErrorLayout;

    /**
     * Taken from the pull-to-refresh wrapper in onCreate rather than bound, so it is null until
     * then.
     */
    ListView companyVipSupplyListView;
    /**
     * Holds every page loaded so far for the current company; the adapter is handed this same
     * list, so clearing or appending here changes what it shows.
     */
    private List<CompanyVipSupply.DataBean> companyVipSupplyList = new ArrayList<CompanyVipSupply.DataBean>();
    private List<CompanyVip.DataBean> companyVipList = new ArrayList<CompanyVip.DataBean>();
    CompanyVipSupplyAdapter companyVipSupplyAdapter;
    Intent intent;
    /**
     * Page numbers start at 1; a pull-up raises this before its request and a failed pull-up
     * lowers it again.
     */
    int pageIndex = 1;
    int pageSize = 15;
    private HorizontalScrollViewAdapter horizontalScrollViewAdapter;
    /**
     * Stays null until the VIP list loads with at least one entry; onClick tests for null to
     * choose which request to retry.
     */
    String companyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_vip);
        ButterKnife.bind(this);
        commonBackRelativeLayout.setOnClickListener(this);
        mErrorLayout.setOnClickListener(this);

        // With both directions enabled, pulling down reloads page 1 and pulling up loads the next
        // page.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshListView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        requestData(true);
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // Raised before the request so the URL carries the next page, e.g. after
                        // page 1 has loaded, a pull-up asks for page=2.
                        pageIndex++;
                        requestData(false);
                    }
                });
        companyVipSupplyListView = mPullRefreshListView.getRefreshableView();
        companyVipSupplyListView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // The list's positions count one row ahead of the data, so position 1 maps
                        // to index 0 of the loaded supplies.
                        CompanyVipSupply.DataBean companyVipSupply = companyVipSupplyList
                                .get(position - 1);
                        Intent intent = new Intent(CompanyVipActivity.this,
                                SupplyDetailActivity.class);
                        intent.putExtra("supply_id", companyVipSupply.getId() + "");
                        startActivity(intent);
                    }
                });
        // Created empty here; it is attached to the list only by a clearing requestData once its
        // reply arrives.
        companyVipSupplyAdapter = new CompanyVipSupplyAdapter();

        // 初始化商铺
        initCompanyVip();
        // Registered through a WeakReference, so the manager's entry does not keep this activity
        // alive.
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    private void initCompanyVip() {
        HttpUtil.get(StringUtil.getApiDomain("api/Company/VipList"), new HttpResponseHandler(
                this, CompanyVipActivity.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);

                CompanyVip companyVip = gson.fromJson(responseString, CompanyVip.class);
                // Replaces the list wholesale; if it is empty, companyId stays null and no supply
                // request is made.
                companyVipList = companyVip.getData();
                if (companyVipList.size() > 0) {
                    horizontalScrollViewAdapter = new HorizontalScrollViewAdapter(CompanyVipActivity.this,
                            companyVipList);
                    // The first company is selected by default, and requestData(true) then loads
                    // its page 1.
                    companyId = companyVipList.get(0).getCompanyid().toString();
                    requestData(true);

                    companyVipHorizontalScrollView
                            .setOnItemClickListener(new CompanyVipHorizontalScrollView.OnItemClickListener() {
                                @Override
                                public void onClick(View view, int position) {
                                    // Ignores taps on positions beyond the loaded companies.
                                    if (position < companyVipList.size()) {
                                        companyId = companyVipList.get(position).getCompanyid().toString();
                                        requestData(true);

                                        // Restyles the tapped item's label to mark it as selected.
                                        TextView textView = (TextView) view.findViewById(R.id.company_vip_gallery_item_textView);
                                        textView.setTextColor(getResources().getColor(R.color.blue_deep));
                                        textView.setBackgroundResource(R.drawable.viewpager_sliding_bg);
                                    }
                                }
                            });
                    companyVipHorizontalScrollView.initDatas(horizontalScrollViewAdapter);
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString,
                                  Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // Stops the pull indicator and shows the network error; because companyId is still
                // null, tapping it calls initCompanyVip again.
                mPullRefreshListView.onRefreshComplete();
                mErrorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            }
        });
    }

    private void requestData(final boolean isClear) {
        // Captured at request time so the callbacks can compare it with the current selection,
        // e.g. if company A's page is in flight when B is tapped, A's reply sees "A" != "B" and is
        // ignored.
        final String requestCompanyId = companyId;
        // A clearing request empties the loaded supplies and resets paging before the URL is
        // built, so the reply starts a fresh list.
        if (isClear) {
            mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            companyVipSupplyList.clear();
            pageIndex = 1;
            pageSize = 15;
        }
        StringBuffer url = new StringBuffer(
                StringUtil.getApiDomain("api/SupplyOrder/CompanySupplyList"));
        // Produces, for example, ?page=1&size=15&companyId=<selected id>.
        url.append("?page=").append(pageIndex).append("&size=").append(pageSize);
        url.append("&companyId=").append(companyId);
        HttpUtil.get(url.toString(), new HttpResponseHandler(this,
                CompanyVipActivity.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                // 已换了商铺: 丢下前一个商铺的回复
                if (!TextUtils.equals(requestCompanyId, companyId)) {
                    return;
                }

                // Besides setting the label, this ends the refresh animation for every accepted
                // reply.
                setLastUpdatedLabel();

                CompanyVipSupply companyVipSupply = gson.fromJson(responseString, CompanyVipSupply.class);
                companyVipSupplyList.addAll(companyVipSupply.getData());
                companyVipSupplyAdapter.setSupplyList(companyVipSupplyList);
                companyVipSupplyAdapter.notifyDataSetChanged();
                // The adapter is set only on a clearing load, which scrolls the list back to the
                // top; appended pages rely on notifyDataSetChanged alone.
                if (isClear) {
                    companyVipSupplyListView
                            .setAdapter(companyVipSupplyAdapter);
                }

                // An empty page 1 means the company has no supplies and shows a clickable no-data
                // layout; an empty later page only shows a toast.
                if (companyVipSupply.getData().size() == 0) {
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
            public void onFailure(int statusCode, Header[] headers,
                                  String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                if (!TextUtils.equals(requestCompanyId, companyId)) {
                    return;
                }
                // 加载下一页失败: 下次上拉仍加载这一页
                if (!isClear) {
                    pageIndex--;
                }
                // Ends the pull animation so the user can retry by pulling or by tapping the error
                // layout.
                mPullRefreshListView.onRefreshComplete();
                mErrorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            }
        });
    }

    //上拉刷新信息
    private void setLastUpdatedLabel() {
        // Formats the current time with date and time, both abbreviated, for the pull header.
        String label = DateUtils.formatDateTime(
                getApplicationContext(),
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);

        mPullRefreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(
                label);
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
                // 商铺未加载成功时重新加载商铺
                if (companyId == null) {
                    initCompanyVip();
                } else {
                    // Reloads the selected company's supplies from page 1.
                    requestData(true);
                }
                break;
            default:
                break;
        }
    }
}
