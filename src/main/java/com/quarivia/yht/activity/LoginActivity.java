/*
 * Shows a login form for a mobile number and password, checks both locally, and posts a login
 * request whose result decides the stored session state. Input reaches attemptLogin from the
 * password field's done action or the sign-in button. attemptLogin either shakes the bad fields or
 * shows a progress dialog and calls loginAsyncTask. On success the callback marks "isLogin" true
 * in the "app_pref" preferences, saves the token, copies user fields into BaseApplication, and
 * adds the token as a header on HttpUtil. It then runs any invoker passed in the starting intent
 * and finishes; on failure it stores "isLogin" as false.
 */
package com.quarivia.yht.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
import com.quarivia.yht.base.BaseApplication;
import com.quarivia.yht.bean.LoginResult;
import com.quarivia.yht.util.DeviceInfoUtil;
import com.quarivia.yht.util.GeneralUtil;
import com.quarivia.yht.util.HttpResponseHandler;
import com.quarivia.yht.util.HttpUtil;
import com.quarivia.yht.util.LoginIntercept.Invoker;
import com.quarivia.yht.util.MathUtil;
import com.quarivia.yht.util.StringUtil;
import com.quarivia.yht.view.ClearAutoCompleteText;
import com.quarivia.yht.view.ClearEditText;
import com.quarivia.yht.view.ProcessBarDialog;
import com.quarivia.yht.view.swipeback.SwipeBackActivity;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes itself to setOnClickListener without declaring an interface, so SwipeBackActivity must
 * supply View.OnClickListener; onClick overrides it and calls the superclass version first.
 */
public class LoginActivity extends SwipeBackActivity {

    @Bind(R.id.login_back_textView)
    TextView loginBackTextView;
    @Bind(R.id.login_mobile_editView)
    ClearAutoCompleteText loginMobileEditView;
    @Bind(R.id.login_mobile_relativeLayout)
    RelativeLayout loginMobileRelativeLayout;
    @Bind(R.id.login_password_editView)
    ClearEditText loginPasswordEditView;
    @Bind(R.id.login_forget_password_textView)
    TextView loginForgetPasswordTextView;
    @Bind(R.id.login_password_relativeLayout)
    RelativeLayout loginPasswordRelativeLayout;
    @Bind(R.id.login_sign_in_button)
    Button loginSignInButton;
    @Bind(R.id.login_register_textView)
    TextView loginRegisterTextView;
    @Bind(R.id.login_page)
    RelativeLayout loginPage;

    /**
     * One dialog instance is reused for every attempt, so showProgress and dismissProgress check
     * its fragment state rather than creating a new one.
     */
    ProcessBarDialog processBarDialog;

