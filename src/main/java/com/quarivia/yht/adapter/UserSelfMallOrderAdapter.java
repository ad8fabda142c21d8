/*
 * Lists a user's self-mall orders, one row per order showing the title, a unit price, the tonnage
 * and the total amount. The whole list is swapped in through setSelfMallOrderList. Rows come from
 * an inflater taken from the application context and are recycled through a ViewHolder kept on the
 * view's tag. setPrice turns the raw price string into the text shown.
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
import com.quarivia.yht.bean.UserSelfMallOrder;
import com.quarivia.yht.util.MathUtil;
import com.quarivia.yht.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class UserSelfMallOrderAdapter extends BaseAdapter {
    /**
     * Created once when the adapter is constructed and reused for every inflated row.
     */
    LayoutInflater inflater = LayoutInflater.from(BaseApplication.getContext());
    private List<UserSelfMallOrder.DataBean> selfMallOrderList = new ArrayList<>();
    public List<UserSelfMallOrder.DataBean> getSelfMallOrderList() {
        return selfMallOrderList;
    }
    /**
     * Stores the given reference as is, so getCount and getView read the caller's list directly.
     */
    public void setSelfMallOrderList(List<UserSelfMallOrder.DataBean> selfMallOrderList) {
        this.selfMallOrderList = selfMallOrderList;
    }
    @Override
    public int getCount() {
        return selfMallOrderList.size();
    }

    @Override
    public Object getItem(int position) {
        return selfMallOrderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // An empty list produces no row view.
        if (selfMallOrderList.size() == 0)
            return null;
        final UserSelfMallOrder.DataBean selfMallOrder = selfMallOrderList.get(position);
        ViewHolder holder;
        // Only a fresh row is inflated and bound; a reused row takes its holder from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_cell_user_self_mall_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.selfMallOrderContentTextView.setText(selfMallOrder.getTitle());
        holder.selfMallOrderPriceTextView.setText(setPrice(selfMallOrder));
        // Tonnage and amount are shown as received, with only a unit suffix appended.
        holder.selfMallOrderTonTextView.setText(selfMallOrder.getPurchase_ton() + "吨");
        holder.selfMallOrderAmountTextView.setText(selfMallOrder.getPurchase_amount() + "元");
        return convertView;
    }

    /**
     * Picks the price text in order: an empty string or exactly "0" gives the negotiable-price
     * placeholder; otherwise, if the string with commas removed passes MathUtil.isPositiveNumber,
     * the original string is passed through MathUtil.formatStr and wrapped as "￥…元/吨"; any other
     * value is shown unchanged, so "abc" displays as "abc".
     */
    private CharSequence setPrice(UserSelfMallOrder.DataBean selfMallOrder) {
        String priceStr = selfMallOrder.getPurchase_price();
        CharSequence purchasePrice = priceStr;
        if (StringUtil.isEmpty(priceStr) || "0".equals(priceStr))
            purchasePrice = "价格待议";
        else if (MathUtil.isPositiveNumber(priceStr.replace(",", "")))
            purchasePrice = "￥" + MathUtil.formatStr(priceStr) + "元/吨";
        return purchasePrice;
    }

    /**
     * Holds the row's four text views, bound by ButterKnife from their resource ids.
     */
    static class ViewHolder {
        @Bind(R.id.self_mall_order_content_textView)
        TextView selfMallOrderContentTextView;
        @Bind(R.id.self_mall_order_price_textView)
        TextView selfMallOrderPriceTextView;
        @Bind(R.id.self_mall_order_ton_textView)
        TextView selfMallOrderTonTextView;
        @Bind(R.id.self_mall_order_amount_textView)
        TextView selfMallOrderAmountTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }

    }
}
