/*
 * Attaches the views of one screen's layout to fields of a LogisticsDeliverGoodsActivity, and
 * detaches them again, through ButterKnife's ViewBinder contract. bind takes a Finder and a source
 * object, finds each required view by its R.id, casts it to the type of the matching field and
 * stores it on the target. unbind sets those same nineteen fields back to null. bind must run
 * before the activity reads any of these fields, and those fields then stay null again after
 * unbind until the next bind.
 */
package com.quarivia.yht.activity;

import android.view.View;

import com.quarivia.yht.R;

/**
 * The type parameter T accepts LogisticsDeliverGoodsActivity or any subclass of it, so one binder
 * serves them all. Every field it writes is assigned directly, so each must be visible from this
 * package.
 */
public class LogisticsDeliverGoodsActivity$$ViewBinder<T extends com.quarivia.yht.activity.LogisticsDeliverGoodsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up in source through finder, so the Finder decides what kind of object
   * source is and how the search is done. One missing id or wrong view type ends bind with an
   * exception, so fields after the failing pair stay unassigned.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; each value is copied into its field before the
    // next lookup overwrites it.
    View view;
    // findRequiredView never hands back null for a missing id: it raises an error that contains
    // the quoted description, so a renamed id or field shows up in that text.
    view = finder.findRequiredView(source, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    // castView converts the found View to the declared type of commonBackRelativeLayout. If the
    // layout puts a different widget type under this id, it fails with the same description rather
    // than with a bare ClassCastException.
    target.commonBackRelativeLayout = finder.castView(view, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    view = finder.findRequiredView(source, R.id.logistics_deliver_start_date_textView, "field 'logisticsDeliverStartDateTextView'");
    target.logisticsDeliverStartDateTextView = finder.castView(view, R.id.logistics_deliver_start_date_textView, "field 'logisticsDeliverStartDateTextView'");
    view = finder.findRequiredView(source, R.id.logistics_deliver_end_date_textView, "field 'logisticsDeliverEndDateTextView'");
    target.logisticsDeliverEndDateTextView = finder.castView(view, R.id.logistics_deliver_end_date_textView, "field 'logisticsDeliverEndDateTextView'");
    view = finder.findRequiredView(source, R.id.logistics_deliver_start_address_relativeLayout, "field 'logisticsDeliverStartAddressRelativeLayout'");
    target.logisticsDeliverStartAddressRelativeLayout = finder.castView(view, R.id.logistics_deliver_start_address_relativeLayout, "field 'logisticsDeliverStartAddressRelativeLayout'");
    view = finder.findRequiredView(source, R.id.logistics_deliver_start_address_textView, "field 'logisticsDeliverStartAddressTextView'");
    target.logisticsDeliverStartAddressTextView = finder.castView(view, R.id.logistics_deliver_start_address_textView, "field 'logisticsDeliverStartAddressTextView'");
    view = finder.findRequiredView(source, R.id.logistics_deliver_start_province_spinner, "field 'logisticsDeliverStartProvinceSpinner'");
    target.logisticsDeliverStartProvinceSpinner = finder.castView(view, R.id.logistics_deliver_start_province_spinner, "field 'logisticsDeliverStartProvinceSpinner'");
    view = finder.findRequiredView(source, R.id.logistics_deliver_start_city_spinner, "field 'logisticsDeliverStartCitySpinner'");
    target.logisticsDeliverStartCitySpinner = finder.castView(view, R.id.logistics_deliver_start_city_spinner, "field 'logisticsDeliverStartCitySpinner'");
    view = finder.findRequiredView(source, R.id.logistics_deliver_arrival_province_spinner, "field 'logisticsDeliverArrivalProvinceSpinner'");
    target.logisticsDeliverArrivalProvinceSpinner = finder.castView(view, R.id.logistics_deliver_arrival_province_spinner, "field 'logisticsDeliverArrivalProvinceSpinner'");
    view = finder.findRequiredView(source, R.id.logistics_deliver_arrival_city_spinner, "field 'logisticsDeliverArrivalCitySpinner'");
    target.logisticsDeliverArrivalCitySpinner = finder.castView(view, R.id.logistics_deliver_arrival_city_spinner, "field 'logisticsDeliverArrivalCitySpinner'");
    view = finder.findRequiredView(source, R.id.logistics_deliver_cargo_name_editView, "field 'logisticsDeliverCargoNameEditView'");
    target.logisticsDeliverCargoNameEditView = finder.castView(view, R.id.logistics_deliver_cargo_name_editView, "field 'logisticsDeliverCargoNameEditView'");
    view = finder.findRequiredView(source, R.id.logistics_deliver_capacity_min_editView, "field 'logisticsDeliverCapacityMinEditView'");
    target.logisticsDeliverCapacityMinEditView = finder.castView(view, R.id.logistics_deliver_capacity_min_editView, "field 'logisticsDeliverCapacityMinEditView'");
    view = finder.findRequiredView(source, R.id.logistics_deliver_capacity_max_editView, "field 'logisticsDeliverCapacityMaxEditView'");
    target.logisticsDeliverCapacityMaxEditView = finder.castView(view, R.id.logistics_deliver_capacity_max_editView, "field 'logisticsDeliverCapacityMaxEditView'");
    // This field takes the view under the transport_type_arrow_imageView id, as the pair of calls
    // here is written.
    view = finder.findRequiredView(source, R.id.logistics_delive_transport_type_arrow_imageView, "field 'logisticsDeliveTransportTypeImageView'");
    target.logisticsDeliveTransportTypeImageView = finder.castView(view, R.id.logistics_delive_transport_type_arrow_imageView, "field 'logisticsDeliveTransportTypeImageView'");
    view = finder.findRequiredView(source, R.id.logistics_delive_transport_type_textView, "field 'logisticsDeliveTransportTypeTextView'");
    target.logisticsDeliveTransportTypeTextView = finder.castView(view, R.id.logistics_delive_transport_type_textView, "field 'logisticsDeliveTransportTypeTextView'");
    view = finder.findRequiredView(source, R.id.logistics_delive_transport_type_spinner, "field 'logisticsDeliveTransportTypeSpinner'");
    target.logisticsDeliveTransportTypeSpinner = finder.castView(view, R.id.logistics_delive_transport_type_spinner, "field 'logisticsDeliveTransportTypeSpinner'");
    view = finder.findRequiredView(source, R.id.logistics_deliver_contact_name_editView, "field 'logisticsDeliverContactNameEditView'");
    target.logisticsDeliverContactNameEditView = finder.castView(view, R.id.logistics_deliver_contact_name_editView, "field 'logisticsDeliverContactNameEditView'");
    view = finder.findRequiredView(source, R.id.logistics_deliver_contact_phone_editView, "field 'logisticsDeliverContactPhoneEditView'");
    target.logisticsDeliverContactPhoneEditView = finder.castView(view, R.id.logistics_deliver_contact_phone_editView, "field 'logisticsDeliverContactPhoneEditView'");
    view = finder.findRequiredView(source, R.id.logistics_deliver_remark_editView, "field 'logisticsDeliverRemarkEditView'");
    target.logisticsDeliverRemarkEditView = finder.castView(view, R.id.logistics_deliver_remark_editView, "field 'logisticsDeliverRemarkEditView'");
    // The submit button is the last binding; renaming its id means changing both this call and the
    // castView call below, since each pair repeats the id and the description.
    view = finder.findRequiredView(source, R.id.logistics_deliver_submit_button, "field 'logisticsDeliverSubmitButton'");
    target.logisticsDeliverSubmitButton = finder.castView(view, R.id.logistics_deliver_submit_button, "field 'logisticsDeliverSubmitButton'");
  }

  /**
   * Clears the reference held in each field that bind assigned, and in the same order, so the
   * activity no longer points at views of a layout it has let go. unbind does not remove listeners
   * or change the views themselves; it only writes null into the target's fields.
   */
  @Override public void unbind(T target) {
    // Any code that reads these fields after unbind must expect null, for example an input
    // callback that fires late.
    target.commonBackRelativeLayout = null;
    target.logisticsDeliverStartDateTextView = null;
    target.logisticsDeliverEndDateTextView = null;
    target.logisticsDeliverStartAddressRelativeLayout = null;
    target.logisticsDeliverStartAddressTextView = null;
    target.logisticsDeliverStartProvinceSpinner = null;
    target.logisticsDeliverStartCitySpinner = null;
    target.logisticsDeliverArrivalProvinceSpinner = null;
    target.logisticsDeliverArrivalCitySpinner = null;
    target.logisticsDeliverCargoNameEditView = null;
    target.logisticsDeliverCapacityMinEditView = null;
    target.logisticsDeliverCapacityMaxEditView = null;
    target.logisticsDeliveTransportTypeImageView = null;
    target.logisticsDeliveTransportTypeTextView = null;
    target.logisticsDeliveTransportTypeSpinner = null;
    target.logisticsDeliverContactNameEditView = null;
    target.logisticsDeliverContactPhoneEditView = null;
    target.logisticsDeliverRemarkEditView = null;
    target.logisticsDeliverSubmitButton = null;
  }
}