    /**
     * Shared request parameters, cleared and refilled on each login call so no value from an
     * earlier attempt is sent again.
     */
    Map<String, String> paramsMap = new HashMap<String, String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // The keyboard's next action moves focus from the mobile field to the password field and
        // consumes the event.
        loginMobileEditView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                if (id == EditorInfo.IME_ACTION_NEXT) {
                    loginPasswordEditView.requestFocus();
                    return true;
                }
                return false;
            }
        });
        // The done action on the password field submits the form, just like the sign-in button.
        loginPasswordEditView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                if (id == EditorInfo.IME_ACTION_DONE) {
                    attemptLogin();
                    return true;
                }
                return false;
            }
        });
        // Tapping the page background only hides the keyboard (see onClick).
        loginPage.setOnClickListener(this);
        loginBackTextView.setOnClickListener(this);
        loginForgetPasswordTextView.setOnClickListener(this);
        loginSignInButton.setOnClickListener(this);
        loginRegisterTextView.setOnClickListener(this);

        processBarDialog = new ProcessBarDialog();
        // The manager is given a weak reference, so its registry does not keep this activity from
        // being garbage collected.
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.login_page:
                GeneralUtil.hideKeyboard(this);
                break;
            case R.id.login_back_textView:
                GeneralUtil.hideKeyboard(this);
                finish();
                break;
            case R.id.login_forget_password_textView:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.login_sign_in_button:
                attemptLogin();
                break;
            case R.id.login_register_textView:
                startActivity(new Intent(this, RegisterActivity.class));
                break;

            default:
                break;
        }
    }

    /**
     * Runs SetupMobileAutoCompleteTask; its list is handed to addMobilesToAutoComplete on the UI
     * thread through onPostExecute.
     */
    private void populateAutoComplete() {
        new SetupMobileAutoCompleteTask().execute((Void) null, null);
    }

    /*
            Attempts to sign in with the mobile number and password in the login form.
            If there are form errors (invalid mobile, missing fields, etc.), the
            faulty fields are shaken and no actual login attempt is made.
             */
    public void attemptLogin() {
        String mobile = loginMobileEditView.getText().toString();
        String password = loginPasswordEditView.getText().toString();

        // Password is checked before mobile and each failing check overwrites focusView, so when
        // both fail the focus lands on the mobile field. Example: empty mobile and password "abc"
        // shakes both rows, clears the password and sets its error hint, then focuses the mobile
        // field.
        boolean cancel = false;
        View focusView = null;

        // Check for a valid password, if the user entered one.
        if (TextUtils.isEmpty(password)) {
            YoYo.with(Techniques.Shake).playOn(loginPasswordRelativeLayout);
            focusView = loginPasswordEditView;
            cancel = true;
        } else if (!isPasswordValid(password)) {
            // The text is cleared so the error hint set below becomes visible in the empty field.
            loginPasswordEditView.setText("");
            YoYo.with(Techniques.Shake).playOn(loginPasswordRelativeLayout);
            loginPasswordEditView.setHint(getString(R.string.login_error_invalid_password));
            focusView = loginPasswordEditView;
            cancel = true;
        }

        // Check for a valid mobile number.
        if (TextUtils.isEmpty(mobile)) {
            YoYo.with(Techniques.Shake).playOn(loginMobileRelativeLayout);
            focusView = loginMobileEditView;
            cancel = true;
        } else if (!isMobileValid(mobile)) {
            // Same pattern as the password: clearing the text lets the invalid-mobile hint show.
            loginMobileEditView.setText("");
            YoYo.with(Techniques.Shake).playOn(loginMobileRelativeLayout);
            loginMobileEditView.setHint(getString(R.string.login_error_invalid_mobile));
            focusView = loginMobileEditView;
            cancel = true;
        }

        // Every branch that sets cancel also sets focusView, so focusView is non-null here.
        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Show a progress spinner, and kick off a background task to
            // perform the user login attempt.
            showProgress();
            // The request is sent even when showProgress skipped the dialog because no network was
            // reported.
            loginAsyncTask(mobile, password);
        }
    }

    private void showProgress() {
        // The dialog is shown only when a network is available and the fragment is not already
        // added, visible or being removed, which keeps the single instance from being shown twice.
        if (GeneralUtil.isNetWorkAvailable() && !processBarDialog.isAdded() && !processBarDialog.isVisible() && !processBarDialog.isRemoving()) {
            processBarDialog.show(getSupportFragmentManager(), "ProcessBarDialog");
        }
    }

    private void dismissProgress() {
        // Dismisses only a dialog that is both added and visible, so calling this when
        // showProgress skipped the dialog does nothing.
        if (processBarDialog.isAdded() && processBarDialog.isVisible()) {
            processBarDialog.dismiss();
        }
    }

    private void loginAsyncTask(String mobile, String password) {
        paramsMap.clear();
        paramsMap.put("mobile", mobile);
        // The raw password is never put in the map; only the StringUtil.MD5 result is sent, under
        // "password_md5".
        paramsMap.put("password_md5", StringUtil.MD5(password));
        paramsMap.put("phone_unique_sign", DeviceInfoUtil.DEVICE_ID);
        paramsMap.put("phone_type", DeviceInfoUtil.MODEL_NUMBER);

        HttpUtil.post(StringUtil.getApiDomain("api/Account/Login"), paramsMap, new HttpResponseHandler(this, LoginActivity.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                dismissProgress();
                super.onSuccess(statusCode, headers, responseString);
                // The whole response is mapped onto LoginResult, and its data block supplies the
                // name, mobile and company stored below.
                LoginResult loginResult = gson.fromJson(responseString, LoginResult.class);
                SharedPreferences sharedPreferences = getSharedPreferences("app_pref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // "isLogin" is saved before the token is read, so if the token lookup throws, the
                // flag stays true while no token is saved and the activity stays open.
                editor.putBoolean("isLogin", true);
                editor.apply();
                BaseApplication.setData("user_name", loginResult.getData().getName());
                BaseApplication.setData("mobile", loginResult.getData().getMobile());
                BaseApplication.setData("company_name", loginResult.getData().getCompany());
                try {
                    // The token is read again from the raw JSON under data.token rather than from
                    // LoginResult; a missing key raises JSONException, caught below.
                    JSONObject jsonObject = new JSONObject(responseString);
                    String token = jsonObject.getJSONObject("data").getString("token");
                    editor.putString("token", token);
                    editor.apply();
                    // Attaching the token to the shared HttpUtil instance makes later requests
                    // carry it without each caller adding it.
                    HttpUtil.getInstance(LoginActivity.this).addHeader("token", token);
                    // do something after login
                    Invoker invoker = getIntent().getParcelableExtra("invoker");
                    if (invoker != null) {
                        invoker.invoke(getApplicationContext());

                    }
                    finish();


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                dismissProgress();
                super.onFailure(statusCode, headers, responseString, throwable);
                // Any failed response records the user as logged out, overwriting an earlier true
                // value.
                SharedPreferences sharedPreferences = getSharedPreferences("app_pref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("isLogin", false);
                editor.apply();
            }
        });
    }

    /**
     * Valid only when MathUtil.isPositiveNumber accepts the text and it is exactly 11 characters
     * long: "13800001111" passes, while a 10-character number fails on length.
     */
    private boolean isMobileValid(String mobile) {
        if (MathUtil.isPositiveNumber(mobile) && mobile.length() == 11)
            return true;
        else
            return false;
    }

    /**
     * Requires at least six characters: "abcdef" (6) passes, "abcde" (5) fails.
     */
    private boolean isPasswordValid(String password) {
        return password.length() > 5;
    }

    /**
     * 用于填充过去的账户
     */
    class SetupMobileAutoCompleteTask extends AsyncTask<Void, Void, List<String>> {

        /**
         * Produces an empty list, so the adapter built from it offers no suggestions.
         */
        @Override
        protected List<String> doInBackground(Void... voids) {
            return new ArrayList<>();
        }

        @Override
        protected void onPostExecute(List<String> mobileCollection) {
            addMobilesToAutoComplete(mobileCollection);
        }
    }

    /**
     * Installs a new adapter each time, replacing any earlier suggestion list, and uses the
     * platform's one-line dropdown item layout.
     */
    private void addMobilesToAutoComplete(List<String> mobileCollection) {
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(LoginActivity.this, android.R.layout.simple_dropdown_item_1line, mobileCollection);

        loginMobileEditView.setAdapter(adapter);
    }


}
