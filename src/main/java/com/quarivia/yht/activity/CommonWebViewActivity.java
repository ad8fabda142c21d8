/*
 * Opens a URL in an embedded WebView under a title bar, taking both from the url and title extras
 * of the starting Intent. The back bar closes the screen, and the activity registers itself with
 * ActivityManager.
 */
package com.quarivia.yht.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
import com.quarivia.yht.view.swipeback.SwipeBackActivity;

import java.lang.ref.WeakReference;

/**
 * 通用网页界面
 */
public class CommonWebViewActivity extends SwipeBackActivity {

    RelativeLayout commonBackRelativeLayout;// 返回按钮
    TextView commonWebViewTitleTextView;// 标题
    WebView commonWebViewWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_view);
        commonBackRelativeLayout = (RelativeLayout) findViewById(R.id.common_back_relativeLayout);
        commonWebViewTitleTextView = (TextView) findViewById(R.id.common_web_view_title_textView);
        commonWebViewWebView = (WebView) findViewById(R.id.common_web_view_webView);
        commonBackRelativeLayout.setOnClickListener(this);

        // A missing title extra gives null, which TextView shows as empty text.
        commonWebViewTitleTextView.setText(getIntent().getStringExtra("title"));
        // 链接在本页面内打开
        commonWebViewWebView.setWebViewClient(new WebViewClient());
        // loadUrl comes after the client is set, so redirects of the very first page already go
        // through that client.
        commonWebViewWebView.loadUrl(getIntent().getStringExtra("url"));

        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.common_back_relativeLayout://返回
                finish();
                break;
        }
    }
}
