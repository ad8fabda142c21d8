/*
 * Adapts a list of UserSupply.DataBean records to ListView rows, one supply entry per row. getView
 * inflates or recycles a row, keeps its views in a ViewHolder stored as the row's tag, fills in
 * the text, and colours the type and status labels by whether the entry is approved and listed.
 * Tapping a row's index label opens a centred popup that lists that entry's indicators through
 * PopupListAdapter. The popup fields are shared by all rows and replaced on each such tap.
 */
package com.quarivia.yht.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.R;
import com.quarivia.yht.base.BaseApplication;
import com.quarivia.yht.bean.UserSupply;

import java.util.ArrayList;
import java.util.List;

public class UserSupplyAdapter extends BaseAdapter {
    /**
     * Built once from the application context and used only to inflate the popup layout; row
     * layouts are inflated through their own LayoutInflater.from call.
     */
    LayoutInflater inflater = LayoutInflater.from(BaseApplication.getContext());
    private View popupView;
    private PopupWindow popupWindow;
    private PopupListAdapter popupListAdapter;
    private ListView listView;

    private List<UserSupply.DataBean> supplyList = new ArrayList<>();

    public List<UserSupply.DataBean> getSupplyList() {
        return supplyList;
    }

    /**
     * Replaces the list reference without notifying the view, so the ListView shows the new rows
     * only after notifyDataSetChanged is called.
     */
    public void setSupplyList(List<UserSupply.DataBean> supplyList) {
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
        if (supplyList.size() == 0)
            return null;
        final UserSupply.DataBean supply = supplyList.get(position);
        ViewHolder holder;
        // A recycled row already carries its holder in the tag, so the view lookups in ViewHolder
        // happen only when a row is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.listview_cell_user_supply, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.supplyContentTextView.setText(supply.getTitle());
        holder.supplyTypeTextView.setText(supply.getOnline_statue());
        holder.supplyStatusTextView.setText(supply.getStatus());
        // 状态已审核
        if ("已审核".equals(supply.getStatus())) {
            // 挂牌，其他类型
            if ("挂牌".equals(supply.getOnline_statue())) {
                // Each branch sets both the background and the text colour, because a recycled row
                // may still carry the colours of the entry it showed before.
                holder.supplyTypeTextView.setBackgroundResource(R.drawable.rectangle_hollow_orange);
                holder.supplyTypeTextView.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.orange_dark));

            } else {
                holder.supplyTypeTextView.setBackgroundResource(R.drawable.rectangle_hollow_gray);
                holder.supplyTypeTextView.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.gray_dark));
            }
            // Every approved entry gets the orange status badge whatever its type, so an approved
            // entry that is not listed shows a gray type label beside an orange status.
            holder.supplyStatusTextView.setBackgroundResource(R.drawable.rectangle_corner_orange);
            // 其他状态
        } else {
            // Every status other than the approved one turns both labels gray. Because equals is
            // called on the literal, a null status also takes this branch instead of throwing.
            holder.supplyTypeTextView.setBackgroundResource(R.drawable.rectangle_hollow_gray);
            holder.supplyTypeTextView.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.gray_dark));
            holder.supplyStatusTextView.setBackgroundResource(R.drawable.rectangle_corner_gray);
        }
        holder.supplyWeightTextView.setText(supply.getWeight());
        holder.supplyAddressTextView.setText(supply.getJg_address());
        holder.supplyDateTextView.setText(supply.getTime());
        // 点击显示指标
        holder.supplyIndexTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this row's supply and is replaced on every getView, so a
                // recycled row opens the popup for its current entry. With null or empty
                // indicators the tap does nothing.
                if (supply.getIndexs() != null && supply.getIndexs().size() > 0) {
                    popupListAdapter = new PopupListAdapter(supply.getIndexs());
                    //获取popup布局
                    popupView = inflater.inflate(R.layout.popup_index_list, null);
                    listView = (ListView) popupView.findViewById(R.id.popup_listView);
                    listView.setAdapter(popupListAdapter);
                    popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // A background drawable, together with the outside-touchable and focusable
                    // flags, lets a touch outside the popup or the back key dismiss it.
                    popupWindow.setBackgroundDrawable(BaseApplication.getContext().getResources().getDrawable(R.drawable.rectangle_corner_black));
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
                    popupWindow.update();
                    popupWindow.setTouchable(true);
                    popupWindow.setFocusable(true);
                    popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                }
            }
        });


        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.supply_content_textView)
        TextView supplyContentTextView;
        @Bind(R.id.supply_type_textView)
        TextView supplyTypeTextView;
        @Bind(R.id.supply_status_textView)
        TextView supplyStatusTextView;
        @Bind(R.id.supply_date_textView)
        TextView supplyDateTextView;
        @Bind(R.id.supply_weight_textView)
        TextView supplyWeightTextView;
        @Bind(R.id.supply_address_textView)
        TextView supplyAddressTextView;
        @Bind(R.id.supply_index_textView)
        TextView supplyIndexTextView;


        /**
         * ButterKnife.bind fills the annotated fields from the row, so the holder is usable as
         * soon as it is constructed.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }

    }
}
