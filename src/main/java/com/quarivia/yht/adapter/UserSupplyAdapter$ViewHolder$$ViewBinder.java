/*
 * Fills the seven text fields of UserSupplyAdapter.ViewHolder from a supply row's views, and
 * clears them again. The holder's constructor reaches bind through ButterKnife.bind, passing the
 * inflated row as source. Each id is looked up, cast and assigned in turn, and unbind sets all
 * seven back to null.
 */
package com.quarivia.yht.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

public class UserSupplyAdapter$ViewHolder$$ViewBinder<T extends UserSupplyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in field-declaration order, so if one id is absent, findRequiredView fails with
    // the quoted field name in the error and the fields after it stay unassigned.
    view = finder.findRequiredView(source, R.id.supply_content_textView, "field 'supplyContentTextView'");
    target.supplyContentTextView = finder.castView(view, R.id.supply_content_textView, "field 'supplyContentTextView'");
    view = finder.findRequiredView(source, R.id.supply_type_textView, "field 'supplyTypeTextView'");
    target.supplyTypeTextView = finder.castView(view, R.id.supply_type_textView, "field 'supplyTypeTextView'");
    view = finder.findRequiredView(source, R.id.supply_status_textView, "field 'supplyStatusTextView'");
    target.supplyStatusTextView = finder.castView(view, R.id.supply_status_textView, "field 'supplyStatusTextView'");
    view = finder.findRequiredView(source, R.id.supply_date_textView, "field 'supplyDateTextView'");
    target.supplyDateTextView = finder.castView(view, R.id.supply_date_textView, "field 'supplyDateTextView'");
    view = finder.findRequiredView(source, R.id.supply_weight_textView, "field 'supplyWeightTextView'");
    target.supplyWeightTextView = finder.castView(view, R.id.supply_weight_textView, "field 'supplyWeightTextView'");
    view = finder.findRequiredView(source, R.id.supply_address_textView, "field 'supplyAddressTextView'");
    target.supplyAddressTextView = finder.castView(view, R.id.supply_address_textView, "field 'supplyAddressTextView'");
    // The index view is the one UserSupplyAdapter later gives a click listener for the indicator
    // popup.
    view = finder.findRequiredView(source, R.id.supply_index_textView, "field 'supplyIndexTextView'");
    target.supplyIndexTextView = finder.castView(view, R.id.supply_index_textView, "field 'supplyIndexTextView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the row's views be released once the holder is unbound.
    target.supplyContentTextView = null;
    target.supplyTypeTextView = null;
    target.supplyStatusTextView = null;
    target.supplyDateTextView = null;
    target.supplyWeightTextView = null;
    target.supplyAddressTextView = null;
    target.supplyIndexTextView = null;
  }
}
