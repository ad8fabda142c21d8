/*
 * Shows a paged list of news items loaded from api/News/GetNewsList, with pull-down to reload from
 * page 1 and pull-up to append the next page. Both gestures, the first load and a tap on the error
 * layout all go through requestData. requestData reads and changes the shared pageIndex and
 * newsList. The adapter is handed that same list, and the item click handler indexes into it to
 * open the item's url in CommonWebViewActivity. mErrorLayout shows loading before a request, hides
 * after a success and shows an error after a failure.
 */
package com.quarivia.yht.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
import com.quarivia.yht.adapter.NewsAdapter;
import com.quarivia.yht.bean.News;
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

/**
 * 功能：热门资讯列表界面
 */
public class NewsListActivity extends SwipeBackActivity {
    @Bind(R.id.common_back_relativeLayout)// 返回
    RelativeLayout commonBackRelativeLayout;// 返回按钮
    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView mPullRefreshListView; // 刷新的ListView
    @Bind(R.id.error_layout)
    EmptyLayout mErrorLayout;

    /**
     * Holds every page loaded since the last clearing request; the adapter and the click handler
     * both read this one list.
     */
    private List<News.Data> newsList = new ArrayList<>();
    NewsAdapter newsAdapter;
    ListView newsListView;
    Intent intent;
    /**
     * Page numbers start at 1. A pull-up raises pageIndex before its request, a clearing request
     * resets it to 1, and a failed pull-up lowers it again.
     */
    int pageIndex = 1;
    int pageSize = 15;

    /**
     * 当Activity第一次被创建的时候，就会调用该方法，此方法中一般做一些初始化操作；
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news); // 加载界面
        ButterKnife.bind(this);
        commonBackRelativeLayout.setOnClickListener(this);
        mErrorLayout.setOnClickListener(this);
        // BOTH turns on both gestures: pull-down reloads from the start and pull-up fetches the
        // next page.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                requestData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The increment comes before the request so the URL asks for the next page: after
                // page 1 has loaded, a pull-up sends page=2.
                pageIndex++;
                requestData(false);
            }
        });
        newsListView = mPullRefreshListView.getRefreshableView();
        newsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(NewsListActivity.this, CommonWebViewActivity.class);
                intent.putExtra("title", "热门资讯");
                // Row numbers are shifted down by one, so row 1 maps to newsList index 0.
                intent.putExtra("url", newsList.get(position - 1).getUrl());
                startActivity(intent);
            }
        });

        // The "暂无数据" text is added next to the list inside the list's parent and centred there.
        // The ListView then shows or hides it depending on whether its adapter has items.
        TextView emptyView = new TextView(this);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        emptyView.setLayoutParams(lp);
        emptyView.setText("暂无数据");
        emptyView.setVisibility(View.GONE);
        ((ViewGroup) newsListView.getParent()).addView(emptyView);
        newsListView.setEmptyView(emptyView);

        // 2: 加载中
        mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        newsAdapter = new NewsAdapter();
        // The first load clears the list, so the adapter is attached to the ListView when it
        // succeeds.
        requestData(true);

        // A weak reference lets the manager track this activity without keeping it alive.
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    /**
     * 请求数据
     */
    private void requestData(final boolean isClear) {
        // A clearing request empties the list and resets paging before the URL is built, so a
        // reload always asks for page=1.
        if (isClear) {
            newsList.clear();
            pageIndex = 1;
            pageSize = 15;
        }
        StringBuffer url = new StringBuffer(StringUtil.getApiDomain("api/News/GetNewsList"));
        // With the default values this builds "...?page=1&size=15".
        url.append("?page=").append(pageIndex).append("&size=").append(pageSize);
        HttpUtil.get(url.toString(), new HttpResponseHandler(this, NewsListActivity.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                // Stamps the refresh time and ends the refresh gesture before parsing, so the
                // spinner also stops when the page comes back empty.
                setLastUpdatedLabel();
                News news = gson.fromJson(responseString, News.class);
                // An empty page leaves the list unchanged. The "all data loaded" toast appears
                // only past page 1.
                if (news.getData().size() > 0) {
                    newsList.addAll(news.getData());
                    newsAdapter.setNewsList(newsList);
                    newsAdapter.notifyDataSetChanged();
                    // The adapter is attached only after a clearing load; appended pages rely on
                    // notifyDataSetChanged. If a clearing load returns no items, the adapter is
                    // not attached here.
                    if (isClear) newsListView.setAdapter(newsAdapter);
                } else {
                    if (pageIndex > 1) ToastUtil.showShort("已加载全部数据！");
                }
                // 4: 隐藏
                mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // 加载下一页失败: 下次上拉仍加载这一页
                if (!isClear) pageIndex--;
                // The gesture must be ended here as well, because setLastUpdatedLabel only runs on
                // success.
                mPullRefreshListView.onRefreshComplete();
                // 1: 加载失败
                mErrorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            }
        });
    }

    /**
     * 更新刷新的时间
     */
    private void setLastUpdatedLabel() {
        // Formats the current time with both date and time, all parts abbreviated.
        String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        mPullRefreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);// 设置下拉刷新的时间
        mPullRefreshListView.onRefreshComplete();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.common_back_relativeLayout://返回
                finish();
                break;
            case R.id.error_layout://加载失败
                // Tapping the error layout shows the loading state again and reloads from page 1.
                mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                requestData(true);
                break;
        }
    }
}
