/*
 * Looks up five views by resource ID in a QuotationActivity's layout through ButterKnife's Finder
 * and assigns them to its fields, and unbind clears the same fields. Every lookup is required, so
 * bind fails rather than leaving a field null when an ID is absent.
 */
package com.quarivia.yht.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

public class QuotationActivity$$ViewBinder<T extends QuotationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup, and each found view is cast to its field's
    // type before assignment.
    View view;
    // The quoted field name only feeds the error message ButterKnife reports when the view is
    // missing or the cast fails.
    view = finder.findRequiredView(source, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    target.commonBackRelativeLayout = finder.castView(view, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
    view = finder.findRequiredView(source, R.id.quotation_plant_tableLayout, "field 'quotationPlantTableLayout'");
    target.quotationPlantTableLayout = finder.castView(view, R.id.quotation_plant_tableLayout, "field 'quotationPlantTableLayout'");
    view = finder.findRequiredView(source, R.id.quotation_port_tableLayout, "field 'quotationPortTableLayout'");
    target.quotationPortTableLayout = finder.castView(view, R.id.quotation_port_tableLayout, "field 'quotationPortTableLayout'");
    view = finder.findRequiredView(source, R.id.quotation_shipping_tableLayout, "field 'quotationShippingTableLayout'");
    target.quotationShippingTableLayout = finder.castView(view, R.id.quotation_shipping_tableLayout, "field 'quotationShippingTableLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the activity's references to its views, undoing bind field by
    // field.
    target.commonBackRelativeLayout = null;
    target.mErrorLayout = null;
    target.quotationPlantTableLayout = null;
    target.quotationPortTableLayout = null;
    target.quotationShippingTableLayout = null;
  }
}
