/*
 * Binds the settle activity's layout views into its fields and later releases them. bind runs
 * twelve lookup-and-cast pairs: each findRequiredView locates one layout id in the source, and
 * castView converts the result to the field's declared type before storing it on the target.
 * unbind sets the same twelve fields back to null. Because the activity calls
 * ButterKnife.bind(this) right after setContentView, every field is populated before any listener
 * or initData code touches it.
 */
package com.quarivia.yht.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

/**
 * Generic over the activity type so the same binder also accepts subclasses that inherit these
 * package-visible fields.
 */
public class LogisticsEnterpriseShipownerSettleActivity$$ViewBinder<T extends LogisticsEnterpriseShipownerSettleActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Every view is looked up as required, so a layout missing any of these ids stops binding with
     * an error instead of leaving a null field. The quoted field description is used only in that
     * error message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each id is looked up and cast in its own step, so a view whose type does not match the
        // field fails in castView and names that field.
        view = finder.findRequiredView(source, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
        target.commonBackRelativeLayout = finder.castView(view, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
        view = finder.findRequiredView(source, R.id.logistics_settle_title_textView, "field 'logisticsSettleTitleTextView'");
        target.logisticsSettleTitleTextView = finder.castView(view, R.id.logistics_settle_title_textView, "field 'logisticsSettleTitleTextView'");
        // Both the checkbox row and the radio group are bound even though initData shows only one
        // of them for a given entry type.
        view = finder.findRequiredView(source, R.id.logistics_major_business_linearLayout, "field 'logisticsMajorBusinessLinearLayout'");

        target.logisticsMajorBusinessLinearLayout = finder.castView(view, R.id.logistics_major_business_linearLayout, "field 'logisticsMajorBusinessLinearLayout'");
        view = finder.findRequiredView(source, R.id.logistics_major_business_radioGroup, "field 'logisticsMajorBusinessRadioGroup'");
        target.logisticsMajorBusinessRadioGroup = finder.castView(view, R.id.logistics_major_business_radioGroup, "field 'logisticsMajorBusinessRadioGroup'");
        view = finder.findRequiredView(source, R.id.logistics_settle_mobile_editView, "field 'logisticsSettleMobileEditView'");
        target.logisticsSettleMobileEditView = finder.castView(view, R.id.logistics_settle_mobile_editView, "field 'logisticsSettleMobileEditView'");
        view = finder.findRequiredView(source, R.id.logistics_settle_name_editView, "field 'logisticsSettleNameEditView'");
        target.logisticsSettleNameEditView = finder.castView(view, R.id.logistics_settle_name_editView, "field 'logisticsSettleNameEditView'");
        view = finder.findRequiredView(source, R.id.logistics_settle_company_editView, "field 'logisticsSettleCompanyEditView'");
        target.logisticsSettleCompanyEditView = finder.castView(view, R.id.logistics_settle_company_editView, "field 'logisticsSettleCompanyEditView'");
        view = finder.findRequiredView(source, R.id.logistics_settle_company_relativeLayout, "field 'logisticsSettleCompanyRelativeLayout'");
        target.logisticsSettleCompanyRelativeLayout = finder.castView(view, R.id.logistics_settle_company_relativeLayout, "field 'logisticsSettleCompanyRelativeLayout'");
        view = finder.findRequiredView(source, R.id.logistics_settle_license_editView, "field 'logisticsSettleLicenseEditView'");
        target.logisticsSettleLicenseEditView = finder.castView(view, R.id.logistics_settle_license_editView, "field 'logisticsSettleLicenseEditView'");
        view = finder.findRequiredView(source, R.id.logistics_settle_license_relativeLayout, "field 'logisticsSettleLicenseRelativeLayout'");
        target.logisticsSettleLicenseRelativeLayout = finder.castView(view, R.id.logistics_settle_license_relativeLayout, "field 'logisticsSettleLicenseRelativeLayout'");
        view = finder.findRequiredView(source, R.id.logistics_settle_remark_editView, "field 'logisticsSettleRemarkEditView'");
        target.logisticsSettleRemarkEditView = finder.castView(view, R.id.logistics_settle_remark_editView, "field 'logisticsSettleRemarkEditView'");
        view = finder.findRequiredView(source, R.id.logistics_settle_submit_button, "field 'logisticsSettleSubmitButton'");
        target.logisticsSettleSubmitButton = finder.castView(view, R.id.logistics_settle_submit_button, "field 'logisticsSettleSubmitButton'");
    }

    /**
     * Clears exactly the fields that bind assigned, so the activity no longer holds references to
     * its views. Any field read after this returns null.
     */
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
