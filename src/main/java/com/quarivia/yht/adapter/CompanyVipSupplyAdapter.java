/*
 * Fills each row of a company supply list from CompanyVipSupply.DataBean items, reusing row views
 * through a ViewHolder whose TextViews ButterKnife binds once per inflated row. The list is
 * swapped in whole by setSupplyList and read by position in getCount, getItem and getView. getView
 * copies each item's fields into the row and turns the raw price string into display text through
 * setPrice.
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
import com.quarivia.yht.bean.CompanyVipSupply;
import com.quarivia.yht.util.MathUtil;
import com.quarivia.yht.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CompanyVipSupplyAdapter extends BaseAdapter {

    /*
    * 公司供应列表
    * */
    private List<CompanyVipSupply.DataBean> supplyList = new ArrayList<>();

    public List<CompanyVipSupply.DataBean> getSupplyList() {
        return supplyList;
    }

    /**
     * Only replaces the list reference and does not call notifyDataSetChanged, so callers must do
     * that for the list view to redraw.
     */
    public void setSupplyList(List<CompanyVipSupply.DataBean> supplyList) {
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
        // The position doubles as the id, so ids change whenever items shift in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (supplyList.size() == 0) {
            return null;
        }

        final CompanyVipSupply.DataBean supply = supplyList.get(position);

        ViewHolder holder = null;
        // A new row is inflated and its holder stored in the view's tag, while a recycled row gets
        // its holder back from that tag, so view lookups run once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.listview_cell_port_company_vip_supply, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.supplyContentTextView.setText(supply.getLevel_two_category());
        holder.supplyBrandTextView.setText(supply.getKind());
        holder.supplyKcalTextView.setText(supply.getPurity());
        holder.supplyTypeTextView.setText(supply.getSupply_type());
        // Both branches set a background because a recycled row keeps the drawable of the item it
        // last showed. "现货" rows get the orange ellipse and every other supply type gets the green
        // one.
        if ("现货".equals(supply.getSupply_type())) {
            holder.supplyTypeTextView.setBackgroundResource(R.drawable.ellipse_orange);
        } else {
            holder.supplyTypeTextView.setBackgroundResource(R.drawable.ellipse_green);
        }
        holder.supplyPriceTextView.setText(setPrice(supply));
        holder.supplyCompanyTextView.setText(supply.getCompany());
        holder.supplyTonTextView.setText(supply.getWeight() + "吨");
        holder.supplyDateTextView.setText(supply.getPublish_time());

        return convertView;
    }

    /**
     * Builds the price text from three cases. An empty value or exactly "0" gives "价格待议". A value
     * that MathUtil.isPositiveNumber rejects once commas are stripped is shown as it is. Otherwise
     * the original string goes through MathUtil.formatStr between "￥" and "元/吨". For example,
     * "1,200" is checked as "1200" but still reaches formatStr as "1,200".
     */
    private CharSequence setPrice(final CompanyVipSupply.DataBean item) {
        //处理价格
        String price;
        //如果为空，或者为0，则显示价格待议
        if (StringUtil.isEmpty(item.getPrice()) || "0".equals(item.getPrice())) {
            price = "价格待议";
        } else {
            //去掉逗号后不是正数时，原样显示
            if (!MathUtil.isPositiveNumber(item.getPrice().replace(",", ""))) {
                price = item.getPrice();
            } else {
                //格式化价格并加上单位
                price = "￥" + MathUtil.formatStr(item.getPrice()) + "元/吨";
            }
        }
        return price;
    }

    /**
     * Holds one row's TextViews so getView can refill them without looking the views up again.
     */
    static class ViewHolder {
        @Bind(R.id.supply_content_textView)
        TextView supplyContentTextView;
        @Bind(R.id.supply_brand_textView)
        TextView supplyBrandTextView;
        @Bind(R.id.supply_kcal_textView)
        TextView supplyKcalTextView;
        @Bind(R.id.supply_type_textView)
        TextView supplyTypeTextView;
        @Bind(R.id.supply_price_textView)
        TextView supplyPriceTextView;
        @Bind(R.id.supply_company_textView)
        TextView supplyCompanyTextView;
        @Bind(R.id.supply_ton_textView)
        TextView supplyTonTextView;
        @Bind(R.id.supply_date_textView)
        TextView supplyDateTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
