/*
 * Looks up the title TextView of a SpotMarketAdapter.ViewHolder1 row by id and stores it on the
 * holder; unbind sets that field back to null.
 */
package com.quarivia.yht.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

public class SpotMarketAdapter$ViewHolder1$$ViewBinder<T extends SpotMarketAdapter.ViewHolder1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A missing id makes findRequiredView raise an error naming this field, so the cast never
    // receives null.
    view = finder.findRequiredView(source, R.id.spot_market_title_textView, "field 'spotMarketTitleTextView'");
    target.spotMarketTitleTextView = finder.castView(view, R.id.spot_market_title_textView, "field 'spotMarketTitleTextView'");
  }

  @Override public void unbind(T target) {
    target.spotMarketTitleTextView = null;
  }
}
