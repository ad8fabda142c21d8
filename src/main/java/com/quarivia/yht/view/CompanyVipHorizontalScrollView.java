/*
 * Fills the first child of this horizontal strip, a LinearLayout, with item views from an adapter
 * and reports taps with the item position. It remembers the last tapped item's text view with its
 * original colors and background, and restores them when another item is tapped, so a listener can
 * restyle the new selection.
 */
package com.quarivia.yht.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarivia.yht.R;
import com.quarivia.yht.adapter.HorizontalScrollViewAdapter;

/**
 * 会员商铺横向滚动列表，子布局0(company_vip_gallery)为商铺容器
 */
public class CompanyVipHorizontalScrollView extends HorizontalScrollView {

    private OnItemClickListener mOnItemClickListener;
    // 上次点击的商铺名称及其原样式，再次点击时恢复
    private TextView mSelectedTextView;
    private ColorStateList mSelectedTextColors;
    private Drawable mSelectedBackground;

    public CompanyVipHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 加载商铺列表
     */
    public void initDatas(HorizontalScrollViewAdapter adapter) {
        LinearLayout container = (LinearLayout) getChildAt(0);
        // The old item views are discarded, so the remembered selection is cleared along with
        // them.
        container.removeAllViews();
        mSelectedTextView = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // No view recycling: each item is inflated fresh by passing null as the convert view.
            View view = adapter.getView(i, null, container);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The previous item is restored and the new one recorded before the
                        // callback runs, so the saved styles are the originals from before the
                        // listener changes them; taps are ignored when no listener is set.
                        resetSelected(v);
                        mOnItemClickListener.onClick(v, position);
                    }
                }
            });
            container.addView(view);
        }
    }

    private void resetSelected(View view) {
        if (mSelectedTextView != null) {
            mSelectedTextView.setTextColor(mSelectedTextColors);
            mSelectedTextView.setBackground(mSelectedBackground);
        }
        mSelectedTextView = (TextView) view.findViewById(R.id.company_vip_gallery_item_textView);
        mSelectedTextColors = mSelectedTextView.getTextColors();
        mSelectedBackground = mSelectedTextView.getBackground();
    }
}
