/*
 * Copies the fourteen view references of the registration screen's layout into the matching fields
 * of a RegisterActivity, and later clears them. bind works through ButterKnife.Finder, which looks
 * each id up in the source object and casts the result to the field's type. unbind sets the same
 * fields back to null. The activity calls ButterKnife.bind(this) right after setContentView, so
 * the layout must already be inflated when bind runs, or the lookups fail.
 */
package com.quarivia.yht.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

/**
 * The type parameter accepts RegisterActivity or any subclass, so one binder serves both. Fields
 * are written directly, which requires them to be non-private in the activity.
 */
public class RegisterActivity$$ViewBinder<T extends com.quarivia.yht.activity.RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view goes through the same two steps: a required lookup by id, then a cast, reusing the
   * single local view. The quoted description names the field in the error ButterKnife raises when
   * an id is missing from the layout or the view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A failure at any pair stops bind there, so fields assigned earlier keep their views and
    // every later field stays unassigned.
    view = finder.findRequiredView(source, R.id.register_back_textView, "field 'registerBackTextView'");
    target.registerBackTextView = finder.castView(view, R.id.register_back_textView, "field 'registerBackTextView'");
    view = finder.findRequiredView(source, R.id.register_mobile_editView, "field 'registerMobileEditView'");
    target.registerMobileEditView = finder.castView(view, R.id.register_mobile_editView, "field 'registerMobileEditView'");
    view = finder.findRequiredView(source, R.id.register_mobile_relativeLayout, "field 'registerMobileRelativeLayout'");
    target.registerMobileRelativeLayout = finder.castView(view, R.id.register_mobile_relativeLayout, "field 'registerMobileRelativeLayout'");
    view = finder.findRequiredView(source, R.id.register_security_code_editView, "field 'registerSecurityCodeEditView'");
    target.registerSecurityCodeEditView = finder.castView(view, R.id.register_security_code_editView, "field 'registerSecurityCodeEditView'");
    view = finder.findRequiredView(source, R.id.register_security_code_textView, "field 'registerSecurityCodeTextView'");
    target.registerSecurityCodeTextView = finder.castView(view, R.id.register_security_code_textView, "field 'registerSecurityCodeTextView'");
    view = finder.findRequiredView(source, R.id.register_security_code_relativeLayout, "field 'registerSecurityCodeRelativeLayout'");
    target.registerSecurityCodeRelativeLayout = finder.castView(view, R.id.register_security_code_relativeLayout, "field 'registerSecurityCodeRelativeLayout'");
    view = finder.findRequiredView(source, R.id.register_password_editView, "field 'registerPasswordEditView'");
    target.registerPasswordEditView = finder.castView(view, R.id.register_password_editView, "field 'registerPasswordEditView'");
    view = finder.findRequiredView(source, R.id.register_password_relativeLayout, "field 'registerPasswordRelativeLayout'");
    target.registerPasswordRelativeLayout = finder.castView(view, R.id.register_password_relativeLayout, "field 'registerPasswordRelativeLayout'");
    view = finder.findRequiredView(source, R.id.register_username_editView, "field 'registerUsernameEditView'");
    target.registerUsernameEditView = finder.castView(view, R.id.register_username_editView, "field 'registerUsernameEditView'");
    view = finder.findRequiredView(source, R.id.register_username_relativeLayout, "field 'registerUsernameRelativeLayout'");
    target.registerUsernameRelativeLayout = finder.castView(view, R.id.register_username_relativeLayout, "field 'registerUsernameRelativeLayout'");
    view = finder.findRequiredView(source, R.id.register_company_editView, "field 'registerCompanyEditView'");
    target.registerCompanyEditView = finder.castView(view, R.id.register_company_editView, "field 'registerCompanyEditView'");
    view = finder.findRequiredView(source, R.id.register_company_relativeLayout, "field 'registerCompanyRelativeLayout'");
    target.registerCompanyRelativeLayout = finder.castView(view, R.id.register_company_relativeLayout, "field 'registerCompanyRelativeLayout'");
    view = finder.findRequiredView(source, R.id.register_sign_up_button, "field 'registerSignUpButton'");
    target.registerSignUpButton = finder.castView(view, R.id.register_sign_up_button, "field 'registerSignUpButton'");
    view = finder.findRequiredView(source, R.id.register_page, "field 'registerPage'");
    target.registerPage = finder.castView(view, R.id.register_page, "field 'registerPage'");
  }

  /**
   * Sets to null exactly the fourteen fields that bind assigns, so adding a binding means adding a
   * line to both methods. After this call, any code that touches these fields would hit a
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.registerBackTextView = null;
    target.registerMobileEditView = null;
    target.registerMobileRelativeLayout = null;
    target.registerSecurityCodeEditView = null;
    target.registerSecurityCodeTextView = null;
    target.registerSecurityCodeRelativeLayout = null;
    target.registerPasswordEditView = null;
    target.registerPasswordRelativeLayout = null;
    target.registerUsernameEditView = null;
    target.registerUsernameRelativeLayout = null;
    target.registerCompanyEditView = null;
    target.registerCompanyRelativeLayout = null;
    target.registerSignUpButton = null;
    target.registerPage = null;
  }
}
