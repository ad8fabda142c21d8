/*
 * Shows self-run mall listings in a list view, one row per listing. The setter swaps in a new
 * list. getView inflates a row layout or reuses a recycled one, caching its text views in a
 * ViewHolder kept as the view's tag. It then fills the row from the item, using setPrice to choose
 * the price text.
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
import com.quarivia.yht.bean.SelfMall;
import com.quarivia.yht.util.MathUtil;
import com.quarivia.yht.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述      自营商城
 */

public class SelfMallAdapter extends BaseAdapter {

    /**
     * Starts empty so getCount returns 0 before any list is set.
     */
    private List<SelfMall.DataBean.RowsBean> selfMallList = new ArrayList<>();

    public List<SelfMall.DataBean.RowsBean> getSelfMallList() {
        return selfMallList;
    }

    /**
     * Keeps the given list itself rather than a copy, and it must not be null because getCount
     * calls size on it.
     */
    public void setSelfMallList(List<SelfMall.DataBean.RowsBean> selfMallList) {
        this.selfMallList = selfMallList;
    }

    @Override
    public int getCount() {
        return selfMallList.size();
    }

    @Override
    public Object getItem(int position) {
        return selfMallList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable once the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view = null;
        if (selfMallList.size() != 0) {
            SelfMall.DataBean.RowsBean item = selfMallList.get(position);
            // A recycled row already holds its ViewHolder in its tag, so views are only looked up
            // when a row is first inflated.
            if (convertView == null) {
                view = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.listview_cell_self_mall, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }
            viewHolder.selfMallTypeTextView.setText(item.getMall_type());
            // For cargo "Coal" and category "Lump" this gives "Coal: Lump"; an empty category
            // leaves just "Coal".
            String contentStr = item.getCargo_name() + (StringUtil.isNotEmpty(item.getCategory_name())
                    ? ": " + item.getCategory_name() : "");
            viewHolder.selfMallContentTextView.setText(contentStr);
            viewHolder.selfMallPriceTextView.setText(setPrice(item));
            String weightStr = item.getWeight() + "吨";
            viewHolder.selfMallWeightTextView.setText(weightStr);
            String addressStr = item.getStore_address();
            viewHolder.selfMallAddressTextView.setText(addressStr);
            String dateStr = item.getExpire_date();
            viewHolder.selfMallDateTextView.setText(dateStr);
            String remarkStr = item.getPreferential_price();
            viewHolder.selfMallRemarkTextView.setText(remarkStr);
            // Visibility is set in both branches because a recycled row may still hold the
            // previous item's state.
            if (StringUtil.isEmpty(item.getPreferential_price())) {
                viewHolder.selfMallRemarkTextView.setVisibility(View.GONE);
            } else {
                viewHolder.selfMallRemarkTextView.setVisibility(View.VISIBLE);
            }
        }
        return view;
    }

    /**
     * Empty or "0" prices give the fixed placeholder text. Text that is a positive number once
     * commas are removed, such as "1,200", is formatted from the unstripped string with a yuan
     * prefix and per-tonne suffix. Any other text is shown unchanged.
     */
    private CharSequence setPrice(SelfMall.DataBean.RowsBean item) {
        CharSequence result;
        if (!StringUtil.isEmpty(item.getPrice()) && !"0".equals(item.getPrice())) {
            if (MathUtil.isPositiveNumber(item.getPrice().replace(",", ""))) {
                String priceStr = "￥" + MathUtil.formatStr(item.getPrice()) + "元/吨";
                result = priceStr;
            } else {
                result = item.getPrice();
            }
        } else {
            result = "价格待议";
        }
        return result;
    }

    /**
     * One per inflated row, reached through the row's tag.
     */
    static class ViewHolder {
        @Bind(R.id.selfMall_type_textView)
        TextView selfMallTypeTextView;
        @Bind(R.id.selfMall_content_textView)
        TextView selfMallContentTextView;
        @Bind(R.id.selfMall_price_textView)
        TextView selfMallPriceTextView;
        @Bind(R.id.selfMall_weight_textView)
        TextView selfMallWeightTextView;
        @Bind(R.id.selfMall_address_textView)
        TextView selfMallAddressTextView;
        @Bind(R.id.selfMall_date_textView)
        TextView selfMallDateTextView;
        @Bind(R.id.selfMall_remark_textView)
        TextView selfMallRemarkTextView;

        ViewHolder(View view) {
            // Fills each field from the view whose id its Bind annotation names.
            ButterKnife.bind(this, view);
        }
    }
}
