/*
 * Shows one supply listing fetched by the id passed in the launching intent, and offers actions to
 * call the poster, dial a service line or start a purchase publish flow from it. onCreate binds
 * the views, shows a loading state and calls initData, whose success callback fills every field,
 * sets the fields mobile and supplyId, and hides the loading or error layer. onClick relies on
 * those two fields, so the call and entrust actions only carry real values once the detail
 * response has arrived.
 */
package com.quarivia.yht.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
import com.quarivia.yht.bean.SupplyDetail;
import com.quarivia.yht.util.DeviceInfoUtil;
import com.quarivia.yht.util.HttpResponseHandler;
import com.quarivia.yht.util.HttpUtil;
import com.quarivia.yht.util.LoginIntercept.UserInterceptor;
import com.quarivia.yht.util.MathUtil;
import com.quarivia.yht.util.StringUtil;
import com.quarivia.yht.view.EmptyLayout;
import com.quarivia.yht.view.swipeback.SwipeBackActivity;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class SupplyDetailActivity extends SwipeBackActivity {

    @Bind(R.id.common_back_relativeLayout)
    RelativeLayout commonBackRelativeLayout;
    @Bind(R.id.supply_detail_variety_textView)
    TextView supplyDetailVarietyTextView;
    @Bind(R.id.supply_detail_type_textView)
    TextView supplyDetailTypeTextView;
    @Bind(R.id.supply_detail_date_textView)
    TextView supplyDetailDateTextView;
    @Bind(R.id.supply_detail_price_type_textView)
    TextView supplyDetailPriceTypeTextView;
    @Bind(R.id.supply_detail_price_textView)
    TextView supplyDetailPriceTextView;
    @Bind(R.id.supply_detail_weight_textView)
    TextView supplyDetailWeightTextView;
    @Bind(R.id.supply_detail_min_ton_textView)
    TextView supplyDetailMinTonTextView;
    @Bind(R.id.supply_detail_origin_textView)
    TextView supplyDetailOriginTextView;
    @Bind(R.id.supply_detail_address_textView)
    TextView supplyDetailAddressTextView;
    @Bind(R.id.supply_detail_remark_textView)
    TextView supplyDetailRemarkTextView;
    @Bind(R.id.supply_detail_member_textView)
    TextView supplyDetailMemberTextView;
    @Bind(R.id.supply_detail_name_textView)
    TextView supplyDetailNameTextView;
    @Bind(R.id.supply_detail_mobile_textView)
    TextView supplyDetailMobileTextView;
    @Bind(R.id.supply_detail_call_textView)
    TextView supplyDetailCallTextView;
    @Bind(R.id.supply_detail_contact_textView)
    TextView supplyDetailContactTextView;
    @Bind(R.id.supply_detail_entrust_textView)
    TextView supplyDetailEntrustTextView;
    @Bind(R.id.supply_detail_index_linearLayout)
    LinearLayout supplyDetailIndexLinearLayout;
    @Bind(R.id.error_layout)
    EmptyLayout mErrorLayout;

    private String mobile;
    private String supplyId;

    /**
     * Listeners must be attached after ButterKnife.bind, since the bound fields are null until
     * then; every listener is this activity, so all taps are routed through onClick.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supply_detail);
        ButterKnife.bind(this);
        commonBackRelativeLayout.setOnClickListener(this);
        supplyDetailMobileTextView.setOnClickListener(this);
        supplyDetailCallTextView.setOnClickListener(this);
        supplyDetailContactTextView.setOnClickListener(this);
        supplyDetailEntrustTextView.setOnClickListener(this);
        mErrorLayout.setOnClickListener(this);
        mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        initData();
        // Registering through a WeakReference lets the manager track this screen without keeping
        // it alive after it is destroyed.
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    private void initData() {
        // With an empty or absent extra no request is made and the layout keeps the loading state
        // set in onCreate.
        String supplyID = getIntent().getStringExtra("supply_id");
        if (StringUtil.isNotEmpty(supplyID)) {
            HttpUtil.get(StringUtil.getApiDomain("api/SupplyOrder/Detail/" + supplyID), new HttpResponseHandler(this, SupplyDetailActivity.class) {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    super.onSuccess(statusCode, headers, responseString);
                    // The JSON body is parsed with the gson instance supplied by
                    // HttpResponseHandler; every view below is filled from its data object.
                    SupplyDetail mSupplyDetail = gson.fromJson(responseString, SupplyDetail.class);
                    SupplyDetail.DataBean data = mSupplyDetail.getData();
                    // Stored as a string because it is later put into the bundle for the entrust
                    // action.
                    supplyId = data.getId() + "";
                    supplyDetailVarietyTextView.setText(data.getLevel_two_category() + " " + data.getKind_name());
                    supplyDetailTypeTextView.setText(data.getSupply_type());
                    // Only the exact spot-type label gets the orange badge; every other supply
                    // type, including null, falls back to green.
                    if ("现货".equals(data.getSupply_type())) {
                        supplyDetailTypeTextView.setBackgroundResource(R.drawable.ellipse_orange);
                    } else {
                        supplyDetailTypeTextView.setBackgroundResource(R.drawable.ellipse_green);
                    }
                    supplyDetailDateTextView.setText(data.getExpire_time());
                    // The price type text is followed by a full-width colon, so it reads as a
                    // label for the price view beside it.
                    supplyDetailPriceTypeTextView.setText(data.getPrice_type() + "：");
                    supplyDetailPriceTextView.setText(setPrice(data));
                    supplyDetailWeightTextView.setText(data.getWeight() + "吨");
                    supplyDetailMinTonTextView.setText(data.getLeast_order_weight() + "吨");
                    supplyDetailOriginTextView.setText(data.getOrigin_address());
                    supplyDetailAddressTextView.setText(data.getJg_address());
                    supplyDetailRemarkTextView.setText(data.getRemark());
                    supplyDetailMemberTextView.setText(data.getCompany());
                    supplyDetailNameTextView.setText(data.getStaffer_name());
                    // Kept in a field so the mobile and call taps in onClick dial and report the
                    // same number.
                    mobile = data.getStaffer_mobile();
                    if (StringUtil.isNotEmpty(mobile)) {
                        supplyDetailMobileTextView.setText(mobile);
                        // Names longer than five characters shrink the name, mobile and call texts
                        // to 12dip together so the contact row keeps one consistent size.
                        if (StringUtil.isNotEmpty(data.getStaffer_name()) && data.getStaffer_name().length() > 5) {
                            supplyDetailNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                            supplyDetailMobileTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                            supplyDetailCallTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                        }
                    } else {
                        // Without a number the call button is hidden and the mobile text stops
                        // responding to taps, so nothing can be dialed with an empty number.
                        supplyDetailCallTextView.setVisibility(View.GONE);
                        supplyDetailMobileTextView.setOnClickListener(null);
                    }
                    // Clearing first means a repeated successful load replaces the index rows
                    // instead of adding a second copy.
                    supplyDetailIndexLinearLayout.removeAllViews();
                    for (SupplyDetail.DataBean.IndexsBean mainIndex : data.getIndexs()) {
                        // Each index becomes one inflated row with its name and value, added in
                        // the order the response lists them.
                        View indexView = LayoutInflater.from(SupplyDetailActivity.this).inflate(R.layout.supply_detail_index_item, null);
                        TextView indexNameTextView = (TextView) indexView.findViewById(R.id.supply_detail_index_item_1);
                        indexNameTextView.setText(mainIndex.getName());
                        TextView indexValueTextView = (TextView) indexView.findViewById(R.id.supply_detail_index_item_2);
                        indexValueTextView.setText(mainIndex.getVal());
                        supplyDetailIndexLinearLayout.addView(indexView);
                    }
                    // The overlay is hidden only after all fields are filled, so a partly filled
                    // screen is not revealed.
                    mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);
                    // A failed request swaps the loading overlay for the network error state.
                    mErrorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                }
            });
        }
    }

    /**
     * Returns the negotiable-price text when the price is empty or exactly "0". Otherwise commas
     * are stripped only for the positivity test: a value that MathUtil.isPositiveNumber rejects is
     * shown unchanged. A value it accepts is passed to MathUtil.formatStr with its commas still
     * in, then wrapped with the yuan sign and the per-ton suffix. For example, "1,200" is tested
     * as "1200" and, if accepted, becomes "￥" + formatStr("1,200") + "元/吨".
     */
    private CharSequence setPrice(SupplyDetail.DataBean data) {
        return StringUtil.isEmpty(data.getPrice()) || "0".equals(data.getPrice()) ? "价格待议" : !MathUtil.isPositiveNumber(data.getPrice().replace(",", "")) ? data.getPrice() : "￥" + MathUtil.formatStr(data.getPrice()) + "元/吨";
    }

    @Override
    public void onClick(View view) {
        // The base class gets the click first, then the id switch handles this screen's own views.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.common_back_relativeLayout:
                finish();
                break;
            case R.id.supply_detail_mobile_textView:
            case R.id.supply_detail_call_textView:
                // Before dialing, the number and device model are posted to the monitor endpoint;
                // both callbacks are empty, so the result is ignored and dialing does not wait for
                // it.
                Map<String, Object> map = new HashMap<>();
                map.put("mobile", mobile);
                map.put("phone_type", DeviceInfoUtil.MODEL_NUMBER);
                HttpUtil.post(StringUtil.getApiDomain("api/Common/MobileMonitor"), map, new TextHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    }
                });
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent mobileIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                startActivity(mobileIntent);
                break;
            case R.id.supply_detail_contact_textView:
                // Dials a fixed service number, independent of the loaded listing.
                Intent serviceIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
                startActivity(serviceIntent);
                break;
            case R.id.supply_detail_entrust_textView:
                // The supply id loaded in initData is handed on, and UserInterceptor decides how
                // the jump to PublishPurchaseActivity goes ahead.
                Bundle bundle = new Bundle();
                bundle.putString("supply_id", supplyId);
                UserInterceptor.jumpToActivity(this, PublishPurchaseActivity.class.getName(), bundle);
                break;
        }
    }
}
