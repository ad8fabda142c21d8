/*
 * Shows a quotation screen with three tables: power plant supply and demand, port stock, and
 * shipping freight. onCreate binds the views, shows a loading state and calls requestData, which
 * sends one GET request for the quotation JSON. The success callback parses the reply into a
 * Quotation and appends one TableRow per list entry to the matching table, then hides the loading
 * or error overlay. A failed request switches the overlay to a network error state, and tapping
 * that overlay runs requestData again.
 */
package com.quarivia.yht.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
import com.quarivia.yht.bean.Quotation;
import com.quarivia.yht.util.HttpResponseHandler;
import com.quarivia.yht.util.HttpUtil;
import com.quarivia.yht.util.MathUtil;
import com.quarivia.yht.util.StringUtil;
import com.quarivia.yht.view.EmptyLayout;
import com.quarivia.yht.view.swipeback.SwipeBackActivity;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Clicks from the back bar and the error overlay both come to this activity's onClick, which it
 * registers on itself as the listener.
 */
public class QuotationActivity extends SwipeBackActivity {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate, so they are null before that
     * call and must not be used earlier.
     */
    @Bind(R.id.common_back_relativeLayout)
    RelativeLayout commonBackRelativeLayout;
    @Bind(R.id.error_layout)
    EmptyLayout mErrorLayout;
    @Bind(R.id.quotation_plant_tableLayout)
    TableLayout quotationPlantTableLayout;
    @Bind(R.id.quotation_port_tableLayout)
    TableLayout quotationPortTableLayout;
    @Bind(R.id.quotation_shipping_tableLayout)
    TableLayout quotationShippingTableLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotation);
        ButterKnife.bind(this);
        // Passing the activity itself as the listener sends both clicks to onClick below, which
        // tells them apart by view id.
        commonBackRelativeLayout.setOnClickListener(this);
        mErrorLayout.setOnClickListener(this);
        // The loading state is set before the request starts, so the overlay covers the empty
        // tables until a callback replaces it with HIDE_LAYOUT or NETWORK_ERROR.
        mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // The callbacks write to the bound table fields, so this call must come after
        // ButterKnife.bind.
        requestData();
        // A WeakReference is handed to the activity manager, so that registration by itself does
        // not keep the activity alive after it finishes.
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    @Override
    public void requestData() {
        // The same call serves the first load and each retry from the error overlay; all table
        // building happens in the callbacks below.
        HttpUtil.get(StringUtil.getApiDomain("api/Quotation/Other"), new HttpResponseHandler(this, QuotationActivity.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                // The whole response body is mapped onto the Quotation bean using the gson
                // instance supplied by the handler superclass; each of the three lists below is
                // read from its data object.
                Quotation quotation = gson.fromJson(responseString, Quotation.class);
                // 电厂供求
                List<Quotation.DataEntity.PowerPlantListEntity> plantListEntityList = quotation.getData().getPower_plant_list();
                // A null list is skipped so that no row is built; an empty list would also add
                // nothing, and the table keeps whatever rows it already had.
                if (plantListEntityList != null && plantListEntityList.size() > 0) {
                    for (Quotation.DataEntity.PowerPlantListEntity powerPlantListEntity : plantListEntityList) {
                        TableRow tableRow = new TableRow(QuotationActivity.this);
                        // Each row spans the table's width and gets its own params object, because
                        // rows are built fresh on every pass of the loop.
                        TableLayout.LayoutParams params = new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                                LayoutParams.MATCH_PARENT);
                        tableRow.setLayoutParams(params);
                        // The row background shows through the three-pixel gaps left by the cell
                        // margins below, which draws visible grid lines between the white cells.
                        tableRow.setBackgroundColor(getResources().getColor(R.color.thistle));

                        // Cells are 70 pixels high (a raw int here, not dp), and a weight of 1 on
                        // every cell splits leftover row width evenly among them.
                        TableRow.LayoutParams paramsTextView = new TableRow.LayoutParams(
                                LayoutParams.WRAP_CONTENT, 70, 1);
                        // Only the first cell gets a left margin of 3; the others use 0, so each
                        // vertical line between cells is 3 pixels wide rather than 6.
                        paramsTextView.setMargins(3, 0, 3, 3);
                        TextView nameTextView = new TextView(QuotationActivity.this);
                        nameTextView.setLayoutParams(paramsTextView);
                        nameTextView.setBackgroundColor(Color.WHITE);
                        nameTextView.setGravity(Gravity.CENTER);
                        nameTextView.setTextColor(Color.BLACK);
                        nameTextView.setText(powerPlantListEntity.getName());

                        TableRow.LayoutParams paramsTextView1 = new TableRow.LayoutParams(
                                LayoutParams.WRAP_CONTENT, 70, 1);
                        paramsTextView1.setMargins(0, 0, 3, 3);
                        TextView stockTextView = new TextView(QuotationActivity.this);
                        stockTextView.setLayoutParams(paramsTextView1);
                        stockTextView.setBackgroundColor(Color.WHITE);
                        stockTextView.setGravity(Gravity.CENTER);
                        stockTextView.setTextColor(Color.BLACK);
                        // Stock is shown through MathUtil.formatDecimal with a precision argument
                        // of 2, the same as every numeric column in the three tables.
                        stockTextView.setText(MathUtil.formatDecimal(powerPlantListEntity.getStock(), 2));

                        TextView consumptionTextView = new TextView(QuotationActivity.this);
                        TableRow.LayoutParams paramsTextView2 = new TableRow.LayoutParams(
                                LayoutParams.WRAP_CONTENT, 70, 1);
                        paramsTextView2.setMargins(0, 0, 3, 3);
                        consumptionTextView.setLayoutParams(paramsTextView2);
                        consumptionTextView.setBackgroundColor(Color.WHITE);
                        consumptionTextView.setGravity(Gravity.CENTER);
                        consumptionTextView.setTextColor(Color.BLACK);
                        consumptionTextView.setText(MathUtil.formatDecimal(powerPlantListEntity.getDaily_consumption(), 2));
                        // The text colour follows the sign: for example 2.5 turns red_dark, -1.2
                        // turns green_dark, and exactly 0 keeps the black set just above.
                        if (powerPlantListEntity.getDaily_consumption() > 0) {
                            consumptionTextView.setTextColor(getResources().getColor(R.color.red_dark));
                        } else if (powerPlantListEntity.getDaily_consumption() < 0) {
                            consumptionTextView.setTextColor(getResources().getColor(R.color.green_dark));
                        }

                        TextView availableDaysTextView = new TextView(QuotationActivity.this);
                        // This cell reuses the params object of the consumption cell, so the two
                        // views share one instance, and a change to its margins moves both cells.
                        availableDaysTextView.setLayoutParams(paramsTextView2);
                        availableDaysTextView.setBackgroundColor(Color.WHITE);
                        availableDaysTextView.setGravity(Gravity.CENTER);
                        availableDaysTextView.setTextColor(Color.BLACK);
                        availableDaysTextView.setText(powerPlantListEntity.getAvailable_days());

                        // The order of the addView calls sets the column order, which has to match
                        // the table's column layout from activity_quotation.
                        tableRow.addView(nameTextView);
                        tableRow.addView(stockTextView);
                        tableRow.addView(consumptionTextView);
                        tableRow.addView(availableDaysTextView);

                        // addView appends after any child the table already holds; nothing in this
                        // class removes rows, so every successful load adds to what is there.
                        quotationPlantTableLayout.addView(tableRow);
                    }
                }
                // 港口库存
                List<Quotation.DataEntity.PortListEntity> portListEntityList = quotation.getData().getPort_list();
                // The port section repeats the plant row recipe: the same sizes, margins and
                // colours, with different fields in the columns.
                if (portListEntityList != null && portListEntityList.size() > 0) {
                    for (Quotation.DataEntity.PortListEntity portListEntity : portListEntityList) {
                        TableRow tableRow = new TableRow(QuotationActivity.this);
                        TableLayout.LayoutParams params = new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                                LayoutParams.MATCH_PARENT);
                        tableRow.setLayoutParams(params);
                        tableRow.setBackgroundColor(getResources().getColor(R.color.thistle));

                        TableRow.LayoutParams paramsTextView = new TableRow.LayoutParams(
                                LayoutParams.WRAP_CONTENT, 70, 1);
                        paramsTextView.setMargins(3, 0, 3, 3);
                        TextView nameTextView = new TextView(QuotationActivity.this);
                        nameTextView.setLayoutParams(paramsTextView);
                        nameTextView.setBackgroundColor(Color.WHITE);
                        nameTextView.setGravity(Gravity.CENTER);
                        nameTextView.setTextColor(Color.BLACK);
                        nameTextView.setText(portListEntity.getName());

                        TableRow.LayoutParams paramsTextView1 = new TableRow.LayoutParams(
                                LayoutParams.WRAP_CONTENT, 70, 1);
                        paramsTextView1.setMargins(0, 0, 3, 3);
                        TextView stockTextView = new TextView(QuotationActivity.this);
                        stockTextView.setLayoutParams(paramsTextView1);
                        stockTextView.setBackgroundColor(Color.WHITE);
                        stockTextView.setGravity(Gravity.CENTER);
                        stockTextView.setTextColor(Color.BLACK);
                        stockTextView.setText(MathUtil.formatDecimal(portListEntity.getStock(), 2));

                        TextView consumptionTextView = new TextView(QuotationActivity.this);
                        TableRow.LayoutParams paramsTextView2 = new TableRow.LayoutParams(
                                LayoutParams.WRAP_CONTENT, 70, 1);
                        paramsTextView2.setMargins(0, 0, 3, 3);
                        consumptionTextView.setLayoutParams(paramsTextView2);
                        consumptionTextView.setBackgroundColor(Color.WHITE);
                        consumptionTextView.setGravity(Gravity.CENTER);
                        consumptionTextView.setTextColor(Color.BLACK);
                        // In this table the third column holds the port's change value, even
                        // though the variable name is reused from the plant section.
                        consumptionTextView.setText(MathUtil.formatDecimal(portListEntity.getChange(), 2));
                        // Same sign rule as the plant table: a positive change is red_dark, a
                        // negative one green_dark, and zero stays black.
                        if (portListEntity.getChange() > 0) {
                            consumptionTextView.setTextColor(getResources().getColor(R.color.red_dark));
                        } else if (portListEntity.getChange() < 0) {
                            consumptionTextView.setTextColor(getResources().getColor(R.color.green_dark));
                        }

                        TextView availableDaysTextView = new TextView(QuotationActivity.this);
                        availableDaysTextView.setLayoutParams(paramsTextView2);
                        availableDaysTextView.setBackgroundColor(Color.WHITE);
                        availableDaysTextView.setGravity(Gravity.CENTER);
                        availableDaysTextView.setTextColor(Color.BLACK);
                        // The fourth column shows the unit string here, in the view named for
                        // available days in the plant section.
                        availableDaysTextView.setText(portListEntity.getUnit());

                        tableRow.addView(nameTextView);
                        tableRow.addView(stockTextView);
                        tableRow.addView(consumptionTextView);
                        tableRow.addView(availableDaysTextView);

                        quotationPortTableLayout.addView(tableRow);
                    }
                }
                // 海运报价
                List<Quotation.DataEntity.ShippingListEntity> shippingListEntityList = quotation.getData().getShipping_list();
                // Shipping rows have five cells instead of four; a null list is skipped as in the
                // other two sections.
                if (shippingListEntityList != null && shippingListEntityList.size() > 0) {
                    for (Quotation.DataEntity.ShippingListEntity shippingListEntity : shippingListEntityList) {
                        TableRow tableRow = new TableRow(QuotationActivity.this);
                        TableLayout.LayoutParams params = new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                                LayoutParams.MATCH_PARENT);
                        tableRow.setLayoutParams(params);
                        tableRow.setBackgroundColor(getResources().getColor(R.color.thistle));

                        TableRow.LayoutParams paramsTextView = new TableRow.LayoutParams(
                                LayoutParams.WRAP_CONTENT, 70, 1);
                        // Only the start-port cell gets a left margin, so the first grid line runs
                        // down the table's left edge.
                        paramsTextView.setMargins(3, 0, 3, 3);
                        TextView startPortTextView = new TextView(QuotationActivity.this);
                        startPortTextView.setLayoutParams(paramsTextView);
                        startPortTextView.setBackgroundColor(Color.WHITE);
                        startPortTextView.setGravity(Gravity.CENTER);
                        startPortTextView.setTextColor(Color.BLACK);
                        startPortTextView.setText(shippingListEntity.getStart_port());

                        TableRow.LayoutParams paramsTextView1 = new TableRow.LayoutParams(
                                LayoutParams.WRAP_CONTENT, 70, 1);
                        paramsTextView1.setMargins(0, 0, 3, 3);
                        TextView endPortTextView = new TextView(QuotationActivity.this);
                        endPortTextView.setLayoutParams(paramsTextView1);
                        endPortTextView.setBackgroundColor(Color.WHITE);
                        endPortTextView.setGravity(Gravity.CENTER);
                        endPortTextView.setTextColor(Color.BLACK);
                        endPortTextView.setText(shippingListEntity.getEnd_port());

                        TextView shipTypeTextView = new TextView(QuotationActivity.this);
                        // End port, ship type and freight all share paramsTextView1; only the
                        // change cell gets its own params object.
                        shipTypeTextView.setLayoutParams(paramsTextView1);
                        shipTypeTextView.setBackgroundColor(Color.WHITE);
                        shipTypeTextView.setGravity(Gravity.CENTER);
                        shipTypeTextView.setTextColor(Color.BLACK);
                        shipTypeTextView.setText(shippingListEntity.getShip_type());

                        TextView freightTextView = new TextView(QuotationActivity.this);
                        freightTextView.setLayoutParams(paramsTextView1);
                        freightTextView.setBackgroundColor(Color.WHITE);
                        freightTextView.setGravity(Gravity.CENTER);
                        freightTextView.setTextColor(Color.BLACK);
                        freightTextView.setText(MathUtil.formatDecimal(shippingListEntity.getFreight(), 2));

                        TextView changeTextView = new TextView(QuotationActivity.this);
                        TableRow.LayoutParams paramsTextView2 = new TableRow.LayoutParams(
                                LayoutParams.WRAP_CONTENT, 70, 1);
                        paramsTextView2.setMargins(0, 0, 3, 3);
                        changeTextView.setLayoutParams(paramsTextView2);
                        changeTextView.setBackgroundColor(Color.WHITE);
                        changeTextView.setGravity(Gravity.CENTER);
                        changeTextView.setTextColor(Color.BLACK);
                        changeTextView.setText(MathUtil.formatDecimal(shippingListEntity.getChange(), 2));
                        // The change column uses the same sign colouring as the other tables,
                        // while the freight column always stays black.
                        if (shippingListEntity.getChange() > 0) {
                            changeTextView.setTextColor(getResources().getColor(R.color.red_dark));
                        } else if (shippingListEntity.getChange() < 0) {
                            changeTextView.setTextColor(getResources().getColor(R.color.green_dark));
                        }
                        // Columns run start port, end port, ship type, freight, then change, and
                        // the layout's shipping header must follow that order.
                        tableRow.addView(startPortTextView);
                        tableRow.addView(endPortTextView);
                        tableRow.addView(shipTypeTextView);
                        tableRow.addView(freightTextView);
                        tableRow.addView(changeTextView);

                        quotationShippingTableLayout.addView(tableRow);
                    }
                }
                // The overlay is hidden only after all three tables are filled, so an exception
                // thrown while parsing or building rows leaves it showing the loading state.
                mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // The superclass runs its own failure handling first, and then the overlay
                // switches to the error state, where a tap triggers a retry through onClick.
                super.onFailure(statusCode, headers, responseString, throwable);
                mErrorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The superclass gets the click first; ids not matched below are left to it and ignored
        // here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.common_back_relativeLayout:
                finish();
                break;
            // A retry puts the overlay back into the loading state before requesting again, which
            // matches the order used in onCreate.
            case R.id.error_layout:
                mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                requestData();
                break;
        }
    }
}
