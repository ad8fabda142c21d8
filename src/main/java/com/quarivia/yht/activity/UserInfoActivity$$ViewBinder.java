/*
 * Connects a UserInfoActivity's view fields to the views in its layout. bind finds each required
 * view by resource id in the source the Finder searches, casts it to the field's type and stores
 * it on the target. unbind sets the same twelve fields back to null. bind must run before the
 * target reads any of these fields, and after unbind they stay null until the next bind.
 */
package com.quarivia.yht.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

/**
 * The type bound T lets one binder serve UserInfoActivity and its subclasses; because it writes
 * their inherited fields directly, those fields cannot be private.
 */
public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView throws if the id is absent from source, and
   * castView throws if the view is not of the field's declared type. The quoted text names the
   * field in either error, and a failure stops binding partway, leaving the later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, since each view is stored on the target
    // right after its cast.
    View view;
    // The back-button container id is shared with the purchase-offer screen's layout, unlike the
    // user_info ids below.
    view = finder.findRequiredView(source, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    target.commonBackRelativeLayout = finder.castView(view, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    view = finder.findRequiredView(source, R.id.user_info_mobile_textView, "field 'userInfoMobileTextView'");
    target.userInfoMobileTextView = finder.castView(view, R.id.user_info_mobile_textView, "field 'userInfoMobileTextView'");
    view = finder.findRequiredView(source, R.id.user_info_company_textView, "field 'userInfoCompanyTextView'");
    target.userInfoCompanyTextView = finder.castView(view, R.id.user_info_company_textView, "field 'userInfoCompanyTextView'");
    view = finder.findRequiredView(source, R.id.user_info_name_textView, "field 'userInfoNameTextView'");
    target.userInfoNameTextView = finder.castView(view, R.id.user_info_name_textView, "field 'userInfoNameTextView'");
    view = finder.findRequiredView(source, R.id.user_info_telephone_textView, "field 'userInfoTelephoneTextView'");
    target.userInfoTelephoneTextView = finder.castView(view, R.id.user_info_telephone_textView, "field 'userInfoTelephoneTextView'");
    view = finder.findRequiredView(source, R.id.user_info_fax_textView, "field 'userInfoFaxTextView'");
    target.userInfoFaxTextView = finder.castView(view, R.id.user_info_fax_textView, "field 'userInfoFaxTextView'");
    view = finder.findRequiredView(source, R.id.user_info_qq_textView, "field 'userInfoQqTextView'");
    target.userInfoQqTextView = finder.castView(view, R.id.user_info_qq_textView, "field 'userInfoQqTextView'");
    view = finder.findRequiredView(source, R.id.user_info_email_textView, "field 'userInfoEmailTextView'");
    target.userInfoEmailTextView = finder.castView(view, R.id.user_info_email_textView, "field 'userInfoEmailTextView'");
    view = finder.findRequiredView(source, R.id.user_info_type_textView, "field 'userInfoTypeTextView'");
    target.userInfoTypeTextView = finder.castView(view, R.id.user_info_type_textView, "field 'userInfoTypeTextView'");
    view = finder.findRequiredView(source, R.id.user_info_province_textView, "field 'userInfoProvinceTextView'");
    target.userInfoProvinceTextView = finder.castView(view, R.id.user_info_province_textView, "field 'userInfoProvinceTextView'");
    view = finder.findRequiredView(source, R.id.user_info_city_textView, "field 'userInfoCityTextView'");
    target.userInfoCityTextView = finder.castView(view, R.id.user_info_city_textView, "field 'userInfoCityTextView'");
    view = finder.findRequiredView(source, R.id.user_info_address_textView, "field 'userInfoAddressTextView'");
    target.userInfoAddressTextView = finder.castView(view, R.id.user_info_address_textView, "field 'userInfoAddressTextView'");
  }

  /**
   * Clears exactly the fields bind set, so the target no longer holds references to the views; the
   * views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.commonBackRelativeLayout = null;
    target.userInfoMobileTextView = null;
    target.userInfoCompanyTextView = null;
    target.userInfoNameTextView = null;
    target.userInfoTelephoneTextView = null;
    target.userInfoFaxTextView = null;
    target.userInfoQqTextView = null;
    target.userInfoEmailTextView = null;
    target.userInfoTypeTextView = null;
    target.userInfoProvinceTextView = null;
    target.userInfoCityTextView = null;
    target.userInfoAddressTextView = null;
  }
}
