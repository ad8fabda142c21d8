/*
 * List adapter that shows one purchase request per row from a list of PurchaseInfo.DataBean, and
 * wires three actions on each row. getView reuses rows through a ViewHolder kept in the view's tag
 * and fills the text fields from the item. It then attaches click listeners that capture that
 * item. One opens a popup listing the item's indexes, one opens OfferActivity through
 * UserInterceptor with the item's id, and one starts a dial intent for the staffer's mobile
 * number. The popup window, its view, list and adapter are fields shared by all rows and replaced
 * on each index click.
 */
package com.quarivia.yht.adapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.R;
import com.quarivia.yht.activity.OfferActivity;
import com.quarivia.yht.base.BaseApplication;
import com.quarivia.yht.bean.PurchaseInfo;
import com.quarivia.yht.util.LoginIntercept.UserInterceptor;
import com.quarivia.yht.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class PurchaseInfoAdapter extends BaseAdapter {

    /**
     * Built once from the application context when the adapter is created. It is used only for the
     * popup layout, while rows are inflated through a fresh LayoutInflater.
     */
    LayoutInflater inflater = LayoutInflater.from(BaseApplication.getContext());

    private List<PurchaseInfo.DataBean> purchaseInfoList = new ArrayList<>();
    /**
     * Holds only the most recently opened popup. Each index click creates a new PopupWindow and
     * overwrites this field, along with popupView, listView and popupListAdapter.
     */
    private PopupWindow popupWindow;
    private View popupView;
    private PopupListAdapter popupListAdapter;
    private ListView listView;

    public List<PurchaseInfo.DataBean> getPurchaseInfoList() {
        return purchaseInfoList;
    }

    public void setPurchaseInfoList(List<PurchaseInfo.DataBean> purchaseInfoList) {
        this.purchaseInfoList = purchaseInfoList;
    }

    @Override
    public int getCount() {
        return purchaseInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return purchaseInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view = null;
        // With an empty list nothing is built and null is returned.
        if (purchaseInfoList.size() != 0) {
            // Declared final so the anonymous click listeners below can capture it. Each listener
            // keeps the item of the position it was set for, and a recycled row gets new listeners
            // on its next getView.
            final PurchaseInfo.DataBean item = purchaseInfoList.get(position);
            if (convertView == null) {
                view = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.listview_cell_purchase_info, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }
            // Adds the colon separator only when a kind is present. For example, category X with
            // kind Y shows "X: " beside "Y", and an empty kind shows just "X".
            String varietyStr = item.getLevel_two_category() + (StringUtil.isNotEmpty(item.getKind()) ? ": " : "");
            viewHolder.purchaseInfoVarietyTextView.setText(varietyStr);
            String coalTypeStr = item.getKind();
            viewHolder.purchaseInfoCoalTypeTextView.setText(coalTypeStr);
            String companyStr = "公司编号: " + item.getCompany_no();
            viewHolder.purchaseInfoCompanyTextView.setText(companyStr);
            String jgStr = item.getJg_address();
            viewHolder.purchaseInfoJgdTextView.setText(jgStr);
            String traderStr = item.getStaffer_name();
            viewHolder.purchaseInfoTraderTextView.setText(traderStr);
            String weightStr = item.getWeight();
            viewHolder.purchaseInfoTonTextView.setText(weightStr);
            // When StringUtil.isNotEmpty accepts the price and it is not exactly "0.00", the price
            // is shown as is and the unit is made visible. Otherwise the fixed placeholder text is
            // shown and the unit is hidden. Only that exact string is matched, so "0" or "0.0"
            // still show as prices.
            if (StringUtil.isNotEmpty(item.getPrice()) && !"0.00".equals(item.getPrice())) {
                String priceStr = item.getPrice();
                viewHolder.purchaseInfoPriceTextView.setText(priceStr);
                viewHolder.purchaseInfoPriceUnitTextView.setVisibility(View.VISIBLE);
            } else {
                String priceStr = "待议";
                viewHolder.purchaseInfoPriceTextView.setText(priceStr);
                viewHolder.purchaseInfoPriceUnitTextView.setVisibility(View.GONE);
            }
            String dateStr = item.getCreate_time();
            viewHolder.purchaseInfoDateTextView.setText(dateStr);
            // Concatenation with an empty string converts the offer count to its string form
            // before setText.
            String offerNumStr = item.getOffer_num() + "";
            viewHolder.purchaseInfoAmountTextView.setText(offerNumStr);
            viewHolder.purchaseInfoIndexTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing opens when the item has no index list or an empty one.
                    if (item.getIndexs() != null && item.getIndexs().size() > 0) {
                        popupListAdapter = new PopupListAdapter(item.getIndexs());
                        popupView = inflater.inflate(R.layout.popup_index_list, null);
                        listView = (ListView) popupView.findViewById(R.id.popup_listView);
                        listView.setAdapter(popupListAdapter);
                        // Sized to wrap its content. Outside touches and focus are enabled so that
                        // a tap outside or the back key can dismiss it, and it is shown centred in
                        // the window that holds the clicked view.
                        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT,
                                WindowManager.LayoutParams.WRAP_CONTENT);
                        popupWindow.setBackgroundDrawable(BaseApplication.getContext().getResources().getDrawable(R.drawable.rectangle_corner_black));
                        popupWindow.setOutsideTouchable(true);
                        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);//设置动画
                        popupWindow.update();
                        popupWindow.setTouchable(true);
                        popupWindow.setFocusable(true);
                        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                    }
                }
            });
            viewHolder.purchaseInfoSupplyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // OfferActivity receives the item id under the key "purchase_id".
                    // UserInterceptor.jumpToActivity is handed the target class name and this
                    // bundle.
                    bundle.putString("purchase_id", item.getId());
                    UserInterceptor.jumpToActivity(BaseApplication.getContext(), OfferActivity.class.getName(), bundle);
                }
            });
            viewHolder.purchaseInfoContactButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call. FLAG_ACTIVITY_NEW_TASK is needed because the activity is started
                    // from the application context rather than from an Activity.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getStaffer_mobile()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.getContext().startActivity(intent);
                }
            });
        }
        return view;
    }

    /**
     * Holds the row's widgets, resolved by ButterKnife.bind from the view given to the
     * constructor. A layout lacking any of the bound ids fails at that point.
     */
    static class ViewHolder {
        @Bind(R.id.purchase_info_variety_textView)
        TextView purchaseInfoVarietyTextView;
        @Bind(R.id.purchase_info_coal_type_textView)
        TextView purchaseInfoCoalTypeTextView;
        @Bind(R.id.purchase_info_company_textView)
        TextView purchaseInfoCompanyTextView;
        @Bind(R.id.purchase_info_jgd_textView)
        TextView purchaseInfoJgdTextView;
        @Bind(R.id.purchase_info_price_textView)
        TextView purchaseInfoPriceTextView;
        @Bind(R.id.purchase_info_price_unit_textView)
        TextView purchaseInfoPriceUnitTextView;
        @Bind(R.id.purchase_info_trader_textView)
        TextView purchaseInfoTraderTextView;
        @Bind(R.id.purchase_info_ton_textView)
        TextView purchaseInfoTonTextView;
        @Bind(R.id.purchase_info_date_textView)
        TextView purchaseInfoDateTextView;
        @Bind(R.id.purchase_info_amount_textView)
        TextView purchaseInfoAmountTextView;
        @Bind(R.id.purchase_info_index_textView)
        TextView purchaseInfoIndexTextView;
        @Bind(R.id.purchase_info_supply_button)
        Button purchaseInfoSupplyButton;
        @Bind(R.id.purchase_info_contact_button)
        Button purchaseInfoContactButton;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
