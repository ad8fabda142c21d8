/*
 * Binds the six TextView fields of a PurchaseAdapter.ViewHolder to the views with matching ids
 * inside a row, and clears them again. bind looks up each id as a required view under the given
 * source and casts it to the field's type. unbind sets every one of those fields back to null, so
 * the holder stops referring to the row's views.
 */
package com.quarivia.yht.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

public class PurchaseAdapter$ViewHolder$$ViewBinder<T extends PurchaseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each id is fetched as a required view, so a layout missing any of these ids fails here in
    // bind instead of leaving a null field behind. The quoted string names the field in that
    // failure.
    view = finder.findRequiredView(source, R.id.purchase_content_textView, "field 'purchaseContentTextView'");
    target.purchaseContentTextView = finder.castView(view, R.id.purchase_content_textView, "field 'purchaseContentTextView'");
    view = finder.findRequiredView(source, R.id.purchase_company_textView, "field 'purchaseCompanyTextView'");
    target.purchaseCompanyTextView = finder.castView(view, R.id.purchase_company_textView, "field 'purchaseCompanyTextView'");
    view = finder.findRequiredView(source, R.id.purchase_address_textView, "field 'purchaseAddressTextView'");
    target.purchaseAddressTextView = finder.castView(view, R.id.purchase_address_textView, "field 'purchaseAddressTextView'");
    view = finder.findRequiredView(source, R.id.purchase_price_textView, "field 'purchasePriceTextView'");
    target.purchasePriceTextView = finder.castView(view, R.id.purchase_price_textView, "field 'purchasePriceTextView'");
    view = finder.findRequiredView(source, R.id.purchase_operator_textView, "field 'purchaseOperatorTextView'");
    target.purchaseOperatorTextView = finder.castView(view, R.id.purchase_operator_textView, "field 'purchaseOperatorTextView'");
    view = finder.findRequiredView(source, R.id.purchase_add_time_textView, "field 'purchaseAddTimeTextView'");
    target.purchaseAddTimeTextView = finder.castView(view, R.id.purchase_add_time_textView, "field 'purchaseAddTimeTextView'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same six fields that bind set, in the same order.
    target.purchaseContentTextView = null;
    target.purchaseCompanyTextView = null;
    target.purchaseAddressTextView = null;
    target.purchasePriceTextView = null;
    target.purchaseOperatorTextView = null;
    target.purchaseAddTimeTextView = null;
  }
}
