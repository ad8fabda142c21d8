/*
 * Connects the widgets of an inflated detail screen to the fields of a
 * SelfMallSupplyDetailActivity, following ButterKnife's ViewBinder contract. bind looks up each
 * widget by its resource id inside the given source, casts it to the field's declared type and
 * stores it on the target. unbind clears the same seventeen fields, so the activity holds no
 * widgets once it has released them. bind must run after the layout holding these ids exists, and
 * each field set in bind needs a matching null in unbind.
 */
package com.quarivia.yht.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarivia.yht.R;
import com.quarivia.yht.view.EmptyLayout;

/**
 * The type bound lets the same binder serve the activity and any subclass of it, since every
 * assignment goes through T. The activity's fields are written directly, so they must be visible
 * from this package and must not be private.
 */
public class SelfMallSupplyDetailActivity$$ViewBinder<T extends SelfMallSupplyDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how source is searched for views, so the same code serves any source
   * ButterKnife's finder can search. The quoted field description is passed along only for
   * ButterKnife's error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is used only by the cast on the line right
    // after it.
    View view;
    // A required lookup fails at once when the id is missing from the layout, instead of leaving a
    // null field to fail later.
    view = finder.findRequiredView(source, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    // castView's return type is inferred from the field being assigned, so a layout widget of the
    // wrong class fails here with the field named in the error.
    target.commonBackRelativeLayout = finder.castView(view, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    view = finder.findRequiredView(source, R.id.self_mall_supply_detail_content_textView, "field 'selfMallSupplyDetailContentTextView'");
    target.selfMallSupplyDetailContentTextView = finder.castView(view, R.id.self_mall_supply_detail_content_textView, "field 'selfMallSupplyDetailContentTextView'");
    view = finder.findRequiredView(source, R.id.self_mall_supply_detail_type_textView, "field 'selfMallSupplyDetailTypeTextView'");
    target.selfMallSupplyDetailTypeTextView = finder.castView(view, R.id.self_mall_supply_detail_type_textView, "field 'selfMallSupplyDetailTypeTextView'");
    view = finder.findRequiredView(source, R.id.self_mall_supply_detail_coupon_textView, "field 'selfMallSupplyDetailCouponTextView'");
    target.selfMallSupplyDetailCouponTextView = finder.castView(view, R.id.self_mall_supply_detail_coupon_textView, "field 'selfMallSupplyDetailCouponTextView'");
    view = finder.findRequiredView(source, R.id.self_mall_supply_detail_price_title_textView, "field 'selfMallSupplyDetailPriceTitleTextView'");
    target.selfMallSupplyDetailPriceTitleTextView = finder.castView(view, R.id.self_mall_supply_detail_price_title_textView, "field 'selfMallSupplyDetailPriceTitleTextView'");
    view = finder.findRequiredView(source, R.id.self_mall_supply_detail_price_textView, "field 'selfMallSupplyDetailPriceTextView'");
    target.selfMallSupplyDetailPriceTextView = finder.castView(view, R.id.self_mall_supply_detail_price_textView, "field 'selfMallSupplyDetailPriceTextView'");
    view = finder.findRequiredView(source, R.id.self_mall_supply_detail_weight_textView, "field 'selfMallSupplyDetailWeightTextView'");
    target.selfMallSupplyDetailWeightTextView = finder.castView(view, R.id.self_mall_supply_detail_weight_textView, "field 'selfMallSupplyDetailWeightTextView'");
    view = finder.findRequiredView(source, R.id.self_mall_supply_detail_pay_type_textView, "field 'selfMallSupplyDetailPayTypeTextView'");
    target.selfMallSupplyDetailPayTypeTextView = finder.castView(view, R.id.self_mall_supply_detail_pay_type_textView, "field 'selfMallSupplyDetailPayTypeTextView'");
    view = finder.findRequiredView(source, R.id.self_mall_supply_detail_date_textView, "field 'selfMallSupplyDetailDateTextView'");
    target.selfMallSupplyDetailDateTextView = finder.castView(view, R.id.self_mall_supply_detail_date_textView, "field 'selfMallSupplyDetailDateTextView'");
    view = finder.findRequiredView(source, R.id.self_mall_supply_detail_min_ton_textView, "field 'selfMallSupplyDetailMinTonTextView'");
    target.selfMallSupplyDetailMinTonTextView = finder.castView(view, R.id.self_mall_supply_detail_min_ton_textView, "field 'selfMallSupplyDetailMinTonTextView'");
    view = finder.findRequiredView(source, R.id.self_mall_supply_detail_origin_textView, "field 'selfMallSupplyDetailOriginTextView'");
    target.selfMallSupplyDetailOriginTextView = finder.castView(view, R.id.self_mall_supply_detail_origin_textView, "field 'selfMallSupplyDetailOriginTextView'");
    view = finder.findRequiredView(source, R.id.self_mall_supply_detail_benefit_textView, "field 'selfMallSupplyDetailBenefitTextView'");
    target.selfMallSupplyDetailBenefitTextView = finder.castView(view, R.id.self_mall_supply_detail_benefit_textView, "field 'selfMallSupplyDetailBenefitTextView'");
    view = finder.findRequiredView(source, R.id.self_mall_supply_detail_remark_textView, "field 'selfMallSupplyDetailRemarkTextView'");
    target.selfMallSupplyDetailRemarkTextView = finder.castView(view, R.id.self_mall_supply_detail_remark_textView, "field 'selfMallSupplyDetailRemarkTextView'");
    // This binding is a LinearLayout, unlike the text widgets around it, so the cast here targets
    // the LinearLayout type imported above.
    view = finder.findRequiredView(source, R.id.self_mall_supply_detail_index_linearLayout, "field 'selfMallSupplyDetailIndexLinearLayout'");
    target.selfMallSupplyDetailIndexLinearLayout = finder.castView(view, R.id.self_mall_supply_detail_index_linearLayout, "field 'selfMallSupplyDetailIndexLinearLayout'");
    view = finder.findRequiredView(source, R.id.self_mall_supply_detail_contact_textView, "field 'selfMallSupplyDetailContactTextView'");
    target.selfMallSupplyDetailContactTextView = finder.castView(view, R.id.self_mall_supply_detail_contact_textView, "field 'selfMallSupplyDetailContactTextView'");
    view = finder.findRequiredView(source, R.id.self_mall_supply_detail_entrust_textView, "field 'selfMallSupplyDetailEntrustTextView'");
    target.selfMallSupplyDetailEntrustTextView = finder.castView(view, R.id.self_mall_supply_detail_entrust_textView, "field 'selfMallSupplyDetailEntrustTextView'");
    // The error layout is bound last with the same required lookup. The screen's layout must
    // therefore contain this shared error id as well as the screen's own ids.
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
  }

  /**
   * Undoes bind by dropping each reference, in the same order as bind, so the activity no longer
   * holds on to the view tree. Views are not detached or changed, and after this the activity's
   * fields are null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.commonBackRelativeLayout = null;
    target.selfMallSupplyDetailContentTextView = null;
    target.selfMallSupplyDetailTypeTextView = null;
    target.selfMallSupplyDetailCouponTextView = null;
    target.selfMallSupplyDetailPriceTitleTextView = null;
    target.selfMallSupplyDetailPriceTextView = null;
    target.selfMallSupplyDetailWeightTextView = null;
    target.selfMallSupplyDetailPayTypeTextView = null;
    target.selfMallSupplyDetailDateTextView = null;
    target.selfMallSupplyDetailMinTonTextView = null;
    target.selfMallSupplyDetailOriginTextView = null;
    target.selfMallSupplyDetailBenefitTextView = null;
    target.selfMallSupplyDetailRemarkTextView = null;
    target.selfMallSupplyDetailIndexLinearLayout = null;
    target.selfMallSupplyDetailContactTextView = null;
    target.selfMallSupplyDetailEntrustTextView = null;
    // This is the last of the seventeen fields bind set. A field added to bind that is not cleared
    // here would keep its widget referenced after unbinding.
    target.mErrorLayout = null;
  }
}
