package com.quarivia.yht.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarivia.yht.R;
import com.quarivia.yht.view.ClearEditText;

public class OfferActivity$$ViewBinder<T extends OfferActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    target.commonBackRelativeLayout = (RelativeLayout) finder.castView(view, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    view = finder.findRequiredView(source, R.id.offer_content_editText, "field 'offerContentEditText'");
    target.offerContentEditText = (ClearEditText) finder.castView(view, R.id.offer_content_editText, "field 'offerContentEditText'");
    view = finder.findRequiredView(source, R.id.offer_submit, "field 'offerSubmit'");
    target.offerSubmit = (Button) finder.castView(view, R.id.offer_submit, "field 'offerSubmit'");
    view = finder.findRequiredView(source, R.id.offer_contact_textView, "field 'offerContactTextView'");
    target.offerContactTextView = (TextView) finder.castView(view, R.id.offer_contact_textView, "field 'offerContactTextView'");
  }

  @Override public void unbind(T target) {
    target.commonBackRelativeLayout = null;
    target.offerContentEditText = null;
    target.offerSubmit = null;
    target.offerContactTextView = null;
  }
}
