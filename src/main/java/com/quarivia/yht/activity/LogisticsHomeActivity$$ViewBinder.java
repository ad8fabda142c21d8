/*
 * Binds the five clickable rows of the logistics home layout to LogisticsHomeActivity's fields
 * with ButterKnife, and clears them again in unbind. Each lookup in bind is required, so a layout
 * missing any of the five ids fails at bind time rather than leaving a null field.
 * LogisticsHomeActivity adds click listeners to exactly these fields, so a field added here also
 * needs a listener and a case in its onClick.
 */
package com.quarivia.yht.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

public class LogisticsHomeActivity$$ViewBinder<T extends com.quarivia.yht.activity.LogisticsHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The order of the lookups has no effect, because each lookup depends only on its own id.
    view = finder.findRequiredView(source, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    target.commonBackRelativeLayout = finder.castView(view, R.id.common_back_relativeLayout, "field 'commonBackRelativeLayout'");
    view = finder.findRequiredView(source, R.id.logistics_home_find_goods_relativeLayout, "field 'logisticsHomeFindGoodsRelativeLayout'");
    target.logisticsHomeFindGoodsRelativeLayout = finder.castView(view, R.id.logistics_home_find_goods_relativeLayout, "field 'logisticsHomeFindGoodsRelativeLayout'");
    view = finder.findRequiredView(source, R.id.logistics_home_deliver_goods_relativeLayout, "field 'logisticsHomeDeliverGoodsRelativeLayout'");
    target.logisticsHomeDeliverGoodsRelativeLayout = finder.castView(view, R.id.logistics_home_deliver_goods_relativeLayout, "field 'logisticsHomeDeliverGoodsRelativeLayout'");
    view = finder.findRequiredView(source, R.id.logistics_home_enterprise_settle_relativeLayout, "field 'logisticsHomeEnterpriseSettleRelativeLayout'");
    target.logisticsHomeEnterpriseSettleRelativeLayout = finder.castView(view, R.id.logistics_home_enterprise_settle_relativeLayout, "field 'logisticsHomeEnterpriseSettleRelativeLayout'");
    view = finder.findRequiredView(source, R.id.logistics_home_shipowner_settle_relativeLayout, "field 'logisticsHomeShipownerSettleRelativeLayout'");
    target.logisticsHomeShipownerSettleRelativeLayout = finder.castView(view, R.id.logistics_home_shipowner_settle_relativeLayout, "field 'logisticsHomeShipownerSettleRelativeLayout'");
  }

  @Override
  public void unbind(T target) {
    // After this the activity's row fields are null, and the click listeners set on the views are
    // no longer reachable through them.
    target.commonBackRelativeLayout = null;
    target.logisticsHomeFindGoodsRelativeLayout = null;
    target.logisticsHomeDeliverGoodsRelativeLayout = null;
    target.logisticsHomeEnterpriseSettleRelativeLayout = null;
    target.logisticsHomeShipownerSettleRelativeLayout = null;
  }
}
