/*
 * Binds the two views of a HorizontalScrollViewAdapter row holder. bind looks up the image view
 * and the text view by id in the source and stores them in the holder, cast to their field types,
 * and unbind clears both fields.
 */
package com.quarivia.yht.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

public class HorizontalScrollViewAdapter$ViewHolder$$ViewBinder<T extends com.quarivia.yht.adapter.HorizontalScrollViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field when the id is missing from the
        // row layout, so a mismatched layout breaks here at bind time.
        view = finder.findRequiredView(source, R.id.company_vip_gallery_item_imageView, "field 'companyVipGalleryItemImageView'");
        target.companyVipGalleryItemImageView = finder.castView(view, R.id.company_vip_gallery_item_imageView, "field 'companyVipGalleryItemImageView'");
        view = finder.findRequiredView(source, R.id.company_vip_gallery_item_textView, "field 'companyVipGalleryItemTextView'");
        target.companyVipGalleryItemTextView = finder.castView(view, R.id.company_vip_gallery_item_textView, "field 'companyVipGalleryItemTextView'");
    }

    @Override public void unbind(T target) {
        target.companyVipGalleryItemImageView = null;
        target.companyVipGalleryItemTextView = null;
    }
}
