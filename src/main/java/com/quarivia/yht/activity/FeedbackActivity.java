/*
 * Feedback screen that posts the typed feedback, plus a phone number, to the FeedBack API while a
 * progress dialog shows. On success it shows a toast, hides the keyboard and closes. Clicks on the
 * back area, the submit button and the contact text all go through onClick, which can also open
 * the dialer. One progress dialog, created in onCreate, is shared by showProgress and
 * dismissProgress, so onCreate must run before any submit.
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
import com.quarivia.yht.base.BaseApplication;
import com.quarivia.yht.util.GeneralUtil;
import com.quarivia.yht.util.HttpResponseHandler;
import com.quarivia.yht.util.HttpUtil;
import com.quarivia.yht.util.MathUtil;
import com.quarivia.yht.util.StringUtil;
import com.quarivia.yht.util.ToastUtil;
import com.quarivia.yht.view.ClearEditText;
import com.quarivia.yht.view.ProcessBarDialog;
import com.quarivia.yht.view.swipeback.SwipeBackActivity;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class FeedbackActivity extends SwipeBackActivity {
    @Bind(R.id.common_back_relativeLayout)
    RelativeLayout commonBackRelativeLayout;
    @Bind(R.id.feedback_content_editText)
    ClearEditText feedbackContentEditText;
    @Bind(R.id.feedback_submit)
    Button feedbackSubmit;
    @Bind(R.id.feedback_contact_textView)
    TextView feedbackContactTextView;
    @Bind(R.id.feedback_mobile_editText)
    ClearEditText feedbackMobileEditText;
    @Bind(R.id.feedback_mobile_relativeLayout)
    RelativeLayout feedbackMobileRelativeLayout;
    ProcessBarDialog processBarDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        commonBackRelativeLayout.setOnClickListener(this);
        feedbackSubmit.setOnClickListener(this);
        feedbackContactTextView.setOnClickListener(this);

        processBarDialog = new ProcessBarDialog();

        // Logged-in users never see the phone row, because submitAsyncTask takes their number from
        // stored app data instead.
        if (GeneralUtil.isLogin()) {
            feedbackMobileRelativeLayout.setVisibility(View.GONE);
        } else {
            feedbackMobileRelativeLayout.setVisibility(View.VISIBLE);
        }
        // The registry holds only a WeakReference, so it alone does not keep this activity from
        // being garbage-collected.
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    //显示等待层
    private void showProgress() {
        // Showing is skipped when there is no network, and also while the dialog is already added,
        // visible or being removed. This way a second tap on submit does not show the same
        // fragment twice.
        if (GeneralUtil.isNetWorkAvailable() && !processBarDialog.isAdded() && !processBarDialog.isVisible() && !processBarDialog.isRemoving()) {
            processBarDialog.show(getSupportFragmentManager(), "ProcessBarDialog");
        }
    }

    //等待层消失
    private void dismissProgress() {
        // Only a dialog that is both added and visible is dismissed, so a response that arrives
        // when no dialog was shown changes nothing.
        if (processBarDialog.isAdded() && processBarDialog.isVisible()) {
            processBarDialog.dismiss();
        }
    }
    private void submitAsyncTask() {
        String content = feedbackContentEditText.getText().toString();
        String mobile = feedbackMobileEditText.getText().toString();
        if (GeneralUtil.isLogin()) {
            mobile = BaseApplication.getData("mobile").toString();
        } else {
            if (StringUtil.isEmpty(mobile)) {
                ToastUtil.showLong("请输入手机号码");
                return;
            }

            // When not logged in, the number must pass MathUtil.isPositiveInteger and be exactly
            // 11 characters; a 10-character entry fails the length test alone. These checks run
            // before the content check, so an empty number is reported even when the content is
            // empty too.
            if (!MathUtil.isPositiveInteger(mobile) || mobile.length() != 11) {
                ToastUtil.showLong("请输入正确的手机号码");
                return;
            }
        }

        if (StringUtil.isEmpty(content)) {
            ToastUtil.showShort("请您输入反馈意见!");
        } else {
            Map<String, String> paramsMap = new HashMap<String, String>();
            paramsMap.put("content", content);
            paramsMap.put("mobile", mobile);

            // The dialog is shown just before the post starts, and both callbacks dismiss it
            // before calling the handler's own method.
            showProgress();
            HttpUtil.post(StringUtil.getApiDomain("api/Member/FeedBack"), paramsMap, new HttpResponseHandler(FeedbackActivity.this, FeedbackActivity.class) {

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    dismissProgress();
                    super.onSuccess(statusCode, headers, responseString);

                    ToastUtil.showShort("意见已提交成功，感谢您的反馈");
                    GeneralUtil.hideKeyboard(FeedbackActivity.this);
                    // After a successful submit the activity closes; on failure it stays open with
                    // the typed text.
                    finish();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    dismissProgress();
                    super.onFailure(statusCode, headers, responseString, throwable);
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // super.onClick runs first for every click, and ids not matched below fall to default and
        // do nothing here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.common_back_relativeLayout:
                GeneralUtil.hideKeyboard(this);
                finish();
                break;
            case R.id.feedback_submit:
                submitAsyncTask();
                break;
            case R.id.feedback_contact_textView:
                //用intent启动拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
