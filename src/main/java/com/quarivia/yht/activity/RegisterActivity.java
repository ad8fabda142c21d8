/*
 * Runs the registration screen. It checks the form locally, asks the server to send an SMS code
 * and posts the account data. onCreate binds the views and routes three clickable views to
 * onClick. onClick calls sendSecurityCode or attemptRegister, and each one validates its input
 * before handing off to sendSMSAsyncTask or registerAsyncTask. The timeCount countdown is shared
 * state: it starts after a successful code request, and a failed request or onDestroy cancels it.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
import com.quarivia.yht.util.HttpResponseHandler;
import com.quarivia.yht.util.HttpUtil;
import com.quarivia.yht.util.MathUtil;
import com.quarivia.yht.util.StringUtil;
import com.quarivia.yht.util.ToastUtil;
import com.quarivia.yht.view.ClearAutoCompleteText;
import com.quarivia.yht.view.ClearEditText;
import com.quarivia.yht.view.swipeback.SwipeBackActivity;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 注册
 */
public class RegisterActivity extends SwipeBackActivity {

    /**
     * Filled in by ButterKnife.bind from the layout ids in each annotation. They stay null until
     * bind runs in onCreate.
     */
    @Bind(R.id.register_back_textView)
    TextView registerBackTextView;//返回
    @Bind(R.id.register_mobile_editView)
    ClearAutoCompleteText registerMobileEditView;//手机输入界面
    @Bind(R.id.register_mobile_relativeLayout)
    RelativeLayout registerMobileRelativeLayout;//手机输入父布局
    @Bind(R.id.register_security_code_editView)
    ClearEditText registerSecurityCodeEditView;//验证码输入界面
    @Bind(R.id.register_security_code_textView)
    TextView registerSecurityCodeTextView;//验证码
    @Bind(R.id.register_security_code_relativeLayout)
    RelativeLayout registerSecurityCodeRelativeLayout;//验证码输入父布局
    @Bind(R.id.register_password_editView)
    ClearAutoCompleteText registerPasswordEditView;//密码输入界面
    @Bind(R.id.register_password_relativeLayout)
    RelativeLayout registerPasswordRelativeLayout;//密码输入父布局
    @Bind(R.id.register_username_editView)
    ClearAutoCompleteText registerUsernameEditView;//用户名输入界面
    @Bind(R.id.register_username_relativeLayout)
    RelativeLayout registerUsernameRelativeLayout;//用户名输入父布局
    @Bind(R.id.register_company_editView)
    ClearAutoCompleteText registerCompanyEditView;//公司名输入界面
    @Bind(R.id.register_company_relativeLayout)
    RelativeLayout registerCompanyRelativeLayout;//公司名输入父布局
    @Bind(R.id.register_sign_up_button)
    Button registerSignUpButton;//注册按钮
    @Bind(R.id.register_page)
    RelativeLayout registerPage;
    /**
     * Built once in onCreate for 60 seconds at one-second ticks. It is started only by a
     * successful code request.
     */
    private TimeCount timeCount;//获取验证码CountDownTimer类的实例

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must follow setContentView, because the views are looked up in the layout that call
        // inflates.
        ButterKnife.bind(this);

