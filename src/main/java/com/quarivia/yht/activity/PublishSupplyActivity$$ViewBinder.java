/*
 * Looks up each widget of the supply-publishing screen by resource id and stores it in the
 * matching field of the target activity, then clears those fields again. bind walks a fixed list
 * of twenty-five ids, with a find step and then a cast step on the Finder for each one. unbind
 * nulls the same twenty-five fields, so a field added to one method must be added to the other.
 * The type parameter lets one binder serve subclasses of the activity.
 */
package com.quarivia.yht.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

/**
 * ButterKnife, not the activity, calls bind and unbind with the concrete target. Because every
 * assignment below writes straight into the activity's fields from this class, those fields must
 * be visible within the package.
 */
public class PublishSupplyActivity$$ViewBinder<T extends PublishSupplyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is where lookups happen, and finder decides how an id is resolved against it; target is
   * only written to. A failed lookup or cast ends the method part-way, with earlier fields set and
   * later ones untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup; its value matters only between a find call
    // and the cast that follows it.
    View view;
    // findRequiredView throws instead of returning null when the id is absent. The quoted text
    // names the field in that error, so a layout without common_back_relativeLayout fails with a
    // message that mentions commonBackRelativeLayout.
    view = finder.findRequiredView(source, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    // castView converts the found view to the field's declared type, inferred from the assignment.
    // A view of another class makes it throw with the same description rather than leave a
    // wrong-typed field.
    target.commonBackRelativeLayout = finder.castView(view, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    view = finder.findRequiredView(source, R.id.publish_supply_submit_textView, "field 'publishSupplySubmitTextView'");
    target.publishSupplySubmitTextView = finder.castView(view, R.id.publish_supply_submit_textView, "field 'publishSupplySubmitTextView'");
    // The id, the description and the field must stay in step on each pair of lines. The
    // description only feeds error messages, so a mismatch there mislabels errors without changing
    // which view is bound.
    view = finder.findRequiredView(source, R.id.publish_supply_variety_spinner, "field 'publishSupplyVarietySpinner'");
    target.publishSupplyVarietySpinner = finder.castView(view, R.id.publish_supply_variety_spinner, "field 'publishSupplyVarietySpinner'");
    view = finder.findRequiredView(source, R.id.publish_supply_brand_spinner, "field 'publishSupplyBrandSpinner'");
    target.publishSupplyBrandSpinner = finder.castView(view, R.id.publish_supply_brand_spinner, "field 'publishSupplyBrandSpinner'");
    view = finder.findRequiredView(source, R.id.publish_supply_category_spinner, "field 'publishSupplyCategorySpinner'");
    target.publishSupplyCategorySpinner = finder.castView(view, R.id.publish_supply_category_spinner, "field 'publishSupplyCategorySpinner'");
    view = finder.findRequiredView(source, R.id.publish_supply_ingredient_editView, "field 'publishSupplyIngredientEditView'");
    target.publishSupplyIngredientEditView = finder.castView(view, R.id.publish_supply_ingredient_editView, "field 'publishSupplyIngredientEditView'");
    view = finder.findRequiredView(source, R.id.publish_supply_purity_editView, "field 'publishSupplyPurityEditView'");
    target.publishSupplyPurityEditView = finder.castView(view, R.id.publish_supply_purity_editView, "field 'publishSupplyPurityEditView'");
    view = finder.findRequiredView(source, R.id.publish_supply_min_granularity_editView, "field 'publishSupplyMinGranularityEditView'");
    target.publishSupplyMinGranularityEditView = finder.castView(view, R.id.publish_supply_min_granularity_editView, "field 'publishSupplyMinGranularityEditView'");
    view = finder.findRequiredView(source, R.id.publish_supply_max_granularity_editView, "field 'publishSupplyMaxGranularityEditView'");
    target.publishSupplyMaxGranularityEditView = finder.castView(view, R.id.publish_supply_max_granularity_editView, "field 'publishSupplyMaxGranularityEditView'");
    view = finder.findRequiredView(source, R.id.publish_supply_ton_editView, "field 'publishSupplyTonEditView'");
    target.publishSupplyTonEditView = finder.castView(view, R.id.publish_supply_ton_editView, "field 'publishSupplyTonEditView'");
    view = finder.findRequiredView(source, R.id.publish_supply_min_ton_editView, "field 'publishSupplyMinTonEditView'");
    target.publishSupplyMinTonEditView = finder.castView(view, R.id.publish_supply_min_ton_editView, "field 'publishSupplyMinTonEditView'");
    view = finder.findRequiredView(source, R.id.publish_supply_price_editView, "field 'publishSupplyPriceEditView'");
    target.publishSupplyPriceEditView = finder.castView(view, R.id.publish_supply_price_editView, "field 'publishSupplyPriceEditView'");
    view = finder.findRequiredView(source, R.id.publish_supply_price_type_spinner, "field 'publishSupplyPriceTypeSpinner'");
    target.publishSupplyPriceTypeSpinner = finder.castView(view, R.id.publish_supply_price_type_spinner, "field 'publishSupplyPriceTypeSpinner'");
    // Each id is resolved on its own, so the order of lookups does not change the results; it only
    // decides which missing id is reported first when several are absent.
    view = finder.findRequiredView(source, R.id.publish_supply_date_textView, "field 'publishSupplyDateTextView'");
    target.publishSupplyDateTextView = finder.castView(view, R.id.publish_supply_date_textView, "field 'publishSupplyDateTextView'");
    view = finder.findRequiredView(source, R.id.publish_supply_produce_province_spinner, "field 'publishSupplyProduceProvinceSpinner'");
    target.publishSupplyProduceProvinceSpinner = finder.castView(view, R.id.publish_supply_produce_province_spinner, "field 'publishSupplyProduceProvinceSpinner'");
    view = finder.findRequiredView(source, R.id.publish_supply_produce_city_spinner, "field 'publishSupplyProduceCitySpinner'");
    target.publishSupplyProduceCitySpinner = finder.castView(view, R.id.publish_supply_produce_city_spinner, "field 'publishSupplyProduceCitySpinner'");
    view = finder.findRequiredView(source, R.id.publish_supply_company_textView, "field 'publishSupplyCompanyTextView'");
    target.publishSupplyCompanyTextView = finder.castView(view, R.id.publish_supply_company_textView, "field 'publishSupplyCompanyTextView'");
    view = finder.findRequiredView(source, R.id.publish_supply_province_spinner, "field 'publishSupplyProvinceSpinner'");
    target.publishSupplyProvinceSpinner = finder.castView(view, R.id.publish_supply_province_spinner, "field 'publishSupplyProvinceSpinner'");
    view = finder.findRequiredView(source, R.id.publish_supply_city_spinner, "field 'publishSupplyCitySpinner'");
    target.publishSupplyCitySpinner = finder.castView(view, R.id.publish_supply_city_spinner, "field 'publishSupplyCitySpinner'");
    view = finder.findRequiredView(source, R.id.publish_supply_logistics_type_spinner, "field 'publishSupplyLogisticsTypeSpinner'");
    target.publishSupplyLogisticsTypeSpinner = finder.castView(view, R.id.publish_supply_logistics_type_spinner, "field 'publishSupplyLogisticsTypeSpinner'");
    view = finder.findRequiredView(source, R.id.publish_supply_type_spinner, "field 'publishSupplyTypeSpinner'");
    target.publishSupplyTypeSpinner = finder.castView(view, R.id.publish_supply_type_spinner, "field 'publishSupplyTypeSpinner'");
    view = finder.findRequiredView(source, R.id.publish_supply_product_grade_spinner, "field 'publishSupplyProductGradeSpinner'");
    target.publishSupplyProductGradeSpinner = finder.castView(view, R.id.publish_supply_product_grade_spinner, "field 'publishSupplyProductGradeSpinner'");
    view = finder.findRequiredView(source, R.id.publish_supply_quality_level_spinner, "field 'publishSupplyQualityLevelSpinner'");
    target.publishSupplyQualityLevelSpinner = finder.castView(view, R.id.publish_supply_quality_level_spinner, "field 'publishSupplyQualityLevelSpinner'");
    view = finder.findRequiredView(source, R.id.publish_supply_package_type_spinner, "field 'publishSupplyPackageTypeSpinner'");
    target.publishSupplyPackageTypeSpinner = finder.castView(view, R.id.publish_supply_package_type_spinner, "field 'publishSupplyPackageTypeSpinner'");
    // This is the last of the twenty-five lookups, so when bind returns normally every field it
    // set holds a non-null view.
    view = finder.findRequiredView(source, R.id.publish_supply_remark_editText, "field 'publishSupplyRemarkEditText'");
    target.publishSupplyRemarkEditText = finder.castView(view, R.id.publish_supply_remark_editText, "field 'publishSupplyRemarkEditText'");
  }

  /**
   * Drops the target's references to its views by nulling each field that bind set. Any code that
   * reads these fields after this call sees null.
   */
  @Override public void unbind(T target) {
    // Fields are cleared in the same order they were bound, one for each lookup in bind; the views
    // themselves are not changed.
    target.commonBackRelativeLayout = null;
    target.publishSupplySubmitTextView = null;
    target.publishSupplyVarietySpinner = null;
    target.publishSupplyBrandSpinner = null;
    target.publishSupplyCategorySpinner = null;
    target.publishSupplyIngredientEditView = null;
    target.publishSupplyPurityEditView = null;
    target.publishSupplyMinGranularityEditView = null;
    target.publishSupplyMaxGranularityEditView = null;
    target.publishSupplyTonEditView = null;
    target.publishSupplyMinTonEditView = null;
    target.publishSupplyPriceEditView = null;
    target.publishSupplyPriceTypeSpinner = null;
    target.publishSupplyDateTextView = null;
    target.publishSupplyProduceProvinceSpinner = null;
    target.publishSupplyProduceCitySpinner = null;
    target.publishSupplyCompanyTextView = null;
    target.publishSupplyProvinceSpinner = null;
    target.publishSupplyCitySpinner = null;
    target.publishSupplyLogisticsTypeSpinner = null;
    target.publishSupplyTypeSpinner = null;
    target.publishSupplyProductGradeSpinner = null;
    target.publishSupplyQualityLevelSpinner = null;
    target.publishSupplyPackageTypeSpinner = null;
    // A field bound in bind but left out here would keep its view reference after unbind.
    target.publishSupplyRemarkEditText = null;
  }
}
