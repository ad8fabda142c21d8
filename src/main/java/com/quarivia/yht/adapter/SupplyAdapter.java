/*
 * Shows a list of Supply.DataBean records in a ListView, one row of nine text fields per record.
 * getView inflates listview_cell_supply only when no row is recycled and keeps a ViewHolder in the
 * row's tag, so reuse only rebinds the text. setPrice and setTime format two of the fields first.
 * getCount, getItem and getView all read the list held in supplyList.
 */
package com.quarivia.yht.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.R;
import com.quarivia.yht.base.BaseApplication;
import com.quarivia.yht.bean.Supply;
import com.quarivia.yht.util.MathUtil;
import com.quarivia.yht.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SupplyAdapter extends BaseAdapter {

    /**
     * Starts empty rather than null so getCount returns 0 before any data arrives.
     */
    private List<Supply.DataBean> supplyList = new ArrayList<>();

    public List<Supply.DataBean> getSupplyList() {
        return supplyList;
    }

    /**
     * Stores the caller's list itself without calling notifyDataSetChanged, and passing null makes
     * getCount throw.
     */
    public void setSupplyList(List<Supply.DataBean> supplyList) {
        this.supplyList = supplyList;
    }

    @Override
    public int getCount() {
        return supplyList.size();
    }

    @Override
    public Object getItem(int position) {
        return supplyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (supplyList.size() != 0) {

            Supply.DataBean item = supplyList.get(position);
            final ViewHolder viewHolder;

            if (convertView == null) {
                convertView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.listview_cell_supply, null);
                viewHolder = new ViewHolder(convertView);
                // The tag lets the else branch reuse this holder when the row is recycled.
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.supplyContentTextView.setText(item.getLevel_two_category());
            viewHolder.supplyBrandTextView.setText(item.getKind());
            viewHolder.supplyKalTextView.setText(item.getPurity());
            viewHolder.supplyTypeTextView.setText(item.getSupply_type());
            // Calling equals on the literal means a null supply type does not throw and gets the
            // green background.
            if ("现货".equals(item.getSupply_type())) {
                viewHolder.supplyTypeTextView.setBackgroundResource(R.drawable.ellipse_orange);
            } else {
                viewHolder.supplyTypeTextView.setBackgroundResource(R.drawable.ellipse_green);
            }
            viewHolder.supplyPriceTextView.setText(setPrice(item));
            viewHolder.supplyCompanyTextView.setText(item.getCompany());
            viewHolder.supplyWeightTextView.setText(item.getWeight() + "吨");
            viewHolder.supplyAddressTextView.setText(item.getJgaddress());
            viewHolder.supplyDateTextView.setText(setTime(item));

            return convertView;
        }
        return null;
    }

    /**
     * Keeps the first ten characters of publish_time; a non-empty value shorter than ten
     * characters throws StringIndexOutOfBoundsException.
     */
    private CharSequence setTime(Supply.DataBean item) {
        if (StringUtil.isEmpty(item.getPublish_time())) {
            return "";
        } else {
            return item.getPublish_time().substring(0, 10);
        }
    }

    /**
     * Empty or exactly "0" gives "价格待议". If the comma-free price fails MathUtil.isPositiveNumber,
     * it is shown as given. Otherwise the original string goes to MathUtil.formatStr. For "1,200"
     * the check sees "1200", but formatStr still gets "1,200".
     */
    private CharSequence setPrice(Supply.DataBean item) {
        if (StringUtil.isEmpty(item.getPrice()) || "0".equals(item.getPrice())) {
            return "价格待议";
        } else if (!MathUtil.isPositiveNumber(item.getPrice().replace(",", ""))) {
            return item.getPrice();
        } else {
            return "￥" + MathUtil.formatStr(item.getPrice()) + "元/吨";
        }
    }

    static class ViewHolder {
        @Bind(R.id.supply_content_textView)
        TextView supplyContentTextView;
        @Bind(R.id.supply_brand_textView)
        TextView supplyBrandTextView;
        @Bind(R.id.supply_kal_textView)
        TextView supplyKalTextView;
        @Bind(R.id.supply_type_textView)
        TextView supplyTypeTextView;
        @Bind(R.id.supply_price_textView)
        TextView supplyPriceTextView;
        @Bind(R.id.supply_company_textView)
        TextView supplyCompanyTextView;
        @Bind(R.id.supply_weight_textView)
        TextView supplyWeightTextView;
        @Bind(R.id.supply_address_textView)
        TextView supplyAddressTextView;
        @Bind(R.id.supply_date_textView)
        TextView supplyDateTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
