/*
 * Connects ten views of the goods filter layout to fields of a LogisticsFindGoodsFilterActivity
 * using ButterKnife, and later releases them. bind looks up each id in source and stores the view
 * in the field of the same role. unbind sets those same ten fields to null. The two field lists
 * must stay in step, so adding a binding means adding a line to both methods. bind only works once
 * the layout holding these ids exists, because a missing id fails at the first required lookup.
 */
package com.quarivia.yht.activity;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarivia.yht.R;
import com.quarivia.yht.view.ClearEditText;

/**
 * The type parameter lets the binder write the activity's fields directly, so those fields cannot
 * be private.
 */
public class LogisticsFindGoodsFilterActivity$$ViewBinder<T extends com.quarivia.yht.activity.LogisticsFindGoodsFilterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each value is consumed by the castView call right
    // after it.
    View view;
    // findRequiredView throws instead of returning null when the id is absent from source, and its
    // error names the quoted field. castView then casts to the field's declared type, so a view of
    // the wrong class fails here rather than at first use.
    view = finder.findRequiredView(source, R.id.logistics_goods_filter_cancel_textView, "field 'logisticsGoodsFilterCancelTextView'");
    target.logisticsGoodsFilterCancelTextView = finder.castView(view, R.id.logistics_goods_filter_cancel_textView, "field 'logisticsGoodsFilterCancelTextView'");
    view = finder.findRequiredView(source, R.id.logistics_goods_filter_confirm_textView, "field 'logisticsGoodsFilterConfirmTextView'");
    target.logisticsGoodsFilterConfirmTextView = finder.castView(view, R.id.logistics_goods_filter_confirm_textView, "field 'logisticsGoodsFilterConfirmTextView'");
    view = finder.findRequiredView(source, R.id.logistics_goods_filter_start_address_editView, "field 'logisticsGoodsFilterStartAddressEditView'");
    target.logisticsGoodsFilterStartAddressEditView = finder.castView(view, R.id.logistics_goods_filter_start_address_editView, "field 'logisticsGoodsFilterStartAddressEditView'");
    view = finder.findRequiredView(source, R.id.logistics_goods_filter_arrival_address_editView, "field 'logisticsGoodsFilterArrivalAddressEditView'");
    target.logisticsGoodsFilterArrivalAddressEditView = finder.castView(view, R.id.logistics_goods_filter_arrival_address_editView, "field 'logisticsGoodsFilterArrivalAddressEditView'");
    // The spinner goes through the same lookup and cast as the text views, and its field type
    // decides the cast target.
    view = finder.findRequiredView(source, R.id.logistics_goods_filter_transport_type_spinner, "field 'logisticsGoodsFilterTransportTypeSpinner'");
    target.logisticsGoodsFilterTransportTypeSpinner = finder.castView(view, R.id.logistics_goods_filter_transport_type_spinner, "field 'logisticsGoodsFilterTransportTypeSpinner'");
    view = finder.findRequiredView(source, R.id.logistics_goods_filter_start_date_textView, "field 'logisticsGoodsFilterStartDateTextView'");
    target.logisticsGoodsFilterStartDateTextView = finder.castView(view, R.id.logistics_goods_filter_start_date_textView, "field 'logisticsGoodsFilterStartDateTextView'");
    view = finder.findRequiredView(source, R.id.logistics_goods_filter_end_date_textView, "field 'logisticsGoodsFilterEndDateTextView'");
    target.logisticsGoodsFilterEndDateTextView = finder.castView(view, R.id.logistics_goods_filter_end_date_textView, "field 'logisticsGoodsFilterEndDateTextView'");
    view = finder.findRequiredView(source, R.id.logistics_goods_filter_capacity_min_editView, "field 'logisticsGoodsFilterCapacityMinEditView'");
    target.logisticsGoodsFilterCapacityMinEditView = finder.castView(view, R.id.logistics_goods_filter_capacity_min_editView, "field 'logisticsGoodsFilterCapacityMinEditView'");
    view = finder.findRequiredView(source, R.id.logistics_goods_filter_capacity_max_editView, "field 'logisticsGoodsFilterCapacityMaxEditView'");
    target.logisticsGoodsFilterCapacityMaxEditView = finder.castView(view, R.id.logistics_goods_filter_capacity_max_editView, "field 'logisticsGoodsFilterCapacityMaxEditView'");
    view = finder.findRequiredView(source, R.id.logistics_goods_filter_clean_button, "field 'logisticsGoodsFilterCleanButton'");
    target.logisticsGoodsFilterCleanButton = finder.castView(view, R.id.logistics_goods_filter_clean_button, "field 'logisticsGoodsFilterCleanButton'");
  }

  /**
   * Unbinding only drops the references held by the activity; it does not touch the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    // Fields read after this point are null, so code running after unbind has to check them first.
    target.logisticsGoodsFilterCancelTextView = null;
    target.logisticsGoodsFilterConfirmTextView = null;
    target.logisticsGoodsFilterStartAddressEditView = null;
    target.logisticsGoodsFilterArrivalAddressEditView = null;
    target.logisticsGoodsFilterTransportTypeSpinner = null;
    target.logisticsGoodsFilterStartDateTextView = null;
    target.logisticsGoodsFilterEndDateTextView = null;
    target.logisticsGoodsFilterCapacityMinEditView = null;
    target.logisticsGoodsFilterCapacityMaxEditView = null;
    target.logisticsGoodsFilterCleanButton = null;
  }
}
