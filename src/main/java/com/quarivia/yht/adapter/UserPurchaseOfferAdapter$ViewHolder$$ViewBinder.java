/*
 * Wires the seven child views of one purchase-offer list row onto the fields of its
 * UserPurchaseOfferAdapter.ViewHolder, and clears them again. ButterKnife calls bind with the
 * inflated row as source. Each view is looked up by its resource id and cast to the type of the
 * field it is assigned to. unbind later sets the same fields back to null. bind must run before
 * the holder's fields are read, and every id must exist in the row layout.
 */
package com.quarivia.yht.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarivia.yht.R;

public class UserPurchaseOfferAdapter$ViewHolder$$ViewBinder<T extends UserPurchaseOfferAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted field description
    // is what ButterKnife puts in that error, so a missing or renamed id shows up at bind time
    // rather than as a later null field.
    view = finder.findRequiredView(source, R.id.user_purchase_offer_company_textView, "field 'userPurchaseOfferCompanyTextView'");
    target.userPurchaseOfferCompanyTextView = finder.castView(view, R.id.user_purchase_offer_company_textView, "field 'userPurchaseOfferCompanyTextView'");
    view = finder.findRequiredView(source, R.id.user_purchase_offer_status_textView, "field 'userPurchaseOfferStatusTextView'");
    target.userPurchaseOfferStatusTextView = finder.castView(view, R.id.user_purchase_offer_status_textView, "field 'userPurchaseOfferStatusTextView'");
    view = finder.findRequiredView(source, R.id.user_purchase_offer_price_type_textView, "field 'userPurchaseOfferPriceTypeTextView'");
    target.userPurchaseOfferPriceTypeTextView = finder.castView(view, R.id.user_purchase_offer_price_type_textView, "field 'userPurchaseOfferPriceTypeTextView'");
    view = finder.findRequiredView(source, R.id.user_purchase_offer_price_textView, "field 'userPurchaseOfferPriceTextView'");
    target.userPurchaseOfferPriceTextView = finder.castView(view, R.id.user_purchase_offer_price_textView, "field 'userPurchaseOfferPriceTextView'");
    view = finder.findRequiredView(source, R.id.user_purchase_offer_pay_type_textView, "field 'userPurchaseOfferPayTypeTextView'");
    target.userPurchaseOfferPayTypeTextView = finder.castView(view, R.id.user_purchase_offer_pay_type_textView, "field 'userPurchaseOfferPayTypeTextView'");
    view = finder.findRequiredView(source, R.id.user_purchase_offer_trader_textView, "field 'userPurchaseOfferTraderTextView'");
    target.userPurchaseOfferTraderTextView = finder.castView(view, R.id.user_purchase_offer_trader_textView, "field 'userPurchaseOfferTraderTextView'");
    // castView's result type follows the field it is assigned to, so the same call serves the
    // image field and the text fields.
    view = finder.findRequiredView(source, R.id.user_purchase_offer_call_imageView, "field 'userPurchaseOfferCallImageView'");
    target.userPurchaseOfferCallImageView = finder.castView(view, R.id.user_purchase_offer_call_imageView, "field 'userPurchaseOfferCallImageView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the holder's references to the row's views, and the holder must be
    // bound again before it is used.
    target.userPurchaseOfferCompanyTextView = null;
    target.userPurchaseOfferStatusTextView = null;
    target.userPurchaseOfferPriceTypeTextView = null;
    target.userPurchaseOfferPriceTextView = null;
    target.userPurchaseOfferPayTypeTextView = null;
    target.userPurchaseOfferTraderTextView = null;
    target.userPurchaseOfferCallImageView = null;
  }
}
