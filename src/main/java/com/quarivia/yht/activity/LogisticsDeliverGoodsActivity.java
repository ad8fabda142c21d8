/*
 * Lets a user post a freight requirement: start and end dates, start and arrival places, cargo
 * name, a weight range, transport type and contact details are collected, checked and posted to
 * the api/Logistics/CreateRequirement endpoint. A start_address intent extra switches the form
 * into a fixed mode, where the start place and transport type are shown as plain text; otherwise
 * province, city and transport-type spinners are shown. Spinner listeners write each choice into
 * activity fields, and onDateSet writes picked dates into the two date TextViews; submitAsyncTask
 * reads both when Submit is tapped. The activity finishes only after the server reports success.
 */
package com.quarivia.yht.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.dao.City;
import com.quarivia.dao.LogisticsTransportType;
import com.quarivia.dao.Province;
import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
import com.quarivia.yht.base.BaseApplication;
import com.quarivia.yht.util.DbUtil;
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
import java.util.List;
import java.util.Map;

public class LogisticsDeliverGoodsActivity extends SwipeBackActivity implements DatePickerDialog.OnDateSetListener {
    /**
     * Supplies the current year for the picker's year range, so only this year and next year can
     * be chosen.
     */
    private Calendar calendar = Calendar.getInstance();
    final Calendar calendarDatePicker = Calendar.getInstance();
    /**
     * A single picker instance serves both date fields; the fragment tag passed to show() tells
     * onDateSet which TextView gets the result.
     */
    final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
            calendarDatePicker.get(Calendar.YEAR),
            calendarDatePicker.get(Calendar.MONTH),
            calendarDatePicker.get(Calendar.DAY_OF_MONTH),
            true);

    /**
     * Parses the date TextViews for the end-before-start check. onDateSet writes month and day
     * without zero padding, and SimpleDateFormat still reads such text against this pattern
     * because the fields are separated by dashes.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    ProcessBarDialog processBarDialog;

    private List<City> cityList;
    private List<Province> provinceList;
    private List<LogisticsTransportType> logisticsTransportTypeList;

    /**
     * startDate, startAddress and shipInfo come from intent extras in initData; a non-empty
     * startAddress selects the fixed-start mode for the rest of the activity's life.
     */
    private String startDate;
    private String startAddress;
    private String shipInfo;
    /**
     * Holds the key that is sent as transport_type: either the fixed "2" set in initData or the
     * key of the spinner's current item.
     */
    private String logisticsTransportType;

    private String startProvince;
    /**
     * startCity and arrivalCity start as "" so that concatenating province and city at submit
     * gives just the province when no city was ever picked.
     */
    private String startCity = "";
    private String arrivalProvince;
    private String arrivalCity = "";

    @Bind(R.id.common_back_relativeLayout)
    RelativeLayout commonBackRelativeLayout;

    @Bind(R.id.logistics_deliver_start_date_textView)
    TextView logisticsDeliverStartDateTextView;
    @Bind(R.id.logistics_deliver_end_date_textView)
    TextView logisticsDeliverEndDateTextView;
    @Bind(R.id.logistics_deliver_start_address_textView)
    TextView logisticsDeliverStartAddressTextView;
    @Bind(R.id.logistics_delive_transport_type_textView)
    TextView logisticsDeliveTransportTypeTextView;

    @Bind(R.id.logistics_deliver_start_address_relativeLayout)
    RelativeLayout logisticsDeliverStartAddressRelativeLayout;

    @Bind(R.id.logistics_deliver_start_province_spinner)
    Spinner logisticsDeliverStartProvinceSpinner;
    @Bind(R.id.logistics_deliver_start_city_spinner)
    Spinner logisticsDeliverStartCitySpinner;
    @Bind(R.id.logistics_deliver_arrival_province_spinner)
    Spinner logisticsDeliverArrivalProvinceSpinner;
    @Bind(R.id.logistics_deliver_arrival_city_spinner)
    Spinner logisticsDeliverArrivalCitySpinner;
    @Bind(R.id.logistics_delive_transport_type_spinner)
    Spinner logisticsDeliveTransportTypeSpinner;
    @Bind(R.id.logistics_delive_transport_type_arrow_imageView)
    ImageView logisticsDeliveTransportTypeImageView;

    @Bind(R.id.logistics_deliver_cargo_name_editView)
    ClearEditText logisticsDeliverCargoNameEditView;
    @Bind(R.id.logistics_deliver_capacity_min_editView)
    ClearEditText logisticsDeliverCapacityMinEditView;
    @Bind(R.id.logistics_deliver_capacity_max_editView)
    ClearEditText logisticsDeliverCapacityMaxEditView;
    @Bind(R.id.logistics_deliver_contact_name_editView)
    ClearEditText logisticsDeliverContactNameEditView;
    @Bind(R.id.logistics_deliver_contact_phone_editView)
    ClearEditText logisticsDeliverContactPhoneEditView;
    @Bind(R.id.logistics_deliver_remark_editView)
    ClearEditText logisticsDeliverRemarkEditView;

    @Bind(R.id.logistics_deliver_submit_button)
    Button logisticsDeliverSubmitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_deliver_goods);
        // Views must be bound before the listeners below and initData touch them, or those fields
        // would still be null.
        ButterKnife.bind(this);
        commonBackRelativeLayout.setOnClickListener(this);
        logisticsDeliverStartDateTextView.setOnClickListener(this);
        logisticsDeliverEndDateTextView.setOnClickListener(this);
        logisticsDeliverSubmitButton.setOnClickListener(this);
        // Runs before the dialog is created; initData does not use processBarDialog.
        initData();
        processBarDialog = new ProcessBarDialog();
        // Registers with the shared ActivityManager through a WeakReference, so that registration
        // alone does not keep a finished activity in memory.
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    private void initData() {
        if (getIntent() != null) {
            startDate = getIntent().getStringExtra("start_date");
            logisticsDeliverStartDateTextView.setText(startDate);
            startAddress = getIntent().getStringExtra("start_address");
            shipInfo = getIntent().getStringExtra("ship_info");
            // Fixed mode: the start address is shown as text and the label 海运 replaces the
            // transport spinner, with its key set to "2" so the transport check in submitAsyncTask
            // passes.
            if (StringUtil.isNotEmpty(startAddress)) {
                logisticsDeliverStartAddressTextView.setText(startAddress);
                logisticsDeliverStartAddressTextView.setVisibility(View.VISIBLE);
                logisticsDeliverStartAddressRelativeLayout.setVisibility(View.GONE);
                logisticsDeliveTransportTypeTextView.setText("海运");
                logisticsTransportType = "2";
                logisticsDeliveTransportTypeTextView.setVisibility(View.VISIBLE);
                logisticsDeliveTransportTypeSpinner.setVisibility(View.GONE);
                logisticsDeliveTransportTypeImageView.setVisibility(View.GONE);
            } else {
                logisticsDeliverStartAddressTextView.setVisibility(View.GONE);
                logisticsDeliverStartAddressRelativeLayout.setVisibility(View.VISIBLE);
                logisticsDeliveTransportTypeTextView.setVisibility(View.GONE);
                logisticsDeliveTransportTypeSpinner.setVisibility(View.VISIBLE);
                logisticsDeliveTransportTypeImageView.setVisibility(View.VISIBLE);
            }
        }

        // Pre-fills the contact fields only for a logged-in user; otherwise they stay empty and
        // must be typed before submit passes.
        if (GeneralUtil.isLogin()) {
            logisticsDeliverContactNameEditView.setText(BaseApplication.getData("user_name").toString());
            logisticsDeliverContactPhoneEditView.setText(BaseApplication.getData("mobile").toString());
        }

        // The transport spinner is filled straight from this database list, so a spinner position
        // maps directly to an index in logisticsTransportTypeList.
        logisticsTransportTypeList = DbUtil.getInstance().getAllLogisticsTransportTypes();
        // Only provinces with HAS_JGD = 1 are loaded, ordered by JGD_SORT.
        provinceList = DbUtil.getInstance().queryProvince("WHERE T.'HAS_JGD' = 1 ORDER BY T.'JGD_SORT'");
        Province provinceInit = new Province();
        provinceInit.setId("-1");
        provinceInit.setName("请选择");
        // The placeholder goes in at index 0, so each spinner position equals a provinceList index
        // and position 0 always means no province chosen.
        provinceList.add(0, provinceInit);
        // The start and arrival province spinners share this adapter and provinceList; each one
        // keeps its own selection.
        ArrayAdapter<Province> provinceArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_layout, provinceList);
        logisticsDeliverStartProvinceSpinner.setAdapter(provinceArrayAdapter);
        logisticsDeliverStartProvinceSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The name is stored even for position 0, so startProvince can hold the
                // placeholder text; submitAsyncTask treats that value as not selected.
                startProvince = provinceList.get(position).getName().toString();
                if (position != 0) {
                    cityList = provinceList.get(position).getCities();
                    ArrayAdapter<City> cityArrayAdapter = new ArrayAdapter<>(LogisticsDeliverGoodsActivity.this, R.layout.spinner_layout, cityList);
                    logisticsDeliverStartCitySpinner.setAdapter(cityArrayAdapter);
                } else {
                    // Clearing the adapter empties the city spinner when the placeholder is
                    // chosen, so no city from an earlier province stays visible.
                    logisticsDeliverStartCitySpinner.setAdapter(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        logisticsDeliverStartCitySpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // read from this spinner's own adapter; cityList may hold the other spinner's cities
                    startCity = ((City) adapterView.getItemAtPosition(position)).getName() + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        logisticsDeliverArrivalProvinceSpinner.setAdapter(provinceArrayAdapter);
        logisticsDeliverArrivalProvinceSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // As with the start spinner, position 0 stores the placeholder name, which submit
                // rejects with its "choose arrival place" message.
                arrivalProvince = provinceList.get(position).getName().toString();
                if (position != 0) {
                    cityList = provinceList.get(position).getCities();
                    ArrayAdapter<City> cityArrayAdapter = new ArrayAdapter<>(LogisticsDeliverGoodsActivity.this, R.layout.spinner_layout, cityList);
                    logisticsDeliverArrivalCitySpinner.setAdapter(cityArrayAdapter);
                } else {
                    logisticsDeliverArrivalCitySpinner.setAdapter(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        logisticsDeliverArrivalCitySpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // read from this spinner's own adapter; cityList may hold the other spinner's cities
                    arrivalCity = ((City) adapterView.getItemAtPosition(position)).getName() + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayAdapter<LogisticsTransportType> transportTypeArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_layout, logisticsTransportTypeList);
        logisticsDeliveTransportTypeSpinner.setAdapter(transportTypeArrayAdapter);

        logisticsDeliveTransportTypeSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Stores the chosen item's key, not its label; submit rejects an empty key or
                // "-1".
                logisticsTransportType = logisticsTransportTypeList.get(position).getKey();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    private void showProgress() {
        // The dialog is shown only when the network is reported available. The
        // isAdded/isVisible/isRemoving checks keep the same fragment from being shown a second
        // time while it is still attached, for example after a quick second tap on Submit.
        if (GeneralUtil.isNetWorkAvailable()) {
            if (!processBarDialog.isAdded() && !processBarDialog.isVisible() && !processBarDialog.isRemoving()) {
                processBarDialog.show(getSupportFragmentManager(), "ProcessBarDialog");
            }
        }
    }

    private void dismissProgress() {
        // Dismisses only a dialog that is attached and visible, so a call after showProgress
        // skipped the dialog (no network) does nothing.
        if (processBarDialog.isAdded() && processBarDialog.isVisible()) {
            processBarDialog.dismiss();
        }
    }

    /**
     * Reads every field, then runs an if/else-if chain in which the first failing check shows a
     * toast and stops. Only if every check passes are the parameters built and posted.
     */
    private void submitAsyncTask() {
        String startDateStr = logisticsDeliverStartDateTextView.getText().toString();
        String endDateStr = logisticsDeliverEndDateTextView.getText().toString();
        String cargoName = logisticsDeliverCargoNameEditView.getText().toString();
        String capacityMin = logisticsDeliverCapacityMinEditView.getText().toString();
        String capacityMax = logisticsDeliverCapacityMaxEditView.getText().toString();
        String contactName = logisticsDeliverContactNameEditView.getText().toString();
        String contactPhone = logisticsDeliverContactPhoneEditView.getText().toString();
        String remark = logisticsDeliverRemarkEditView.getText().toString();

        if (StringUtil.isEmpty(startDateStr)) {
            ToastUtil.showLong("请设置起运开始日期");
        } else {
            // The end date is optional. When it is present and earlier than the start date, submit
            // stops. A parse failure is only printed and the other checks go on.
            if (StringUtil.isNotEmpty(endDateStr)) {
                try {
                    Date startDate = sdf.parse(startDateStr);
                    Date endDate = sdf.parse(endDateStr);
                    if (endDate.before(startDate)) {
                        ToastUtil.showLong("结束日期不能早于开始日期");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // In fixed mode startAddress is set, so the start-province check is skipped and only
            // the arrival province is required.
            if (StringUtil.isEmpty(startAddress) && (StringUtil.isEmpty(startProvince) || "请选择".equals(startProvince))) {
                ToastUtil.showLong("请选择起运地");
            } else if (StringUtil.isEmpty(arrivalProvince) || "请选择".equals(arrivalProvince)) {
                ToastUtil.showLong("请选择到达地");
            } else if (StringUtil.isEmpty(cargoName)) {
                ToastUtil.showLong("请输入货物品名");
            } else if (StringUtil.isEmpty(capacityMin)) {
                ToastUtil.showLong("请输入最少量");
            } else if (StringUtil.isNotEmpty(capacityMin) && !MathUtil.isPositiveInteger(capacityMin)) {
                ToastUtil.showLong("最少重量必须为正整数");
            } else if (StringUtil.isNotEmpty(capacityMax) && !MathUtil.isPositiveInteger(capacityMax)) {
                ToastUtil.showLong("最多重量必须为正整数");
            } else if (StringUtil.isNotEmpty(capacityMin) && StringUtil.isNotEmpty(capacityMax) && (Double.parseDouble(capacityMax) - Double.parseDouble(capacityMin)) < 0) {
                ToastUtil.showLong("最多量不能小于最少量");
            } else if (StringUtil.isEmpty(logisticsTransportType) || "-1".equals(logisticsTransportType)) {
                ToastUtil.showLong("请选择运输方式");
            } else if (StringUtil.isEmpty(contactName)) {
                ToastUtil.showLong("请输入联系人");
            } else if (StringUtil.isEmpty(contactPhone)) {
                ToastUtil.showLong("请输入联系号码");
            } else if (!MathUtil.isPositiveInteger(contactPhone)) {
                ToastUtil.showLong("请输入正确的联系号码");
            } else {
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("start_date", startDateStr);
                // end_date and capacity_max are sent even when empty, as empty strings.
                paramsMap.put("end_date", endDateStr);
                // Fixed mode sends the given start address, transport_type "2" and is_cc "1", and
                // puts shipInfo before the user's remark with a space between them. Spinner mode
                // sends province+city as the address, the chosen key and is_cc "0".
                if (StringUtil.isNotEmpty(startAddress)) {
                    paramsMap.put("start_address", startAddress);
                    paramsMap.put("transport_type", "2");
                    paramsMap.put("is_cc", "1");
                    paramsMap.put("remark", shipInfo + " " + remark);
                } else {
                    paramsMap.put("start_address", startProvince + startCity);
                    paramsMap.put("transport_type", logisticsTransportType);
                    paramsMap.put("is_cc", "0");
                    paramsMap.put("remark", remark);
                }
                paramsMap.put("arrival_address", arrivalProvince + arrivalCity);
                paramsMap.put("cargo_name", cargoName);
                paramsMap.put("capacity_min", capacityMin);
                paramsMap.put("capacity_max", capacityMax);
                paramsMap.put("linker", contactName);
                paramsMap.put("phone", contactPhone);
                showProgress();
                // On success the handler's own processing runs and then the activity closes. On
                // failure only the progress dialog is removed, so the form stays filled in for
                // another try.
                HttpUtil.post(StringUtil.getApiDomain("api/Logistics/CreateRequirement"), paramsMap, new HttpResponseHandler(this, LogisticsDeliverGoodsActivity.class) {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        dismissProgress();
                        super.onSuccess(statusCode, headers, responseString);
                        finish();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        dismissProgress();
                        super.onFailure(statusCode, headers, responseString, throwable);
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The superclass gets each click first; the switch below then handles this screen's own
        // views.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.common_back_relativeLayout:
                finish();
                break;
            case R.id.logistics_deliver_start_date_textView:
                datePickerDialog.setVibrate(true);
                // Both date fields set up the same shared picker the same way and differ only in
                // the tag, which onDateSet checks.
                datePickerDialog.setYearRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 1);
                datePickerDialog.setCloseOnSingleTapDay(false);
                datePickerDialog.show(getSupportFragmentManager(), "startDatePicker");
                break;
            case R.id.logistics_deliver_end_date_textView:
                datePickerDialog.setVibrate(true);
                datePickerDialog.setYearRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 1);
                datePickerDialog.setCloseOnSingleTapDay(false);
                datePickerDialog.show(getSupportFragmentManager(), "endDatePicker");
                break;
            case R.id.logistics_deliver_submit_button:
                submitAsyncTask();
        }
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        // Any tag other than "startDatePicker" goes to the end field. The month is zero-based, so
        // a month of 0 is written as 1, and neither month nor day is zero-padded.
        if ("startDatePicker".equals(datePickerDialog.getTag())) {
            logisticsDeliverStartDateTextView.setText(year + "-" + (month + 1) + "-" + day);
        } else {
            logisticsDeliverEndDateTextView.setText(year + "-" + (month + 1) + "-" + day);
        }
    }
}
