/*
 * Fills NewsListActivity's three view fields from views found by id in the given source, and
 * clears them again. For each field, bind looks up the id with findRequiredView and then converts
 * the view to the field's type with castView. The quoted field name is only used to label the
 * error if an id is missing.
 */
package com.quarivia.yht.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

public class NewsListActivity$$ViewBinder<T extends NewsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    target.commonBackRelativeLayout = finder.castView(view, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    view = finder.findRequiredView(source, R.id.pull_refresh_list, "field 'mPullRefreshListView'");
    target.mPullRefreshListView = finder.castView(view, R.id.pull_refresh_list, "field 'mPullRefreshListView'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
  }

  /**
   * Sets the same three fields that bind filled back to null, so the activity stops holding those
   * views.
   */
  @Override public void unbind(T target) {
    target.commonBackRelativeLayout = null;
    target.mPullRefreshListView = null;
    target.mErrorLayout = null;
  }
}
