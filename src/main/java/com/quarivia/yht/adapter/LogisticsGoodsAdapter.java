/*
 * Lists logistics cargo offers from LogisticsGoods.DataEntity.RowsEntity items, one recycled row
 * per item, showing route, cargo name, capacity, transport type and a start-date range. For an
 * open offer, the row's button opens LogisticsAcceptCarriageActivity with the item's id and
 * transport type through UserInterceptor.jumpToActivity. For a closed offer, the button shows as
 * ended and does not respond to taps. getView fills rows through a ButterKnife-bound ViewHolder
 * kept in each row view's tag, and setGoodsList replaces the list whole.
 */
package com.quarivia.yht.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.R;
import com.quarivia.yht.activity.LogisticsAcceptCarriageActivity;
import com.quarivia.yht.base.BaseApplication;
import com.quarivia.yht.bean.LogisticsGoods;
import com.quarivia.yht.util.LoginIntercept.UserInterceptor;
import com.quarivia.yht.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class LogisticsGoodsAdapter extends BaseAdapter {

    /*
    * 物流货源列表
    * */
    private List<LogisticsGoods.DataEntity.RowsEntity> goodsList = new ArrayList<>();

    public List<LogisticsGoods.DataEntity.RowsEntity> getGoodsList() {
        return goodsList;
    }

    /**
     * Only swaps the reference, so callers must call notifyDataSetChanged for the list to redraw.
     */
    public void setGoodsList(List<LogisticsGoods.DataEntity.RowsEntity> goodsList) {
        this.goodsList = goodsList;
    }

    @Override
    public int getCount() {
        return goodsList.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (goodsList.size() == 0) {
            return null;
        }

        final LogisticsGoods.DataEntity.RowsEntity item = goodsList.get(position);

        ViewHolder holder = null;
        // Inflation and holder binding happen only for a new row; recycled rows reuse the holder
        // stored in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.listview_cell_logistics_goods, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.logisticsGoodsStartTextView.setText(item.getStart_address());
        holder.logisticsGoodsArrivalTextView.setText(item.getArrival_address());
        holder.logisticsGoodsTypeTextView.setText(item.getCargo_name());
        holder.logisticsGoodsTonTextView.setText(item.getCapacity());
        holder.logisticsGoodsTransportTextView.setText(item.getTransport_type_name());
        // The range form appears only when start_date_max is non-empty and not "-". A start_date
        // "X" with max "Y" shows "X - Y", while a max of "-" or empty shows just "X".
        if (!StringUtil.isEmpty(item.getStart_date_max()) && !"-".equals(item.getStart_date_max())) {
            holder.logisticsGoodsStartDateTextView.setText(item.getStart_date() + " - " + item.getStart_date_max());
        } else {
            holder.logisticsGoodsStartDateTextView.setText(item.getStart_date());
        }

        // The listener is set again on every bind, so a recycled button opens the item now shown,
        // which the final local item captures.
        holder.logisticsGoodsAcceptCarriageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("goods_id", item.getId());
                bundle.putInt("transport_type", item.getTransport_type());
                UserInterceptor.jumpToActivity(BaseApplication.getContext(), LogisticsAcceptCarriageActivity.class.getName(), bundle);
            }
        });
        // The button state is set after the listener because setOnClickListener makes a view
        // clickable again. setClickable(false) must come last for ended offers to ignore taps.
        if (item.isOffer_enable()) {
            holder.logisticsGoodsAcceptCarriageButton.setText("我要承运");
            holder.logisticsGoodsAcceptCarriageButton.setBackgroundResource(R.drawable.rectangle_corner_blue_deep);
            holder.logisticsGoodsAcceptCarriageButton.setClickable(true);
        } else {
            holder.logisticsGoodsAcceptCarriageButton.setText("已结束");
            holder.logisticsGoodsAcceptCarriageButton.setBackgroundResource(R.drawable.rectangle_corner_gray);
            holder.logisticsGoodsAcceptCarriageButton.setClickable(false);
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.logistics_goods_start_textView)
        TextView logisticsGoodsStartTextView;
        @Bind(R.id.logistics_goods_arrival_textView)
        TextView logisticsGoodsArrivalTextView;
        @Bind(R.id.logistics_goods_type_textView)
        TextView logisticsGoodsTypeTextView;
        @Bind(R.id.logistics_goods_ton_textView)
        TextView logisticsGoodsTonTextView;
        @Bind(R.id.logistics_goods_transport_textView)
        TextView logisticsGoodsTransportTextView;
        @Bind(R.id.logistics_goods_start_date_textView)
        TextView logisticsGoodsStartDateTextView;
        @Bind(R.id.logistics_goods_accept_carriage_button)
        Button logisticsGoodsAcceptCarriageButton;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
