/*
 * Fills six view fields of a FeedbackActivity from a source by id, and sets them back to null in
 * unbind. The ids match the @Bind annotations on FeedbackActivity's fields. ButterKnife.bind(this)
 * in its onCreate, called after setContentView, performs this binding, so the feedback layout must
 * contain every id or binding fails.
 */
package com.quarivia.yht.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarivia.yht.R;
import com.quarivia.yht.view.ClearEditText;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    
    // Lookup and cast are separate steps, so a missing id and a view of the wrong type fail with
    // different errors, each naming the field in quotes.
    view = finder.findRequiredView(source, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    target.commonBackRelativeLayout = finder.castView(view, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    view = finder.findRequiredView(source, R.id.feedback_content_editText, "field 'feedbackContentEditText'");
    target.feedbackContentEditText = finder.castView(view, R.id.feedback_content_editText, "field 'feedbackContentEditText'");
    view = finder.findRequiredView(source, R.id.feedback_submit, "field 'feedbackSubmit'");
    target.feedbackSubmit = finder.castView(view, R.id.feedback_submit, "field 'feedbackSubmit'");
    view = finder.findRequiredView(source, R.id.feedback_contact_textView, "field 'feedbackContactTextView'");
    target.feedbackContactTextView = finder.castView(view, R.id.feedback_contact_textView, "field 'feedbackContactTextView'");
    // The mobile field and its container are bound even for logged-in users, because
    // FeedbackActivity only hides the container then. Both must still exist in the layout.
    view = finder.findRequiredView(source, R.id.feedback_mobile_editText, "field 'feedbackMobileEditText'");
    target.feedbackMobileEditText = finder.castView(view, R.id.feedback_mobile_editText, "field 'feedbackMobileEditText'");
    view = finder.findRequiredView(source, R.id.feedback_mobile_relativeLayout, "field 'feedbackMobileRelativeLayout'");
    target.feedbackMobileRelativeLayout = finder.castView(view, R.id.feedback_mobile_relativeLayout, "field 'feedbackMobileRelativeLayout'");
    }

  @Override
  public void unbind(T target) {
    target.commonBackRelativeLayout = null;
    target.feedbackContentEditText = null;
    target.feedbackSubmit = null;
    target.feedbackContactTextView = null;
    target.feedbackMobileEditText = null;
    target.feedbackMobileRelativeLayout = null;
  }
}
