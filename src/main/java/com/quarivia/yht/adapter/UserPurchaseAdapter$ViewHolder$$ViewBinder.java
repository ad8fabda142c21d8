/*
 * Attaches six TextViews and one ImageView of a UserPurchaseAdapter.ViewHolder to the views with
 * matching ids in a row. Each field is found with findRequiredView, which raises an error naming
 * the field when the id is absent. The view is then cast to the field's declared type before it is
 * assigned, and unbind sets all seven fields back to null. bind must run before the holder's
 * fields are used, and after unbind they read as null.
 */
package com.quarivia.yht.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

public class UserPurchaseAdapter$ViewHolder$$ViewBinder<T extends UserPurchaseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.purchase_content_textView, "field 'purchaseContentTextView'");
    target.purchaseContentTextView = finder.castView(view, R.id.purchase_content_textView, "field 'purchaseContentTextView'");
    view = finder.findRequiredView(source, R.id.purchase_status_textView, "field 'purchaseStatusTextView'");
    target.purchaseStatusTextView = finder.castView(view, R.id.purchase_status_textView, "field 'purchaseStatusTextView'");
    view = finder.findRequiredView(source, R.id.purchase_produce_textView, "field 'purchaseProduceTextView'");
    target.purchaseProduceTextView = finder.castView(view, R.id.purchase_produce_textView, "field 'purchaseProduceTextView'");
    view = finder.findRequiredView(source, R.id.purchase_address_textView, "field 'purchaseAddressTextView'");
    target.purchaseAddressTextView = finder.castView(view, R.id.purchase_address_textView, "field 'purchaseAddressTextView'");
    view = finder.findRequiredView(source, R.id.purchase_date_textView, "field 'purchaseDateTextView'");
    target.purchaseDateTextView = finder.castView(view, R.id.purchase_date_textView, "field 'purchaseDateTextView'");
    view = finder.findRequiredView(source, R.id.purchase_index_textView, "field 'purchaseIndexTextView'");
    target.purchaseIndexTextView = finder.castView(view, R.id.purchase_index_textView, "field 'purchaseIndexTextView'");
    // castView converts to the field's type, here ImageView, so a layout that gives this id to
    // another kind of view fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.purchase_arrow_imageView, "field 'purchaseArrowImageView'");
    target.purchaseArrowImageView = finder.castView(view, R.id.purchase_arrow_imageView, "field 'purchaseArrowImageView'");
  }

  /**
   * Releases each of the seven views that bind assigned.
   */
  @Override public void unbind(T target) {
    target.purchaseContentTextView = null;
    target.purchaseStatusTextView = null;
    target.purchaseProduceTextView = null;
    target.purchaseAddressTextView = null;
    target.purchaseDateTextView = null;
    target.purchaseIndexTextView = null;
    target.purchaseArrowImageView = null;
  }
}
