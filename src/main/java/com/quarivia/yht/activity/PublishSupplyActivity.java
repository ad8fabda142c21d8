/*
 * Shows a form for publishing a supply listing and submits it to the server. onCreate binds the
 * views, sends clicks from the back, submit and date views to onClick, and calls initData.
 * initData loads the option lists from the local database through DbUtil, gives each list to a
 * spinner, and stores the chosen row's id or key in a string field whenever the selection changes.
 * Three chains of spinners cascade: category to name to kind, delivery province to city, and
 * producing province to city. On submit, submitAsyncTask checks the text fields and the stored
 * selections in a fixed order and shows a toast for the first problem it finds; if nothing fails,
 * it posts a parameter map and closes the screen on success.
 */
package com.quarivia.yht.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarivia.dao.City;
import com.quarivia.dao.Kind;
import com.quarivia.dao.LevelOneCategory;
import com.quarivia.dao.LevelTwoCategory;
import com.quarivia.dao.LogisticsTransportType;
import com.quarivia.dao.PackingManner;
import com.quarivia.dao.PriceType;
import com.quarivia.dao.ProductGrade;
import com.quarivia.dao.Province;
import com.quarivia.dao.QualityGrade;
import com.quarivia.dao.SupplyType;
import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
import com.quarivia.yht.bean.SimpleUserInfo;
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
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the date picker callback so that a day picked in the dialog is written into the
 * expiry text view. onClick overrides the base class handler and calls it first, and the three
 * views registered in onCreate reach this class through it.
 */
public class PublishSupplyActivity extends SwipeBackActivity implements DatePickerDialog.OnDateSetListener {
    @Bind(R.id.common_back_relativeLayout)
    RelativeLayout commonBackRelativeLayout;
    @Bind(R.id.publish_supply_variety_spinner)
    Spinner publishSupplyVarietySpinner;
    @Bind(R.id.publish_supply_brand_spinner)
    Spinner publishSupplyBrandSpinner;
    @Bind(R.id.publish_supply_category_spinner)
    Spinner publishSupplyCategorySpinner;
    @Bind(R.id.publish_supply_ingredient_editView)
    ClearEditText publishSupplyIngredientEditView;
    @Bind(R.id.publish_supply_min_granularity_editView)
    ClearEditText publishSupplyMinGranularityEditView;
    @Bind(R.id.publish_supply_max_granularity_editView)
    ClearEditText publishSupplyMaxGranularityEditView;
    @Bind(R.id.publish_supply_purity_editView)
    ClearEditText publishSupplyPurityEditView;
    @Bind(R.id.publish_supply_province_spinner)
    Spinner publishSupplyProvinceSpinner;
    @Bind(R.id.publish_supply_city_spinner)
    Spinner publishSupplyCitySpinner;
    @Bind(R.id.publish_supply_produce_province_spinner)
    Spinner publishSupplyProduceProvinceSpinner;
    @Bind(R.id.publish_supply_produce_city_spinner)
    Spinner publishSupplyProduceCitySpinner;
    @Bind(R.id.publish_supply_price_editView)
    ClearEditText publishSupplyPriceEditView;
    @Bind(R.id.publish_supply_price_type_spinner)
    Spinner publishSupplyPriceTypeSpinner;
    @Bind(R.id.publish_supply_min_ton_editView)
    ClearEditText publishSupplyMinTonEditView;
    @Bind(R.id.publish_supply_ton_editView)
    ClearEditText publishSupplyTonEditView;
    @Bind(R.id.publish_supply_logistics_type_spinner)
    Spinner publishSupplyLogisticsTypeSpinner;
    @Bind(R.id.publish_supply_date_textView)
    TextView publishSupplyDateTextView;
    @Bind(R.id.publish_supply_submit_textView)
    TextView publishSupplySubmitTextView;
    @Bind(R.id.publish_supply_type_spinner)
    Spinner publishSupplyTypeSpinner;
    @Bind(R.id.publish_supply_product_grade_spinner)
    Spinner publishSupplyProductGradeSpinner;
    @Bind(R.id.publish_supply_quality_level_spinner)
    Spinner publishSupplyQualityLevelSpinner;
    @Bind(R.id.publish_supply_package_type_spinner)
    Spinner publishSupplyPackageTypeSpinner;
    @Bind(R.id.publish_supply_company_textView)
    TextView publishSupplyCompanyTextView;
    @Bind(R.id.publish_supply_remark_editText)
    ClearEditText publishSupplyRemarkEditText;

