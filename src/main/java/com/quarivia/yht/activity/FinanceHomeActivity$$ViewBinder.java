/*
 * Connects eight views of FinanceHomeActivity's layout to its fields through ButterKnife. bind
 * resolves each id against source and assigns the cast view to the matching target field, reusing
 * one local View for every lookup. unbind clears the same eight fields. The target's fields stay
 * null until bind has run, and after unbind they are null again.
 */
package com.quarivia.yht.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

public class FinanceHomeActivity$$ViewBinder<T extends com.quarivia.yht.activity.FinanceHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, and a view whose class does not match its field
    // makes castView fail. In both cases the quoted text identifies the field. The lookups run in
    // order, so a failure leaves the earlier fields set and the later ones unset.
    view = finder.findRequiredView(source, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    target.commonBackRelativeLayout = finder.castView(view, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    view = finder.findRequiredView(source, R.id.finance_introduction_relativelayout, "field 'financeIntroductionRelativelayout'");
    target.financeIntroductionRelativelayout = finder.castView(view, R.id.finance_introduction_relativelayout, "field 'financeIntroductionRelativelayout'");
    view = finder.findRequiredView(source, R.id.finance_flow_relativelayout, "field 'financeFlowRelativelayout'");
    target.financeFlowRelativelayout = finder.castView(view, R.id.finance_flow_relativelayout, "field 'financeFlowRelativelayout'");
    view = finder.findRequiredView(source, R.id.finance_materials_relativelayout, "field 'financeMaterialsRelativelayout'");
    target.financeMaterialsRelativelayout = finder.castView(view, R.id.finance_materials_relativelayout, "field 'financeMaterialsRelativelayout'");
    view = finder.findRequiredView(source, R.id.finance_yskbl_button, "field 'financeYskblButton'");
    target.financeYskblButton = finder.castView(view, R.id.finance_yskbl_button, "field 'financeYskblButton'");
    view = finder.findRequiredView(source, R.id.finance_ddrz_button, "field 'financeDdrzButton'");
    target.financeDdrzButton = finder.castView(view, R.id.finance_ddrz_button, "field 'financeDdrzButton'");
    view = finder.findRequiredView(source, R.id.finance_cdzyrz_button, "field 'financeCdzyrzButton'");
    target.financeCdzyrzButton = finder.castView(view, R.id.finance_cdzyrz_button, "field 'financeCdzyrzButton'");
    view = finder.findRequiredView(source, R.id.finance_fast_button, "field 'financeFastButton'");
    target.financeFastButton = finder.castView(view, R.id.finance_fast_button, "field 'financeFastButton'");
  }

  @Override
  public void unbind(T target) {
    target.commonBackRelativeLayout = null;
    target.financeIntroductionRelativelayout = null;
    target.financeFlowRelativelayout = null;
    target.financeMaterialsRelativelayout = null;
    target.financeYskblButton = null;
    target.financeDdrzButton = null;
    target.financeCdzyrzButton = null;
    target.financeFastButton = null;
  }
}
