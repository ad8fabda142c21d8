/*
 * Shows a paged, searchable and sortable list of supply orders, fetched over HTTP and appended
 * into one adapter. Every load goes through requestData, which builds the URL from pageIndex,
 * pageSize, the keyword q and the extra parameters in map, then fills supplyList on success. Pull
 * gestures, the keyboard search action, sort clicks, timed reloads in onResume and advanced search
 * results all feed requestData with different clear and pull flags. Sort state is held in three
 * direction flags plus a sorter entry in map, and setSortArrow redraws the sort bar after each
 * successful load. isActivityResult links onActivityResult, onResume and onPause so that a
 * returned advanced search is not overwritten by a timed reload.
 */
package com.quarivia.yht.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.R;
import com.quarivia.yht.activity.AdvancedSearchActivity;
import com.quarivia.yht.activity.MainActivity;
import com.quarivia.yht.activity.SupplyDetailActivity;
import com.quarivia.yht.adapter.SupplyAdapter;
import com.quarivia.yht.base.BaseApplication;
import com.quarivia.yht.base.BaseFragment;
import com.quarivia.yht.bean.Supply;
import com.quarivia.yht.util.GeneralUtil;
import com.quarivia.yht.util.HttpResponseHandler;
import com.quarivia.yht.util.HttpUtil;
import com.quarivia.yht.util.StringUtil;
import com.quarivia.yht.util.ToastUtil;
import com.quarivia.yht.view.ClearAutoCompleteText;
import com.quarivia.yht.view.EmptyLayout;
import com.quarivia.yht.view.pulltorefresh.library.PullToRefreshBase;
import com.quarivia.yht.view.pulltorefresh.library.PullToRefreshListView;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 供应Fragment
 */
public class SupplyFragment extends BaseFragment {
    /**
     * These fields are filled by ButterKnife in onCreateView and stay null until then; the
     * listeners and request callbacks below dereference them.
     */
    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView mPullRefreshListView;
    @Bind(R.id.error_layout)
    EmptyLayout mErrorLayout;
    @Bind(R.id.supply_sort_default_textView)
    TextView sortDefaultView;
    @Bind(R.id.supply_sort_purity_textView)
    TextView sortPurityView;
    @Bind(R.id.supply_sort_weight_textView)
    TextView sortWeightView;
    @Bind(R.id.supply_sort_price_textView)
    TextView sortPriceView;

    @Bind(R.id.supply_search_editText)
    ClearAutoCompleteText supplySearchEditText;
    @Bind(R.id.supply_advanced_search_textView)
    TextView supplyAdvancedSearchTextView;
    @Bind(R.id.supply_sort_purity_imageView)
    ImageView supplySortPurityImageView;
    @Bind(R.id.supply_sort_purity_relativeLayout)
    RelativeLayout supplySortPurityRelativeLayout;
    @Bind(R.id.supply_sort_weight_imageView)
    ImageView supplySortWeightImageView;
    @Bind(R.id.supply_sort_weight_relativeLayout)
    RelativeLayout supplySortWeightRelativeLayout;
    @Bind(R.id.supply_sort_price_imageView)
    ImageView supplySortPriceImageView;
    @Bind(R.id.supply_sort_price_relativeLayout)
    RelativeLayout supplySortPriceRelativeLayout;

    // 供应列表
    private List<Supply.DataBean> supplyList = new ArrayList<>();
    // 供应列表适配器
    private SupplyAdapter supplyAdapter;
    // 供应列表控件
    ListView supplyListView;
    /**
     * Extra query parameters appended to every list request. A sort click puts one sorter entry,
     * the default sort and the timed reload clear the map, and an advanced search result replaces
     * the whole map.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * Inflated only on the first onCreateView call and returned again on later ones.
     */
    private View view;
    /**
     * One-based page number. Pull-up increments it before requesting, a failed append decrements
     * it back, and any clearing request resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * Reset to 15 on every clearing request and not changed anywhere else here.
     */
    private int pageSize = 15;
    // 搜索关键字
    private String q;
    /**
     * True from an advanced search result until the next onPause. While it is set, onResume skips
     * its timed reload and successful loads do not record a refresh time.
     */
    private boolean isActivityResult;
    /**
     * Direction flags, one per sort column. A click flips its own flag and clears the other two;
     * true gives sorter suffix 2 and a down arrow, false gives suffix 1 and an up arrow.
     */
    private boolean sortPurity;
    private boolean sortWeight;
    private boolean sortPrice;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is kept across view recreation, so it must be detached from any earlier parent
        // before being returned, because Android refuses to add a view that already has a parent.
        if (view == null)
            view = inflater.inflate(R.layout.fragment_supply, null);
        ViewGroup vg = (ViewGroup) view.getParent();
        if (vg != null)
            vg.removeView(view);
        // Binding has to come before the listener setup below, which dereferences the bound
        // fields.
        ButterKnife.bind(this, view);

