/*
 * Loads one self-mall supply item by the "supply_id" intent extra and shows its fields, plus a row
 * per main index, once the request succeeds. The error layout starts in the loading state, is
 * hidden on success, switches to a network error on failure, and a tap on it runs the request
 * again. A successful load also caches the id, stock, raw price, price type and minimum tonnage in
 * fields. The entrust click reads those fields, so it carries nulls until a load has succeeded.
 */
package com.quarivia.yht.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
import com.quarivia.yht.bean.SelfMallDetail;
import com.quarivia.yht.util.HttpResponseHandler;
import com.quarivia.yht.util.HttpUtil;
import com.quarivia.yht.util.LoginIntercept.UserInterceptor;
import com.quarivia.yht.util.MathUtil;
import com.quarivia.yht.util.StringUtil;
import com.quarivia.yht.view.EmptyLayout;
import com.quarivia.yht.view.swipeback.SwipeBackActivity;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;

public class SelfMallSupplyDetailActivity extends SwipeBackActivity {

    @Bind(R.id.common_back_relativeLayout)
    RelativeLayout commonBackRelativeLayout;
    @Bind(R.id.self_mall_supply_detail_content_textView)
    TextView selfMallSupplyDetailContentTextView;
    @Bind(R.id.self_mall_supply_detail_type_textView)
    TextView selfMallSupplyDetailTypeTextView;
    @Bind(R.id.self_mall_supply_detail_coupon_textView)
    TextView selfMallSupplyDetailCouponTextView;
    @Bind(R.id.self_mall_supply_detail_price_title_textView)
    TextView selfMallSupplyDetailPriceTitleTextView;
    @Bind(R.id.self_mall_supply_detail_price_textView)
    TextView selfMallSupplyDetailPriceTextView;
    @Bind(R.id.self_mall_supply_detail_weight_textView)
    TextView selfMallSupplyDetailWeightTextView;
    @Bind(R.id.self_mall_supply_detail_pay_type_textView)
    TextView selfMallSupplyDetailPayTypeTextView;
    @Bind(R.id.self_mall_supply_detail_date_textView)
    TextView selfMallSupplyDetailDateTextView;
    @Bind(R.id.self_mall_supply_detail_min_ton_textView)
    TextView selfMallSupplyDetailMinTonTextView;
    @Bind(R.id.self_mall_supply_detail_origin_textView)
    TextView selfMallSupplyDetailOriginTextView;
    @Bind(R.id.self_mall_supply_detail_benefit_textView)
    TextView selfMallSupplyDetailBenefitTextView;
    @Bind(R.id.self_mall_supply_detail_remark_textView)
    TextView selfMallSupplyDetailRemarkTextView;
    @Bind(R.id.self_mall_supply_detail_index_linearLayout)
    LinearLayout selfMallSupplyDetailIndexLinearLayout;
    @Bind(R.id.self_mall_supply_detail_contact_textView)
    TextView selfMallSupplyDetailContactTextView;
    @Bind(R.id.self_mall_supply_detail_entrust_textView)
    TextView selfMallSupplyDetailEntrustTextView;
    @Bind(R.id.error_layout)
    EmptyLayout mErrorLayout;

