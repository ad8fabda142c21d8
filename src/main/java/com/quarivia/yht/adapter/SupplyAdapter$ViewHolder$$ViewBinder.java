/*
 * Attaches the nine TextViews of a SupplyAdapter.ViewHolder, which SupplyAdapter.getView then
 * fills with one supply record's text. ButterKnife.bind in the holder's constructor reaches bind
 * here. Each field is found by its R.id, cast to the field's TextView type and assigned, and
 * unbind sets all nine back to null. The id, the field and the quoted name must stay in step,
 * since the name only labels the error raised when a view is absent or of the wrong type.
 */
package com.quarivia.yht.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

public class SupplyAdapter$ViewHolder$$ViewBinder<T extends SupplyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The order of the pairs does not matter: each find-then-cast is independent, and the shared
    // local view only carries the result from find to cast.
    view = finder.findRequiredView(source, R.id.supply_content_textView, "field 'supplyContentTextView'");
    target.supplyContentTextView = finder.castView(view, R.id.supply_content_textView, "field 'supplyContentTextView'");
    view = finder.findRequiredView(source, R.id.supply_brand_textView, "field 'supplyBrandTextView'");
    target.supplyBrandTextView = finder.castView(view, R.id.supply_brand_textView, "field 'supplyBrandTextView'");
    view = finder.findRequiredView(source, R.id.supply_kal_textView, "field 'supplyKalTextView'");
    target.supplyKalTextView = finder.castView(view, R.id.supply_kal_textView, "field 'supplyKalTextView'");
    view = finder.findRequiredView(source, R.id.supply_type_textView, "field 'supplyTypeTextView'");
    target.supplyTypeTextView = finder.castView(view, R.id.supply_type_textView, "field 'supplyTypeTextView'");
    view = finder.findRequiredView(source, R.id.supply_price_textView, "field 'supplyPriceTextView'");
    target.supplyPriceTextView = finder.castView(view, R.id.supply_price_textView, "field 'supplyPriceTextView'");
    view = finder.findRequiredView(source, R.id.supply_company_textView, "field 'supplyCompanyTextView'");
    target.supplyCompanyTextView = finder.castView(view, R.id.supply_company_textView, "field 'supplyCompanyTextView'");
    view = finder.findRequiredView(source, R.id.supply_weight_textView, "field 'supplyWeightTextView'");
    target.supplyWeightTextView = finder.castView(view, R.id.supply_weight_textView, "field 'supplyWeightTextView'");
    view = finder.findRequiredView(source, R.id.supply_address_textView, "field 'supplyAddressTextView'");
    target.supplyAddressTextView = finder.castView(view, R.id.supply_address_textView, "field 'supplyAddressTextView'");
    view = finder.findRequiredView(source, R.id.supply_date_textView, "field 'supplyDateTextView'");
    target.supplyDateTextView = finder.castView(view, R.id.supply_date_textView, "field 'supplyDateTextView'");
  }

  /**
   * Mirrors bind field for field, releasing every row view the holder keeps.
   */
  @Override public void unbind(T target) {
    target.supplyContentTextView = null;
    target.supplyBrandTextView = null;
    target.supplyKalTextView = null;
    target.supplyTypeTextView = null;
    target.supplyPriceTextView = null;
    target.supplyCompanyTextView = null;
    target.supplyWeightTextView = null;
    target.supplyAddressTextView = null;
    target.supplyDateTextView = null;
  }
}
