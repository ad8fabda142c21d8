/*
 * Connects an AdvancedSearchActivity's view fields to views in its layout through ButterKnife.
 * bind looks up each view by resource id in source and casts it to its field, and unbind sets the
 * same nine fields back to null. bind needs a layout that contains all these ids.
 */
package com.quarivia.yht.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

public class AdvancedSearchActivity$$ViewBinder<T extends com.quarivia.yht.activity.AdvancedSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for every lookup. Each lookup is required, so a missing id
   * throws with the quoted field description, and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    // castView casts to the target field's type, so a layout view of the wrong class fails here
    // and names the field, instead of failing later when the field is used.
    target.commonBackRelativeLayout = finder.castView(view, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    view = finder.findRequiredView(source, R.id.advanced_search_reset_textView, "field 'advancedSearchResetTextView'");
    target.advancedSearchResetTextView = finder.castView(view, R.id.advanced_search_reset_textView, "field 'advancedSearchResetTextView'");
    view = finder.findRequiredView(source, R.id.advanced_search_category_multiRadioGroup, "field 'advancedSearchCategoryMultiRadioGroup'");
    target.advancedSearchCategoryMultiRadioGroup = finder.castView(view, R.id.advanced_search_category_multiRadioGroup, "field 'advancedSearchCategoryMultiRadioGroup'");
    view = finder.findRequiredView(source, R.id.advanced_search_brand_multiRadioGroup, "field 'advancedSearchBrandMultiRadioGroup'");
    target.advancedSearchBrandMultiRadioGroup = finder.castView(view, R.id.advanced_search_brand_multiRadioGroup, "field 'advancedSearchBrandMultiRadioGroup'");
    view = finder.findRequiredView(source, R.id.advanced_search_variety_multiRadioGroup, "field 'advancedSearchVarietyMultiRadioGroup'");
    target.advancedSearchVarietyMultiRadioGroup = finder.castView(view, R.id.advanced_search_variety_multiRadioGroup, "field 'advancedSearchVarietyMultiRadioGroup'");
    view = finder.findRequiredView(source, R.id.advanced_search_origin_linearLayout, "field 'advancedSearchOriginLinearLayout'");
    target.advancedSearchOriginLinearLayout = finder.castView(view, R.id.advanced_search_origin_linearLayout, "field 'advancedSearchOriginLinearLayout'");
    view = finder.findRequiredView(source, R.id.advanced_search_purity_linearLayout, "field 'advancedSearchPurityLinearLayout'");
    target.advancedSearchPurityLinearLayout = finder.castView(view, R.id.advanced_search_purity_linearLayout, "field 'advancedSearchPurityLinearLayout'");
    view = finder.findRequiredView(source, R.id.advanced_search_lidu_linearLayout, "field 'advancedSearchLiduLinearLayout'");
    target.advancedSearchLiduLinearLayout = finder.castView(view, R.id.advanced_search_lidu_linearLayout, "field 'advancedSearchLiduLinearLayout'");
    view = finder.findRequiredView(source, R.id.advanced_search_submit_button, "field 'advancedSearchSubmitButton'");
    target.advancedSearchSubmitButton = finder.castView(view, R.id.advanced_search_submit_button, "field 'advancedSearchSubmitButton'");
  }

  /**
   * Nulling every field drops the activity's references to its views. Each field set in bind is
   * cleared here, so a new view field needs a line in both methods.
   */
  @Override public void unbind(T target) {
    target.commonBackRelativeLayout = null;
    target.advancedSearchResetTextView = null;
    target.advancedSearchCategoryMultiRadioGroup = null;
    target.advancedSearchBrandMultiRadioGroup = null;
    target.advancedSearchVarietyMultiRadioGroup = null;
    target.advancedSearchOriginLinearLayout = null;
    target.advancedSearchPurityLinearLayout = null;
    target.advancedSearchLiduLinearLayout = null;
    target.advancedSearchSubmitButton = null;
  }
}
