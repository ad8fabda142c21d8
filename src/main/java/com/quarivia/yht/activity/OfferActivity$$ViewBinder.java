/*
 * Fills OfferActivity's four view fields (back layout, content text, submit and contact text) from
 * views found by id in the given source, and clears them again. bind looks up each id with
 * findRequiredView and then converts the view to the field's type with castView. The quoted name
 * labels the error when an id is absent. unbind sets the same four fields back to null.
 */
package com.quarivia.yht.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

public class OfferActivity$$ViewBinder<T extends OfferActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    target.commonBackRelativeLayout = finder.castView(view, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    view = finder.findRequiredView(source, R.id.offer_content_editText, "field 'offerContentEditText'");
    target.offerContentEditText = finder.castView(view, R.id.offer_content_editText, "field 'offerContentEditText'");
    // offerSubmit is bound the same way as the other fields; its type comes from the field
    // declared on OfferActivity.
    view = finder.findRequiredView(source, R.id.offer_submit, "field 'offerSubmit'");
    target.offerSubmit = finder.castView(view, R.id.offer_submit, "field 'offerSubmit'");
    view = finder.findRequiredView(source, R.id.offer_contact_textView, "field 'offerContactTextView'");
    target.offerContactTextView = finder.castView(view, R.id.offer_contact_textView, "field 'offerContactTextView'");
  }

  @Override public void unbind(T target) {
    target.commonBackRelativeLayout = null;
    target.offerContentEditText = null;
    target.offerSubmit = null;
    target.offerContactTextView = null;
  }
}