    /**
     * These lists back the spinners. Each listener reads a row by its position in the list that
     * backs its own spinner, so a list must not be replaced without also replacing that spinner's
     * adapter. levelTwoCategoryList, kindList, cityList and produceCityList are swapped in by the
     * parent spinner's listener.
     */
    private List<LevelOneCategory> levelOneCategoryList;
    private List<LevelTwoCategory> levelTwoCategoryList;
    private List<Kind> kindList;
    private List<Province> provinceList;
    private List<City> cityList;
    private List<Province> produceProvinceList;
    private List<City> produceCityList;
    private List<PriceType> priceTypeList;
    private List<LogisticsTransportType> logisticsTransportTypeList;
    private List<SupplyType> supplyTypeList;
    private List<ProductGrade> productGradeList;
    private List<QualityGrade> qualityGradeList;
    private List<PackingManner> packingMannerList;

    /**
     * The id or key of the current choice in each spinner, which submitAsyncTask reads. Each stays
     * null until its spinner reports a selection. A changed category resets levelTwoCategory and
     * kind to null, so an earlier choice cannot survive under a different parent.
     */
    private String levelOneCategory, levelTwoCategory, kind, province, city, produceProvince, produceCity;
    private String priceType, logisticsTransportType, supplyType, productGrade, qualityGrade, packingManner;

    /**
     * Holds the moment the activity was created and is used as the lower bound of the expiry
     * window. submitAsyncTask moves it forward three months for the upper check and moves it back
     * on every path, so it must end each submit at its original value.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * The date at creation. It seeds the picker's first shown day and its year range, and it is
     * the "today" that submitAsyncTask compares the chosen expiry against.
     */
    final Calendar calendarDatePicker = Calendar.getInstance();
    /**
     * Built in a field initializer with this activity as the listener, so each confirmed pick
     * arrives in onDateSet. The same dialog instance is reconfigured and shown on every tap of the
     * date view.
     */
    final DatePickerDialog datePickerDialog =  DatePickerDialog.newInstance(PublishSupplyActivity.this,calendarDatePicker.get(Calendar.YEAR),calendarDatePicker.get(Calendar.MONTH),calendarDatePicker.get(Calendar.DAY_OF_MONTH),true);

    /**
     * Parses the expiry text. onDateSet writes the month without padding, and the '-' separators
     * let the "MM" field still read a single digit, so text like YYYY-3-05 parses.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * A single progress dialog reused for every submit; showProgress and dismissProgress check its
     * fragment state before acting on it.
     */
    ProcessBarDialog processBarDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, and bind must run before the listeners
        // and initData, because they all use the bound view fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_supply);
        ButterKnife.bind(this);

        // The activity itself receives these clicks; onClick tells them apart by view id.
        commonBackRelativeLayout.setOnClickListener(this);
        publishSupplySubmitTextView.setOnClickListener(this);
        publishSupplyDateTextView.setOnClickListener(this);

        processBarDialog = new ProcessBarDialog();

        initData();

