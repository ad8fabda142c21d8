/*
 * Binds the eleven TextViews and two Buttons of a PurchaseInfoAdapter.ViewHolder to the views with
 * matching ids in a row layout, and releases them. bind runs one find-then-cast pair per field
 * against the same source. unbind nulls each of the thirteen fields, so the holder no longer keeps
 * the row's views reachable.
 */
package com.quarivia.yht.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

public class PurchaseInfoAdapter$ViewHolder$$ViewBinder<T extends PurchaseInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Reused for every lookup; it only carries the found view from findRequiredView to the
    // castView that follows.
    View view;
    // findRequiredView fails if the id is absent from source, and the quoted field name describes
    // the field in that error. castView then converts the view to the field's declared type, which
    // for this field is TextView.
    view = finder.findRequiredView(source, R.id.purchase_info_variety_textView, "field 'purchaseInfoVarietyTextView'");
    target.purchaseInfoVarietyTextView = finder.castView(view, R.id.purchase_info_variety_textView, "field 'purchaseInfoVarietyTextView'");
    view = finder.findRequiredView(source, R.id.purchase_info_coal_type_textView, "field 'purchaseInfoCoalTypeTextView'");
    target.purchaseInfoCoalTypeTextView = finder.castView(view, R.id.purchase_info_coal_type_textView, "field 'purchaseInfoCoalTypeTextView'");
    view = finder.findRequiredView(source, R.id.purchase_info_company_textView, "field 'purchaseInfoCompanyTextView'");
    target.purchaseInfoCompanyTextView = finder.castView(view, R.id.purchase_info_company_textView, "field 'purchaseInfoCompanyTextView'");
    view = finder.findRequiredView(source, R.id.purchase_info_jgd_textView, "field 'purchaseInfoJgdTextView'");
    target.purchaseInfoJgdTextView = finder.castView(view, R.id.purchase_info_jgd_textView, "field 'purchaseInfoJgdTextView'");
    view = finder.findRequiredView(source, R.id.purchase_info_price_textView, "field 'purchaseInfoPriceTextView'");
    target.purchaseInfoPriceTextView = finder.castView(view, R.id.purchase_info_price_textView, "field 'purchaseInfoPriceTextView'");
    view = finder.findRequiredView(source, R.id.purchase_info_price_unit_textView, "field 'purchaseInfoPriceUnitTextView'");
    // The price unit view is bound like the others even though the adapter switches its
    // visibility. Visibility has no effect on the lookup.
    target.purchaseInfoPriceUnitTextView = finder.castView(view, R.id.purchase_info_price_unit_textView, "field 'purchaseInfoPriceUnitTextView'");
    view = finder.findRequiredView(source, R.id.purchase_info_trader_textView, "field 'purchaseInfoTraderTextView'");
    target.purchaseInfoTraderTextView = finder.castView(view, R.id.purchase_info_trader_textView, "field 'purchaseInfoTraderTextView'");
    view = finder.findRequiredView(source, R.id.purchase_info_ton_textView, "field 'purchaseInfoTonTextView'");
    target.purchaseInfoTonTextView = finder.castView(view, R.id.purchase_info_ton_textView, "field 'purchaseInfoTonTextView'");
    view = finder.findRequiredView(source, R.id.purchase_info_date_textView, "field 'purchaseInfoDateTextView'");
    target.purchaseInfoDateTextView = finder.castView(view, R.id.purchase_info_date_textView, "field 'purchaseInfoDateTextView'");
    view = finder.findRequiredView(source, R.id.purchase_info_amount_textView, "field 'purchaseInfoAmountTextView'");
    target.purchaseInfoAmountTextView = finder.castView(view, R.id.purchase_info_amount_textView, "field 'purchaseInfoAmountTextView'");
    view = finder.findRequiredView(source, R.id.purchase_info_index_textView, "field 'purchaseInfoIndexTextView'");
    target.purchaseInfoIndexTextView = finder.castView(view, R.id.purchase_info_index_textView, "field 'purchaseInfoIndexTextView'");
    // The two Button fields are resolved the same way. castView yields a Button here because the
    // target field is declared as Button, so a view of another type at this id would fail the
    // cast.
    view = finder.findRequiredView(source, R.id.purchase_info_supply_button, "field 'purchaseInfoSupplyButton'");
    target.purchaseInfoSupplyButton = finder.castView(view, R.id.purchase_info_supply_button, "field 'purchaseInfoSupplyButton'");
    view = finder.findRequiredView(source, R.id.purchase_info_contact_button, "field 'purchaseInfoContactButton'");
    target.purchaseInfoContactButton = finder.castView(view, R.id.purchase_info_contact_button, "field 'purchaseInfoContactButton'");
  }

  @Override
  public void unbind(T target) {
    // Clears the fields in the order bind filled them. After this the holder must be bound again
    // before its fields are used.
    target.purchaseInfoVarietyTextView = null;
    target.purchaseInfoCoalTypeTextView = null;
    target.purchaseInfoCompanyTextView = null;
    target.purchaseInfoJgdTextView = null;
    target.purchaseInfoPriceTextView = null;
    target.purchaseInfoPriceUnitTextView = null;
    target.purchaseInfoTraderTextView = null;
    target.purchaseInfoTonTextView = null;
    target.purchaseInfoDateTextView = null;
    target.purchaseInfoAmountTextView = null;
    target.purchaseInfoIndexTextView = null;
    target.purchaseInfoSupplyButton = null;
    target.purchaseInfoContactButton = null;
  }
}
