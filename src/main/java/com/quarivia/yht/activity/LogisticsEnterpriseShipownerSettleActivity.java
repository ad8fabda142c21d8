/*
 * Collects a logistics sign-up form in one of two modes, chosen by the "enter_type" intent extra,
 * and posts it to the CompanyEnter API. initData builds the widgets for the chosen mode once. For
 * "企业" it adds a checkbox per stored major-business record, and each checkbox keeps
 * logisticsMajorBusinessChecked in step. For "个人" it adds a radio listener that sets personalType
 * and checkedText. The submit button runs submitAsyncTask, which validates the fields that mode
 * shows, builds the request parameters, shows a progress dialog, and closes the activity when the
 * request succeeds.
 */
package com.quarivia.yht.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.dao.LogisticsMajorBusiness;
import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
import com.quarivia.yht.util.DbUtil;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 物流入驻页面
 */
public class LogisticsEnterpriseShipownerSettleActivity extends SwipeBackActivity {

    @Bind(R.id.common_back_relativeLayout)
    RelativeLayout commonBackRelativeLayout;
    @Bind(R.id.logistics_settle_title_textView)
    TextView logisticsSettleTitleTextView;
    @Bind(R.id.logistics_major_business_linearLayout)
    LinearLayout logisticsMajorBusinessLinearLayout;
    @Bind(R.id.logistics_major_business_radioGroup)
    RadioGroup logisticsMajorBusinessRadioGroup;
    @Bind(R.id.logistics_settle_mobile_editView)
    ClearEditText logisticsSettleMobileEditView;
    @Bind(R.id.logistics_settle_name_editView)
    ClearEditText logisticsSettleNameEditView;
    @Bind(R.id.logistics_settle_company_editView)
    ClearEditText logisticsSettleCompanyEditView;
    @Bind(R.id.logistics_settle_company_relativeLayout)
    RelativeLayout logisticsSettleCompanyRelativeLayout;
    @Bind(R.id.logistics_settle_license_editView)
    ClearEditText logisticsSettleLicenseEditView;
    @Bind(R.id.logistics_settle_license_relativeLayout)
    RelativeLayout logisticsSettleLicenseRelativeLayout;
    @Bind(R.id.logistics_settle_remark_editView)
    ClearEditText logisticsSettleRemarkEditView;
    @Bind(R.id.logistics_settle_submit_button)
    Button logisticsSettleSubmitButton;

    /**
     * Holds the tags (business keys) of the checkboxes that are currently checked, in the order
     * they were checked. It is filled only in enterprise mode and is joined into business_type on
     * submit.
     */
    List<String> logisticsMajorBusinessChecked = new ArrayList<>();
    /**
     * Either "企业" or "个人". Any other value, including null when the extra is absent, leaves the
     * form unconfigured, and submit then applies the individual-mode checks.
     */
    String enterType;
    /**
     * Becomes "ship" or "car" only through the radio listener. Until a recognised option is picked
     * it stays null, and individual submission is refused.
     */
    String personalType;
    /**
     * Raw text of the last checked radio button. In individual mode it becomes the first part of
     * companyname.
     */
    String checkedText;

