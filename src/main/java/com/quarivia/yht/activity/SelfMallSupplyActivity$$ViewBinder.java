/*
 * Binds six views into a SelfMallSupplyActivity by resource id and clears them again on unbind,
 * using the same find-then-cast pattern as the search screen's binder. The layout must contain
 * every id; a missing id or a view of the wrong class stops bind with an error naming the affected
 * field.
 */
package com.quarivia.yht.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarivia.yht.R;
import com.quarivia.yht.view.EmptyLayout;
import com.quarivia.yht.view.pulltorefresh.library.PullToRefreshListView;

public class SelfMallSupplyActivity$$ViewBinder<T extends SelfMallSupplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    target.commonBackRelativeLayout = finder.castView(view, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    view = finder.findRequiredView(source, R.id.self_mall_supply_amount_textView, "field 'selfMallSupplyAmountTextView'");
    target.selfMallSupplyAmountTextView = finder.castView(view, R.id.self_mall_supply_amount_textView, "field 'selfMallSupplyAmountTextView'");
    view = finder.findRequiredView(source, R.id.self_mall_supply_total_textView, "field 'selfMallSupplyTotalTextView'");
    target.selfMallSupplyTotalTextView = finder.castView(view, R.id.self_mall_supply_total_textView, "field 'selfMallSupplyTotalTextView'");
    view = finder.findRequiredView(source, R.id.self_mall_supply_guide_relativeLayout, "field 'selfMallSupplyGuideRelativeLayout'");
    target.selfMallSupplyGuideRelativeLayout = finder.castView(view, R.id.self_mall_supply_guide_relativeLayout, "field 'selfMallSupplyGuideRelativeLayout'");
    // These two lookups use the shared ids pull_refresh_list and error_layout rather than
    // screen-specific ones, so whatever layout this screen inflates must supply views under
    // exactly those ids.
    view = finder.findRequiredView(source, R.id.pull_refresh_list, "field 'mPullRefreshListView'");
    target.mPullRefreshListView = finder.castView(view, R.id.pull_refresh_list, "field 'mPullRefreshListView'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
  }

  /**
   * Nulls the same six fields that bind set, so a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.commonBackRelativeLayout = null;
    target.selfMallSupplyAmountTextView = null;
    target.selfMallSupplyTotalTextView = null;
    target.selfMallSupplyGuideRelativeLayout = null;
    target.mPullRefreshListView = null;
    target.mErrorLayout = null;
  }
}
