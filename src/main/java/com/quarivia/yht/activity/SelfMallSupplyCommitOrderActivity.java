/*
 * Lets the user order a quantity of one self-mall supply listing and posts the order to the
 * server. onCreate reads the listing's supply id, stock, price, minimum order and price type from
 * the launching Intent and shows them. Typing a quantity recomputes the total amount on each edit.
 * One date picker fills either the earliest or the latest pick-up date. The submit button checks
 * the input in a fixed order, shows a progress dialog, posts the order, and closes the screen when
 * the request succeeds.
 */
package com.quarivia.yht.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
import com.quarivia.yht.util.GeneralUtil;
import com.quarivia.yht.util.HttpResponseHandler;
import com.quarivia.yht.util.HttpUtil;
import com.quarivia.yht.util.MathUtil;
import com.quarivia.yht.util.StringUtil;
import com.quarivia.yht.util.ToastUtil;
import com.quarivia.yht.view.ClearEditText;
import com.quarivia.yht.view.ProcessBarDialog;
import com.quarivia.yht.view.swipeback.SwipeBackActivity;
import com.fourmob.datetimepicker.date.DatePickerDialog;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SelfMallSupplyCommitOrderActivity extends SwipeBackActivity implements DatePickerDialog.OnDateSetListener, TextWatcher {

    /**
     * Listing values read from the Intent in onCreate; stock, minTon and price are parsed as
     * floats later, so they are expected to hold numeric text.
     */
    String supplyId;
    String stock;
    String price;
    String minTon;
    String priceType;
    /**
     * Filled from the input views only when submit is pressed, not as the user types.
     */
    String ton;
    String pickUpDate;
    String deliveryDate;

    @Bind(R.id.common_back_relativeLayout)
    RelativeLayout commonBackRelativeLayout;
    @Bind(R.id.self_mall_commit_order_stock_textView)
    TextView selfMallCommitOrderStockTextView;
    @Bind(R.id.self_mall_commit_order_price_type_textView)
    TextView selfMallCommitOrderPriceTypeTextView;
    @Bind(R.id.self_mall_commit_order_price_textView)
    TextView selfMallCommitOrderPriceTextView;
    @Bind(R.id.self_mall_commit_order_min_ton_textView)
    TextView selfMallCommitOrderMinTonTextView;
    @Bind(R.id.self_mall_commit_order_ton_editView)
    ClearEditText selfMallCommitOrderTonEditView;
    @Bind(R.id.self_mall_commit_order_pick_up_date_textView)
    TextView selfMallCommitOrderPickUpDateTextView;
    @Bind(R.id.self_mall_commit_order_delivery_date_textView)
    TextView selfMallCommitOrderDeliveryDateTextView;
    @Bind(R.id.self_mall_commit_order_amount_textView)
    TextView selfMallCommitOrderAmountTextView;
    @Bind(R.id.self_mall_commit_order_button)
    Button selfMallCommitOrderButton;

    ProcessBarDialog processBarDialog;

    /**
     * Only its year is read, to limit the picker to the current year and the next one.
     */
    private Calendar calendar = Calendar.getInstance();
    final Calendar calendarDatePicker = Calendar.getInstance();
    /**
     * A single dialog instance serves both date fields; the tag passed to show() tells onDateSet
     * which field to fill. It opens on the date the activity was created.
     */
    final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, calendarDatePicker.get(Calendar.YEAR), calendarDatePicker.get(Calendar.MONTH), calendarDatePicker.get(Calendar.DAY_OF_MONTH), true);
    /**
     * onDateSet writes unpadded months and days (month index 0 becomes "1"); the "MM"/"dd" pattern
     * still parses these, because numeric fields accept fewer digits when parsing.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_mall_commit_order);
        ButterKnife.bind(this);
        supplyId = getIntent().getStringExtra("supply_id");
        stock = getIntent().getStringExtra("stock");
        price = getIntent().getStringExtra("price");
        minTon = getIntent().getStringExtra("min_ton");
        priceType = getIntent().getStringExtra("price_type");

        selfMallCommitOrderStockTextView.setText(stock + "吨");
        selfMallCommitOrderPriceTypeTextView.setText(priceType + ": ");
        selfMallCommitOrderPriceTextView.setText(setPrice(price));
        selfMallCommitOrderMinTonTextView.setText(minTon + "吨");

        processBarDialog = new ProcessBarDialog();

        selfMallCommitOrderTonEditView.addTextChangedListener(this);
        // The activity itself receives every click, and onClick dispatches on the view id.
        commonBackRelativeLayout.setOnClickListener(this);
        selfMallCommitOrderPickUpDateTextView.setOnClickListener(this);
        selfMallCommitOrderDeliveryDateTextView.setOnClickListener(this);
        selfMallCommitOrderButton.setOnClickListener(this);

        // Registered as a weak reference so the shared manager does not keep a finished activity
        // alive.
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    /**
     * Empty or "0" becomes the negotiable-price text. A positive number, with thousands commas
     * removed for the check, is shown with the currency sign and per-ton unit, and formatStr
     * receives the original string. Any other value is shown unchanged.
     */
    private CharSequence setPrice(String price) {
        if (StringUtil.isEmpty(price) || "0".equals(price)) {
            price = "价格待议";
        } else if (MathUtil.isPositiveNumber(price.replace(",", ""))) {
            price = "￥" + MathUtil.formatStr(price) + "元/吨";
        }
        return price;
    }

    /**
     * The superclass handler runs first, then the view id selects back, one of the two date
     * pickers, or submit.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.common_back_relativeLayout:
                finish();
                break;
            case R.id.self_mall_commit_order_pick_up_date_textView:
                datePickerDialog.setVibrate(true);
                // The picker's range is the current year and the following one.
                datePickerDialog.setYearRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 1);
                datePickerDialog.setCloseOnSingleTapDay(false);
                // The tag "startDatePicker" routes the chosen date to the pick-up field;
                // "endDatePicker" falls into onDateSet's else branch.
                datePickerDialog.show(getSupportFragmentManager(), "startDatePicker");
                break;
            case R.id.self_mall_commit_order_delivery_date_textView:
                datePickerDialog.setVibrate(true);
                datePickerDialog.setYearRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 1);
                datePickerDialog.setCloseOnSingleTapDay(false);
                datePickerDialog.show(getSupportFragmentManager(), "endDatePicker");
                break;
            case R.id.self_mall_commit_order_button:
                submitAsyncTask();
                break;
            default:
                break;
        }
    }

    /**
     * Each check stops at its first failure with a toast, so only one message appears at a time.
     * The order is: non-empty quantity, at most two decimals, not above stock, not below minimum
     * order, both dates set, and latest date not before earliest.
     */
    private void submitAsyncTask() {
        ton = selfMallCommitOrderTonEditView.getText().toString();
        pickUpDate = selfMallCommitOrderPickUpDateTextView.getText().toString();
        deliveryDate = selfMallCommitOrderDeliveryDateTextView.getText().toString();
        if (StringUtil.isEmpty(ton)) {
            ToastUtil.showLong("请输入购买数量");
        } else if (!MathUtil.isMaxTwoDecimalNumber(ton)) {
            ToastUtil.showLong("购买数量必须为正数, 最多两位小数");
        } else if (Float.parseFloat(ton) > Float.parseFloat(stock)) {
            ToastUtil.showLong("购买数量不能大于库存数量");
        } else if (Float.parseFloat(ton) < Float.parseFloat(minTon)) {
            ToastUtil.showLong("购买数量不能小于最小起订量");
        } else if (StringUtil.isEmpty(pickUpDate)) {
            ToastUtil.showLong("请设置最早提货时间");
        } else if (StringUtil.isEmpty(deliveryDate)) {
            ToastUtil.showLong("请设置最晚提货时间");
        } else {
            // The dates are compared as parsed Date values, not as text, because "2025-10-1" would
            // sort before "2025-9-30" as a string.
            try {
                Date startDate = sdf.parse(pickUpDate);
                Date endDate = sdf.parse(deliveryDate);
                if (endDate.before(startDate)) {
                    ToastUtil.showLong("最晚提货时间不能早于最早提货时间");
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The quantity is sent as the raw text the user typed, and the dates as the text shown
            // in their fields.
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("weight", ton);
            paramsMap.put("delivery_date_start", pickUpDate);
            paramsMap.put("delivery_date_end", deliveryDate);
            paramsMap.put("supply_id", supplyId);
            // Called before the request is sent, so the dialog is up while the request is pending.
            showProgress();
            HttpUtil.post(StringUtil.getApiDomain("api/SelfMall/SubmitOrder"), paramsMap, new HttpResponseHandler(this, SelfMallSupplyCommitOrderActivity.class) {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String response) {
                    // The dialog is dismissed before the shared handler runs; the activity then
                    // closes, which ends the order flow.
                    dismissProgress();
                    super.onSuccess(statusCode, headers, response);
                    SelfMallSupplyCommitOrderActivity.this.finish();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    // The screen stays open on failure, so the user can correct the input and
                    // submit again.
                    dismissProgress();
                    super.onFailure(statusCode, headers, responseString, throwable);
                }
            });
        }
    }

    /**
     * No dialog is shown without a network connection. The added, visible and removing checks stop
     * a second show() of the same fragment while one is already attached.
     */
    private void showProgress() {
        if (GeneralUtil.isNetWorkAvailable()) {
            if (!processBarDialog.isAdded() && !processBarDialog.isVisible() && !processBarDialog.isRemoving()) {
                processBarDialog.show(getSupportFragmentManager(), "ProcessBarDialog");
            }
        }
    }

    /**
     * Dismissing only when the dialog is added and visible avoids calling dismiss on a fragment
     * that was never shown, as happens when showProgress skipped it offline.
     */
    private void dismissProgress() {
        if (processBarDialog.isAdded() && processBarDialog.isVisible()) {
            processBarDialog.dismiss();
        }
    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
        // The picker reports a zero-based month, so one is added: month 2 is shown as 3.
        if ("startDatePicker".equals(dialog.getTag())) {
            selfMallCommitOrderPickUpDateTextView.setText(year + "-" + (month + 1) + "-" + day);
        } else {
            selfMallCommitOrderDeliveryDateTextView.setText(year + "-" + (month + 1) + "-" + day);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Recomputes the total on each edit. Clearing the field clears the total. Input that is not a
     * number with at most two decimals leaves the previous total in place. A quantity above stock
     * shows a toast and also leaves the total unchanged.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            selfMallCommitOrderAmountTextView.setText("");
        } else {
            if (MathUtil.isMaxTwoDecimalNumber(s.toString())) {
                if (Float.parseFloat(s.toString()) > Float.parseFloat(stock)) {
                    ToastUtil.showLong("购买数量不能大于库存数量");
                } else {
                    // 价格可带千分位
                    String plainPrice = price == null ? null : price.replace(",", "");
                    // Example: a quantity of 2.5 and a price of "1,200.00" give plainPrice
                    // "1200.00", and 2.5 × 1200 = 3000 is formatted to two decimals with the yuan
                    // suffix. A price that is not such a number shows "待议" instead of a total.
                    if (MathUtil.isMaxTwoDecimalNumber(plainPrice)) {
                        selfMallCommitOrderAmountTextView.setText(MathUtil.formatDecimal(Float.parseFloat(s.toString()) * Float.parseFloat(plainPrice),2) + "元");
                    } else {
                        selfMallCommitOrderAmountTextView.setText("待议");
                    }
                }
            }
        }
    }
}
