/*
 * Connects the login screen's layout views to fields of a LoginActivity, so the activity never
 * looks them up itself. bind finds each view by resource id in the source through the given
 * finder, casts it to the type of the matching field and stores it. unbind clears the same nine
 * fields. bind must run before the fields are read, and after unbind they stay null until bind
 * runs again.
 */
package com.quarivia.yht.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

public class LoginActivity$$ViewBinder<T extends com.quarivia.yht.activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each found view briefly, between lookup and cast.
    View view;
    // The quoted text names the field in the error ButterKnife raises when the id is absent from
    // source or the cast fails, so every one of these views is required.
    view = finder.findRequiredView(source, R.id.login_back_textView, "field 'loginBackTextView'");
    target.loginBackTextView = finder.castView(view, R.id.login_back_textView, "field 'loginBackTextView'");
    view = finder.findRequiredView(source, R.id.login_mobile_editView, "field 'loginMobileEditView'");
    target.loginMobileEditView = finder.castView(view, R.id.login_mobile_editView, "field 'loginMobileEditView'");
    view = finder.findRequiredView(source, R.id.login_mobile_relativeLayout, "field 'loginMobileRelativeLayout'");
    target.loginMobileRelativeLayout = finder.castView(view, R.id.login_mobile_relativeLayout, "field 'loginMobileRelativeLayout'");
    view = finder.findRequiredView(source, R.id.login_password_editView, "field 'loginPasswordEditView'");
    target.loginPasswordEditView = finder.castView(view, R.id.login_password_editView, "field 'loginPasswordEditView'");
    view = finder.findRequiredView(source, R.id.login_forget_password_textView, "field 'loginForgetPasswordTextView'");
    target.loginForgetPasswordTextView = finder.castView(view, R.id.login_forget_password_textView, "field 'loginForgetPasswordTextView'");
    view = finder.findRequiredView(source, R.id.login_password_relativeLayout, "field 'loginPasswordRelativeLayout'");
    target.loginPasswordRelativeLayout = finder.castView(view, R.id.login_password_relativeLayout, "field 'loginPasswordRelativeLayout'");
    view = finder.findRequiredView(source, R.id.login_sign_in_button, "field 'loginSignInButton'");
    target.loginSignInButton = finder.castView(view, R.id.login_sign_in_button, "field 'loginSignInButton'");
    view = finder.findRequiredView(source, R.id.login_register_textView, "field 'loginRegisterTextView'");
    target.loginRegisterTextView = finder.castView(view, R.id.login_register_textView, "field 'loginRegisterTextView'");
    view = finder.findRequiredView(source, R.id.login_page, "field 'loginPage'");
    target.loginPage = finder.castView(view, R.id.login_page, "field 'loginPage'");
  }

  /**
   * Sets each field that bind filled to null, dropping the activity's references to its views; a
   * field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.loginBackTextView = null;
    target.loginMobileEditView = null;
    target.loginMobileRelativeLayout = null;
    target.loginPasswordEditView = null;
    target.loginForgetPasswordTextView = null;
    target.loginPasswordRelativeLayout = null;
    target.loginSignInButton = null;
    target.loginRegisterTextView = null;
    target.loginPage = null;
  }
}
