/*
 * An offer screen that reads a purchase id from the launching intent, lets the user type their
 * real requirement, and posts both to the Offer API endpoint. The back, submit and contact views
 * all send their clicks to the activity's own onClick, which dispatches by view id. The screen
 * closes itself only after a successful response.
 */
package com.quarivia.yht.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
import com.quarivia.yht.util.HttpResponseHandler;
import com.quarivia.yht.util.HttpUtil;
import com.quarivia.yht.util.StringUtil;
import com.quarivia.yht.util.ToastUtil;
import com.quarivia.yht.view.ClearEditText;
import com.quarivia.yht.view.swipeback.SwipeBackActivity;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能：报价界面
 */
public class OfferActivity extends SwipeBackActivity {
    @Bind(R.id.common_back_relativeLayout)
    RelativeLayout commonBackRelativeLayout;// 返回按钮
    @Bind(R.id.offer_content_editText)
    ClearEditText offerContentEditText;// 真实需求_编辑框
    @Bind(R.id.offer_submit)
    Button offerSubmit;// 提交
    @Bind(R.id.offer_contact_textView)
    TextView offerContactTextView;// 联系客服
    /**
     * Read from the "purchase_id" intent extra in onCreate; it can be null if the caller did not
     * supply it, and it is sent unchanged.
     */
    private String purchaseId;

    /**
     * 当Activity第一次被创建的时候，就会调用该方法，此方法中一般做一些初始化操作；
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer); // 加载界面
        // Binding must come before the listener calls below, because the annotated fields stay
        // null until ButterKnife fills them.
        ButterKnife.bind(this);
        commonBackRelativeLayout.setOnClickListener(this);
        offerSubmit.setOnClickListener(this);
        offerContactTextView.setOnClickListener(this);
        purchaseId = getIntent().getStringExtra("purchase_id");
        // The weak reference lets the manager track this activity without keeping it alive after
        // it finishes.
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    /**
     * 发送异步请求
     */
    private void submitAsyncTask() {
        String content = offerContentEditText.getText().toString();
        // Empty input stops here with a toast and no request; the 256-character limit in the
        // message is not checked in this method.
        if (StringUtil.isEmpty(content)) {
            ToastUtil.showShort("请您输入真实需求(256字以内)");
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("purchase_id", purchaseId);
        paramsMap.put("content", content);
        HttpUtil.post(StringUtil.getApiDomain("api/Member/Offer"), paramsMap, new HttpResponseHandler(this, OfferActivity.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // The base handler runs first, then the screen closes; on failure it stays open so
                // the user can edit and resubmit.
                super.onSuccess(statusCode, headers, responseString);
                finish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The superclass click handling runs before the id switch.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.common_back_relativeLayout://返回
                finish();
                break;
            case R.id.offer_submit://提交
                submitAsyncTask();
                break;
            case R.id.offer_contact_textView://联系客服
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
