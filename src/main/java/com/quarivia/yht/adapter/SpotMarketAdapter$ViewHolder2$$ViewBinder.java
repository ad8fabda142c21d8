/*
 * Fills the variety, price and amount TextViews of a SpotMarketAdapter.ViewHolder2 from its row
 * view, with one find-then-cast pair per field, and unbind clears the same three fields. bind has
 * to run before the holder's fields are read, and unbind drops the references so the holder stops
 * pointing at the row's views.
 */
package com.quarivia.yht.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

public class SpotMarketAdapter$ViewHolder2$$ViewBinder<T extends SpotMarketAdapter.ViewHolder2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spot_market_variety_textView, "field 'spotMarketVarietyTextView'");
    target.spotMarketVarietyTextView = finder.castView(view, R.id.spot_market_variety_textView, "field 'spotMarketVarietyTextView'");
    view = finder.findRequiredView(source, R.id.spot_market_price_textView, "field 'spotMarketPriceTextView'");
    target.spotMarketPriceTextView = finder.castView(view, R.id.spot_market_price_textView, "field 'spotMarketPriceTextView'");
    view = finder.findRequiredView(source, R.id.spot_market_amount_textView, "field 'spotMarketAmountTextView'");
    target.spotMarketAmountTextView = finder.castView(view, R.id.spot_market_amount_textView, "field 'spotMarketAmountTextView'");
  }

  /**
   * Clears exactly the fields bind set, so a field added to bind needs a matching null here.
   */
  @Override public void unbind(T target) {
    target.spotMarketVarietyTextView = null;
    target.spotMarketPriceTextView = null;
    target.spotMarketAmountTextView = null;
  }
}
