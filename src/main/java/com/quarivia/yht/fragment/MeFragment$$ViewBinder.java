/*
 * Looks up each view of the "me" layout by resource id and stores it in the matching field of a
 * MeFragment, then clears those same fields again on unbind. bind has to run against an already
 * inflated layout, because every lookup searches source. Fields declared as TextView or
 * RelativeLayout go through castView, and the rest are stored as plain View.
 */
package com.quarivia.yht.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

/**
 * The type parameter accepts MeFragment or a subclass, so the same binder fills the inherited
 * fields of any subclass.
 */
public class MeFragment$$ViewBinder<T extends MeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView stops binding with an error as soon as an id is missing from source, so every
   * id below must exist in the layout. The quoted field name appears only in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.me_login_button, "field 'meLoginButton'");
    target.meLoginButton = view;
    view = finder.findRequiredView(source, R.id.me_before_login_relativeLayout, "field 'beforeLoginView'");
    target.beforeLoginView = view;
    view = finder.findRequiredView(source, R.id.me_after_login_relativeLayout, "field 'afterLoginView'");
    target.afterLoginView = view;
    view = finder.findRequiredView(source, R.id.me_username_textView, "field 'meUsernameTextView'");
    // The fragment declares this field as TextView, so castView checks the type here. A view of
    // another class under this id fails during binding instead of later at setText.
    target.meUsernameTextView = finder.castView(view, R.id.me_username_textView, "field 'meUsernameTextView'");
    view = finder.findRequiredView(source, R.id.me_mobile_textView, "field 'meMobileTextView'");
    target.meMobileTextView = finder.castView(view, R.id.me_mobile_textView, "field 'meMobileTextView'");
    view = finder.findRequiredView(source, R.id.me_company_textView, "field 'meCompanyTextView'");
    target.meCompanyTextView = finder.castView(view, R.id.me_company_textView, "field 'meCompanyTextView'");
    view = finder.findRequiredView(source, R.id.me_supply_relativeLayout, "field 'meSupplyRelativeLayout'");
    target.meSupplyRelativeLayout = view;
    view = finder.findRequiredView(source, R.id.me_purchase_relativeLayout, "field 'mePurchaseRelativeLayout'");
    target.mePurchaseRelativeLayout = view;
    view = finder.findRequiredView(source, R.id.me_user_info_relativeLayout, "field 'meUserInfoRelativeLayout'");
    target.meUserInfoRelativeLayout = view;
    view = finder.findRequiredView(source, R.id.me_service_imageView, "field 'meServiceImageView'");
    target.meServiceImageView = view;
    view = finder.findRequiredView(source, R.id.me_self_mall_order_relativeLayout, "field 'meSelfMallOrderRelativeLayout'");
    target.meSelfMallOrderRelativeLayout = view;
    view = finder.findRequiredView(source, R.id.me_common_info_relativeLayout, "field 'meCommonInfoRelativeLayout'");
    target.meCommonInfoRelativeLayout = view;
    view = finder.findRequiredView(source, R.id.me_feedback_relativeLayout, "field 'meFeedbackRelativeLayout'");
    target.meFeedbackRelativeLayout = view;
    view = finder.findRequiredView(source, R.id.me_helpcenter_relativeLayout, "field 'meHelpCenterRelativeLayout'");
    target.meHelpCenterRelativeLayout = view;
    view = finder.findRequiredView(source, R.id.me_about_us_relativeLayout, "field 'meAboutUsRelativeLayout'");
    target.meAboutUsRelativeLayout = view;
    view = finder.findRequiredView(source, R.id.me_logout_relativeLayout, "field 'meLogoutRelativeLayout'");
    // meLogoutRelativeLayout is declared as RelativeLayout in the fragment, which is why it is
    // cast while the other layout rows are kept as View.
    target.meLogoutRelativeLayout = finder.castView(view, R.id.me_logout_relativeLayout, "field 'meLogoutRelativeLayout'");
  }

  /**
   * Nulls every field that bind set, so the fragment keeps no view references afterwards. Any
   * fragment code that reads these fields after this call sees null.
   */
  @Override public void unbind(T target) {
    target.meLoginButton = null;
    target.beforeLoginView = null;
    target.afterLoginView = null;
    target.meUsernameTextView = null;
    target.meMobileTextView = null;
    target.meCompanyTextView = null;
    target.meSupplyRelativeLayout = null;
    target.mePurchaseRelativeLayout = null;
    target.meUserInfoRelativeLayout = null;
    target.meServiceImageView = null;
    target.meSelfMallOrderRelativeLayout = null;
    target.meCommonInfoRelativeLayout = null;
    target.meFeedbackRelativeLayout = null;
    target.meHelpCenterRelativeLayout = null;
    target.meAboutUsRelativeLayout = null;
    target.meLogoutRelativeLayout = null;
  }
}
