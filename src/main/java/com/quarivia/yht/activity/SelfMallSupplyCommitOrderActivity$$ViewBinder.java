/*
 * Connects the views of the commit-order screen to fields of SelfMallSupplyCommitOrderActivity
 * through ButterKnife. bind looks up each view by resource id in the given source and stores it in
 * the matching target field, and unbind clears those same fields. The binder keeps no state of its
 * own, so everything lives on the target. bind needs the target's layout to be inflated already,
 * and unbind should follow once the views are no longer wanted, so the activity stops holding
 * them.
 */
package com.quarivia.yht.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarivia.yht.R;
import com.quarivia.yht.view.ClearEditText;

/**
 * The bound type T can be the activity or any subclass of it. Fields are assigned directly from
 * this class, so they must not be private.
 */
public class SelfMallSupplyCommitOrderActivity$$ViewBinder<T extends com.quarivia.yht.activity.SelfMallSupplyCommitOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, so the pairs do not depend on each other and
    // their order has no effect.
    View view;
    view = finder.findRequiredView(source, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    target.commonBackRelativeLayout = finder.castView(view, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    view = finder.findRequiredView(source, R.id.self_mall_commit_order_stock_textView, "field 'selfMallCommitOrderStockTextView'");
    target.selfMallCommitOrderStockTextView = finder.castView(view, R.id.self_mall_commit_order_stock_textView, "field 'selfMallCommitOrderStockTextView'");
    view = finder.findRequiredView(source, R.id.self_mall_commit_order_price_type_textView, "field 'selfMallCommitOrderPriceTypeTextView'");
    target.selfMallCommitOrderPriceTypeTextView = finder.castView(view, R.id.self_mall_commit_order_price_type_textView, "field 'selfMallCommitOrderPriceTypeTextView'");
    view = finder.findRequiredView(source, R.id.self_mall_commit_order_price_textView, "field 'selfMallCommitOrderPriceTextView'");
    target.selfMallCommitOrderPriceTextView = finder.castView(view, R.id.self_mall_commit_order_price_textView, "field 'selfMallCommitOrderPriceTextView'");
    view = finder.findRequiredView(source, R.id.self_mall_commit_order_min_ton_textView, "field 'selfMallCommitOrderMinTonTextView'");
    target.selfMallCommitOrderMinTonTextView = finder.castView(view, R.id.self_mall_commit_order_min_ton_textView, "field 'selfMallCommitOrderMinTonTextView'");
    view = finder.findRequiredView(source, R.id.self_mall_commit_order_ton_editView, "field 'selfMallCommitOrderTonEditView'");
    target.selfMallCommitOrderTonEditView = finder.castView(view, R.id.self_mall_commit_order_ton_editView, "field 'selfMallCommitOrderTonEditView'");
    view = finder.findRequiredView(source, R.id.self_mall_commit_order_pick_up_date_textView, "field 'selfMallCommitOrderPickUpDateTextView'");
    target.selfMallCommitOrderPickUpDateTextView = finder.castView(view, R.id.self_mall_commit_order_pick_up_date_textView, "field 'selfMallCommitOrderPickUpDateTextView'");
    view = finder.findRequiredView(source, R.id.self_mall_commit_order_delivery_date_textView, "field 'selfMallCommitOrderDeliveryDateTextView'");
    target.selfMallCommitOrderDeliveryDateTextView = finder.castView(view, R.id.self_mall_commit_order_delivery_date_textView, "field 'selfMallCommitOrderDeliveryDateTextView'");
    view = finder.findRequiredView(source, R.id.self_mall_commit_order_amount_textView, "field 'selfMallCommitOrderAmountTextView'");
    target.selfMallCommitOrderAmountTextView = finder.castView(view, R.id.self_mall_commit_order_amount_textView, "field 'selfMallCommitOrderAmountTextView'");
    view = finder.findRequiredView(source, R.id.self_mall_commit_order_button, "field 'selfMallCommitOrderButton'");
    target.selfMallCommitOrderButton = finder.castView(view, R.id.self_mall_commit_order_button, "field 'selfMallCommitOrderButton'");
  }

  @Override
  public void unbind(T target) {
    target.commonBackRelativeLayout = null;
    target.selfMallCommitOrderStockTextView = null;
    target.selfMallCommitOrderPriceTypeTextView = null;
    target.selfMallCommitOrderPriceTextView = null;
    target.selfMallCommitOrderMinTonTextView = null;
    target.selfMallCommitOrderTonEditView = null;
    target.selfMallCommitOrderPickUpDateTextView = null;
    target.selfMallCommitOrderDeliveryDateTextView = null;
    target.selfMallCommitOrderAmountTextView = null;
    target.selfMallCommitOrderButton = null;
  }
}