        // 设置点击监听
        mErrorLayout.setOnClickListener(this);
        sortDefaultView.setOnClickListener(this);
        supplySortPurityRelativeLayout.setOnClickListener(this);
        supplySortWeightRelativeLayout.setOnClickListener(this);
        supplySortPriceRelativeLayout.setOnClickListener(this);

        supplyAdvancedSearchTextView.setOnClickListener(this);

        // 焦点变化时恢复默认提示
        supplySearchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (supplySearchEditText != null)
                    supplySearchEditText.setHint("请输入分类/品名/种类等搜索");
            }
        });
        // 点击软键盘搜索按钮
        supplySearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                // Only the keyboard's search action starts a query: the typed text becomes q and
                // the list restarts at page 1. Other actions return false so the editor's default
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    q = supplySearchEditText.getText().toString();
                    GeneralUtil.updateLastTimeRefresh("last_time_supply", "");
                    requestData(true, false, q, -1);
                    GeneralUtil.hideKeyboard(getActivity());
                    handled = true;
                }
                return handled;
            }
        });

        // 设置上拉、下拉刷新
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);

        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down reloads from page 1 with the current keyword and keeps the sort map.
                // Passing pull=true skips the full-screen loading state.
                requestData(true, true, q, -1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before it is requested: with pageIndex 1, a pull-up asks
                // for page 2 and appends its rows.
                pageIndex++;
                requestData(false, true, q, -1);
            }
        });

        supplyListView = mPullRefreshListView.getRefreshableView();
        supplyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // The list position is one ahead of the supplyList index, so the row at position 1
                // reads element 0.
                Supply.DataBean supply = supplyList.get(pos - 1);
                Intent intent = new Intent(getActivity(), SupplyDetailActivity.class);
                intent.putExtra("supply_id", supply.getId() + "");
                getActivity().startActivity(intent);
            }
        });

        // 创建适配器
        supplyAdapter = new SupplyAdapter();

        // 取出保存的搜索关键字
        q = BaseApplication.getData("search_key").toString();
        // q is seeded from application-wide storage. When non-empty, that keyword is used once:
        // the sort map is cleared, the stored key is removed so it is not reapplied, and the
        // keyword is shown as the hint.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (StringUtil.isNotEmpty(q)) {
                    map.clear();
                    GeneralUtil.updateLastTimeRefresh("last_time_supply", "");
                    BaseApplication.removeData("search_key");
                    supplySearchEditText.setHint(q);
                } else {
                    supplySearchEditText.setHint("请输入分类/品名/种类等搜索");
                }
            }
        });

        return view;
    }

    /**
     * 设置请求供应数据参数
     *
     * @param isClear 是否清空列表并回到第一页
     * @param pull    是否由下拉/上拉触发
     * @param q       搜索关键字
     * @param viewId  触发排序的控件id，-1为默认
     */
    private void requestData(final boolean isClear, final boolean pull, final String q, final int viewId) {
        // Only requests that do not come from a pull switch the empty layout into its loading
        // state; pull requests rely on the pull widget's own indicator.
        if (!pull)
            mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // Emptying the list before the request keeps rows from earlier results out of a fresh
        // load.
        if (isClear) {
            supplyList.clear();
            pageIndex = 1;
            pageSize = 15;
        }

        // 拼接地址
        StringBuffer url = new StringBuffer(StringUtil.getApiDomain("api/SupplyOrder/List"));
        // 添加分页
        url.append("?page=").append(pageIndex).append("&size=").append(pageSize);
        // 添加关键字
        if (StringUtil.isNotEmpty(q))
            url.append("&searchKey=" + Uri.encode(q));

        // 遍历排序条件集合
        Iterator<Map.Entry<String, Object>> entries = map.entrySet().iterator();
        // With page 1, a keyword and a purity sort, the URL ends in
        // ?page=1&size=15&searchKey=<encoded q>&sorter=4_2. Map entries follow as key=value pairs
        // in HashMap iteration order.
        while (entries.hasNext()) {
            Map.Entry<String, Object> entry = entries.next();
            url.append("&" + entry.getKey() + "=" + entry.getValue());
        }

        // 设置Http响应处理程序
        HttpUtil.get(url.toString(), new HttpResponseHandler(getActivity(), MainActivity.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // The q tested next is this request's parameter, not the field, so only
                // keyword-free loads made outside an advanced search result record a refresh time
                // for the timed check in onResume.
                super.onSuccess(statusCode, headers, responseString);
                // 保存上次更新时间
                if (!isActivityResult && StringUtil.isEmpty(q))
                    GeneralUtil.updateLastTimeRefresh("last_time_supply", StringUtil.getCurrentTime());
                // Besides setting the label, this ends the pull animation.
                setLastUpdatedLabel();
                // 设置排序文本样式
                setSortArrow(viewId);

                // Parsed rows are appended, so a page-2 load extends the page-1 rows while a
                // clearing load starts from the list emptied above. The adapter is attached to the
                // ListView again only for clearing loads.
                Supply supply = gson.fromJson(responseString, Supply.class);
                supplyList.addAll(supply.getData());
                supplyAdapter.setSupplyList(supplyList);
                supplyAdapter.notifyDataSetChanged();
                if (isClear)
                    supplyListView.setAdapter(supplyAdapter);
                // An empty page is reported as no data when on page 1 and as the end of the list
                // otherwise; pageIndex is left unchanged in both cases.
                if (supply.getData().size() == 0) {
                    if (pageIndex == 1)
                        mErrorLayout.setErrorType(EmptyLayout.NODATA_ENABLE_CLICK);
                    else
                        ToastUtil.showShort("已加载全部数据！");
                } else {
                    // 隐藏空数据布局
                    mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // 加载下一页失败: 下次上拉仍加载这一页
                if (!isClear)
                    pageIndex--;
                // A failure has to end the pull animation here, because setLastUpdatedLabel runs
                // only on success.
                mPullRefreshListView.onRefreshComplete();
                mErrorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            }
        });
    }

    /**
     * 设置排序文本样式
     *
     * @param viewId 触发排序的控件id，-1为默认
     */
    private void setSortArrow(int viewId) {
        // viewId chooses which sort label is highlighted. Both -1 and the default label mean no
        // column sort, and an id that matches no branch, such as the error layout's, leaves the
        // styles as they were.
        if (viewId == -1 || viewId == R.id.supply_sort_default_textView) {
            sortDefaultView.setTextColor(getResources().getColor(R.color.blue_deep));
            sortPurityView.setTextColor(getResources().getColor(R.color.gray_dark));
            sortWeightView.setTextColor(getResources().getColor(R.color.gray_dark));
            sortPriceView.setTextColor(getResources().getColor(R.color.gray_dark));
            supplySortPurityImageView.setVisibility(View.GONE);
            supplySortWeightImageView.setVisibility(View.GONE);
            supplySortPriceImageView.setVisibility(View.GONE);
        } else if (viewId == R.id.supply_sort_purity_relativeLayout) {
            sortDefaultView.setTextColor(getResources().getColor(R.color.gray_dark));
            sortPurityView.setTextColor(getResources().getColor(R.color.blue_deep));
            sortWeightView.setTextColor(getResources().getColor(R.color.gray_dark));
            sortPriceView.setTextColor(getResources().getColor(R.color.gray_dark));
            supplySortPurityImageView.setVisibility(View.VISIBLE);
            // The arrow follows the flag just toggled in onClick: true shows the down arrow,
            // matching sorter suffix 2.
            supplySortPurityImageView.setImageResource(sortPurity ?
                    R.drawable.common_down_arrow : R.drawable.common_up_arrow);
            supplySortWeightImageView.setVisibility(View.GONE);
            supplySortPriceImageView.setVisibility(View.GONE);
        } else if (viewId == R.id.supply_sort_weight_relativeLayout) {
            sortDefaultView.setTextColor(getResources().getColor(R.color.gray_dark));
            sortPurityView.setTextColor(getResources().getColor(R.color.gray_dark));
            sortWeightView.setTextColor(getResources().getColor(R.color.blue_deep));
            sortPriceView.setTextColor(getResources().getColor(R.color.gray_dark));
            supplySortPurityImageView.setVisibility(View.GONE);
            supplySortWeightImageView.setVisibility(View.VISIBLE);
            supplySortWeightImageView.setImageResource(sortWeight ?
                    R.drawable.common_down_arrow : R.drawable.common_up_arrow);
            supplySortPriceImageView.setVisibility(View.GONE);
        } else if (viewId == R.id.supply_sort_price_relativeLayout) {
            sortDefaultView.setTextColor(getResources().getColor(R.color.gray_dark));
            sortPurityView.setTextColor(getResources().getColor(R.color.gray_dark));
            sortWeightView.setTextColor(getResources().getColor(R.color.gray_dark));
            sortPriceView.setTextColor(getResources().getColor(R.color.blue_deep));
            supplySortPurityImageView.setVisibility(View.GONE);
            supplySortWeightImageView.setVisibility(View.GONE);
            supplySortPriceImageView.setVisibility(View.VISIBLE);
            supplySortPriceImageView.setImageResource(sortPrice ?
                    R.drawable.common_down_arrow : R.drawable.common_up_arrow);
        }
    }

    /**
     * 设置刷新时间
     */
    private void setLastUpdatedLabel() {
        // When the proxy is null, neither the label nor onRefreshComplete is applied here.
        if (mPullRefreshListView.getLoadingLayoutProxy() != null) {
            // 设置显示刷新时间
            String label = StringUtil.getCurrentTime();
            mPullRefreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            mPullRefreshListView.onRefreshComplete();
        }
    }

    @Override
    public void onClick(View view) {
        // Every branch except advanced search falls through to a clearing reload tagged with the
        // clicked id, so a click on the error layout retries without changing the sort.
        switch (view.getId()) {
            // ---------------------------------------------高级搜索-----------------------------------
            case R.id.supply_advanced_search_textView:
                Intent intent = new Intent(getActivity(), AdvancedSearchActivity.class);
                // 0x1100 is passed as the request code, but onActivityResult below compares it
                // against the result code.
                startActivityForResult(intent, 0x1100);
                return;
            // ---------------------------------------------排序-------------------------------------
            case R.id.supply_sort_default_textView:
                // Clearing the whole map also drops any filters returned by an advanced search.
                map.clear();
                break;
            case R.id.supply_sort_purity_relativeLayout:
                // First click turns false into true, giving sorter=4_2 and a down arrow; a second
                // click gives 4_1 and an up arrow. The flags survive a default-sort click, so the
                // next toggle continues from their current values.
                sortPurity = !sortPurity;
                sortWeight = false;
                sortPrice = false;
                map.put("sorter", "4_" + (sortPurity ? "2" : "1"));
                break;
            case R.id.supply_sort_weight_relativeLayout:
                sortWeight = !sortWeight;
                sortPurity = false;
                sortPrice = false;
                map.put("sorter", "2_" + (sortWeight ? "2" : "1"));
                break;
            case R.id.supply_sort_price_relativeLayout:
                sortPrice = !sortPrice;
                sortPurity = false;
                sortWeight = false;
                map.put("sorter", "1_" + (sortPrice ? "2" : "1"));
                break;
        }
        requestData(true, false, q, view.getId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads when the timed check allows it, but not right after an advanced search. Android
        // delivers onActivityResult before onResume, so the flag set there stops a second request
        // that would clear the filter map.
        if (GeneralUtil.onTimeRefresh("last_time_supply") && !isActivityResult) {
            // 清空条件集合，重新加载
            map.clear();
            requestData(true, false, q, -1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resetting the flag here lets the next ordinary resume use the timed reload again.
        isActivityResult = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!getActivity().isFinishing()) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results whose result code is 0x1100 are handled. The keyword is dropped so the
        // returned map alone drives the query, and data must carry a map extra.
        if (resultCode == 0x1100) {
            isActivityResult = true;
            GeneralUtil.updateLastTimeRefresh("last_time_supply", "");
            supplySearchEditText.setHint("请输入分类/品名/种类等搜索");
            q = "";
            // 从Bundle取出搜索条件集合
            map = (Map<String, Object>) data.getExtras().get("map");
            // 发起请求
            requestData(true, false, "", -1);
        }
    }
}
