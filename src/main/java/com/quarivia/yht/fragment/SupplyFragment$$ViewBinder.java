/*
 * Connects the supply list screen's fourteen view fields to widgets in a given view hierarchy, and
 * later drops those references. bind looks up each id in source through the ButterKnife finder,
 * casts the result to the field's type and stores it on target. unbind sets the same fields back
 * to null, so it should only run once the widgets are no longer used.
 */
package com.quarivia.yht.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

/**
 * T is bounded to SupplyFragment, whose bound fields are package-visible, so both methods can
 * assign them directly.
 */
public class SupplyFragment$$ViewBinder<T extends com.quarivia.yht.fragment.SupplyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is scratch space that each lookup reuses; only the target fields keep the results.
    View view;
    // Each field takes two steps: findRequiredView fails rather than returning null when the id is
    // absent, and castView converts the found view to the field's declared type; the quoted text
    // names the field in the error message either step raises.
    view = finder.findRequiredView(source, R.id.pull_refresh_list, "field 'mPullRefreshListView'");
    target.mPullRefreshListView = finder.castView(view, R.id.pull_refresh_list, "field 'mPullRefreshListView'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
    view = finder.findRequiredView(source, R.id.supply_sort_default_textView, "field 'sortDefaultView'");
    target.sortDefaultView = finder.castView(view, R.id.supply_sort_default_textView, "field 'sortDefaultView'");
    view = finder.findRequiredView(source, R.id.supply_sort_purity_textView, "field 'sortPurityView'");
    target.sortPurityView = finder.castView(view, R.id.supply_sort_purity_textView, "field 'sortPurityView'");
    view = finder.findRequiredView(source, R.id.supply_sort_weight_textView, "field 'sortWeightView'");
    target.sortWeightView = finder.castView(view, R.id.supply_sort_weight_textView, "field 'sortWeightView'");
    view = finder.findRequiredView(source, R.id.supply_sort_price_textView, "field 'sortPriceView'");
    target.sortPriceView = finder.castView(view, R.id.supply_sort_price_textView, "field 'sortPriceView'");
    view = finder.findRequiredView(source, R.id.supply_search_editText, "field 'supplySearchEditText'");
    target.supplySearchEditText = finder.castView(view, R.id.supply_search_editText, "field 'supplySearchEditText'");
    view = finder.findRequiredView(source, R.id.supply_advanced_search_textView, "field 'supplyAdvancedSearchTextView'");
    target.supplyAdvancedSearchTextView = finder.castView(view, R.id.supply_advanced_search_textView, "field 'supplyAdvancedSearchTextView'");
    view = finder.findRequiredView(source, R.id.supply_sort_purity_imageView, "field 'supplySortPurityImageView'");
    target.supplySortPurityImageView = finder.castView(view, R.id.supply_sort_purity_imageView, "field 'supplySortPurityImageView'");
    view = finder.findRequiredView(source, R.id.supply_sort_purity_relativeLayout, "field 'supplySortPurityRelativeLayout'");
    target.supplySortPurityRelativeLayout = finder.castView(view, R.id.supply_sort_purity_relativeLayout, "field 'supplySortPurityRelativeLayout'");
    view = finder.findRequiredView(source, R.id.supply_sort_weight_imageView, "field 'supplySortWeightImageView'");
    target.supplySortWeightImageView = finder.castView(view, R.id.supply_sort_weight_imageView, "field 'supplySortWeightImageView'");
    view = finder.findRequiredView(source, R.id.supply_sort_weight_relativeLayout, "field 'supplySortWeightRelativeLayout'");
    target.supplySortWeightRelativeLayout = finder.castView(view, R.id.supply_sort_weight_relativeLayout, "field 'supplySortWeightRelativeLayout'");
    view = finder.findRequiredView(source, R.id.supply_sort_price_imageView, "field 'supplySortPriceImageView'");
    target.supplySortPriceImageView = finder.castView(view, R.id.supply_sort_price_imageView, "field 'supplySortPriceImageView'");
    view = finder.findRequiredView(source, R.id.supply_sort_price_relativeLayout, "field 'supplySortPriceRelativeLayout'");
    target.supplySortPriceRelativeLayout = finder.castView(view, R.id.supply_sort_price_relativeLayout, "field 'supplySortPriceRelativeLayout'");
  }

  /**
   * Nulls exactly the fields that bind filled, in the same order, so after this call the fragment
   * holds no widget references.
   */
  @Override
  public void unbind(T target) {
    target.mPullRefreshListView = null;
    target.mErrorLayout = null;
    target.sortDefaultView = null;
    target.sortPurityView = null;
    target.sortWeightView = null;
    target.sortPriceView = null;
    target.supplySearchEditText = null;
    target.supplyAdvancedSearchTextView = null;
    target.supplySortPurityImageView = null;
    target.supplySortPurityRelativeLayout = null;
    target.supplySortWeightImageView = null;
    target.supplySortWeightRelativeLayout = null;
    target.supplySortPriceImageView = null;
    target.supplySortPriceRelativeLayout = null;
  }
}