        registerPasswordEditView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // An action id equal to either value submits the form, and returning true consumes
                // the event. Any other action returns false, leaving it to the default editor
                // handling.
                if (id == R.id.register_password_editView || id == EditorInfo.IME_NULL) {
                    attemptRegister();
                    return true;
                }
                return false;
            }
        });

        // The activity itself is the click listener, so these three views share onClick, which
        // tells them apart by id.
        registerBackTextView.setOnClickListener(this);//返回
        registerSecurityCodeTextView.setOnClickListener(this);//获取验证码
        registerSignUpButton.setOnClickListener(this);//注册按钮
        // With 60000 ms and a 1000 ms interval, onTick runs about once a second and onFinish runs
        // after one minute.
        timeCount = new TimeCount(60000, 1000);//构造CountDownTimer对象
        // The activity is wrapped in a WeakReference, so this registration alone does not stop the
        // activity from being garbage-collected.
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    /**
     * 获取验证码
     */
    private void sendSecurityCode() {
        // Reset errors.
        registerMobileEditView.setError(null);
        // Errors are cleared first so a message from an earlier attempt does not stay after the
        // input is fixed.
        registerSecurityCodeEditView.setError(null);

        String mobile = registerMobileEditView.getText().toString();

        boolean cancel = false;
        View focusView = null;
        //检查手机号码输入框
        if (TextUtils.isEmpty(mobile)) {
            // An empty number shakes the whole row instead of showing error text.
            YoYo.with(Techniques.Shake).playOn(registerMobileRelativeLayout);
            focusView = registerMobileEditView;
            cancel = true;
        } else if (!isMobileValid(mobile)) {
            registerMobileEditView.setError(getString(R.string.register_error_invalid_mobile));
            focusView = registerMobileEditView;
            cancel = true;
        }
        // No request is sent while any check fails.
        if (cancel) {
            // There was an error; focus the form field with the error.
            focusView.requestFocus();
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
        // Both tests must pass: the MathUtil check and a length of exactly 11. For example,
        // 13800138000 meets the length test, while 1380013800 fails whatever the first check says.
        return MathUtil.isPositiveNumber(mobile) && mobile.length() == 11;
    }

    /**
     * 检验密码格式
     *
     * @param password 密码
     * @return 长度是否大于5
     */
    private boolean isPasswordValid(String password) {
        // Requires at least six characters: abcde fails and abcdef passes. The 25-character upper
        // limit is checked separately in attemptRegister.
        return password.length() > 5;
    }

    /**
     * 发送短信验证码
     *
     * @param mobile 手机号
     */
    private void sendSMSAsyncTask(String mobile) {
        // Only the mobile number and a fixed type value of 1 are sent. The code itself is
        // generated and delivered outside this screen.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("mobile", mobile);
        paramsMap.put("type", "1");
        // Each override calls super first, so the base handler's own processing runs before the
        // screen-specific steps.
        HttpUtil.post(StringUtil.getApiDomain("api/Common/SendSecurityCode"), paramsMap, new HttpResponseHandler(this, RegisterActivity.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                ToastUtil.showShort("验证码已经发送您的手机，请查收！");
                // The code label is disabled before the countdown starts, so no second request can
                // be made until TimeCount.onFinish enables it again.
                registerSecurityCodeTextView.setEnabled(false);
                timeCount.start();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // After the base failure handling, any running countdown is stopped.
                timeCount.cancel();
            }
        });
    }

    /**
     * Attempts to register the account specified by the register form.
     * If there are form errors (invalid mobile, missing fields, etc.), the
     * errors are presented and no actual register attempt is made.
     */
    private void attemptRegister() {

        // Reset errors.
        registerUsernameEditView.setError(null);
        registerMobileEditView.setError(null);
        registerPasswordEditView.setError(null);
        registerSecurityCodeEditView.setError(null);

        // Store values at the time of the register attempt.
        String username = registerUsernameEditView.getText().toString();
        String mobile = registerMobileEditView.getText().toString();
        String password = registerPasswordEditView.getText().toString();
        String sms = registerSecurityCodeEditView.getText().toString();
        String company = registerCompanyEditView.getText().toString();

        // The checks run in this order: password, mobile, username, company. Each failure
        // overwrites focusView, so the last failing field gets focus. For example, a
        // five-character password plus a 16-character username shows both errors but focuses the
        // username.
        boolean cancel = false;
        View focusView = null;

        // Check for a valid password, if the user entered one.
        if (TextUtils.isEmpty(password)) {
            // Like the mobile field, an empty password shakes its row instead of showing text.
            YoYo.with(Techniques.Shake).playOn(registerPasswordRelativeLayout);
            focusView = registerPasswordEditView;
            cancel = true;
        } else if (!isPasswordValid(password)) {
            registerPasswordEditView.setError(getString(R.string.login_error_invalid_password));
            focusView = registerPasswordEditView;
            cancel = true;
        } else if (password.length() > 25) {
            registerPasswordEditView.setError("密码不能超过25字");
            focusView = registerPasswordEditView;
            cancel = true;
        }

        // Check for a valid mobile number.
        if (TextUtils.isEmpty(mobile)) {
            YoYo.with(Techniques.Shake).playOn(registerMobileRelativeLayout);
            // An empty mobile number gets two animations: one on the row and the field's own
            // shake.
            registerMobileEditView.startShakeAnimation();
            focusView = registerMobileEditView;
            cancel = true;
        } else if (!isMobileValid(mobile)) {
            registerMobileEditView.setError(getString(R.string.register_error_invalid_mobile));
            focusView = registerMobileEditView;
            cancel = true;
        }
        // Username and company are checked only for maximum length. Empty values pass and are sent
        // as empty strings.
        if (username.length() > 15) {
            registerUsernameEditView.setError("用户名不能超过15字");
            focusView = registerUsernameEditView;
            cancel = true;
        }
        if (company.length() > 50) {
            registerCompanyEditView.setError("公司名不能超过50字");
            focusView = registerCompanyEditView;
            cancel = true;
        }

        // Focus goes to the last failing field, and the server is contacted only when every check
        // passed.
        if (cancel) {
            // There was an error; focus the last form field with an error.
            focusView.requestFocus();
        } else {
            //注册
            registerAsyncTask(username, mobile, password, sms, company);
        }
    }

    /**
     * 注册
     *
     * @param username 用户名
     * @param mobile   手机号
     * @param password 密码
     * @param sms      验证码
     * @param company  公司名
     */
    private void registerAsyncTask(String username, String mobile, String password, String sms, String company) {
        // The SMS code is not checked locally, so an empty code reaches the server. The password
        // is sent as the StringUtil.MD5 result rather than the typed text.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("name", username);
        paramsMap.put("mobile", mobile);
        paramsMap.put("password_md5", StringUtil.MD5(password));
        paramsMap.put("security_code", sms);
        paramsMap.put("company", company);
        HttpUtil.post(StringUtil.getApiDomain("api/Account/Register"), paramsMap, new HttpResponseHandler(this, RegisterActivity.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                // RegisterActivity.this is needed because a plain this inside the anonymous
                // handler would refer to the handler. A successful response closes the screen.
                RegisterActivity.this.finish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Only the base failure handling runs. The screen stays open with the typed
                // values, so the user can correct them and try again.
                super.onFailure(statusCode, headers, responseString, throwable);
            }
        });
    }


    @Override
    public void onClick(View v) {
        // The base class handles every click first, then the view id picks this screen's action.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.register_back_textView://返回
                finish();
                break;
            case R.id.register_security_code_textView://获取验证码
                sendSecurityCode();//发送验证码
                break;
            case R.id.register_sign_up_button://注册
                attemptRegister();//注册
                break;
            // Clicks from other views need nothing beyond the base handling.
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending onTick and onFinish calls from updating the code label after
        // the screen is destroyed.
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
            // Ending the countdown enables the label again and restores its text, so a new code
            // can be requested.
            registerSecurityCodeTextView.setEnabled(true);
            registerSecurityCodeTextView.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division drops the fraction. For example, 42700 ms left shows as 42秒.
            registerSecurityCodeTextView.setText((millisUntilFinished / 1000) + "秒");
        }
    }
}
