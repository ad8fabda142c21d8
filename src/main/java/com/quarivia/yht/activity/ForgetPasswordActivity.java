/*
 * Lets a user reset a forgotten password with a phone number, an SMS code and a new password.
 * Tapping the code label validates the number and posts it with type "2" to the send-code API; on
 * success the label is disabled and the shared timeCount counts down 60 s before re-enabling it.
 * Submitting, by button or by the keyboard's done action, validates the password and number
 * locally, then posts the number, the code and the MD5 hash of the password to the reset API, and
 * closes the screen on success. Views are looked up in onCreate before any listener or the timer
 * can touch them.
 */
package com.quarivia.yht.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
import com.quarivia.yht.util.HttpResponseHandler;
import com.quarivia.yht.util.HttpUtil;
import com.quarivia.yht.util.MathUtil;
import com.quarivia.yht.util.StringUtil;
import com.quarivia.yht.util.ToastUtil;
import com.quarivia.yht.view.ClearEditText;
import com.quarivia.yht.view.swipeback.SwipeBackActivity;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends SwipeBackActivity {

    TextView forgetPasswordBackTextView;//返回
    ClearEditText forgetPasswordMobileEditView;//手机输入界面
    RelativeLayout forgetPasswordMobileRelativeLayout;//手机输入父布局
    ClearEditText forgetPasswordSecurityCodeEditView;//验证码输入界面
    TextView forgetPasswordSecurityCodeTextView;//验证码
    ClearEditText forgetPasswordPasswordEditView;//新密码输入界面
    RelativeLayout forgetPasswordPasswordRelativeLayout;//新密码输入父布局
    Button forgetPasswordSubmitButton;//确定按钮
    private TimeCount timeCount;//获取验证码CountDownTimer类的实例

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        forgetPasswordBackTextView = (TextView) findViewById(R.id.forget_password_back_textView);
        forgetPasswordMobileEditView = (ClearEditText) findViewById(R.id.forget_password_mobile_editView);
        forgetPasswordMobileRelativeLayout = (RelativeLayout) findViewById(R.id.forget_password_mobile_relativeLayout);
        forgetPasswordSecurityCodeEditView = (ClearEditText) findViewById(R.id.forget_password_security_code_editView);
        forgetPasswordSecurityCodeTextView = (TextView) findViewById(R.id.forget_password_security_code_textView);
        forgetPasswordPasswordEditView = (ClearEditText) findViewById(R.id.forget_password_password_editView);
        forgetPasswordPasswordRelativeLayout = (RelativeLayout) findViewById(R.id.forget_password_password_relativeLayout);
        forgetPasswordSubmitButton = (Button) findViewById(R.id.forget_password_submit_button);

        // IME_ACTION_DONE comes from the soft keyboard's done key and IME_NULL from an enter key,
        // so either one submits from the password field; returning true consumes the event, and
        // any other action falls through to default handling.
        forgetPasswordPasswordEditView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                    attemptResetPassword();
                    return true;
                }
                return false;
            }
        });

        forgetPasswordBackTextView.setOnClickListener(this);//返回
        forgetPasswordSecurityCodeTextView.setOnClickListener(this);//获取验证码
        forgetPasswordSubmitButton.setOnClickListener(this);//确定按钮
        // Sixty seconds in one-second ticks; this one instance is started on each successful send
        // and cancelled on a failed send and in onDestroy.
        timeCount = new TimeCount(60000, 1000);//构造CountDownTimer对象
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    /**
     * 获取验证码
     */
    private void sendSecurityCode() {
        // Clears the previous error first so a corrected number no longer shows the old message.
        forgetPasswordMobileEditView.setError(null);

        String mobile = forgetPasswordMobileEditView.getText().toString();
        //检查手机号码输入框
        if (TextUtils.isEmpty(mobile)) {
            // An empty number only shakes the surrounding layout, while a filled but malformed
            // number gets an error text on the field itself; in both cases focus moves there and
            // nothing is sent.
            YoYo.with(Techniques.Shake).playOn(forgetPasswordMobileRelativeLayout);
            forgetPasswordMobileEditView.requestFocus();
        } else if (!isMobileValid(mobile)) {
            forgetPasswordMobileEditView.setError(getString(R.string.register_error_invalid_mobile));
            forgetPasswordMobileEditView.requestFocus();
        } else {
            //发送短信验证码
            sendSMSAsyncTask(mobile);
        }
    }

    /**
     * 校验手机格式
     *
     * @param mobile 手机号
     * @return 是否为11位数字
     */
    private boolean isMobileValid(String mobile) {
        // Passes when MathUtil.isPositiveNumber accepts the text and it is exactly 11 characters
        // long, e.g. "13912345678"; "1391234567" has 10 characters and fails.
        return MathUtil.isPositiveNumber(mobile) && mobile.length() == 11;
    }

    /**
     * 检验密码格式
     *
     * @param password 密码
     * @return 长度是否大于5
     */
    private boolean isPasswordValid(String password) {
        // Six or more characters pass; the upper limit of 25 is checked separately in
        // attemptResetPassword.
        return password.length() > 5;
    }

    /**
     * 发送短信验证码
     *
     * @param mobile 手机号
     */
    private void sendSMSAsyncTask(String mobile) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("mobile", mobile);
        paramsMap.put("type", "2");
        HttpUtil.post(StringUtil.getApiDomain("api/Common/SendSecurityCode"), paramsMap, new HttpResponseHandler(this, ForgetPasswordActivity.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                ToastUtil.showShort("验证码已经发送您的手机，请查收！");
                // The label stays disabled until TimeCount.onFinish re-enables it, which blocks
                // repeated requests during the countdown.
                forgetPasswordSecurityCodeTextView.setEnabled(false);
                timeCount.start();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // On a failed send the label was never disabled, so it stays usable, and
                // cancelling keeps a countdown from running.
                timeCount.cancel();
            }
        });
    }

    /**
     * 校验输入，无误则重设密码
     */
    private void attemptResetPassword() {
        forgetPasswordMobileEditView.setError(null);
        forgetPasswordPasswordEditView.setError(null);

        String mobile = forgetPasswordMobileEditView.getText().toString();
        String password = forgetPasswordPasswordEditView.getText().toString();
        String sms = forgetPasswordSecurityCodeEditView.getText().toString();

        // cancel records whether any check failed and focusView holds the field to focus. Password
        // checks run first and number checks second, so when both fail the later assignment wins.
        // Example: an empty password with the number "123" shakes the password layout, sets an
        // error on the number and focuses the number.
        boolean cancel = false;
        View focusView = null;

        // 检查新密码
        if (TextUtils.isEmpty(password)) {
            YoYo.with(Techniques.Shake).playOn(forgetPasswordPasswordRelativeLayout);
            focusView = forgetPasswordPasswordEditView;
            cancel = true;
        } else if (!isPasswordValid(password)) {
            forgetPasswordPasswordEditView.setError(getString(R.string.login_error_invalid_password));
            focusView = forgetPasswordPasswordEditView;
            cancel = true;
        } else if (password.length() > 25) {
            forgetPasswordPasswordEditView.setError("密码不能超过25字");
            focusView = forgetPasswordPasswordEditView;
            cancel = true;
        }

        // 检查手机号码
        if (TextUtils.isEmpty(mobile)) {
            YoYo.with(Techniques.Shake).playOn(forgetPasswordMobileRelativeLayout);
            focusView = forgetPasswordMobileEditView;
            cancel = true;
        } else if (!isMobileValid(mobile)) {
            forgetPasswordMobileEditView.setError(getString(R.string.register_error_invalid_mobile));
            focusView = forgetPasswordMobileEditView;
            cancel = true;
        }

        // focusView is non-null whenever cancel is true, because every branch that sets cancel
        // also sets it.
        if (cancel) {
            focusView.requestFocus();
        } else {
            //重设密码
            forgetPasswordAsyncTask(mobile, sms, password);
        }
    }

    /**
     * 重设密码
     *
     * @param mobile   手机号
     * @param sms      验证码
     * @param password 新密码
     */
    private void forgetPasswordAsyncTask(String mobile, String sms, String password) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("mobile", mobile);
        paramsMap.put("security_code", sms);
        // The plain password is not put in the form; only its MD5 hash from StringUtil is sent.
        paramsMap.put("password_md5", StringUtil.MD5(password));
        HttpUtil.post(StringUtil.getApiDomain("api/Account/ForgetPassword"), paramsMap, new HttpResponseHandler(this, ForgetPasswordActivity.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                // The screen closes once the server accepts the reset; this callback does not
                // override onFailure, so a failed request leaves the screen open with its inputs
                // as typed.
                ForgetPasswordActivity.this.finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.forget_password_back_textView://返回
                finish();
                break;
            case R.id.forget_password_security_code_textView://获取验证码
                sendSecurityCode();
                break;
            case R.id.forget_password_submit_button://确定
                attemptResetPassword();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps onTick and onFinish from updating the views of a destroyed
        // activity.
        super.onDestroy();
        // 离开界面时停止倒计时
        timeCount.cancel();
    }

    /*
    定义一个倒计时的内部类
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Within this class, this is the only place the code label is enabled again after a
            // successful send.
            forgetPasswordSecurityCodeTextView.setEnabled(true);
            forgetPasswordSecurityCodeTextView.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division truncates, so 59999 ms left shows "59秒" and 999 ms would show "0秒".
            forgetPasswordSecurityCodeTextView.setText((millisUntilFinished / 1000) + "秒");
        }
    }
}
