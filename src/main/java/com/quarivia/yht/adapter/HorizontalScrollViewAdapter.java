/*
 * Builds the views of a company gallery by position from a list of CompanyVip.DataBean, showing
 * each company's logo and name. It has adapter-shaped methods without extending an adapter class,
 * so its caller drives getCount and getView directly. Views are recycled through a tagged
 * ViewHolder, and logos load through the single Picasso instance made in the constructor.
 */
package com.quarivia.yht.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.R;
import com.quarivia.yht.base.BaseApplication;
import com.quarivia.yht.bean.CompanyVip;
import com.quarivia.yht.util.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HorizontalScrollViewAdapter {

    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<CompanyVip.DataBean> companyVipList;
    private Picasso picasso;

    /**
     * The list is kept by reference, so later changes to it show up in getCount and getView.
     */
    public HorizontalScrollViewAdapter(Context context, List<CompanyVip.DataBean> mDatas) {
        this.mContext = context;
        layoutInflater = LayoutInflater.from(context);
        this.companyVipList = mDatas;
        picasso = Picasso.with(context);
    }

    public int getCount() {
        return companyVipList.size();
    }

    public Object getItem(int position) {
        return companyVipList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {

            convertView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.company_vip_gallery_item, null);

            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // For an empty list or an out-of-range position the fill is skipped, and the view is
        // returned as it was inflated or recycled.
        if (companyVipList.size() != 0 && position < companyVipList.size()) {
            // An empty logo URL sets the default drawable directly. Otherwise Picasso loads the
            // URL and falls back to the same drawable if the load fails.
            if (StringUtil.isNotEmpty(companyVipList.get(position).getLogo())) {
                picasso.load(companyVipList.get(position).getLogo()).error(R.drawable.me_about_zhaomei).into(holder.companyVipGalleryItemImageView);
            } else {
                holder.companyVipGalleryItemImageView.setImageResource(R.drawable.me_about_zhaomei);
            }

            holder.companyVipGalleryItemTextView.setText(companyVipList.get(position).getName());
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.company_vip_gallery_item_imageView)
        ImageView companyVipGalleryItemImageView;
        @Bind(R.id.company_vip_gallery_item_textView)
        TextView companyVipGalleryItemTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
