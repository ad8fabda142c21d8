/*
 * Shows a filter form for finding logistics goods: start and arrival addresses, a transport type
 * spinner filled from the local database, a start-date range and a capacity range. Spinner
 * selections write "transport_type" into the shared map as they happen. The text fields are read
 * only when confirm is tapped, which calls submitAsyncTask to validate the dates and capacities,
 * add those fields to the map and return it in the result Intent before finishing. The clean
 * button empties the map and every field, and cancel finishes without setting a result here.
 */
package com.quarivia.yht.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.dao.LogisticsTransportType;
import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
import com.quarivia.yht.base.BaseActivity;
import com.quarivia.yht.util.DbUtil;
import com.quarivia.yht.util.MathUtil;
import com.quarivia.yht.util.StringUtil;
import com.quarivia.yht.util.ToastUtil;
import com.quarivia.yht.view.ClearEditText;
import com.fourmob.datetimepicker.date.DatePickerDialog;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 物流找货过滤条件
 */
public class LogisticsFindGoodsFilterActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    @Bind(R.id.logistics_goods_filter_cancel_textView)
    TextView logisticsGoodsFilterCancelTextView;
    @Bind(R.id.logistics_goods_filter_confirm_textView)
    TextView logisticsGoodsFilterConfirmTextView;
    @Bind(R.id.logistics_goods_filter_start_address_editView)
    ClearEditText logisticsGoodsFilterStartAddressEditView;
    @Bind(R.id.logistics_goods_filter_arrival_address_editView)
    ClearEditText logisticsGoodsFilterArrivalAddressEditView;
    @Bind(R.id.logistics_goods_filter_transport_type_spinner)
    Spinner logisticsGoodsFilterTransportTypeSpinner;
    @Bind(R.id.logistics_goods_filter_start_date_textView)
    TextView logisticsGoodsFilterStartDateTextView;
    @Bind(R.id.logistics_goods_filter_end_date_textView)
    TextView logisticsGoodsFilterEndDateTextView;
    @Bind(R.id.logistics_goods_filter_capacity_min_editView)
    ClearEditText logisticsGoodsFilterCapacityMinEditView;
    @Bind(R.id.logistics_goods_filter_capacity_max_editView)
    ClearEditText logisticsGoodsFilterCapacityMaxEditView;
    @Bind(R.id.logistics_goods_filter_clean_button)
    Button logisticsGoodsFilterCleanButton;
    /**
     * Backs the spinner adapter, so a spinner position indexes straight into this list in
     * onItemSelected.
     */
    private List<LogisticsTransportType> logisticsTransportTypeList;
    /**
     * Holds the val of the most recently selected transport type.
     */
    private String logisticsTransportType;

    //筛选条件集合，通过选择的条件，更新map的值
    Map<String, String> map = new HashMap<>();

    /**
     * Supplies the current year for the date picker's year range, which runs from this year
     * through next year.
     */
    private Calendar calendar = Calendar.getInstance();
    final Calendar calendarDatePicker = Calendar.getInstance();

    /**
     * One dialog, created with today's date and this activity as listener, serves both date
     * fields; the tag passed to show tells onDateSet which field to fill.
     */
    final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, calendarDatePicker.get(Calendar.YEAR), calendarDatePicker.get(Calendar.MONTH), calendarDatePicker.get(Calendar.DAY_OF_MONTH), true);

    //设置时间格式
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_goods_filter);
        // Binding must come after setContentView so the bound views exist before the listeners
        // below are attached.
        ButterKnife.bind(this);
        logisticsGoodsFilterCancelTextView.setOnClickListener(this);
        logisticsGoodsFilterConfirmTextView.setOnClickListener(this);
        logisticsGoodsFilterStartDateTextView.setOnClickListener(this);
        logisticsGoodsFilterEndDateTextView.setOnClickListener(this);
        logisticsGoodsFilterCleanButton.setOnClickListener(this);
        // Fills the transport type spinner and attaches its selection listener.
        requestData();
        // Registers this activity with ActivityManager through a weak reference.
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }


    /**
     * requestData 数据
     */
    public void requestData() {

        // 类型 Spinner
        logisticsTransportTypeList = DbUtil.getInstance().getAllLogisticsTransportTypes();
        // ArrayAdapter shows each LogisticsTransportType by its toString text.
        ArrayAdapter<LogisticsTransportType> transportTypeArrayAdapter = new ArrayAdapter<>(LogisticsFindGoodsFilterActivity.this, R.layout.spinner_center_layout, logisticsTransportTypeList);
        logisticsGoodsFilterTransportTypeSpinner.setAdapter(transportTypeArrayAdapter);

        // Android usually reports the initial position 0 after layout, so transport_type normally
        // gets the first entry's val without the user touching the spinner.
        logisticsGoodsFilterTransportTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int positon, long id) {
                logisticsTransportType = logisticsTransportTypeList.get(positon).getVal();

                // 产生选择transport_type到map里，通过选择的条件，更新map的值
                map.put("transport_type", logisticsTransportType);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.logistics_goods_filter_cancel_textView:
                finish();
                break;
            case R.id.logistics_goods_filter_confirm_textView:
                submitAsyncTask();
                break;
            case R.id.logistics_goods_filter_start_date_textView:
                datePickerDialog.setVibrate(true);
                datePickerDialog.setYearRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 1);
                datePickerDialog.setCloseOnSingleTapDay(false);
                datePickerDialog.show(getSupportFragmentManager(), "startDatePicker");

                break;
            case R.id.logistics_goods_filter_end_date_textView:
                datePickerDialog.setVibrate(true);
                datePickerDialog.setYearRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 1);
                datePickerDialog.setCloseOnSingleTapDay(false);
                datePickerDialog.show(getSupportFragmentManager(), "endDatePicker");

                break;
            case R.id.logistics_goods_filter_clean_button:
                // setSelection(0) fires onItemSelected only when the selection actually changes,
                // so after clearing, transport_type may stay absent from the map until the user
                // picks a different type.
                map.clear();

                //设置Spinner为默认值
                logisticsGoodsFilterTransportTypeSpinner.setSelection(0);
                logisticsGoodsFilterStartAddressEditView.setText("");
                logisticsGoodsFilterArrivalAddressEditView.setText("");
                logisticsGoodsFilterStartDateTextView.setText("");
                logisticsGoodsFilterEndDateTextView.setText("");
                logisticsGoodsFilterCapacityMinEditView.setText("");
                logisticsGoodsFilterCapacityMaxEditView.setText("");
                break;
        }
    }


    /**
     * 按钮确定提交
     */
    private void submitAsyncTask() {


        String startDateMin = logisticsGoodsFilterStartDateTextView.getText().toString();
        String startDateMax = logisticsGoodsFilterEndDateTextView.getText().toString();
        String capacityMin = logisticsGoodsFilterCapacityMinEditView.getText().toString();
        String capacityMax = logisticsGoodsFilterCapacityMaxEditView.getText().toString();
        //进行时间验证（结束时间不早于起始时间）
        if (StringUtil.isNotEmpty(startDateMin) && StringUtil.isNotEmpty(startDateMax)) {
            try {
                // The pattern still accepts the unpadded month and day that onDateSet writes,
                // because numeric fields parse any digit count.
                Date startDate = sdf.parse(startDateMin);
                Date endDate = sdf.parse(startDateMax);
                // When the end date is earlier than the start date, a toast is shown and the
                // method returns with nothing sent back, leaving the form open.
                if (endDate.before(startDate)) {
                    ToastUtil.showLong("结束日期不能早于开始日期");
                    return;
                }
            } catch (ParseException e) {
                // If either text fails to parse, the date check is skipped and submission
                // continues.
                e.printStackTrace();
            }
        }

        //进行吨位的验证（正整数，且上限不小于下限）
        if (StringUtil.isNotEmpty(capacityMin) && !MathUtil.isPositiveInteger(capacityMin)) {
            ToastUtil.showLong("下限吨位必须为正整数");
        } else if (StringUtil.isNotEmpty(capacityMax) && !MathUtil.isPositiveInteger(capacityMax)) {
            ToastUtil.showLong("上限吨位必须为正整数");
        } else if (StringUtil.isNotEmpty(capacityMin) && StringUtil.isNotEmpty(capacityMax) && Double.parseDouble(capacityMax) - Double.parseDouble(capacityMin) < 0) {
            ToastUtil.showLong("上限吨位不能小于下限吨位");
        } else {
            //将结果返回
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // All six keys are written on every successful submit, even when empty, while
            // transport_type is present only if the spinner listener has stored it.
            map.put("start_address", logisticsGoodsFilterStartAddressEditView.getText().toString());
            map.put("arrival_address", logisticsGoodsFilterArrivalAddressEditView.getText().toString());
            map.put("startdate_min", startDateMin);
            map.put("startdate_max", startDateMax);
            map.put("capacity_min", capacityMin);
            map.put("capacity_max", capacityMax);
            // The cast is valid because the map is a HashMap, which implements Serializable.
            bundle.putSerializable("map", (Serializable) map);
            intent.putExtras(bundle);
            // The caller has to match this result code to read the "map" extra.
            setResult(0x1100, intent);
            finish();
        }
    }


    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        // The tag given to show distinguishes the two date fields; any other tag fills the end
        // date.
        if ("startDatePicker".equals(datePickerDialog.getTag())) {
            // DatePickerDialog months are zero-based, so month index 2 is written as 3, and
            // neither month nor day is zero-padded.
            logisticsGoodsFilterStartDateTextView.setText(year + "-" + (month + 1) + "-" + day);
        } else {
            logisticsGoodsFilterEndDateTextView.setText(year + "-" + (month + 1) + "-" + day);
        }
    }
}
