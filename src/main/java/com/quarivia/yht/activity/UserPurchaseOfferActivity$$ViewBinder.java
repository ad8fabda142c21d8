/*
 * Binds the back-button container and the list view of a UserPurchaseOfferActivity layout by
 * resource id, and unbind sets both fields back to null.
 */
package com.quarivia.yht.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

public class UserPurchaseOfferActivity$$ViewBinder<T extends UserPurchaseOfferActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * As in the user-info binder, a missing or wrongly typed view throws from the Finder with the
   * field named in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    target.commonBackRelativeLayout = finder.castView(view, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    view = finder.findRequiredView(source, R.id.user_purchase_offer_listView, "field 'userPurchaseOfferListView'");
    target.userPurchaseOfferListView = finder.castView(view, R.id.user_purchase_offer_listView, "field 'userPurchaseOfferListView'");
  }

  @Override public void unbind(T target) {
    target.commonBackRelativeLayout = null;
    target.userPurchaseOfferListView = null;
  }
}
