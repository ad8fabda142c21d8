/*
 * List adapter that serves PurchaseInfo rows from an in-memory list. The count and items come
 * straight from that list, and each row's id is its position. getView inflates a row layout only
 * when there is no view to recycle. It keeps that row's ViewHolder in the view's tag, so later
 * calls reuse the TextViews already looked up.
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
import com.quarivia.yht.bean.PurchaseInfo;

import java.util.ArrayList;
import java.util.List;

public class PurchaseAdapter extends BaseAdapter {

    private List<PurchaseInfo> purchaseList = new ArrayList<>();

    public List<PurchaseInfo> getPurchaseList() {
        return purchaseList;
    }

    /**
     * Replaces the backing list reference, so getCount, getItem and getView read whichever list is
     * held at the time of each call.
     */
    public void setPurchaseList(List<PurchaseInfo> purchaseList) {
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
        ViewHolder viewHolder;
        View view = null;
        // With an empty list no row is built and null is returned.
        if (purchaseList.size() != 0) {
            PurchaseInfo item = purchaseList.get(position);
            // A null convertView means there is no row to recycle, so a new one is inflated and
            // its holder is stored as the tag. Otherwise the holder is read back from the recycled
            // view's tag.
            if (convertView == null) {
                view = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.listview_cell_purchase, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }
        }
        return view;
    }

    /**
     * Holds the row's six TextViews, filled by ButterKnife.bind from the view passed to the
     * constructor.
     */
    static class ViewHolder {
        @Bind(R.id.purchase_content_textView)
        TextView purchaseContentTextView;
        @Bind(R.id.purchase_company_textView)
        TextView purchaseCompanyTextView;
        @Bind(R.id.purchase_address_textView)
        TextView purchaseAddressTextView;
        @Bind(R.id.purchase_price_textView)
        TextView purchasePriceTextView;
        @Bind(R.id.purchase_operator_textView)
        TextView purchaseOperatorTextView;
        @Bind(R.id.purchase_add_time_textView)
        TextView purchaseAddTimeTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
