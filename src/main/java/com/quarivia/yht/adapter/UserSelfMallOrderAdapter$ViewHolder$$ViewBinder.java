/*
 * Binds the four text views of a self-mall order row onto UserSelfMallOrderAdapter.ViewHolder and
 * releases them. bind looks each id up in the source row and stores the cast view in the matching
 * holder field. unbind nulls the same four fields afterwards.
 */
package com.quarivia.yht.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

public class UserSelfMallOrderAdapter$ViewHolder$$ViewBinder<T extends UserSelfMallOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail during bind, and the error names the field quoted
    // here.
    view = finder.findRequiredView(source, R.id.self_mall_order_content_textView, "field 'selfMallOrderContentTextView'");
    target.selfMallOrderContentTextView = finder.castView(view, R.id.self_mall_order_content_textView, "field 'selfMallOrderContentTextView'");
    view = finder.findRequiredView(source, R.id.self_mall_order_price_textView, "field 'selfMallOrderPriceTextView'");
    target.selfMallOrderPriceTextView = finder.castView(view, R.id.self_mall_order_price_textView, "field 'selfMallOrderPriceTextView'");
    view = finder.findRequiredView(source, R.id.self_mall_order_ton_textView, "field 'selfMallOrderTonTextView'");
    target.selfMallOrderTonTextView = finder.castView(view, R.id.self_mall_order_ton_textView, "field 'selfMallOrderTonTextView'");
    view = finder.findRequiredView(source, R.id.self_mall_order_amount_textView, "field 'selfMallOrderAmountTextView'");
    target.selfMallOrderAmountTextView = finder.castView(view, R.id.self_mall_order_amount_textView, "field 'selfMallOrderAmountTextView'");
  }

  @Override
  public void unbind(T target) {
    // After unbind every field is null until the holder is bound again.
    target.selfMallOrderContentTextView = null;
    target.selfMallOrderPriceTextView = null;
    target.selfMallOrderTonTextView = null;
    target.selfMallOrderAmountTextView = null;
  }
}
