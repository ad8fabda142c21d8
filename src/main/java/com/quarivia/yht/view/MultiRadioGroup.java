/*
 * Makes RadioButtons anywhere in this layout's subtree mutually exclusive, which a plain
 * RadioGroup does only for direct children. Each added child is walked once by bindRadioButtons,
 * which gives the buttons distinct ids and attaches one shared listener. That listener unchecks
 * the previously checked id, stores the new one and notifies the group listener.
 */
package com.quarivia.yht.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 可嵌套的单选组：子布局(如每行一个LinearLayout)中的RadioButton在整个组内单选
 */
public class MultiRadioGroup extends LinearLayout {

    private int mCheckedId = View.NO_ID;
    /**
     * Set while the previous button is being unchecked, so the shared listener ignores the
     * callback that this produces.
     */
    private boolean mProtectFromCheckedChange;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener mChildListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecked events are ignored; only a newly checked button changes the stored id.
            if (mProtectFromCheckedChange || !isChecked) {
                return;
            }
            // 取消之前选中的按钮
            if (mCheckedId != View.NO_ID && mCheckedId != buttonView.getId()) {
                View checkedView = findViewById(mCheckedId);
                if (checkedView instanceof RadioButton) {
                    mProtectFromCheckedChange = true;
                    ((RadioButton) checkedView).setChecked(false);
                    mProtectFromCheckedChange = false;
                }
            }
            mCheckedId = buttonView.getId();
            if (mOnCheckedChangeListener != null) {
                mOnCheckedChangeListener.onCheckedChanged(MultiRadioGroup.this, mCheckedId);
            }
        }
    };

    public MultiRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 默认竖直排列
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
            setOrientation(VERTICAL);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        bindRadioButtons(child);
    }

    /**
     * 给子布局中的RadioButton分配组内唯一的id并监听选中
     */
    private void bindRadioButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton radioButton = (RadioButton) view;
            // findViewById returns the first match in the tree, so a different result means
            // another view already uses this id, and this button gets a fresh one.
            if (radioButton.getId() == View.NO_ID || findViewById(radioButton.getId()) != radioButton) {
                radioButton.setId(View.generateViewId());
            }
            radioButton.setOnCheckedChangeListener(mChildListener);
            // A button checked in XML is fed through the listener at once, so the group records it
            // and unchecks any earlier one.
            if (radioButton.isChecked()) {
                mChildListener.onCheckedChanged(radioButton, true);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindRadioButtons(group.getChildAt(i));
            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.mOnCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MultiRadioGroup group, int checkedId);
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
