/*
 * Backs a list that mixes section titles and spot price rows in one sequence. Each element picks
 * its own row: a String becomes a title cell, and anything else is cast to Spot.Data.List and
 * shown with its name, its price and a change badge whose color follows the sign of the index
 * string. The list is handed in from outside and read by getCount, getItem and getView.
 */
package com.quarivia.yht.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.R;
import com.quarivia.yht.base.BaseApplication;
import com.quarivia.yht.bean.Spot;
import com.quarivia.yht.util.MathUtil;
import com.quarivia.yht.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SpotMarketAdapter extends BaseAdapter {

    /**
     * Holds String titles and Spot.Data.List rows in display order; any other element type fails
     * the cast in getView.
     */
    private List<Object> spotMarketList = new ArrayList<>();

    public List<Object> getSpotMarketList() {
        return spotMarketList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up in this
     * adapter.
     */
    public void setSpotMarketList(List<Object> spotMarketList) {
        this.spotMarketList = spotMarketList;
    }

    @Override
    public int getCount() {
        return spotMarketList.size();
    }

    @Override
    public Object getItem(int position) {
        return spotMarketList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getCount returns 0 for an empty list, so no rows are normally requested in that case.
        if (spotMarketList.size() != 0) {

            Object object = spotMarketList.get(position);

            // Each call inflates a new view instead of reusing convertView, so a recycled cell of
            // the other layout is never bound to the wrong holder.
            if (object instanceof String) {
                convertView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.listview_cell_spot_market_title, null);
                final ViewHolder1 viewHolder1 = new ViewHolder1(convertView);
                viewHolder1.spotMarketTitleTextView.setText(object.toString());
            } else {
                convertView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.listview_cell_spot_market, null);
                final ViewHolder2 viewHolder2 = new ViewHolder2(convertView);
                final Spot.Data.List spot = (Spot.Data.List) object;
                viewHolder2.spotMarketVarietyTextView.setText(spot.getCoalinfo());
                // Names longer than 15 characters drop to 14dip; shorter ones keep the layout's
                // size.
                if (spot.getCoalinfo().length() > 15) {
                    viewHolder2.spotMarketVarietyTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                }
                viewHolder2.spotMarketPriceTextView.setText(MathUtil.formatStr(spot.getPrice()));
                // Badge rule: "0.00" or an empty index gives gray, a "-" anywhere gives green, and
                // anything else gets a "+" prefix and red; the price text takes the same color.
                // For example "-1.5" goes green, while "1.5" shows as "+" before the formatted
                // value, in red.
                if ("0.00".equals(spot.getIndex()) || StringUtil.isEmpty(spot.getIndex())) {
                    viewHolder2.spotMarketAmountTextView.setText(MathUtil.formatStr(spot.getIndex()));
                    viewHolder2.spotMarketAmountTextView.setBackgroundResource(R.drawable.ellipse_gray);
                    viewHolder2.spotMarketPriceTextView.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.gray_bright));
                } else {
                    // Only reached when the index is neither "0.00" nor empty.
                    if (spot.getIndex().indexOf("-") != -1) {
                        viewHolder2.spotMarketAmountTextView.setText(MathUtil.formatStr(spot.getIndex()));
                        viewHolder2.spotMarketAmountTextView.setBackgroundResource(R.drawable.ellipse_green);
                        viewHolder2.spotMarketPriceTextView.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.green_blue));
                    } else {
                        viewHolder2.spotMarketAmountTextView.setText("+" + MathUtil.formatStr(spot.getIndex()));
                        viewHolder2.spotMarketAmountTextView.setBackgroundResource(R.drawable.ellipse_red);
                        viewHolder2.spotMarketPriceTextView.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.red_fruit));
                    }
                }
            }
            return convertView;
        }

        return null;
    }

    static class ViewHolder2 {
        @Bind(R.id.spot_market_variety_textView)
        TextView spotMarketVarietyTextView;
        @Bind(R.id.spot_market_price_textView)
        TextView spotMarketPriceTextView;
        @Bind(R.id.spot_market_amount_textView)
        TextView spotMarketAmountTextView;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder1 {
        @Bind(R.id.spot_market_title_textView)
        TextView spotMarketTitleTextView;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
