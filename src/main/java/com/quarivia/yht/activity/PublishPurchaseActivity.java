/*
 * Lets a user fill in and send a purchase request: five spinners pick category, brand, kind,
 * origin province and pay type, and text boxes take purity, tonnage and a price range. initData
 * loads the choices from the local database, fills the spinners, and wires listeners that copy
 * each selected item's id into a field. Choosing a category reloads the brand spinner, and
 * choosing a brand reloads the kind spinner, so earlier choices drive later ones. On submit the
 * fields and box contents are checked in a fixed order, and the first failing check shows a toast.
 * If all pass, they are posted to the server under a progress dialog, and the screen closes on
 * success.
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

import com.quarivia.dao.Kind;
import com.quarivia.dao.LevelOneCategory;
import com.quarivia.dao.LevelTwoCategory;
import com.quarivia.dao.PayType;
import com.quarivia.dao.Province;
import com.quarivia.yht.ActivityManager;
import com.quarivia.yht.R;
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

import cz.msebera.android.httpclient.Header;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishPurchaseActivity extends SwipeBackActivity {

    @Bind(R.id.common_back_relativeLayout)
    RelativeLayout commonBackRelativeLayout;

    @Bind(R.id.publish_purchase_submit_textView)
    TextView publishPurchaseSubmitTextView;
    @Bind(R.id.publish_purchase_variety_spinner)
    Spinner publishPurchaseVarietySpinner;
    @Bind(R.id.publish_purchase_brand_spinner)
    Spinner publishPurchaseBrandSpinner;
    @Bind(R.id.publish_purchase_category_spinner)
    Spinner publishPurchaseCategorySpinner;
    @Bind(R.id.publish_purchase_produce_province_spinner)
    Spinner publishPurchaseProduceProvinceSpinner;
    @Bind(R.id.publish_purchase_purity_editView)
    ClearEditText publishPurchasePurityEditView;
    @Bind(R.id.publish_purchase_ton_editView)
    ClearEditText publishPurchaseTonEditView;
    @Bind(R.id.publish_purchase_pay_type_spinner)
    Spinner publishPurchasePayTypeSpinner;
    @Bind(R.id.publish_purchase_min_price_editView)
    ClearEditText publishPurchaseMinPriceEditView;
    @Bind(R.id.publish_purchase_max_price_editView)
    ClearEditText publishPurchaseMaxPriceEditView;

    /**
     * Ids of the current spinner selections. They are written only by the listeners in initData
     * and read by submitAsyncTask. Null means the matching spinner has not reported a selection
     * yet.
     */
    private String levelOneCategory;
    private String levelTwoCategory;
    private String kind;
    private String originProvince;
    private String payType;

    /**
     * Backing lists for the spinner adapters. The listeners use the spinner position as an index
     * into these, so each list must stay the same object the adapter shows.
     */
    private List<LevelOneCategory> levelOneCategoryList;
    private List<LevelTwoCategory> levelTwoCategoryList;
    private List<Kind> kindList;
    private List<Province> produceProvinceList;
    private List<PayType> payTypeList;

    /**
     * Both come from the launching intent and may become null if the extra is missing. purity only
     * prefills the purity box, while supplyId is sent as an empty string when null.
     */
    private String supplyId = "";
    private String purity = "";

    ProcessBarDialog processBarDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_purchase);
        // Binding must come before any use of the annotated views, including the listener setup
        // here and the adapters filled in initData.
        ButterKnife.bind(this);
        commonBackRelativeLayout.setOnClickListener(this);
        publishPurchaseSubmitTextView.setOnClickListener(this);
        initData();
        processBarDialog = new ProcessBarDialog();
        // Registers the screen through a WeakReference, so the manager's list does not by itself
        // keep a finished activity from being garbage-collected.
        ActivityManager.getActivityManager().addActivity(new WeakReference<>(this));
    }

    private void initData() {
        if (getIntent() != null) {
            supplyId = getIntent().getStringExtra("supply_id");
            purity = getIntent().getStringExtra("purity");
            publishPurchasePurityEditView.setText(purity);
        }
        // The first category entry counts as "no choice": the listener below clears the brand
        // spinner for position 0, and submit rejects an id of "-1".
        levelOneCategoryList = DbUtil.getInstance().getAllLevelOneCategories();
        // A placeholder with id "-1" is put at index 0 of the province list. Submit sends it as an
        // empty origin_province, so no province is an allowed choice.
        Province provinceInit = new Province();
        provinceInit.setId("-1");
        provinceInit.setName("请选择");
        // Loads only provinces whose IS_PROCOAL column is 1, ordered by PROCOAL_SORT.
        produceProvinceList = DbUtil.getInstance().queryProvince("WHERE T.'IS_PROCOAL' = 1 ORDER BY T.'PROCOAL_SORT'");
        produceProvinceList.add(0, provinceInit);
        payTypeList = DbUtil.getInstance().getAllPayTypes();
        ArrayAdapter<LevelOneCategory> levelOneCategoryArrayAdapter = new ArrayAdapter<LevelOneCategory>(this, R.layout.spinner_layout, levelOneCategoryList);
        publishPurchaseVarietySpinner.setAdapter(levelOneCategoryArrayAdapter);
        publishPurchaseVarietySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                levelOneCategory = levelOneCategoryList.get(position).getId();
                // 品名和种类随新的分类重选
                levelTwoCategory = null;
                kind = null;
                if (position != 0) {
                    // The brand spinner gets the selected category's own level-two list, and its
                    // listener then indexes that same list.
                    levelTwoCategoryList = levelOneCategoryList.get(position).getLevelTwoCategories();
                    ArrayAdapter<LevelTwoCategory> levelTwoCategoryArrayAdapter = new ArrayAdapter<LevelTwoCategory>(PublishPurchaseActivity.this, R.layout.spinner_layout, levelTwoCategoryList);
                    publishPurchaseBrandSpinner.setAdapter(levelTwoCategoryArrayAdapter);
                } else {
                    publishPurchaseBrandSpinner.setAdapter(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        publishPurchaseBrandSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new brand gives a new kind list, so any kind chosen under the old brand is
                // dropped. The kind spinner's listener sets kind again once it reports a
                // selection.
                levelTwoCategory = levelTwoCategoryList.get(position).getId();
                kind = null;
                    kindList = levelTwoCategoryList.get(position).getKinds();
                    ArrayAdapter<Kind> kindArrayAdapter = new ArrayAdapter<Kind>(PublishPurchaseActivity.this, R.layout.spinner_layout, kindList);
                    publishPurchaseCategorySpinner.setAdapter(kindArrayAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        publishPurchaseCategorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                kind = kindList.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<Province> produceProvinceArrayAdapter = new ArrayAdapter<Province>(this, R.layout.spinner_layout, produceProvinceList);
        publishPurchaseProduceProvinceSpinner.setAdapter(produceProvinceArrayAdapter);
        publishPurchaseProduceProvinceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the placeholder's "-1" as is; it is turned into an empty string only when
                // the request is built.
                originProvince = produceProvinceList.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<PayType> payTypeArrayAdapter = new ArrayAdapter<PayType>(this, R.layout.spinner_layout, payTypeList);
        publishPurchasePayTypeSpinner.setAdapter(payTypeArrayAdapter);
        publishPurchasePayTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Pay type sends the item's value rather than its id, unlike the other spinners.
                payType = payTypeList.get(position).getVal();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void showProgress() {
        // Shows the dialog only when the network is up and the same fragment instance is not
        // already added, showing or being removed. Showing an already-added fragment again would
        // throw.
        if (GeneralUtil.isNetWorkAvailable() && !processBarDialog.isAdded() && !processBarDialog.isVisible() && !processBarDialog.isRemoving()) {
            processBarDialog.show(getSupportFragmentManager(), "ProcessBarDialog");
        }
    }

    private void dismissProgress() {
        // Dismisses only a dialog that is both added and visible, so a failure that arrives when
        // no dialog was shown is harmless.
        if (processBarDialog.isAdded() && processBarDialog.isVisible()) {
            processBarDialog.dismiss();
        }
    }

    private void submitAsyncTask() {
        // Reads the box, not the field of the same name; the box was prefilled from the intent but
        // the user may have edited it.
        String purity = publishPurchasePurityEditView.getText().toString();
        String ton = publishPurchaseTonEditView.getText().toString();
        String standardPriceMin = publishPurchaseMinPriceEditView.getText().toString();
        String standardPriceMax = publishPurchaseMaxPriceEditView.getText().toString();
        // Each check runs only if every earlier one passed, and the first failure shows one toast
        // and stops. Category and brand are required. Purity and both prices may be empty and are
        // then sent as empty strings.
        if (StringUtil.isEmpty(levelOneCategory) || "-1".equals(levelOneCategory)) {
            ToastUtil.showLong("请选择分类");
        } else {
            if (StringUtil.isEmpty(levelTwoCategory) || "-1".equals(levelTwoCategory)) {
                ToastUtil.showLong("请选择品名");
            } else {
                // Purity must pass isMaxTwoDecimalNumber and be at most 100. For example, "100.5"
                // parses to 100.5 > 100 and is rejected.
                if (StringUtil.isNotEmpty(purity) && (!MathUtil.isMaxTwoDecimalNumber(purity) || Double.parseDouble(purity) > 100)) {
                    ToastUtil.showLong("纯度必须为数字，范围在0.00-100.00之间");
                } else {
                    if (StringUtil.isEmpty(ton)) {
                        ToastUtil.showLong("请输入采购吨数");
                    } else {
                        // Tonnage is required, must pass isPositiveInteger and be at most
                        // 10,000,000. So "10000001" is rejected and "500" passes.
                        if (!MathUtil.isPositiveInteger(ton) || (Double.parseDouble(ton) > 10000000.00)) {
                            ToastUtil.showLong("采购吨数必须为数字, 范围在0-1千万之间");
                        } else {
                            if (StringUtil.isNotEmpty(standardPriceMin) && (!MathUtil.isMaxTwoDecimalNumber(standardPriceMin) || Double.parseDouble(standardPriceMin) > 4000)) {
                                ToastUtil.showLong("价格必须为数字, 范围在0.00-4000.00之间");
                            } else {
                                if (StringUtil.isNotEmpty(standardPriceMax) && (!MathUtil.isMaxTwoDecimalNumber(standardPriceMax) || Double.parseDouble(standardPriceMax) > 4000)) {
                                    ToastUtil.showLong("价格必须为数字, 范围在0.00-4000.00之间");
                                } else {
                                    // Only checked when both prices are filled in. For min "50"
                                    // and max "40", 40 - 50 = -10 < 0, so the request is refused;
                                    // equal prices pass.
                                    if (StringUtil.isNotEmpty(standardPriceMin) && StringUtil.isNotEmpty(standardPriceMax) && Double.parseDouble(standardPriceMax) - Double.parseDouble(standardPriceMin) < 0) {
                                        ToastUtil.showLong("最大价格不能小于最小价格");
                                    } else {
                                        Map<String, Object> paramsMap = new HashMap<>();
                                        paramsMap.put("category", levelOneCategory);
                                        paramsMap.put("brand", levelTwoCategory);
                                        // kind is not validated, so it is sent as whatever the
                                        // kind listener last stored.
                                        paramsMap.put("kind", kind);
                                        paramsMap.put("purity", purity);
                                        paramsMap.put("origin_province", "-1".equals(originProvince) ? "" : originProvince);
                                        paramsMap.put("ton", ton);
                                        paramsMap.put("pay_kind", payType);
                                        paramsMap.put("standard_price_min", standardPriceMin);
                                        paramsMap.put("standard_price_max", standardPriceMax);
                                        paramsMap.put("supply_id", supplyId == null ? "" : supplyId);

                                        showProgress();
                                        // The base HttpResponseHandler is given this activity and
                                        // its class; the overrides below only add dialog handling
                                        // and closing around its behavior.
                                        HttpUtil.post(StringUtil.getApiDomain("api/Member/EntrustPurchase"), paramsMap, new HttpResponseHandler(this, PublishPurchaseActivity.class) {
                                            @Override
                                            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                                                // The dialog goes away before the base handler runs,
                                                // and the screen closes only after the base handler
                                                // has handled the response.
                                                dismissProgress();
                                                super.onSuccess(statusCode, headers, responseString);
                                                finish();
                                            }

                                            @Override
                                            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                                                // On failure the screen stays open with the user's
                                                // input, so the request can be sent again.
                                                dismissProgress();
                                                super.onFailure(statusCode, headers, responseString, throwable);
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the switch then acts only on the back area and
        // the submit button registered in onCreate.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.common_back_relativeLayout:
                finish();
                break;
            case R.id.publish_purchase_submit_textView:
                submitAsyncTask();
                break;
        }
    }
}
