/*
 * Shows each offer on a user's purchase as one list row, with company, status, price type, per-ton
 * price, payment type and staff name, plus a call icon that opens the dialer on the staff member's
 * mobile number. The adapter keeps the list reference it is given. getView inflates a row only
 * once, caches its bound views in a ViewHolder stored as the view's tag, and refills them whenever
 * the row is reused. Dialing starts from the application context, so the intent carries a new-task
 * flag.
 */
package com.quarivia.yht.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.R;
import com.quarivia.yht.base.BaseApplication;
import com.quarivia.yht.bean.UserPurchase;

import java.util.ArrayList;
import java.util.List;

public class UserPurchaseOfferAdapter extends BaseAdapter {
    /**
     * Replaced by the constructor with the caller's own list, which getOfferLists hands back
     * unchanged, so getCount and getView read whatever that shared list holds.
     */
    private List<UserPurchase.DataBean.OfferListBean> offerLists = new ArrayList<>();

    public UserPurchaseOfferAdapter(List<UserPurchase.DataBean.OfferListBean> offerList) {
        this.offerLists = offerList;
    }

    public List<UserPurchase.DataBean.OfferListBean> getOfferLists() {
        return offerLists;
    }

    @Override
    public int getCount() {
        return offerLists.size();
    }

    @Override
    public Object getItem(int position) {
        return offerLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With no offers, no row view is produced.
        if (offerLists.size() == 0)
            return null;
        final UserPurchase.DataBean.OfferListBean offer = offerLists.get(position);
        ViewHolder holder;
        // Inflation and ButterKnife binding run only for a fresh row; a recycled row reuses the
        // holder already stored on its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.listview_cell_user_purchase_offer, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.userPurchaseOfferCompanyTextView.setText(offer.getCompany_name());
        holder.userPurchaseOfferStatusTextView.setText(offer.getStatus());
        // The price type ends with ": " so it reads as a label before the price, which gets a
        // per-ton unit suffix; a price of 3000 shows as "3000元/吨".
        holder.userPurchaseOfferPriceTypeTextView.setText(offer.getPrice_type() + ": ");
        holder.userPurchaseOfferPriceTextView.setText(offer.getPrice() + "元/吨");
        holder.userPurchaseOfferPayTypeTextView.setText(offer.getPay_type());
        holder.userPurchaseOfferTraderTextView.setText(offer.getStaff_name());
        // A new listener is set on every bind, so a recycled row dials the staff member for the
        // offer it now shows, not the offer it was first inflated for.
        holder.userPurchaseOfferCallImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + offer.getStaff_mobile()));
                // The dialer is launched from the application context rather than an activity,
                // which requires starting it in a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getContext().startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Holds the row's views, looked up by resource id through ButterKnife once per inflated row.
     */
    static class ViewHolder {
        @Bind(R.id.user_purchase_offer_company_textView)
        TextView userPurchaseOfferCompanyTextView;
        @Bind(R.id.user_purchase_offer_status_textView)
        TextView userPurchaseOfferStatusTextView;
        @Bind(R.id.user_purchase_offer_price_type_textView)
        TextView userPurchaseOfferPriceTypeTextView;
        @Bind(R.id.user_purchase_offer_price_textView)
        TextView userPurchaseOfferPriceTextView;
        @Bind(R.id.user_purchase_offer_pay_type_textView)
        TextView userPurchaseOfferPayTypeTextView;
        @Bind(R.id.user_purchase_offer_trader_textView)
        TextView userPurchaseOfferTraderTextView;
        @Bind(R.id.user_purchase_offer_call_imageView)
        ImageView userPurchaseOfferCallImageView;


        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }

    }
}
