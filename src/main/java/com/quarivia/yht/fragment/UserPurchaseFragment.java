/*
 * Shows the member's purchase requests as a paged pull-to-refresh list, filtered by the progress
 * value from the fragment arguments when one is given. onCreateView binds the views, wires both
 * pull directions and item taps, then loads page one. requestData builds the paged API URL, and
 * its async handler appends each page to purchaseList, the one list shared with the adapter.
 * Pulling down or tapping the error layout restarts from page one, and pulling up asks for the
 * next page. Tapping a request that has offers opens its offer screen.
 */
package com.quarivia.yht.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.R;
import com.quarivia.yht.activity.UserPurchaseActivity;
import com.quarivia.yht.activity.UserPurchaseOfferActivity;
import com.quarivia.yht.adapter.UserPurchaseAdapter;
import com.quarivia.yht.base.BaseFragment;
import com.quarivia.yht.bean.UserPurchase;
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
 * 采购管理
 */
public class UserPurchaseFragment extends BaseFragment {

    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView mPullRefreshListView;
    @Bind(R.id.error_layout)
    EmptyLayout mErrorLayout;

    ListView purchaseListView;
    private UserPurchaseAdapter userPurchaseAdapter;
    private String progress;
    /**
     * Backing list for the adapter: emptied on each reload and grown by each later page.
     */
    private List<UserPurchase.DataBean> purchaseList = new ArrayList<>();
    /**
     * One-based page number sent as the page parameter; a pull-up raises it before the call, and a
     * failed pull-up load lowers it again.
     */
    private int pageIndex = 1;
    private int pageSize = 15;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            progress = bundle.getString("bundle_key");
        }
        View rootView = inflater.inflate(R.layout.fragment_user_purchase, null);
        // Fills the @Bind fields through the generated binder, so it must run before mErrorLayout
        // or mPullRefreshListView is used below.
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
                // Raised before the request so the URL carries the new page. For example, after
                // page 2 has loaded this asks for page 3, and onFailure puts it back to 2 if that
                // load fails.
                pageIndex++;
                requestData(false);
            }
        });
        purchaseListView = mPullRefreshListView.getRefreshableView();
        purchaseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions are treated as one ahead of purchaseList indexes, so tapping
                // position 1 opens element 0.
                UserPurchase.DataBean data = purchaseList.get(position - 1);
                if (data.getOffer_list() != null && data.getOffer_list().size() > 0) {
                    Intent intent = new Intent(getActivity(), UserPurchaseOfferActivity.class);
                    // The whole DataBean goes in as the extra, so it must be Serializable or
                    // Parcelable for putExtra to accept it.
                    intent.putExtra("offer_list", data);
                    startActivity(intent);
                }
            }
        });
        // Created before the first request because every onSuccess passes the list to it.
        userPurchaseAdapter = new UserPurchaseAdapter();
        mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        requestData(true);
        return rootView;
    }

    /**
     * 获取网络数据
     */
    private void requestData(final boolean isClear) {
        if (isClear) {
            // A reload empties the shared list and restarts at page 1, so the response below
            // replaces the rows instead of extending them.
            purchaseList.clear();
            pageIndex = 1;
            pageSize = 15;
        }
        StringBuffer url = new StringBuffer(StringUtil.getApiDomain("api/Member/PurchaseList"));
        url.append("?page=").append(pageIndex).append("&size=").append(pageSize);
        if (StringUtil.isNotEmpty(progress)) {
            // Added only when progress is non-empty; without arguments progress stays null and the
            // URL has no progress parameter.
            url.append("&progress=" + progress);
        }
        HttpUtil.get(url.toString(), new HttpResponseHandler(getActivity(), UserPurchaseActivity.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                setLastUpdatedLabel();
                UserPurchase userPurchase = gson.fromJson(responseString, UserPurchase.class);
                purchaseList.addAll(userPurchase.getData());
                userPurchaseAdapter.setPurchaseList(purchaseList);
                userPurchaseAdapter.notifyDataSetChanged();
                if (isClear) {
                    // The adapter is attached only on a reload; later pages reach the screen
                    // through notifyDataSetChanged on the same list.
                    purchaseListView.setAdapter(userPurchaseAdapter);
                }
                // An empty page 1 shows the clickable no-data layout, while an empty later page
                // only tells the user that everything is loaded.
                if (userPurchase.getData().size() == 0) {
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
                // The refresh indicator must be stopped here as well, since setLastUpdatedLabel
                // runs only on success.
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
            // Tapping the error or no-data layout shows the loading state and reloads from page 1.
            case R.id.error_layout: {
                mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                requestData(true);
            }
            break;
        }
    }

}