    /**
     * A single dialog instance is reused for every submission, so showProgress and dismissProgress
     * check its fragment state before acting.
     */
    ProcessBarDialog processBarDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_enterprise_shipowner_settle);
        // Binding must follow setContentView so the views exist, and it must precede the listener
        // calls below, which would otherwise run on null fields.
        ButterKnife.bind(this);
        commonBackRelativeLayout.setOnClickListener(this);
        logisticsSettleSubmitButton.setOnClickListener(this);
        // initData reads and toggles bound views, so it has to run after binding.
        initData();
        processBarDialog = new ProcessBarDialog();
        // The activity is registered through a WeakReference, so the manager's entry alone does
        // not keep a finished activity in memory.
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    /**
     * Sets the title and decides which input groups are visible, so this must run exactly once per
     * activity. Calling it again would append a second set of checkboxes.
     */
    private void initData() {
        if (getIntent() != null) {
            enterType = getIntent().getStringExtra("enter_type");
        }
        if ("企业".equals(enterType)) {
            logisticsSettleTitleTextView.setText("企业入驻");
            List<LogisticsMajorBusiness> logisticsMajorBusinessList = DbUtil.getInstance().getAllLogisticsMajorBusinesss();
            //设置weight
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            // A single LayoutParams object is shared by every checkbox. Each box therefore gets
            // weight 1 and a 20px left margin, which splits the row evenly among the records.
            for (LogisticsMajorBusiness logisticsMajorBusiness : logisticsMajorBusinessList) {
                // Inflating with a null parent drops the cell's own layout attributes, which is
                // why explicit params are set on the next lines.
                CheckBox checkBox = (CheckBox) getLayoutInflater().inflate(R.layout.logistics_settle_checkbox_cell, null);
                lp.setMargins(20, 0, 0, 0);
                checkBox.setLayoutParams(lp);
                checkBox.setText(logisticsMajorBusiness.getVal());
                // The displayed text comes from getVal, but the tag stores getKey. The key is what
                // the listener records and what gets submitted.
                checkBox.setTag(logisticsMajorBusiness.getKey());
                checkBox.setOnCheckedChangeListener(
                        new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView,
                                                         boolean isChecked) {
                                if (isChecked) {
                                    logisticsMajorBusinessChecked.add(buttonView.getTag().toString());
                                } else {
                                    // List.remove(Object) removes the first equal string, so
                                    // unchecking undoes exactly one earlier add.
                                    logisticsMajorBusinessChecked.remove(buttonView.getTag().toString());
                                }
                            }
                        }
                );
                logisticsMajorBusinessLinearLayout.addView(checkBox);
            }
            // Enterprise mode shows the checkbox row and the company field and hides the radio
            // group and the licence field. The validation in submitAsyncTask follows the same
            // split.
            logisticsMajorBusinessLinearLayout.setVisibility(View.VISIBLE);
            logisticsMajorBusinessRadioGroup.setVisibility(View.GONE);
            logisticsSettleCompanyRelativeLayout.setVisibility(View.VISIBLE);
            logisticsSettleLicenseRelativeLayout.setVisibility(View.GONE);
        } else if ("个人".equals(enterType)) {
            logisticsSettleTitleTextView.setText("个人入驻");
            logisticsSettleRemarkEditView.setHint("请补充信息完整，例如车\\船长宽等");
            logisticsMajorBusinessRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // 获取用户选中RadioButton的文字
                    checkedText = ((RadioButton) group.findViewById(checkedId)).getText().toString();
                    // Radio text other than these two leaves personalType at its previous value.
                    if ("船东".equals(checkedText)) {
                        personalType = "ship";
                    } else if ("车主".equals(checkedText)) {
                        personalType = "car";
                    }
                }
            });
            logisticsMajorBusinessLinearLayout.setVisibility(View.GONE);
            logisticsMajorBusinessRadioGroup.setVisibility(View.VISIBLE);
            logisticsSettleCompanyRelativeLayout.setVisibility(View.GONE);
            logisticsSettleLicenseRelativeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The dialog is shown only when the network is reachable and the same fragment instance is not
     * already added, visible or being removed. The fragment manager rejects adding one instance
     * twice.
     */
    private void showProgress() {
        if (GeneralUtil.isNetWorkAvailable() && !processBarDialog.isAdded()
                && !processBarDialog.isVisible() && !processBarDialog.isRemoving()) {
            processBarDialog.show(getSupportFragmentManager(), "ProcessBarDialog");
        }
    }

    /**
     * Dismissing only when added and visible makes a second callback, or a call made while
     * offline, do nothing.
     */
    private void dismissProgress() {
        if (processBarDialog.isAdded() && processBarDialog.isVisible()) {
            processBarDialog.dismiss();
        }
    }

    /**
     * Checks run in on-screen order and stop at the first failure with a toast, so at most one
     * message appears per tap. Enterprise mode requires a business type and a company name. Every
     * other mode requires a radio choice and a licence number. Both modes require the mobile
     * number and the name.
     */
    private void submitAsyncTask() {
        String mobile = logisticsSettleMobileEditView.getText().toString();
        String name = logisticsSettleNameEditView.getText().toString();
        String company = logisticsSettleCompanyEditView.getText().toString();
        String license = logisticsSettleLicenseEditView.getText().toString();
        String remark = logisticsSettleRemarkEditView.getText().toString();
        if ("企业".equals(enterType)) {
            if (logisticsMajorBusinessChecked.size() == 0) {
                ToastUtil.showLong("请选择运输业务类型");
                return;
            }
            if (StringUtil.isEmpty(mobile)) {
                ToastUtil.showLong("请输入手机号码");
                return;
            } else if (!MathUtil.isPositiveInteger(mobile) || mobile.length() != 11) {
                ToastUtil.showLong("请输入正确的手机号码");
                return;
            }
            if (StringUtil.isEmpty(name)) {
                ToastUtil.showLong("请输入联系人姓名");
                return;
            }
            if (StringUtil.isEmpty(company)) {
                ToastUtil.showLong("请输入公司名称");
                return;
            }
        } else {
            // The null personalType left by no radio selection is caught here before the mobile
            // checks run.
            if (StringUtil.isEmpty(personalType)) {
                ToastUtil.showLong("请选择船东还是车主");
                return;
            }
            if (StringUtil.isEmpty(mobile)) {
                ToastUtil.showLong("请输入手机号码");
                return;
            } else if (!MathUtil.isPositiveInteger(mobile) || mobile.length() != 11) {
                ToastUtil.showLong("请输入正确的手机号码");
                return;
            }
            if (StringUtil.isEmpty(name)) {
                ToastUtil.showLong("请输入联系人姓名");
                return;
            }
            if (StringUtil.isEmpty(license)) {
                ToastUtil.showLong("请输入车船牌号");
                return;
            }
        }
        Map<String, Object> paramsMap = new HashMap<>();
        if ("企业".equals(enterType)) {
            // The checked keys are joined in checking order, so the same selection made in a
            // different order can produce a different string.
            paramsMap.put("business_type", StringUtil.listToString(logisticsMajorBusinessChecked));
            paramsMap.put("companyname", company);
            paramsMap.put("description", remark);
        } else {
            paramsMap.put("business_type", personalType);
            // The individual fields are packed into shared keys. For example, choosing 车主 with
            // licence "A123" and an empty remark sends companyname "车主,<name>" and description
            // "A123,".
            paramsMap.put("companyname", checkedText + "," + name);
            paramsMap.put("description", license + "," + remark);
        }
        paramsMap.put("mobile", mobile);
        paramsMap.put("linker", name);
        paramsMap.put("entertype", enterType);
        // The dialog is shown just before the request, so a failed validation never leaves it
        // open.
        showProgress();
        HttpUtil.post(StringUtil.getApiDomain("api/Logistics/CompanyEnter"), paramsMap,
                new HttpResponseHandler(this, LogisticsEnterpriseShipownerSettleActivity.class) {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        // The dialog is dismissed before the parent handler runs and before
                        // finish, so it is not left attached to an activity that is closing.
                        dismissProgress();
                        super.onSuccess(statusCode, headers, responseString);
                        finish();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        // On failure the activity stays open with the entered values, so the user
                        // can tap submit again.
                        dismissProgress();
                        super.onFailure(statusCode, headers, responseString, throwable);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The parent class's click handling runs first. Only the two ids this activity registered
        // are handled here, and any other id falls through unchanged.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.common_back_relativeLayout:
                finish();
                break;
            case R.id.logistics_settle_submit_button:
                submitAsyncTask();
                break;
            default:
                break;
        }
    }
}
