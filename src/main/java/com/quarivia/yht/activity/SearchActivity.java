/*
 * Lets the user choose a search term by typing it, tapping one of the preset tag views, or picking
 * an earlier search. It then hands the term back to the caller. Typed searches are kept in shared
 * preferences under "search_key" as a single '#'-joined string, and onCreate rebuilds the history
 * list from that string newest first. Every path first writes the term into the shared field query
 * and then calls jumpToSupplyFragment. That method publishes query through BaseApplication, sets
 * the result and closes the screen.
 */
package com.quarivia.yht.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
import com.quarivia.yht.base.BaseApplication;
import com.quarivia.yht.fragment.HomeFragment;
import com.quarivia.yht.util.GeneralUtil;
import com.quarivia.yht.util.StringUtil;
import com.quarivia.yht.util.ToastUtil;
import com.quarivia.yht.view.ClearAutoCompleteText;
import com.quarivia.yht.view.swipeback.SwipeBackActivity;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SearchActivity extends SwipeBackActivity {

    @Bind(R.id.search_content_editText)
    ClearAutoCompleteText searchContentEditText;
    @Bind(R.id.search_cancel_textView)
    TextView searchCancelTextView;
    @Bind(R.id.search_cj_textView)
    TextView searchCjTextView;
    @Bind(R.id.search_pvc_textView)
    TextView searchPvcTextView;
    @Bind(R.id.search_yyf_textView)
    TextView searchYyfTextView;
    @Bind(R.id.search_cyy_textView)
    TextView searchCyyTextView;
    @Bind(R.id.search_sd_textView)
    TextView searchSdTextView;
    @Bind(R.id.search_js_textView)
    TextView searchJsTextView;
    @Bind(R.id.search_sx_textView)
    TextView searchSxTextView;
    @Bind(R.id.search_ah_textView)
    TextView searchAhTextView;
    @Bind(R.id.search_50_textView)
    TextView search50TextView;
    @Bind(R.id.search_80_textView)
    TextView search80TextView;
    @Bind(R.id.search_90_textView)
    TextView search90TextView;
    @Bind(R.id.search_99_textView)
    TextView search99TextView;
    @Bind(R.id.search_history_title_textView)
    TextView searchHistoryTitleTextView;
    @Bind(R.id.search_history_listView)
    ListView searchHistoryListView;

    /**
     * Holds the chosen term; it must be assigned before jumpToSupplyFragment reads it.
     */
    private String query = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        // Passing this works because the base activity acts as the click listener; onClick below
        // tells the views apart by id.
        searchCancelTextView.setOnClickListener(this);
        searchHistoryTitleTextView.setOnClickListener(this);
        searchCjTextView.setOnClickListener(this);
        searchPvcTextView.setOnClickListener(this);
        searchYyfTextView.setOnClickListener(this);
        searchCyyTextView.setOnClickListener(this);
        searchSdTextView.setOnClickListener(this);
        searchJsTextView.setOnClickListener(this);
        searchSxTextView.setOnClickListener(this);
        searchAhTextView.setOnClickListener(this);
        search50TextView.setOnClickListener(this);
        search80TextView.setOnClickListener(this);
        search90TextView.setOnClickListener(this);
        search99TextView.setOnClickListener(this);

        // Declared final so the anonymous listeners below can capture it; onClick clears the same
        // file and key.
        final SharedPreferences sp = getSharedPreferences("app_pref", MODE_PRIVATE);

        searchContentEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Other editor actions fall through and return false, so the default handling
                // still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    query = searchContentEditText.getText().toString();
                    if (!StringUtil.isEmpty(query)) {
                        // New terms are appended with a '#' separator: history "a" plus search "b"
                        // is stored as "a#b". Repeated terms are appended again, so they show up
                        // more than once.
                        String oldQuery = sp.getString("search_key","");
                        if (StringUtil.isEmpty(oldQuery)){
                            oldQuery = query;
                        }else{
                            oldQuery += "#" + query;
                        }
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("search_key",oldQuery);
                        // commit writes synchronously, so the history is saved before
                        // jumpToSupplyFragment finishes the activity.
                        editor.commit();
                        jumpToSupplyFragment();
                        return true;
                    }else {
                        // Blank input only shows a hint and returns false, which keeps the screen
                        // open.
                        ToastUtil.showShort("请输入分类/品名/种类等搜索");
                    }
                }
                return false;
            }
        });
        searchHistoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The cast relies on each history row being the TextView built by the ArrayAdapter
                // from spinner_layout.
                query = ((TextView)view).getText().toString();
                jumpToSupplyFragment();
            }
        });

        // Called on the main thread from onCreate, so runOnUiThread runs this right away rather
        // than posting it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String history = sp.getString("search_key","");
                // With no saved history, the title (which also acts as the clear button) and the
                // list are both hidden.
                if (StringUtil.isEmpty(history)){
                    searchHistoryTitleTextView.setVisibility(View.GONE);
                    searchHistoryListView.setVisibility(View.GONE);
                }else{
                    // The list from Arrays.asList is fixed-size but can still be reversed in
                    // place: "a#b#c" becomes [a, b, c] and then [c, b, a].
                    List<String> historyList = Arrays.asList(history.split("#"));
                    // newest searches first
                    Collections.reverse(historyList);
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(SearchActivity.this, R.layout.spinner_layout, historyList);
                    searchHistoryListView.setAdapter(arrayAdapter);
                }
            }
        });

        // Registers a weak reference with the app-wide activity manager, so it does not keep this
        // activity alive.
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    /**
     * Stores query as "search_key" in BaseApplication data and resets the "last_time_supply"
     * refresh marker to an empty string. It then returns HomeFragment.REQUEST_CODE as the result
     * code and hides the keyboard before finishing.
     */
    public void jumpToSupplyFragment() {
        BaseApplication.setData("search_key",query);
        GeneralUtil.updateLastTimeRefresh("last_time_supply", "");
        setResult(HomeFragment.REQUEST_CODE);
        GeneralUtil.hideKeyboard(this);
        finish();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Each preset tag searches for its own displayed text.
        switch (view.getId()) {
            case R.id.search_cancel_textView:
                GeneralUtil.hideKeyboard(this);
                finish();
                break;
            case R.id.search_cj_textView:
                query = searchCjTextView.getText().toString();
                jumpToSupplyFragment();
                break;
            case R.id.search_pvc_textView:
                query = searchPvcTextView.getText().toString();
                jumpToSupplyFragment();
                break;
            case R.id.search_yyf_textView:
                query = searchYyfTextView.getText().toString();
                jumpToSupplyFragment();
                break;
            case R.id.search_cyy_textView:
                query = searchCyyTextView.getText().toString();
                jumpToSupplyFragment();
                break;
            case R.id.search_sd_textView:
                query = searchSdTextView.getText().toString();
                jumpToSupplyFragment();
                break;
            case R.id.search_js_textView:
                query = searchJsTextView.getText().toString();
                jumpToSupplyFragment();
                break;
            case R.id.search_sx_textView:
                query = searchSxTextView.getText().toString();
                jumpToSupplyFragment();
                break;
            case R.id.search_ah_textView:
                query = searchAhTextView.getText().toString();
                jumpToSupplyFragment();
                break;
            case R.id.search_50_textView:
                query = search50TextView.getText().toString();
                jumpToSupplyFragment();
                break;
            case R.id.search_80_textView:
                query = search80TextView.getText().toString();
                jumpToSupplyFragment();
                break;
            case R.id.search_90_textView:
                query = search90TextView.getText().toString();
                jumpToSupplyFragment();
                break;
            case R.id.search_99_textView:
                query = search99TextView.getText().toString();
                jumpToSupplyFragment();
                break;
            // Tapping the history title wipes the stored history by writing an empty string and
            // hides the section; the adapter stays attached but is hidden.
            case R.id.search_history_title_textView:
                SharedPreferences sp = getSharedPreferences("app_pref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("search_key","");
                editor.commit();
                searchHistoryTitleTextView.setVisibility(View.GONE);
                searchHistoryListView.setVisibility(View.GONE);
                break;
        }
    }
}
