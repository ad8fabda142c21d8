/*
 * Lets a user submit a financing request from the flow screen, using the same four fields, checks
 * and FinanceRegister/Submit endpoint as the apply form, with its own layout. onCreate binds the
 * views, pre-fills company, name and phone from BaseApplication data when GeneralUtil.isLogin() is
 * true, and registers the activity with ActivityManager through a weak reference. A tap on the
 * submit button runs submitAsyncTask, which reads the fields, validates them in order, posts, and
 * finishes the activity on success. The progress dialog is shown around the request and closed in
 * both callbacks.
 */
package com.quarivia.yht.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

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

/**
 * 最快申请人流程
 */
public class FinanceFlowActivity extends SwipeBackActivity {
    /**
     * Bound by ButterKnife through FinanceFlowActivity$$ViewBinder, which requires each of these
     * ids in activity_finance_flow.
     */
    @Bind(R.id.common_back_relativeLayout)
    RelativeLayout commonBackRelativeLayout;
    @Bind(R.id.finance_apply_company_editView)
    ClearEditText financeApplyCompanyEditView;
    @Bind(R.id.finance_apply_amount_editView)
    ClearEditText financeApplyAmountEditView;
    @Bind(R.id.finance_apply_name_editView)
    ClearEditText financeApplyNameEditView;
    @Bind(R.id.finance_apply_phone_editView)
    ClearEditText financeApplyPhoneEditView;
    @Bind(R.id.finance_apply_button)
    Button financeApplyButton;

    // 请求等待动画
    ProcessBarDialog processBarDialog;

    String company;
    String amount;
    String name;
    String phone;
    /**
     * Set from the intent's "apply_key" extra on each submit attempt.
     */
    String mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids reused from the apply form must also exist in this layout, or binding fails in
        // the next call.
        setContentView(R.layout.activity_finance_flow);
        ButterKnife.bind(this);
        // 进度条
        processBarDialog = new ProcessBarDialog();

        commonBackRelativeLayout.setOnClickListener(this);
        financeApplyButton.setOnClickListener(this);

        // 判断是否登录，如果登录，自动完成字段
        if (GeneralUtil.isLogin()) {
            // Only when logged in; the amount field is never pre-filled, so the user must always
            // enter it.
            financeApplyCompanyEditView.setText(BaseApplication.getData("company_name").toString());
            financeApplyNameEditView.setText(BaseApplication.getData("user_name").toString());
            financeApplyPhoneEditView.setText(BaseApplication.getData("mobile").toString());
        }
        // 添加当前Activity到堆栈管理
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Clicks on other views do nothing here beyond the base class's onClick.
        switch (view.getId()) {
            case R.id.common_back_relativeLayout:
                finish();
                break;
            case R.id.finance_apply_button:
                submitAsyncTask();
                break;
        }
    }

    /**
     * 融资申请
     */
    private void submitAsyncTask() {
        // 获取控件值
        company = financeApplyCompanyEditView.getText().toString();
        amount = financeApplyAmountEditView.getText().toString();
        name = financeApplyNameEditView.getText().toString();
        phone = financeApplyPhoneEditView.getText().toString();
        if (getIntent() != null) {
            // FinanceHomeActivity opens this screen without an "apply_key" extra, so from there
            // mode comes out null.
            mode = getIntent().getStringExtra("apply_key");
        } else {
            mode = "";
        }

        // Checks stop at the first failure and show one toast; the request is built only when all
        // six pass.
        if (StringUtil.isEmpty(company)) {
            ToastUtil.showLong("请输入公司名称");
        } else if (StringUtil.isEmpty(amount)) {
            ToastUtil.showLong("请输入金额");
        } else if (!MathUtil.isPositiveInteger(amount)) {
            ToastUtil.showLong("金额必须为非负整数");
        } else if (StringUtil.isEmpty(name)) {
            ToastUtil.showLong("请输入联系人");
        } else if (StringUtil.isEmpty(phone)) {
            ToastUtil.showLong("请输入手机号码");
        } else if (!MathUtil.isPositiveNumber(phone) || phone.length() != 11) {
            ToastUtil.showLong("请输入正确的手机号码");
        } else {
            Map<String, Object> paramsMap = new HashMap<String, Object>();
            paramsMap.put("companyName", company);
            paramsMap.put("financeMoney", amount);
            paramsMap.put("memberName", name);
            paramsMap.put("mobile", phone);
            // Unlike FinanceApplyActivity, mode is put as it was read, with no null-to-empty
            // mapping.
            paramsMap.put("financingMode", mode);
            // 显示请求等待动画
            showProgress();
            HttpUtil.post(StringUtil.getApiDomain("api/FinanceRegister/Submit"), paramsMap, new HttpResponseHandler(FinanceFlowActivity.this, FinanceFlowActivity.class) {

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    // 关闭请求等待动画
                    dismissProgress();
                    // The dialog is closed first, then the base handler's success handling runs
                    // before the screen finishes.
                    super.onSuccess(statusCode, headers, responseString);
                    FinanceFlowActivity.this.finish();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    // 关闭请求等待动画
                    dismissProgress();
                    // The activity stays open after a failure, so the entered values remain for
                    // another attempt.
                    super.onFailure(statusCode, headers, responseString, throwable);
                }
            });
        }
    }

    /**
     * 显示请求等待动画
     */
    private void showProgress() {
        // Skips the dialog with no network and avoids adding a fragment that is already added,
        // visible or on its way out.
        if (GeneralUtil.isNetWorkAvailable() && !processBarDialog.isAdded() && !processBarDialog.isVisible() && !processBarDialog.isRemoving()) {
            processBarDialog.show(getSupportFragmentManager(), "ProcessBarDialog");
        }
    }

    /**
     * 关闭请求等待动画
     */
    private void dismissProgress() {
        // A dialog that was never shown is left alone, so this is harmless after a skipped show.
        if (processBarDialog.isAdded() && processBarDialog.isVisible()) {
            processBarDialog.dismiss();
        }
    }
}
