/*
 * Supplies a popup list with key/value rows built from a list of index entries that can mix three
 * bean types. getView inflates popup_index_list_item only when no row is recycled, keeps its two
 * TextViews in a ViewHolder stored as the row's tag, and then uses instanceof to choose which bean
 * type supplies the name and value. The adapter keeps the list it is given rather than a copy, and
 * getIndexEntityList returns that same list.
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
import com.quarivia.yht.bean.UserPurchase;
import com.quarivia.yht.bean.UserSupply;

import java.util.ArrayList;
import java.util.List;

public class PopupListAdapter extends BaseAdapter {

    /*
    * 指标列表，可包含多种指标类型
    * */
    private List indexEntityList = new ArrayList<>();

    public PopupListAdapter(List indexEntityList) {
        this.indexEntityList = indexEntityList;
    }

    public List getIndexEntityList() {
        return indexEntityList;
    }

    @Override
    public int getCount() {
        return indexEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return indexEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an entry's id changes whenever entries before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // With an empty list getCount is zero, so the list should not request a row; this returns
        // early anyway.
        if (indexEntityList.size() == 0) {
            return null;
        }

        ViewHolder holder = null;
        if (convertView == null) {
            // The layout is inflated with the application context and no parent.
            convertView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.popup_index_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder as a tag, so no second lookup of its views
            // is needed.
            holder = (ViewHolder) convertView.getTag();
        }

        // An entry that is none of the three types leaves the row's texts unchanged, which on a
        // recycled row means the earlier entry's texts.
        Object indexEntity = indexEntityList.get(position);
        if (indexEntity instanceof UserSupply.DataBean.IndexsBean) {
            holder.popupListItemKey.setText(((UserSupply.DataBean.IndexsBean) indexEntity).getName());
            holder.popupListItemValue.setText(((UserSupply.DataBean.IndexsBean) indexEntity).getVal());
        } else if (indexEntity instanceof PurchaseInfo.DataBean.IndexsBean) {
            holder.popupListItemKey.setText(((PurchaseInfo.DataBean.IndexsBean) indexEntity).getName());
            holder.popupListItemValue.setText(((PurchaseInfo.DataBean.IndexsBean) indexEntity).getVal());
        } else if (indexEntity instanceof UserPurchase.DataBean.IndexsBean) {
            holder.popupListItemKey.setText(((UserPurchase.DataBean.IndexsBean) indexEntity).getName());
            holder.popupListItemValue.setText(((UserPurchase.DataBean.IndexsBean) indexEntity).getVal());
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.popup_list_item_key)
        TextView popupListItemKey;
        @Bind(R.id.popup_list_item_value)
        TextView popupListItemValue;

        /**
         * ButterKnife.bind looks up the two annotated fields in the given row view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
