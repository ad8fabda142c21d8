/*
 * Binds a user's purchase requests to list rows, recycling cells through a ViewHolder kept in each
 * view's tag. Each row shows the title, status, addresses and creation date, colors the status
 * badge by its value, and shows an index link and an arrow only when the item has indexes or
 * offers. Tapping the index link builds a popup that lists the item's indexes through
 * PopupListAdapter and centers it in the window. The popup fields are shared across rows and
 * overwritten on each tap.
 */
package com.quarivia.yht.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.R;
import com.quarivia.yht.base.BaseApplication;
import com.quarivia.yht.bean.UserPurchase;
import com.quarivia.yht.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class UserPurchaseAdapter extends BaseAdapter {

    /**
     * Created once from the application context and used only for the popup layout; rows inflate
     * through LayoutInflater.from directly.
     */
    LayoutInflater inflater = LayoutInflater.from(BaseApplication.getContext());
    private List<UserPurchase.DataBean> purchaseList = new ArrayList<>();
    /**
     * The popup, its view, its list and its adapter are reassigned on every tap, so they always
     * refer to the most recently opened popup.
     */
    private PopupWindow popupWindow;
    private View popupView;
    private ListView listView;
    private PopupListAdapter popupListAdapter;

    public List<UserPurchase.DataBean> getPurchaseList() {
        return purchaseList;
    }

    public void setPurchaseList(List<UserPurchase.DataBean> purchaseList) {
        this.purchaseList = purchaseList;
    }

    @Override
    public int getCount() {
        return purchaseList.size();
    }

    @Override
    public Object getItem(int position) {
        return purchaseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (purchaseList.size() != 0) {

            final UserPurchase.DataBean item = purchaseList.get(position);

            final ViewHolder viewHolder;

            // A new cell is inflated and its holder stored in the tag only when no recycled view
            // is passed in; otherwise the holder comes from the tag, so every field below must be
            // reset on each bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.listview_cell_user_purchase, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.purchaseContentTextView.setText(item.getTitle());
            viewHolder.purchaseStatusTextView.setText(item.getStatus());

            // Both branches set a background so a recycled cell never keeps the previous row's
            // color; the two listed statuses get the deep blue badge and all others get gray.
            if ("待报价".equals(item.getStatus()) || "报价中".equals(item.getStatus())) {
                viewHolder.purchaseStatusTextView.setBackgroundResource(R.drawable.rectangle_corner_blue_deep);
            } else {
                viewHolder.purchaseStatusTextView.setBackgroundResource(R.drawable.rectangle_corner_gray);
            }

            viewHolder.purchaseProduceTextView.setText(item.getOrigin_address());
            viewHolder.purchaseAddressTextView.setText(item.getJg_address());

            viewHolder.purchaseDateTextView.setText(setTime(item));
            // Visibility is set in both branches for the same recycling reason, and the listener
            // is replaced on each bind so that it captures the current item.
            if (item.getIndexs() != null && item.getIndexs().size() != 0) {
                viewHolder.purchaseIndexTextView.setVisibility(View.VISIBLE);
                viewHolder.purchaseIndexTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //显示指标信息的PopupWindow
                        popupListAdapter = new PopupListAdapter(item.getIndexs());
                        popupView = inflater.inflate(R.layout.popup_index_list, null);
                        listView = (ListView) popupView.findViewById(R.id.popup_listView);
                        listView.setAdapter(popupListAdapter);
                        // Wrap-content sizing makes the popup as large as its list needs.
                        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        popupWindow.setBackgroundDrawable(BaseApplication.getContext().getResources().getDrawable(R.drawable.rectangle_corner_black));
                        // With a background drawable set, touches outside the popup dismiss it;
                        // making it focusable lets it take key input such as back.
                        popupWindow.setOutsideTouchable(true);
                        //设置动画效果
                        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
                        popupWindow.update();
                        popupWindow.setTouchable(true);
                        popupWindow.setFocusable(true);
                        // 居中显示
                        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                    }
                });
            } else {
                viewHolder.purchaseIndexTextView.setVisibility(View.GONE);
            }

            // The arrow shows only when the item has at least one offer.
            if (item.getOffer_list() != null && item.getOffer_list().size() != 0) {
                viewHolder.purchaseArrowImageView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.purchaseArrowImageView.setVisibility(View.GONE);
            }
            return convertView;
        }
        return null;
    }

    /**
     * Returns "" for an empty create_time, otherwise its first ten characters; a non-empty value
     * shorter than ten characters throws StringIndexOutOfBoundsException.
     */
    private CharSequence setTime(UserPurchase.DataBean item) {
        if (StringUtil.isEmpty(item.getCreate_time())) {
            return "";
        } else {
            return item.getCreate_time().substring(0, 10);
        }
    }

    static class ViewHolder {
        @Bind(R.id.purchase_content_textView)
        TextView purchaseContentTextView;
        @Bind(R.id.purchase_status_textView)
        TextView purchaseStatusTextView;
        @Bind(R.id.purchase_produce_textView)
        TextView purchaseProduceTextView;
        @Bind(R.id.purchase_address_textView)
        TextView purchaseAddressTextView;
        @Bind(R.id.purchase_date_textView)
        TextView purchaseDateTextView;
        @Bind(R.id.purchase_index_textView)
        TextView purchaseIndexTextView;
        @Bind(R.id.purchase_arrow_imageView)
        ImageView purchaseArrowImageView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