    /**
     * These five fields are written only inside the success callback, with price set through
     * setPrice, and are read only when the entrust view is clicked.
     */
    private String supplyId;
    private String stock;
    private String price;
    private String priceType;
    private String minTon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_mall_supply_detail);

        // Binding must come after setContentView so the annotated views exist; every listener set
        // below depends on them being non-null.
        ButterKnife.bind(this);

        // The back view and the two action views share this activity as listener, so all their
        // clicks go through the onClick switch at the end.
        commonBackRelativeLayout.setOnClickListener(this);

        selfMallSupplyDetailContactTextView.setOnClickListener(this);
        selfMallSupplyDetailEntrustTextView.setOnClickListener(this);

        // Retry path: each tap on the error layout repeats the same request, and the view is
        // rebuilt from the new response.
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        // 2: loading
        mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);

        initData();
        // The manager gets a WeakReference, so registering here does not keep the activity alive
        // after it is destroyed.
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    private void initData() {
        // When the extra is missing or empty, no request is sent and the error layout stays in the
        // loading state set in onCreate.
        String supplyID = getIntent().getStringExtra("supply_id");
        if (StringUtil.isNotEmpty(supplyID)) {
            HttpUtil.get(StringUtil.getApiDomain("api/SelfMall/GetGoodsDetail/" + supplyID), new HttpResponseHandler(this, SelfMallSupplyDetailActivity.class) {

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    super.onSuccess(statusCode, headers, responseString);

                    SelfMallDetail selfMallSupplyDetail = gson.fromJson(responseString, SelfMallDetail.class);

                    SelfMallDetail.DataBean data = selfMallSupplyDetail.getData();

                    // Concatenating with an empty string turns the id into the String form the
                    // order bundle expects.
                    supplyId = "" + data.getId();

                    // The category is appended only when present; for example cargo "A" with
                    // category "B" shows "A: B", and cargo "A" alone shows "A".
                    selfMallSupplyDetailContentTextView.setText(data.getCargo_name() + (StringUtil.isNotEmpty(data.getCategory_name()) ? ": " + data.getCategory_name() : ""));
                    selfMallSupplyDetailTypeTextView.setText(data.getMall_type());
                    selfMallSupplyDetailCouponTextView.setText(data.getPreferential_price());
                    // The coupon line is hidden whenever the preferential price is empty, so a
                    // stale value never shows.
                    selfMallSupplyDetailCouponTextView.setVisibility(StringUtil.isEmpty(data.getPreferential_price()) ? View.GONE : View.VISIBLE);
                    priceType = data.getPrice_type();
                    // The price type becomes the label in front of the formatted price, followed
                    // by a full-width colon.
                    selfMallSupplyDetailPriceTitleTextView.setText(priceType + "：");
                    selfMallSupplyDetailPriceTextView.setText(setPrice(data));
                    selfMallSupplyDetailDateTextView.setText(data.getExpire_date());
                    minTon = data.getLeast_order_weight();
                    selfMallSupplyDetailMinTonTextView.setText(minTon + "吨");
                    stock = data.getWeight();
                    selfMallSupplyDetailWeightTextView.setText(stock + "吨");
                    selfMallSupplyDetailPayTypeTextView.setText(data.getSettlement_type());
                    selfMallSupplyDetailOriginTextView.setText(data.getOrigin_address());
                    selfMallSupplyDetailBenefitTextView.setText(data.getPrice_remark());
                    selfMallSupplyDetailRemarkTextView.setText(data.getRemark());

                    // Clearing first keeps a retry or repeated load from stacking a second set of
                    // index rows under the first.
                    selfMallSupplyDetailIndexLinearLayout.removeAllViews();
                    for (SelfMallDetail.DataBean.MainIndexsBean mainIndex : data.getMain_indexs()) {
                        // Each item is inflated with a null parent, which means its root layout
                        // parameters are dropped and the LinearLayout applies its defaults.
                        View view = LayoutInflater.from(SelfMallSupplyDetailActivity.this).inflate(R.layout.supply_detail_index_item, null);
                        TextView supplyDetailIndexItem1 = (TextView) view.findViewById(R.id.supply_detail_index_item_1);
                        supplyDetailIndexItem1.setText(mainIndex.getKey());
                        TextView supplyDetailIndexItem2 = (TextView) view.findViewById(R.id.supply_detail_index_item_2);
                        supplyDetailIndexItem2.setText(mainIndex.getValue());
                        selfMallSupplyDetailIndexLinearLayout.addView(view);
                    }

                    // 4: hide the layout
                    mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);
                    // 1: network error
                    mErrorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                }
            });
        }
    }

    /**
     * Stores the raw price for the order bundle, then picks one of three displays: an empty price
     * or exactly "0" gives a fixed label; text that is not a positive number once commas are
     * removed is shown unchanged; otherwise formatStr of the raw price gets a currency prefix and
     * a per-ton suffix. For example, "1,200" passes the check as "1200", but formatStr still
     * receives "1,200".
     */
    private CharSequence setPrice(SelfMallDetail.DataBean data) {
        price = data.getPrice();
        return StringUtil.isEmpty(data.getPrice()) || "0".equals(data.getPrice()) ? "价格待议" : !MathUtil.isPositiveNumber(data.getPrice().replace(",", "")) ? data.getPrice() : "￥" + MathUtil.formatStr(price) + "元/吨";
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first, and the switch below then acts on the views this
        // screen registered.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.common_back_relativeLayout:
                finish();
                break;

            case R.id.self_mall_supply_detail_contact_textView:

                // ACTION_DIAL only opens the dialer with the number filled in, so no call starts
                // without the user confirming it.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:400-000-0000"));
                startActivity(intent);
                break;

            case R.id.self_mall_supply_detail_entrust_textView:

                // The bundle carries the values cached by the last successful load; supplyId, for
                // example, stays null when nothing has loaded yet.
                Bundle bundle = new Bundle();
                bundle.putString("supply_id", supplyId);
                bundle.putString("stock", stock);
                bundle.putString("price", price);
                bundle.putString("price_type", priceType);
                bundle.putString("min_ton", minTon);
                // The target is handed to UserInterceptor.jumpToActivity by class name together
                // with the bundle, instead of being started directly here.
                UserInterceptor.jumpToActivity(this, SelfMallSupplyCommitOrderActivity.class.getName(), bundle);
                break;
            default:
                break;
        }
    }

}
