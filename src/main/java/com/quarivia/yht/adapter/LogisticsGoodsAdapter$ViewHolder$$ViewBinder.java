/*
 * Binds the seven views of a LogisticsGoodsAdapter row holder. bind looks each one up by id in the
 * source, casts it to the holder field's type and stores it: six TextViews for route, cargo,
 * capacity, transport type and start date, plus the accept-carriage Button. unbind sets all seven
 * fields back to null.
 */
package com.quarivia.yht.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

public class LogisticsGoodsAdapter$ViewHolder$$ViewBinder<T extends com.quarivia.yht.adapter.LogisticsGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each binding is a findRequiredView followed by a castView with the same id and field
    // description. That description ends up in the error message if the view is absent or has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.logistics_goods_start_textView, "field 'logisticsGoodsStartTextView'");
    target.logisticsGoodsStartTextView = finder.castView(view, R.id.logistics_goods_start_textView, "field 'logisticsGoodsStartTextView'");
    view = finder.findRequiredView(source, R.id.logistics_goods_arrival_textView, "field 'logisticsGoodsArrivalTextView'");
    target.logisticsGoodsArrivalTextView = finder.castView(view, R.id.logistics_goods_arrival_textView, "field 'logisticsGoodsArrivalTextView'");
    view = finder.findRequiredView(source, R.id.logistics_goods_type_textView, "field 'logisticsGoodsTypeTextView'");
    target.logisticsGoodsTypeTextView = finder.castView(view, R.id.logistics_goods_type_textView, "field 'logisticsGoodsTypeTextView'");
    view = finder.findRequiredView(source, R.id.logistics_goods_ton_textView, "field 'logisticsGoodsTonTextView'");
    target.logisticsGoodsTonTextView = finder.castView(view, R.id.logistics_goods_ton_textView, "field 'logisticsGoodsTonTextView'");
    view = finder.findRequiredView(source, R.id.logistics_goods_transport_textView, "field 'logisticsGoodsTransportTextView'");
    target.logisticsGoodsTransportTextView = finder.castView(view, R.id.logistics_goods_transport_textView, "field 'logisticsGoodsTransportTextView'");
    view = finder.findRequiredView(source, R.id.logistics_goods_start_date_textView, "field 'logisticsGoodsStartDateTextView'");
    target.logisticsGoodsStartDateTextView = finder.castView(view, R.id.logistics_goods_start_date_textView, "field 'logisticsGoodsStartDateTextView'");
    // This is the only binding that is not a TextView; castView's generic return type takes Button
    // from the field it is assigned to.
    view = finder.findRequiredView(source, R.id.logistics_goods_accept_carriage_button, "field 'logisticsGoodsAcceptCarriageButton'");
    target.logisticsGoodsAcceptCarriageButton = finder.castView(view, R.id.logistics_goods_accept_carriage_button, "field 'logisticsGoodsAcceptCarriageButton'");
  }

  @Override
  public void unbind(T target) {
    target.logisticsGoodsStartTextView = null;
    target.logisticsGoodsArrivalTextView = null;
    target.logisticsGoodsTypeTextView = null;
    target.logisticsGoodsTonTextView = null;
    target.logisticsGoodsTransportTextView = null;
    target.logisticsGoodsStartDateTextView = null;
    target.logisticsGoodsAcceptCarriageButton = null;
  }
}
