/*
 * Connects the views of FinanceApplyActivity's layout to its fields through ButterKnife. bind
 * looks up six views by resource id in source and stores each one on the target, cast to the type
 * of its field. unbind sets the same six fields back to null. The target's fields stay null until
 * bind has run, so bind must come before the activity reads them.
 */
package com.quarivia.yht.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

public class FinanceApplyActivity$$ViewBinder<T extends com.quarivia.yht.activity.FinanceApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    target.commonBackRelativeLayout = finder.castView(view, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    view = finder.findRequiredView(source, R.id.finance_apply_company_editView, "field 'financeApplyCompanyEditView'");
    target.financeApplyCompanyEditView = finder.castView(view, R.id.finance_apply_company_editView, "field 'financeApplyCompanyEditView'");
    view = finder.findRequiredView(source, R.id.finance_apply_amount_editView, "field 'financeApplyAmountEditView'");
    target.financeApplyAmountEditView = finder.castView(view, R.id.finance_apply_amount_editView, "field 'financeApplyAmountEditView'");
    view = finder.findRequiredView(source, R.id.finance_apply_name_editView, "field 'financeApplyNameEditView'");
    target.financeApplyNameEditView = finder.castView(view, R.id.finance_apply_name_editView, "field 'financeApplyNameEditView'");
    view = finder.findRequiredView(source, R.id.finance_apply_phone_editView, "field 'financeApplyPhoneEditView'");
    target.financeApplyPhoneEditView = finder.castView(view, R.id.finance_apply_phone_editView, "field 'financeApplyPhoneEditView'");
    view = finder.findRequiredView(source, R.id.finance_apply_button, "field 'financeApplyButton'");
    target.financeApplyButton = finder.castView(view, R.id.finance_apply_button, "field 'financeApplyButton'");
  }

  @Override
  public void unbind(T target) {
    target.commonBackRelativeLayout = null;
    target.financeApplyCompanyEditView = null;
    target.financeApplyAmountEditView = null;
    target.financeApplyNameEditView = null;
    target.financeApplyPhoneEditView = null;
    target.financeApplyButton = null;
  }
}