        // Registered through a WeakReference so that the manager's list does not keep this
        // activity alive on its own.
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    /**
     * The company request starts first and finishes asynchronously. The database reads and spinner
     * setup below run synchronously on the calling thread.
     */
    private void initData(){
        getUserCompany();
        levelOneCategoryList = DbUtil.getInstance().getAllLevelOneCategories();
        logisticsTransportTypeList = DbUtil.getInstance().getAllLogisticsTransportTypes();
        supplyTypeList = DbUtil.getInstance().getAllSupplyTypes();
        // Keeps only delivery provinces whose HAS_JGD column is 1, sorted by JGD_SORT. The raw
        // string is appended to the province query.
        provinceList = DbUtil.getInstance().queryProvince("WHERE T.'HAS_JGD' = 1 ORDER BY T.'JGD_SORT'");
        // A placeholder row with id "-1" goes in at position 0. Validation treats "-1" as "not
        // chosen", and the parameter map sends it as an empty string.
        Province provinceInit = new Province();
        provinceInit.setId("-1");
        provinceInit.setName("请选择");
        provinceList.add(0,provinceInit);
        produceProvinceList = DbUtil.getInstance().queryProvince("WHERE T.'IS_PROCOAL' = 1 ORDER BY T.'PROCOAL_SORT'");
        // The same placeholder object is placed at the top of both province lists, so the
        // producing-province list also starts with "-1".
        produceProvinceList.add(0,provinceInit);
        priceTypeList = DbUtil.getInstance().getAllPriceTypes();
        productGradeList = DbUtil.getInstance().getAllProductGrades();
        qualityGradeList = DbUtil.getInstance().getAllQualityGrades();
        packingMannerList = DbUtil.getInstance().getAllPackingManners();

        ArrayAdapter<LevelOneCategory> levelOneCategoryArrayAdapter = new ArrayAdapter<>(PublishSupplyActivity.this,R.layout.spinner_layout,levelOneCategoryList);
        publishSupplyVarietySpinner.setAdapter(levelOneCategoryArrayAdapter);
        publishSupplyVarietySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 still stores its id, so a first row with id "-1" is rejected by the
                // category check in submitAsyncTask.
                levelOneCategory = levelOneCategoryList.get(position).getId();
                // 品名和种类随新的分类重选
                levelTwoCategory = null;
                kind = null;
                // Choosing position 0 removes the name spinner's adapter. levelTwoCategory then
                // stays null, and submit stops with the name prompt.
                if(position != 0) {
                    // levelTwoCategoryList is assigned before the new adapter is set, so the name
                    // listener reads from the same list the new adapter shows.
                    levelTwoCategoryList = levelOneCategoryList.get(position).getLevelTwoCategories();
                    ArrayAdapter<LevelTwoCategory> levelTwoCategoryArrayAdapter = new ArrayAdapter<>(PublishSupplyActivity.this, R.layout.spinner_layout, levelTwoCategoryList);
                    publishSupplyBrandSpinner.setAdapter(levelTwoCategoryArrayAdapter);
                }else {
                    publishSupplyBrandSpinner.setAdapter(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        publishSupplyBrandSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Changing the name clears kind and replaces the kind spinner's contents with the
                // kinds under the chosen name.
                levelTwoCategory = levelTwoCategoryList.get(position).getId();
                kind = null;
                    kindList = levelTwoCategoryList.get(position).getKinds();
                    ArrayAdapter<Kind> kindArrayAdapter = new ArrayAdapter<>(PublishSupplyActivity.this, R.layout.spinner_layout, kindList);
                    publishSupplyCategorySpinner.setAdapter(kindArrayAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        publishSupplyCategorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // kind is optional at submit. If it is still null, the "category" parameter is
                // sent as null.
                kind = kindList.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        ArrayAdapter<Province> provinceArrayAdapter = new ArrayAdapter<>(PublishSupplyActivity.this,R.layout.spinner_layout,provinceList);
        publishSupplyProvinceSpinner.setAdapter(provinceArrayAdapter);
        publishSupplyProvinceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "-1" placeholder inserted in initData, so picking it removes
                // the city spinner's adapter and leaves only the province id for validation to
                // reject.
                province = provinceList.get(position).getId();
                if(position != 0) {
                    cityList = provinceList.get(position).getCities();
                    ArrayAdapter<City> cityArrayAdapter = new ArrayAdapter<>(PublishSupplyActivity.this, R.layout.spinner_layout, cityList);
                    publishSupplyCitySpinner.setAdapter(cityArrayAdapter);
                }else {
                    publishSupplyCitySpinner.setAdapter(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        publishSupplyCitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads from cityList, which the province listener replaced just before it set
                // this spinner's adapter.
                city = cityList.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<Province> produceProvinceArrayAdapter = new ArrayAdapter<>(PublishSupplyActivity.this,R.layout.spinner_layout,produceProvinceList);
        publishSupplyProduceProvinceSpinner.setAdapter(produceProvinceArrayAdapter);
        publishSupplyProduceProvinceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Works the same way as the delivery-province chain, but fills produceProvince and
                // produceCity, which are sent as the origin fields.
                produceProvince = produceProvinceList.get(position).getId();
                if(position != 0) {
                    produceCityList = produceProvinceList.get(position).getCities();
                    ArrayAdapter<City> cityArrayAdapter = new ArrayAdapter<>(PublishSupplyActivity.this, R.layout.spinner_layout, produceCityList);
                    publishSupplyProduceCitySpinner.setAdapter(cityArrayAdapter);
                }else {
                    publishSupplyProduceCitySpinner.setAdapter(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        publishSupplyProduceCitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                produceCity = produceCityList.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<PriceType> priceTypeArrayAdapter = new ArrayAdapter<>(PublishSupplyActivity.this,R.layout.spinner_layout,priceTypeList);
        publishSupplyPriceTypeSpinner.setAdapter(priceTypeArrayAdapter);
        publishSupplyPriceTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Price type and the spinners below store getKey() rather than getId(). These keys
                // are sent as they are in the request.
                priceType = priceTypeList.get(position).getKey();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<LogisticsTransportType> logisticsTransportTypeArrayAdapter = new ArrayAdapter<>(PublishSupplyActivity.this,R.layout.spinner_layout,logisticsTransportTypeList);
        publishSupplyLogisticsTypeSpinner.setAdapter(logisticsTransportTypeArrayAdapter);
        publishSupplyLogisticsTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The logistics choice is required at submit; an empty value stops with the
                // logistics prompt.
                logisticsTransportType = logisticsTransportTypeList.get(position).getKey();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<SupplyType> supplyTypeArrayAdapter = new ArrayAdapter<>(PublishSupplyActivity.this,R.layout.spinner_layout,supplyTypeList);
        publishSupplyTypeSpinner.setAdapter(supplyTypeArrayAdapter);
        publishSupplyTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The supply type is required at submit in the same way.
                supplyType = supplyTypeList.get(position).getKey();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<ProductGrade> productGradeArrayAdapter = new ArrayAdapter<>(PublishSupplyActivity.this,R.layout.spinner_layout,productGradeList);
        publishSupplyProductGradeSpinner.setAdapter(productGradeArrayAdapter);
        publishSupplyProductGradeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Product grade, quality grade and packing are not checked before sending; a null
                // value is put into the map as it is.
                productGrade = productGradeList.get(position).getKey();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<QualityGrade> qualityGradeArrayAdapter = new ArrayAdapter<>(PublishSupplyActivity.this,R.layout.spinner_layout,qualityGradeList);
        publishSupplyQualityLevelSpinner.setAdapter(qualityGradeArrayAdapter);
        publishSupplyQualityLevelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                qualityGrade = qualityGradeList.get(position).getKey();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<PackingManner> packingMannerArrayAdapter = new ArrayAdapter<>(PublishSupplyActivity.this,R.layout.spinner_layout,packingMannerList);
        publishSupplyPackageTypeSpinner.setAdapter(packingMannerArrayAdapter);
        publishSupplyPackageTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                packingManner = packingMannerList.get(position).getKey();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Asynchronous GET for the signed-in user's short profile. On success the JSON is parsed with
     * the inherited gson into SimpleUserInfo. A non-empty company name is shown as text; otherwise
     * a hint is shown asking the user to contact support. A failed request is only logged.
     */
    private void getUserCompany(){
        HttpUtil.get(StringUtil.getApiDomain("api/Member/PersonSimpleInfo"), new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                logUtil.d(statusCode);
                SimpleUserInfo simpleUserInfo = gson.fromJson(responseString,SimpleUserInfo.class);
                if(StringUtil.isNotEmpty(simpleUserInfo.getData().getCompany_name())){
                    publishSupplyCompanyTextView.setText(simpleUserInfo.getData().getCompany_name());
                }else{
                    publishSupplyCompanyTextView.setHint("您的账户未添加所属公司, 请联系客服");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                logUtil.d(statusCode);
            }
        });
    }

    private void showProgress() {
        // Shows the dialog only when the network is available and the fragment is not already
        // added, visible or being removed. Showing a DialogFragment instance that is already added
        // throws an error, so these checks let repeated submit taps pass without one.
        if (GeneralUtil.isNetWorkAvailable() && !processBarDialog.isAdded() && !processBarDialog.isVisible() && !processBarDialog.isRemoving())
            processBarDialog.show(getSupportFragmentManager(), "ProcessBarDialog");
    }

    private void dismissProgress(){
        // Dismisses only a dialog that is both added and visible, so a response that arrives when
        // nothing was shown does nothing.
        if(processBarDialog.isAdded() && processBarDialog.isVisible()){
            processBarDialog.dismiss();
        }
    }

    private void submitAsyncTask() {
        // All text fields are read at once. The checks below are one else-if chain, so only the
        // first failing rule shows a toast and nothing is sent.
        String ingredient = publishSupplyIngredientEditView.getText().toString();
        String purity = publishSupplyPurityEditView.getText().toString();
        String granularity = publishSupplyMinGranularityEditView.getText().toString();
        String granularityMax = publishSupplyMaxGranularityEditView.getText().toString();
        String leastOrderWeight = publishSupplyMinTonEditView.getText().toString();
        String price = publishSupplyPriceEditView.getText().toString();
        String ton = publishSupplyTonEditView.getText().toString();
        String availableTime = publishSupplyDateTextView.getText().toString();
        String remark = publishSupplyRemarkEditText.getText().toString();

        if(StringUtil.isEmpty(levelOneCategory) || "-1".equals(levelOneCategory)){
            ToastUtil.showLong("请选择分类");
        }else if(StringUtil.isEmpty(levelTwoCategory) || "-1".equals(levelTwoCategory)){
            ToastUtil.showLong("请选择品名");
        }else if(StringUtil.isEmpty(ingredient)){
            ToastUtil.showLong("请输入主要成分");
        }else if(StringUtil.isEmpty(purity)){
            ToastUtil.showLong("请输入纯度");
        }else if(!MathUtil.isMaxTwoDecimalNumber(purity) || Double.parseDouble(purity) > 100){
            ToastUtil.showLong("纯度必须为数字，范围在0.00-100.00之间");
        }else if(StringUtil.isNotEmpty(granularity) && !MathUtil.isPositiveInteger(granularity)){
            ToastUtil.showLong("粒度目数必须为正整数");
        }else if(StringUtil.isNotEmpty(granularityMax) && !MathUtil.isPositiveInteger(granularityMax)){
            ToastUtil.showLong("粒度目数必须为正整数");
        }else if(StringUtil.isNotEmpty(granularity) && StringUtil.isNotEmpty(granularityMax) && (Double.parseDouble(granularityMax) - Double.parseDouble(granularity)) < 0){
            ToastUtil.showLong("最大粒度不能小于最小粒度");
        }else if(StringUtil.isEmpty(ton)){
            ToastUtil.showLong("请输入供货数量");
        }else if(!MathUtil.isPositiveInteger(ton) || Double.parseDouble(ton) > 10000000){
            ToastUtil.showLong("供货数量必须为数字, 范围在0-1千万之间");
        }else if(StringUtil.isEmpty(leastOrderWeight)){
            ToastUtil.showLong("请输入最小起订量");
        }else if(!MathUtil.isPositiveInteger(leastOrderWeight) || Double.parseDouble(leastOrderWeight) > 10000000){
            ToastUtil.showLong("最小起订量必须为数字, 范围在0-1千万之间");
        }else if(StringUtil.isEmpty(price)){
            ToastUtil.showLong("请输入价格");
        }else if(!MathUtil.isMaxTwoDecimalNumber(price)){
            ToastUtil.showLong("价格必须为正数, 最多两位小数");
        }else if(StringUtil.isEmpty(priceType)){
            ToastUtil.showLong("请选择价格类型");
        }else if(StringUtil.isEmpty(availableTime)){
            ToastUtil.showLong("请设置有效期");
        }else {
            try {
                // Splits the text into year, month and day. These are compared with the creation
                // date: the month without padding (Calendar.MONTH + 1, because it counts from
                // zero) and the day zero-padded below 10, which matches the format onDateSet
                // writes.
                String [] dateStr = availableTime.split("-");
                // Today's date skips the range check
                if(!dateStr[0].equals(String.valueOf(calendarDatePicker.get(Calendar.YEAR))) || !dateStr[1].equals(String.valueOf(calendarDatePicker.get(Calendar.MONTH)+1)) || !dateStr[2].equals(calendarDatePicker.get(Calendar.DAY_OF_MONTH)<10?"0"+calendarDatePicker.get(Calendar.DAY_OF_MONTH):String.valueOf(calendarDatePicker.get(Calendar.DAY_OF_MONTH)))){
                    // sdf.parse returns midnight of the chosen day, which is earlier than the
                    // creation time held in calendar. That is why today's date is sent around this
                    // block rather than being rejected as past.
                    Date date = sdf.parse(availableTime);
                    if(date.before(calendar.getTime())){
                        ToastUtil.showLong("有效期必须在未来三个月内");
                        return;
                    }
                    // The upper bound is the creation time plus three months. Each exit undoes the
                    // add, so the next submit starts again from the creation time.
                    calendar.add(Calendar.MONTH, 3);
                    if(date.after(calendar.getTime())){
                        calendar.add(Calendar.MONTH, -3);
                        ToastUtil.showLong("有效期必须在未来三个月内");
                        return;
                    }
                    calendar.add(Calendar.MONTH, -3);
                }
            }catch (ParseException e){
                e.printStackTrace();
                // After a parse failure this toast is shown, and execution still continues to the
                // location checks below.
                ToastUtil.showLong("请设置有效期");
            }
            // A second validation chain runs after the date checks. It requires the producing
            // province, the delivery province, the logistics type and the supply type, while the
            // city selections stay optional.
            if(StringUtil.isEmpty(produceProvince) || "-1".equals(produceProvince)){
                ToastUtil.showLong("请选择产地");
            }else if(StringUtil.isEmpty(province) || "-1".equals(province)){
                ToastUtil.showLong("请选择交割地");
            }else if(StringUtil.isEmpty(logisticsTransportType)){
                ToastUtil.showLong("请选择物流方式");
            } else if (StringUtil.isEmpty(supplyType)) {
                ToastUtil.showLong("请选择供货类型");
            } else {
                // The keys are the request fields the CreateSupply endpoint receives. Optional
                // values that were never chosen go in as null, and empty optional text fields go
                // in as empty strings.
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("coal_type", levelOneCategory);
                paramsMap.put("coal_kind", levelTwoCategory);
                paramsMap.put("category", kind);
                paramsMap.put("main_ingredient", ingredient);
                paramsMap.put("purity", purity);
                paramsMap.put("granularity", granularity);
                paramsMap.put("granularity_max", granularityMax);
                paramsMap.put("supply_type", supplyType);
                // Any "-1" placeholder id is sent as an empty string instead of the sentinel.
                paramsMap.put("origin_province_id", "-1".equals(produceProvince) ? "" : produceProvince);
                paramsMap.put("origin_city_id", "-1".equals(produceCity) ? "" : produceCity);
                paramsMap.put("jgd_province_id", "-1".equals(province) ? "" : province);
                paramsMap.put("jgd_city_id", "-1".equals(city) ? "" : city);
                paramsMap.put("pay_type", priceType);
                paramsMap.put("price", price);
                paramsMap.put("weight", ton);
                paramsMap.put("least_order_weight", leastOrderWeight);
                paramsMap.put("available_time", availableTime);
                paramsMap.put("logistics_way", logisticsTransportType);
                paramsMap.put("product_grade", productGrade);
                paramsMap.put("quality_grade", qualityGrade);
                paramsMap.put("packing_manner", packingManner);
                paramsMap.put("remark", remark);
                // The progress dialog is shown before the post. Both callbacks dismiss it first
                // and then pass on to HttpResponseHandler's own handling.
                showProgress();
                HttpUtil.post(StringUtil.getApiDomain("api/Member/CreateSupply"), paramsMap, new HttpResponseHandler(PublishSupplyActivity.this, PublishSupplyActivity.class) {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        dismissProgress();
                        super.onSuccess(statusCode, headers, responseString);
                        // The screen closes only after a successful response. On failure the form
                        // stays open with its input kept.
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
        // The base class handler runs first. The switch then acts on this screen's three
        // registered views.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.common_back_relativeLayout:
                finish();
                break;
            case R.id.publish_supply_submit_textView:
                submitAsyncTask();
                break;
            case R.id.publish_supply_date_textView:
                // The dialog is reconfigured before each show. The year range covers the creation
                // year and the year after, and the dialog stays open after a day is tapped.
                datePickerDialog.setVibrate(true);
                datePickerDialog.setYearRange(calendarDatePicker.get(Calendar.YEAR),calendarDatePicker.get(Calendar.YEAR)+1);
                datePickerDialog.setCloseOnSingleTapDay(false);
                datePickerDialog.show(getSupportFragmentManager(), "datepicker");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        // The month arrives counting from zero, so 1 is added. Only the day is zero-padded. For
        // example, month 0 and day 7 become YYYY-1-07, the form the "today" comparison in
        // submitAsyncTask expects.
        if(day<10){
            publishSupplyDateTextView.setText(year+"-"+(month+1)+"-0"+day);
        }else{
            publishSupplyDateTextView.setText(year+"-"+(month+1)+"-"+day);
        }
    }
}
