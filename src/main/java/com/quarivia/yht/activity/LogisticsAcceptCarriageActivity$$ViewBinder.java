/*
 * Connects views of a layout to fields of the target activity and later releases them. bind looks
 * up twelve views by resource id in the given source, casts each to its field's declared type and
 * stores it in the target. unbind sets the same twelve fields back to null. Code that reads these
 * fields after unbind gets null, and reading them before bind has run gives no views either.
 */
package com.quarivia.yht.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

/**
 * The type parameter lets one binder fill a LogisticsAcceptCarriageActivity or any subclass of it.
 * Because the binder writes the fields directly from another class, they cannot be private.
 */
public class LogisticsAcceptCarriageActivity$$ViewBinder<T extends com.quarivia.yht.activity.LogisticsAcceptCarriageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup requires its id to be present in source; a missing id makes the finder throw, and
   * the quoted description names the field in the error. A layout without any one of these ids
   * fails at bind time instead of leaving a null field behind.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup. Each value is consumed by the castView on the
    // following line before the next lookup replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    // The cast target is inferred from the field being assigned. A view of an incompatible class
    // makes castView throw with the same field description, not a bare ClassCastException.
    target.commonBackRelativeLayout = finder.castView(view, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    view = finder.findRequiredView(source, R.id.logistics_accept_carriage_ship_name_editView, "field 'logisticsAcceptCarriageShipNameEditView'");
    target.logisticsAcceptCarriageShipNameEditView = finder.castView(view, R.id.logistics_accept_carriage_ship_name_editView, "field 'logisticsAcceptCarriageShipNameEditView'");
    view = finder.findRequiredView(source, R.id.logistics_accept_carriage_ship_name_relativeLayout, "field 'logisticsAcceptCarriageShipNameRelativeLayout'");
    target.logisticsAcceptCarriageShipNameRelativeLayout = finder.castView(view, R.id.logistics_accept_carriage_ship_name_relativeLayout, "field 'logisticsAcceptCarriageShipNameRelativeLayout'");
    view = finder.findRequiredView(source, R.id.logistics_accept_carriage_load_editView, "field 'logisticsAcceptCarriageLoadEditView'");
    target.logisticsAcceptCarriageLoadEditView = finder.castView(view, R.id.logistics_accept_carriage_load_editView, "field 'logisticsAcceptCarriageLoadEditView'");
    view = finder.findRequiredView(source, R.id.logistics_accept_carriage_load_relativeLayout, "field 'logisticsAcceptCarriageLoadRelativeLayout'");
    target.logisticsAcceptCarriageLoadRelativeLayout = finder.castView(view, R.id.logistics_accept_carriage_load_relativeLayout, "field 'logisticsAcceptCarriageLoadRelativeLayout'");
    view = finder.findRequiredView(source, R.id.logistics_accept_carriage_unit_price_editView, "field 'logisticsAcceptCarriageUnitPriceEditView'");
    target.logisticsAcceptCarriageUnitPriceEditView = finder.castView(view, R.id.logistics_accept_carriage_unit_price_editView, "field 'logisticsAcceptCarriageUnitPriceEditView'");
    // The ticket element must be a class assignable to the spinner field's type, or the cast on
    // the next line fails.
    view = finder.findRequiredView(source, R.id.logistics_accept_carriage_ticket_spinner, "field 'logisticsAcceptCarriageTicketSpinner'");
    target.logisticsAcceptCarriageTicketSpinner = finder.castView(view, R.id.logistics_accept_carriage_ticket_spinner, "field 'logisticsAcceptCarriageTicketSpinner'");
    view = finder.findRequiredView(source, R.id.logistics_accept_carriage_handling_costs_editView, "field 'logisticsAcceptCarriageHandlingCostsEditView'");
    target.logisticsAcceptCarriageHandlingCostsEditView = finder.castView(view, R.id.logistics_accept_carriage_handling_costs_editView, "field 'logisticsAcceptCarriageHandlingCostsEditView'");
    view = finder.findRequiredView(source, R.id.logistics_accept_carriage_other_costs_editView, "field 'logisticsAcceptCarriageOtherCostsEditView'");
    target.logisticsAcceptCarriageOtherCostsEditView = finder.castView(view, R.id.logistics_accept_carriage_other_costs_editView, "field 'logisticsAcceptCarriageOtherCostsEditView'");
    view = finder.findRequiredView(source, R.id.logistics_accept_carriage_total_costs_editView, "field 'logisticsAcceptCarriageTotalCostsEditView'");
    target.logisticsAcceptCarriageTotalCostsEditView = finder.castView(view, R.id.logistics_accept_carriage_total_costs_editView, "field 'logisticsAcceptCarriageTotalCostsEditView'");
    view = finder.findRequiredView(source, R.id.logistics_accept_carriage_remark_editView, "field 'logisticsAcceptCarriageRemarkEditView'");
    target.logisticsAcceptCarriageRemarkEditView = finder.castView(view, R.id.logistics_accept_carriage_remark_editView, "field 'logisticsAcceptCarriageRemarkEditView'");
    // The submit button is bound like the others. Any click handling is left to the activity,
    // since this binder attaches no listeners.
    view = finder.findRequiredView(source, R.id.logistics_accept_carriage_submit_button, "field 'logisticsAcceptCarriageSubmitButton'");
    target.logisticsAcceptCarriageSubmitButton = finder.castView(view, R.id.logistics_accept_carriage_submit_button, "field 'logisticsAcceptCarriageSubmitButton'");
  }

  /**
   * Nulls exactly the fields that bind assigned, in the same order, so the target stops
   * referencing the views. The views themselves are left untouched, and a later bind fills the
   * fields again.
   */
  @Override
  public void unbind(T target) {
    target.commonBackRelativeLayout = null;
    target.logisticsAcceptCarriageShipNameEditView = null;
    target.logisticsAcceptCarriageShipNameRelativeLayout = null;
    target.logisticsAcceptCarriageLoadEditView = null;
    target.logisticsAcceptCarriageLoadRelativeLayout = null;
    target.logisticsAcceptCarriageUnitPriceEditView = null;
    target.logisticsAcceptCarriageTicketSpinner = null;
    target.logisticsAcceptCarriageHandlingCostsEditView = null;
    target.logisticsAcceptCarriageOtherCostsEditView = null;
    target.logisticsAcceptCarriageTotalCostsEditView = null;
    target.logisticsAcceptCarriageRemarkEditView = null;
    target.logisticsAcceptCarriageSubmitButton = null;
  }
}
