/*
 * Looks up nineteen views in a source by resource id and stores each one in a same-named field of
 * a SupplyDetailActivity target, then later sets those fields back to null. bind must run before
 * the target reads any of these fields. unbind clears exactly the set that bind fills, so a field
 * added to one method needs a matching line in the other. Each lookup goes through ButterKnife's
 * Finder, which reports a missing view using the quoted field description.
 */
package com.quarivia.yht.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

/**
 * Typed on T, so the binder accepts SupplyDetailActivity or any subclass of it. The fields it
 * writes must be visible from this package, so they cannot be private.
 */
public class SupplyDetailActivity$$ViewBinder<T extends com.quarivia.yht.activity.SupplyDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The source is passed unchanged to the finder, which decides how to search it. Each pair of
     * lines first finds a view, then casts it to the field's declared type.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Reused for every lookup, it holds only the most recently found view.
        View view;
        // findRequiredView throws instead of returning null when the id is absent. A layout
        // missing any of these ids stops bind at that point, and the later fields stay unassigned.
        view = finder.findRequiredView(source, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
        // castView converts the view to the field's type. If the view with this id has an
        // incompatible class, the cast fails and the description string names the field in the
        // error.
        target.commonBackRelativeLayout = finder.castView(view, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
        view = finder.findRequiredView(source, R.id.supply_detail_variety_textView, "field 'supplyDetailVarietyTextView'");
        target.supplyDetailVarietyTextView = finder.castView(view, R.id.supply_detail_variety_textView, "field 'supplyDetailVarietyTextView'");
        view = finder.findRequiredView(source, R.id.supply_detail_type_textView, "field 'supplyDetailTypeTextView'");
        target.supplyDetailTypeTextView = finder.castView(view, R.id.supply_detail_type_textView, "field 'supplyDetailTypeTextView'");
        view = finder.findRequiredView(source, R.id.supply_detail_date_textView, "field 'supplyDetailDateTextView'");
        target.supplyDetailDateTextView = finder.castView(view, R.id.supply_detail_date_textView, "field 'supplyDetailDateTextView'");
        view = finder.findRequiredView(source, R.id.supply_detail_price_type_textView, "field 'supplyDetailPriceTypeTextView'");
        target.supplyDetailPriceTypeTextView = finder.castView(view, R.id.supply_detail_price_type_textView, "field 'supplyDetailPriceTypeTextView'");
        view = finder.findRequiredView(source, R.id.supply_detail_price_textView, "field 'supplyDetailPriceTextView'");
        target.supplyDetailPriceTextView = finder.castView(view, R.id.supply_detail_price_textView, "field 'supplyDetailPriceTextView'");
        view = finder.findRequiredView(source, R.id.supply_detail_weight_textView, "field 'supplyDetailWeightTextView'");
        target.supplyDetailWeightTextView = finder.castView(view, R.id.supply_detail_weight_textView, "field 'supplyDetailWeightTextView'");
        view = finder.findRequiredView(source, R.id.supply_detail_min_ton_textView, "field 'supplyDetailMinTonTextView'");
        target.supplyDetailMinTonTextView = finder.castView(view, R.id.supply_detail_min_ton_textView, "field 'supplyDetailMinTonTextView'");
        view = finder.findRequiredView(source, R.id.supply_detail_origin_textView, "field 'supplyDetailOriginTextView'");
        target.supplyDetailOriginTextView = finder.castView(view, R.id.supply_detail_origin_textView, "field 'supplyDetailOriginTextView'");
        view = finder.findRequiredView(source, R.id.supply_detail_address_textView, "field 'supplyDetailAddressTextView'");
        target.supplyDetailAddressTextView = finder.castView(view, R.id.supply_detail_address_textView, "field 'supplyDetailAddressTextView'");
        view = finder.findRequiredView(source, R.id.supply_detail_remark_textView, "field 'supplyDetailRemarkTextView'");
        target.supplyDetailRemarkTextView = finder.castView(view, R.id.supply_detail_remark_textView, "field 'supplyDetailRemarkTextView'");
        view = finder.findRequiredView(source, R.id.supply_detail_member_textView, "field 'supplyDetailMemberTextView'");
        target.supplyDetailMemberTextView = finder.castView(view, R.id.supply_detail_member_textView, "field 'supplyDetailMemberTextView'");
        view = finder.findRequiredView(source, R.id.supply_detail_name_textView, "field 'supplyDetailNameTextView'");
        target.supplyDetailNameTextView = finder.castView(view, R.id.supply_detail_name_textView, "field 'supplyDetailNameTextView'");
        view = finder.findRequiredView(source, R.id.supply_detail_mobile_textView, "field 'supplyDetailMobileTextView'");
        target.supplyDetailMobileTextView = finder.castView(view, R.id.supply_detail_mobile_textView, "field 'supplyDetailMobileTextView'");
        view = finder.findRequiredView(source, R.id.supply_detail_call_textView, "field 'supplyDetailCallTextView'");
        target.supplyDetailCallTextView = finder.castView(view, R.id.supply_detail_call_textView, "field 'supplyDetailCallTextView'");
        view = finder.findRequiredView(source, R.id.supply_detail_contact_textView, "field 'supplyDetailContactTextView'");
        target.supplyDetailContactTextView = finder.castView(view, R.id.supply_detail_contact_textView, "field 'supplyDetailContactTextView'");
        view = finder.findRequiredView(source, R.id.supply_detail_entrust_textView, "field 'supplyDetailEntrustTextView'");
        target.supplyDetailEntrustTextView = finder.castView(view, R.id.supply_detail_entrust_textView, "field 'supplyDetailEntrustTextView'");
        // Same pattern, but for a layout container. Its field type differs from the text views
        // above, and castView takes the type from the assignment.
        view = finder.findRequiredView(source, R.id.supply_detail_index_linearLayout, "field 'supplyDetailIndexLinearLayout'");
        target.supplyDetailIndexLinearLayout = finder.castView(view, R.id.supply_detail_index_linearLayout, "field 'supplyDetailIndexLinearLayout'");
        // Unlike the earlier ids, this id and field name lack the supply_detail prefix. A rename
        // must be matched in both calls.
        view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
        target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
    }

    /**
     * Drops the target's references so the views can be released. It does not touch the views
     * themselves or check that bind ran first.
     */
    @Override public void unbind(T target) {
        target.commonBackRelativeLayout = null;
        target.supplyDetailVarietyTextView = null;
        target.supplyDetailTypeTextView = null;
        target.supplyDetailDateTextView = null;
        target.supplyDetailPriceTypeTextView = null;
        target.supplyDetailPriceTextView = null;
        target.supplyDetailWeightTextView = null;
        target.supplyDetailMinTonTextView = null;
        target.supplyDetailOriginTextView = null;
        target.supplyDetailAddressTextView = null;
        target.supplyDetailRemarkTextView = null;
        target.supplyDetailMemberTextView = null;
        target.supplyDetailNameTextView = null;
        target.supplyDetailMobileTextView = null;
        target.supplyDetailCallTextView = null;
        target.supplyDetailContactTextView = null;
        target.supplyDetailEntrustTextView = null;
        target.supplyDetailIndexLinearLayout = null;
        // After this every bound field is null, so code that reads them after unbind must handle
        // null.
        target.mErrorLayout = null;
    }
}
