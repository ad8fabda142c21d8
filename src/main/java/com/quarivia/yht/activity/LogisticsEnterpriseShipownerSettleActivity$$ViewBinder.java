package com.quarivia.yht.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarivia.yht.R;
import com.quarivia.yht.view.ClearEditText;

public class LogisticsEnterpriseShipownerSettleActivity$$ViewBinder<T extends LogisticsEnterpriseShipownerSettleActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
        target.commonBackRelativeLayout = (RelativeLayout) finder.castView(view, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
        view = (View) finder.findRequiredView(source, R.id.logistics_settle_title_textView, "field 'logisticsSettleTitleTextView'");
        target.logisticsSettleTitleTextView = (TextView) finder.castView(view, R.id.logistics_settle_title_textView, "field 'logisticsSettleTitleTextView'");
        view = (View) finder.findRequiredView(source, R.id.logistics_major_business_linearLayout, "field 'logisticsMajorBusinessLinearLayout'");

        target.logisticsMajorBusinessLinearLayout = (LinearLayout) finder.castView(view, R.id.logistics_major_business_linearLayout, "field 'logisticsMajorBusinessLinearLayout'");
        view = (View) finder.findRequiredView(source, R.id.logistics_major_business_radioGroup, "field 'logisticsMajorBusinessRadioGroup'");
        target.logisticsMajorBusinessRadioGroup = (RadioGroup) finder.castView(view, R.id.logistics_major_business_radioGroup, "field 'logisticsMajorBusinessRadioGroup'");
        view = (View) finder.findRequiredView(source, R.id.logistics_settle_mobile_editView, "field 'logisticsSettleMobileEditView'");
        target.logisticsSettleMobileEditView = (ClearEditText) finder.castView(view, R.id.logistics_settle_mobile_editView, "field 'logisticsSettleMobileEditView'");
        view = (View) finder.findRequiredView(source, R.id.logistics_settle_name_editView, "field 'logisticsSettleNameEditView'");
        target.logisticsSettleNameEditView = (ClearEditText) finder.castView(view, R.id.logistics_settle_name_editView, "field 'logisticsSettleNameEditView'");
        view = (View) finder.findRequiredView(source, R.id.logistics_settle_company_editView, "field 'logisticsSettleCompanyEditView'");
        target.logisticsSettleCompanyEditView = (ClearEditText) finder.castView(view, R.id.logistics_settle_company_editView, "field 'logisticsSettleCompanyEditView'");
        view = (View) finder.findRequiredView(source, R.id.logistics_settle_company_relativeLayout, "field 'logisticsSettleCompanyRelativeLayout'");
        target.logisticsSettleCompanyRelativeLayout = (RelativeLayout) finder.castView(view, R.id.logistics_settle_company_relativeLayout, "field 'logisticsSettleCompanyRelativeLayout'");
        view = (View) finder.findRequiredView(source, R.id.logistics_settle_license_editView, "field 'logisticsSettleLicenseEditView'");
        target.logisticsSettleLicenseEditView = (ClearEditText) finder.castView(view, R.id.logistics_settle_license_editView, "field 'logisticsSettleLicenseEditView'");
        view = (View) finder.findRequiredView(source, R.id.logistics_settle_license_relativeLayout, "field 'logisticsSettleLicenseRelativeLayout'");
        target.logisticsSettleLicenseRelativeLayout = (RelativeLayout) finder.castView(view, R.id.logistics_settle_license_relativeLayout, "field 'logisticsSettleLicenseRelativeLayout'");
        view = (View) finder.findRequiredView(source, R.id.logistics_settle_remark_editView, "field 'logisticsSettleRemarkEditView'");
        target.logisticsSettleRemarkEditView = (ClearEditText) finder.castView(view, R.id.logistics_settle_remark_editView, "field 'logisticsSettleRemarkEditView'");
        view = (View) finder.findRequiredView(source, R.id.logistics_settle_submit_button, "field 'logisticsSettleSubmitButton'");
        target.logisticsSettleSubmitButton = (Button) finder.castView(view, R.id.logistics_settle_submit_button, "field 'logisticsSettleSubmitButton'");
    }

    @Override
    public void unbind(T target) {
        target.commonBackRelativeLayout = null;
        target.logisticsSettleTitleTextView = null;
        target.logisticsMajorBusinessLinearLayout = null;
        target.logisticsMajorBusinessRadioGroup = null;
        target.logisticsSettleMobileEditView = null;
        target.logisticsSettleNameEditView = null;
        target.logisticsSettleCompanyEditView = null;
        target.logisticsSettleCompanyRelativeLayout = null;
        target.logisticsSettleLicenseEditView = null;
        target.logisticsSettleLicenseRelativeLayout = null;
        target.logisticsSettleRemarkEditView = null;
        target.logisticsSettleSubmitButton = null;
    }
}
