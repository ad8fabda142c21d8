/*
 * Binds the key and value TextViews of a PopupListAdapter row holder by id, casting each to its
 * field type, and unbind sets both fields to null.
 */
package com.quarivia.yht.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

public class PopupListAdapter$ViewHolder$$ViewBinder<T extends com.quarivia.yht.adapter.PopupListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // A missing id fails here with an error naming the field given in the description string.
        view = finder.findRequiredView(source, R.id.popup_list_item_key, "field 'popupListItemKey'");
        target.popupListItemKey = finder.castView(view, R.id.popup_list_item_key, "field 'popupListItemKey'");
        view = finder.findRequiredView(source, R.id.popup_list_item_value, "field 'popupListItemValue'");
        target.popupListItemValue = finder.castView(view, R.id.popup_list_item_value, "field 'popupListItemValue'");
    }

    @Override public void unbind(T target) {
        target.popupListItemKey = null;
        target.popupListItemValue = null;
    }
}
