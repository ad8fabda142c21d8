/*
 * Implements the ButterKnife view binder for the purchase-publishing activity: bind looks up
 * eleven views by resource id in the source and assigns each to the matching field of the target,
 * and unbind clears those same eleven fields. Bind has to run before the target reads any of these
 * fields, and after unbind they are null again.
 */
package com.quarivia.yht.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

/**
 * The type parameter is bounded by the activity so bind and unbind can assign its view fields
 * directly, which requires those fields to be visible from this package rather than private.
 */
public class PublishPurchaseActivity$$ViewBinder<T extends com.quarivia.yht.activity.PublishPurchaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view is only needed until it has been cast
    // and stored.
    View view;
    // A required lookup fails with an error that includes the quoted field description when the id
    // is absent from the source, so a missing view stops binding instead of leaving the field
    // null.
    view = finder.findRequiredView(source, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    // The cast targets the field's declared type, so a layout element of the wrong class fails
    // here with the same field description.
    target.commonBackRelativeLayout = finder.castView(view, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    view = finder.findRequiredView(source, R.id.publish_purchase_submit_textView, "field 'publishPurchaseSubmitTextView'");
    target.publishPurchaseSubmitTextView = finder.castView(view, R.id.publish_purchase_submit_textView, "field 'publishPurchaseSubmitTextView'");
    view = finder.findRequiredView(source, R.id.publish_purchase_variety_spinner, "field 'publishPurchaseVarietySpinner'");
    target.publishPurchaseVarietySpinner = finder.castView(view, R.id.publish_purchase_variety_spinner, "field 'publishPurchaseVarietySpinner'");
    view = finder.findRequiredView(source, R.id.publish_purchase_brand_spinner, "field 'publishPurchaseBrandSpinner'");
    target.publishPurchaseBrandSpinner = finder.castView(view, R.id.publish_purchase_brand_spinner, "field 'publishPurchaseBrandSpinner'");
    view = finder.findRequiredView(source, R.id.publish_purchase_category_spinner, "field 'publishPurchaseCategorySpinner'");
    target.publishPurchaseCategorySpinner = finder.castView(view, R.id.publish_purchase_category_spinner, "field 'publishPurchaseCategorySpinner'");
    view = finder.findRequiredView(source, R.id.publish_purchase_produce_province_spinner, "field 'publishPurchaseProduceProvinceSpinner'");
    target.publishPurchaseProduceProvinceSpinner = finder.castView(view, R.id.publish_purchase_produce_province_spinner, "field 'publishPurchaseProduceProvinceSpinner'");
    view = finder.findRequiredView(source, R.id.publish_purchase_purity_editView, "field 'publishPurchasePurityEditView'");
    target.publishPurchasePurityEditView = finder.castView(view, R.id.publish_purchase_purity_editView, "field 'publishPurchasePurityEditView'");
    view = finder.findRequiredView(source, R.id.publish_purchase_ton_editView, "field 'publishPurchaseTonEditView'");
    target.publishPurchaseTonEditView = finder.castView(view, R.id.publish_purchase_ton_editView, "field 'publishPurchaseTonEditView'");
    view = finder.findRequiredView(source, R.id.publish_purchase_pay_type_spinner, "field 'publishPurchasePayTypeSpinner'");
    target.publishPurchasePayTypeSpinner = finder.castView(view, R.id.publish_purchase_pay_type_spinner, "field 'publishPurchasePayTypeSpinner'");
    view = finder.findRequiredView(source, R.id.publish_purchase_min_price_editView, "field 'publishPurchaseMinPriceEditView'");
    target.publishPurchaseMinPriceEditView = finder.castView(view, R.id.publish_purchase_min_price_editView, "field 'publishPurchaseMinPriceEditView'");
    view = finder.findRequiredView(source, R.id.publish_purchase_max_price_editView, "field 'publishPurchaseMaxPriceEditView'");
    target.publishPurchaseMaxPriceEditView = finder.castView(view, R.id.publish_purchase_max_price_editView, "field 'publishPurchaseMaxPriceEditView'");
  }

  /**
   * Every field set in bind is nulled here, so a field added to bind needs a matching line below.
   */
  @Override
  public void unbind(T target) {
    // Only the target's references are cleared; the views themselves and their listeners are left
    // unchanged.
    target.commonBackRelativeLayout = null;
    target.publishPurchaseSubmitTextView = null;
    target.publishPurchaseVarietySpinner = null;
    target.publishPurchaseBrandSpinner = null;
    target.publishPurchaseCategorySpinner = null;
    target.publishPurchaseProduceProvinceSpinner = null;
    target.publishPurchasePurityEditView = null;
    target.publishPurchaseTonEditView = null;
    target.publishPurchasePayTypeSpinner = null;
    target.publishPurchaseMinPriceEditView = null;
    target.publishPurchaseMaxPriceEditView = null;
  }
}
