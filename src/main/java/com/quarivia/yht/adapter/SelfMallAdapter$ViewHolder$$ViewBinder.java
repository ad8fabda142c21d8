/*
 * Binds the seven TextView fields of a SelfMallAdapter.ViewHolder to the views with matching ids
 * under a source, and clears them again. bind finds each id as a required view and casts it to the
 * field's type. unbind sets all seven fields to null.
 */
package com.quarivia.yht.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

public class SelfMallAdapter$ViewHolder$$ViewBinder<T extends SelfMallAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Holds each found view only until the cast that follows; every field is assigned from a fresh
    // lookup.
    View view;
    // A missing id makes findRequiredView fail, and the quoted field name identifies the field in
    // that error. An incomplete layout therefore fails at bind time rather than on first use of
    // the field.
    view = finder.findRequiredView(source, R.id.selfMall_type_textView, "field 'selfMallTypeTextView'");
    target.selfMallTypeTextView = finder.castView(view, R.id.selfMall_type_textView, "field 'selfMallTypeTextView'");
    view = finder.findRequiredView(source, R.id.selfMall_content_textView, "field 'selfMallContentTextView'");
    target.selfMallContentTextView = finder.castView(view, R.id.selfMall_content_textView, "field 'selfMallContentTextView'");
    view = finder.findRequiredView(source, R.id.selfMall_price_textView, "field 'selfMallPriceTextView'");
    target.selfMallPriceTextView = finder.castView(view, R.id.selfMall_price_textView, "field 'selfMallPriceTextView'");
    view = finder.findRequiredView(source, R.id.selfMall_weight_textView, "field 'selfMallWeightTextView'");
    target.selfMallWeightTextView = finder.castView(view, R.id.selfMall_weight_textView, "field 'selfMallWeightTextView'");
    view = finder.findRequiredView(source, R.id.selfMall_address_textView, "field 'selfMallAddressTextView'");
    target.selfMallAddressTextView = finder.castView(view, R.id.selfMall_address_textView, "field 'selfMallAddressTextView'");
    view = finder.findRequiredView(source, R.id.selfMall_date_textView, "field 'selfMallDateTextView'");
    target.selfMallDateTextView = finder.castView(view, R.id.selfMall_date_textView, "field 'selfMallDateTextView'");
    view = finder.findRequiredView(source, R.id.selfMall_remark_textView, "field 'selfMallRemarkTextView'");
    target.selfMallRemarkTextView = finder.castView(view, R.id.selfMall_remark_textView, "field 'selfMallRemarkTextView'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind field for field, so the holder keeps no references to the views it was bound
    // to.
    target.selfMallTypeTextView = null;
    target.selfMallContentTextView = null;
    target.selfMallPriceTextView = null;
    target.selfMallWeightTextView = null;
    target.selfMallAddressTextView = null;
    target.selfMallDateTextView = null;
    target.selfMallRemarkTextView = null;
  }
}
