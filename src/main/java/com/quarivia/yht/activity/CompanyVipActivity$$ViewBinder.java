/*
 * Looks up five views by id in a source and stores each one in a field of a CompanyVipActivity or
 * subclass, then sets those fields back to null in unbind. bind must run before the activity reads
 * these fields, and after unbind they are null again, so any later use needs a fresh bind.
 */
package com.quarivia.yht.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.quarivia.yht.R;
import com.quarivia.yht.view.CompanyVipHorizontalScrollView;
import com.quarivia.yht.view.EmptyLayout;
import com.quarivia.yht.view.pulltorefresh.library.PullToRefreshListView;

public class CompanyVipActivity$$ViewBinder<T extends CompanyVipActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    
    // Each field takes two calls: findRequiredView fails when the id is missing from the source,
    // and castView converts the view to the field's declared type and fails on a mismatch. The
    // quoted field name only labels those failures.
    view = finder.findRequiredView(source, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    target.commonBackRelativeLayout = finder.castView(view, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    view = finder.findRequiredView(source, R.id.pull_refresh_list, "field 'mPullRefreshListView'");
    target.mPullRefreshListView = finder.castView(view, R.id.pull_refresh_list, "field 'mPullRefreshListView'");
    view = finder.findRequiredView(source, R.id.company_vip_gallery, "field 'companyVipGallery'");
    target.companyVipGallery = finder.castView(view, R.id.company_vip_gallery, "field 'companyVipGallery'");
    view = finder.findRequiredView(source, R.id.company_vip_horizontalScrollView, "field 'companyVipHorizontalScrollView'");
    target.companyVipHorizontalScrollView = finder.castView(view, R.id.company_vip_horizontalScrollView, "field 'companyVipHorizontalScrollView'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
    }

  @Override
  public void unbind(T target) {
    target.commonBackRelativeLayout = null;
    target.mPullRefreshListView = null;
    target.companyVipGallery = null;
    target.companyVipHorizontalScrollView = null;
    target.mErrorLayout = null;
  }
}
