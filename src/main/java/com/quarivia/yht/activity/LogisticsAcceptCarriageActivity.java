/*
 * Collects a carrier's price offer for one logistics order and posts it to the server. The intent
 * gives the order id and transport type, and initData uses the type to choose the endpoint and to
 * show or hide the ship rows. The spinner listener keeps yesOrNo and needBill current. On submit,
 * submitAsyncTask checks the fields in a fixed order and posts them as a map. The progress dialog
 * stays up until the response arrives, and the screen finishes only on success.
 */
package com.quarivia.yht.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;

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

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class LogisticsAcceptCarriageActivity extends SwipeBackActivity {
    @Bind(R.id.common_back_relativeLayout)
    RelativeLayout commonBackRelativeLayout;
    @Bind(R.id.logistics_accept_carriage_ship_name_editView)
    ClearEditText logisticsAcceptCarriageShipNameEditView;
    @Bind(R.id.logistics_accept_carriage_ship_name_relativeLayout)
    RelativeLayout logisticsAcceptCarriageShipNameRelativeLayout;
    @Bind(R.id.logistics_accept_carriage_load_editView)
    ClearEditText logisticsAcceptCarriageLoadEditView;
    @Bind(R.id.logistics_accept_carriage_load_relativeLayout)
    RelativeLayout logisticsAcceptCarriageLoadRelativeLayout;
    @Bind(R.id.logistics_accept_carriage_unit_price_editView)
    ClearEditText logisticsAcceptCarriageUnitPriceEditView;
    @Bind(R.id.logistics_accept_carriage_ticket_spinner)
    Spinner logisticsAcceptCarriageTicketSpinner;
    @Bind(R.id.logistics_accept_carriage_handling_costs_editView)
    ClearEditText logisticsAcceptCarriageHandlingCostsEditView;
    @Bind(R.id.logistics_accept_carriage_other_costs_editView)
    ClearEditText logisticsAcceptCarriageOtherCostsEditView;
    @Bind(R.id.logistics_accept_carriage_total_costs_editView)
    ClearEditText logisticsAcceptCarriageTotalCostsEditView;
    @Bind(R.id.logistics_accept_carriage_remark_editView)
    ClearEditText logisticsAcceptCarriageRemarkEditView;
    @Bind(R.id.logistics_accept_carriage_submit_button)
    Button logisticsAcceptCarriageSubmitButton;

    /**
     * Order id from the intent, sent as logistics_order_id; it stays -999 when the extra is
     * missing.
     */
    private int goodsId;
    private int transportType;
    /**
     * Set only inside initData's intent branch and read by submitAsyncTask as the POST target.
     */
    String apiUrl;
    /**
     * Text of the last selected spinner item; it is null until the first onItemSelected callback.
     */
    String yesOrNo;
    boolean needBill;
    /**
     * Created after initData, which is safe because initData never touches the dialog.
     */
    ProcessBarDialog processBarDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_accept_carriage);
        ButterKnife.bind(this);
        // Both views share this activity as listener, and onClick tells them apart by view id.
        commonBackRelativeLayout.setOnClickListener(this);
        logisticsAcceptCarriageSubmitButton.setOnClickListener(this);

        initData();
        processBarDialog = new ProcessBarDialog();
        // The manager holds only a weak reference, so registering does not keep a finished
        // activity from being collected.
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    private void initData() {
        if (getIntent() != null) {
            goodsId = getIntent().getIntExtra("goods_id", -999);
            // The -999 fallback is not 1, so a missing extra takes the sea branch and the SeaOffer
            // endpoint.
            transportType = getIntent().getIntExtra("transport_type", -999);
            // 1 = transport by car, otherwise by sea
            if (1 == transportType) {
                // The hidden fields are still read at submit time and sent as empty strings unless
                // text was typed into them.
                logisticsAcceptCarriageShipNameRelativeLayout.setVisibility(View.GONE);
                logisticsAcceptCarriageLoadRelativeLayout.setVisibility(View.GONE);
                apiUrl = StringUtil.getApiDomain("api/Logistics/CarOffer");
            } else {
                logisticsAcceptCarriageShipNameRelativeLayout.setVisibility(View.VISIBLE);
                logisticsAcceptCarriageLoadRelativeLayout.setVisibility(View.VISIBLE);
                apiUrl = StringUtil.getApiDomain("api/Logistics/SeaOffer");
            }
        }
        //设置发票是否
        String[] yesOrNoArray = getResources().getStringArray(R.array.yesOrNo);
        // Each entry of the yesOrNo string array becomes one spinner row, shown with
        // spinner_layout.
        ArrayAdapter<String> yesOrNoArrayAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_layout, yesOrNoArray);
        //绑定Adapter到控件
        logisticsAcceptCarriageTicketSpinner.setAdapter(yesOrNoArrayAdapter);
        logisticsAcceptCarriageTicketSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                yesOrNo = parent.getItemAtPosition(position).toString();
                // Only the exact item "是" sets needBill to true; every other item, including the
                // prompt row, leaves it false.
                if ("是".equals(yesOrNo)) {
                    needBill = true;
                } else {
                    needBill = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void showProgress() {
        // The dialog is shown only when the network is up and the fragment is not already added,
        // visible or being removed, so a second submit tap does not add it twice.
        if (GeneralUtil.isNetWorkAvailable() && !processBarDialog.isAdded()
                && !processBarDialog.isVisible() && !processBarDialog.isRemoving()) {
            processBarDialog.show(getSupportFragmentManager(), "ProcessBarDialog");
        }
    }

    private void dismissProgress() {
        // Dismissing only an added, visible dialog avoids acting on a fragment that was never
        // shown, for example when showProgress skipped it because there was no network.
        if (processBarDialog.isAdded() && processBarDialog.isVisible()) {
            processBarDialog.dismiss();
        }
    }

    private void submitAsyncTask() {
        String shipName = logisticsAcceptCarriageShipNameEditView.getText().toString();
        String load = logisticsAcceptCarriageLoadEditView.getText().toString();
        String unitPrice = logisticsAcceptCarriageUnitPriceEditView.getText().toString();
        String handlingCosts = logisticsAcceptCarriageHandlingCostsEditView.getText().toString();
        String otherCosts = logisticsAcceptCarriageOtherCostsEditView.getText().toString();
        String totalCosts = logisticsAcceptCarriageTotalCostsEditView.getText().toString();
        String remark = logisticsAcceptCarriageRemarkEditView.getText().toString();

        // Checks run in order and only the first failure shows a toast, so one tap reports one
        // problem. Load is optional: an empty string passes, while a value such as 1.5 fails this
        // check.
        if (StringUtil.isNotEmpty(load) && !MathUtil.isPositiveInteger(load)) {
            ToastUtil.showLong("载重吨数必须为非负整数");
        } else if (StringUtil.isEmpty(unitPrice)) {
            ToastUtil.showLong("请输入单价");
        } else if (!MathUtil.isMaxTwoDecimalNumber(unitPrice)) {
            ToastUtil.showLong("价格必须为正数, 最多两位小数");
        } else if (StringUtil.isEmpty(yesOrNo) || "请选择".equals(yesOrNo)) {
            ToastUtil.showLong("请选择是否开票");
        } else if (StringUtil.isNotEmpty(handlingCosts)
                && !MathUtil.isMaxTwoDecimalNumber(handlingCosts)) {
            ToastUtil.showLong("价格必须为正数, 最多两位小数");
        } else if (StringUtil.isNotEmpty(otherCosts) && !MathUtil.isMaxTwoDecimalNumber(otherCosts)) {
            ToastUtil.showLong("价格必须为正数, 最多两位小数");
        } else if (StringUtil.isEmpty(totalCosts)) {
            ToastUtil.showLong("请输入总价");
        } else if (!MathUtil.isMaxTwoDecimalNumber(totalCosts)) {
            ToastUtil.showLong("价格必须为正数, 最多两位小数");
        } else {
            // The id is sent as an int and need_bill as a boolean; every other value is sent as
            // the raw field text, so empty optional fields go out as empty strings.
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("logistics_order_id", goodsId);
            paramsMap.put("ship_name", shipName);
            paramsMap.put("capacity", load);
            paramsMap.put("price", unitPrice);
            paramsMap.put("need_bill", needBill);
            paramsMap.put("transfer_fees", handlingCosts);
            paramsMap.put("other_fees", otherCosts);
            paramsMap.put("total_amount", totalCosts);
            paramsMap.put("remark", remark);

            showProgress();
            // The handler receives this activity and its class; the overrides only add dialog
            // handling around the base behaviour.
            HttpUtil.post(apiUrl, paramsMap, new HttpResponseHandler(this, LogisticsAcceptCarriageActivity.class) {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    // The dialog is dismissed before the base handler runs, and finish closes the
                    // screen only after a successful response.
                    dismissProgress();
                    super.onSuccess(statusCode, headers, responseString);
                    finish();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    // On failure the screen stays open with its input intact, so the user can
                    // correct it and submit again.
                    dismissProgress();
                    super.onFailure(statusCode, headers, responseString, throwable);
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // The base class's click handling runs before this switch does its own dispatch.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.common_back_relativeLayout:
                finish();
                break;
            case R.id.logistics_accept_carriage_submit_button:
                submitAsyncTask();
                break;
            default:
                break;
        }
    }
}
