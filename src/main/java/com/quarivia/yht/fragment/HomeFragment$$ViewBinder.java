/*
 * Looks up seventeen views of the home screen by resource id and stores each one, cast to its
 * field's declared type, into a field of a HomeFragment, then clears the same seventeen fields on
 * unbind. ButterKnife calls bind with a Finder and a source object, and the Finder decides how
 * each id is resolved against that source. Each lookup is paired with a cast. bind must run before
 * the fragment reads any of these fields, and after unbind every one of them is null again.
 */
package com.quarivia.yht.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarivia.yht.R;
import com.daimajia.slider.library.SliderLayout;

/**
 * The type parameter lets this binder serve HomeFragment or any subclass of it; it writes the
 * fields directly, so they must be visible from this package.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * If any of these ids is absent from source, findRequiredView throws, so the layout must contain
   * all seventeen. The quoted field text only serves to name the field in that error.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup because each found view is handed to castView at once
    // and not needed afterwards.
    View view;
    view = finder.findRequiredView(source, R.id.home_gps_city_textView, "field 'homeGpsCityTextView'");
    // castView converts the view to the field's type, TextView here. If the id points at a
    // different widget class, the cast fails with an error that names this field.
    target.homeGpsCityTextView = finder.castView(view, R.id.home_gps_city_textView, "field 'homeGpsCityTextView'");
    view = finder.findRequiredView(source, R.id.home_search_relativeLayout, "field 'homeSearchRelativeLayout'");
    target.homeSearchRelativeLayout = finder.castView(view, R.id.home_search_relativeLayout, "field 'homeSearchRelativeLayout'");
    view = finder.findRequiredView(source, R.id.home_slider, "field 'homeSlider'");
    // homeSlider is a SliderLayout from the slider library, so the element with id home_slider
    // must be that class or a subclass of it.
    target.homeSlider = finder.castView(view, R.id.home_slider, "field 'homeSlider'");
    view = finder.findRequiredView(source, R.id.home_order_history_number_textView, "field 'homeOrderHistoryNumberTextView'");
    target.homeOrderHistoryNumberTextView = finder.castView(view, R.id.home_order_history_number_textView, "field 'homeOrderHistoryNumberTextView'");
    view = finder.findRequiredView(source, R.id.home_order_history_weight_textView, "field 'homeOrderHistoryWeightTextView'");
    target.homeOrderHistoryWeightTextView = finder.castView(view, R.id.home_order_history_weight_textView, "field 'homeOrderHistoryWeightTextView'");
    view = finder.findRequiredView(source, R.id.home_order_history_linearLayout, "field 'homeOrderHistoryLinearLayout'");
    target.homeOrderHistoryLinearLayout = finder.castView(view, R.id.home_order_history_linearLayout, "field 'homeOrderHistoryLinearLayout'");
    view = finder.findRequiredView(source, R.id.home_logistics_relativeLayout, "field 'homeLogisticsRelativeLayout'");
    target.homeLogisticsRelativeLayout = finder.castView(view, R.id.home_logistics_relativeLayout, "field 'homeLogisticsRelativeLayout'");
    view = finder.findRequiredView(source, R.id.home_finance_relativeLayout, "field 'homeFinanceRelativeLayout'");
    target.homeFinanceRelativeLayout = finder.castView(view, R.id.home_finance_relativeLayout, "field 'homeFinanceRelativeLayout'");
    view = finder.findRequiredView(source, R.id.home_today_trade_relativeLayout, "field 'homeTodayTradeRelativeLayout'");
    target.homeTodayTradeRelativeLayout = finder.castView(view, R.id.home_today_trade_relativeLayout, "field 'homeTodayTradeRelativeLayout'");
    view = finder.findRequiredView(source, R.id.home_today_trade_imageView, "field 'homeTodayTradeImageView'");
    // This ImageView field and the RelativeLayout field above come from separate ids, so each can
    // be null-checked or replaced on its own in the layout.
    target.homeTodayTradeImageView = finder.castView(view, R.id.home_today_trade_imageView, "field 'homeTodayTradeImageView'");
    view = finder.findRequiredView(source, R.id.home_port_supply_relativeLayout, "field 'homePortSupplyRelativeLayout'");
    target.homePortSupplyRelativeLayout = finder.castView(view, R.id.home_port_supply_relativeLayout, "field 'homePortSupplyRelativeLayout'");
    view = finder.findRequiredView(source, R.id.home_company_vip_relativeLayout, "field 'homeCompanyVipRelativeLayout'");
    target.homeCompanyVipRelativeLayout = finder.castView(view, R.id.home_company_vip_relativeLayout, "field 'homeCompanyVipRelativeLayout'");
    view = finder.findRequiredView(source, R.id.home_hot_info_relativeLayout, "field 'homeHotInfoRelativeLayout'");
    target.homeHotInfoRelativeLayout = finder.castView(view, R.id.home_hot_info_relativeLayout, "field 'homeHotInfoRelativeLayout'");
    view = finder.findRequiredView(source, R.id.home_publish_purchase_relativeLayout, "field 'homePublishPurchaseRelativeLayout'");
    target.homePublishPurchaseRelativeLayout = finder.castView(view, R.id.home_publish_purchase_relativeLayout, "field 'homePublishPurchaseRelativeLayout'");
    view = finder.findRequiredView(source, R.id.home_publish_supply_relativeLayout, "field 'homePublishSupplyRelativeLayout'");
    target.homePublishSupplyRelativeLayout = finder.castView(view, R.id.home_publish_supply_relativeLayout, "field 'homePublishSupplyRelativeLayout'");
    view = finder.findRequiredView(source, R.id.home_entrust_logistics_relativeLayout, "field 'homeEntrustLogisticsRelativeLayout'");
    target.homeEntrustLogisticsRelativeLayout = finder.castView(view, R.id.home_entrust_logistics_relativeLayout, "field 'homeEntrustLogisticsRelativeLayout'");
    view = finder.findRequiredView(source, R.id.home_entrust_financing_relativeLayout, "field 'homeEntrustFinancingRelativeLayout'");
    // Bindings run in sequence, so a failure here leaves every earlier field already assigned and
    // this one unset.
    target.homeEntrustFinancingRelativeLayout = finder.castView(view, R.id.home_entrust_financing_relativeLayout, "field 'homeEntrustFinancingRelativeLayout'");
  }

  @Override
  public void unbind(T target) {
    target.homeGpsCityTextView = null;
    target.homeSearchRelativeLayout = null;
    target.homeSlider = null;
    target.homeOrderHistoryNumberTextView = null;
    target.homeOrderHistoryWeightTextView = null;
    target.homeOrderHistoryLinearLayout = null;
    target.homeLogisticsRelativeLayout = null;
    target.homeFinanceRelativeLayout = null;
    target.homeTodayTradeRelativeLayout = null;
    target.homeTodayTradeImageView = null;
    target.homePortSupplyRelativeLayout = null;
    target.homeCompanyVipRelativeLayout = null;
    target.homeHotInfoRelativeLayout = null;
    target.homePublishPurchaseRelativeLayout = null;
    target.homePublishSupplyRelativeLayout = null;
    target.homeEntrustLogisticsRelativeLayout = null;
    // Keep this list in step with bind. A field bound above but not cleared here would keep its
    // view referenced after unbind.
    target.homeEntrustFinancingRelativeLayout = null;
  }
}
