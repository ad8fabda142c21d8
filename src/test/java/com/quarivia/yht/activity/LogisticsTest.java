/*
 * Tests logistics cargo requirements. Requirements are posted through the deliver form, then
 * checked in the find-goods list and its transport-type filter, in the carrier offer flow, and in
 * company settlement. Each test starts from the logistics home, opened after the dictionary sync
 * that the province and city spinners need. Cargo names carry nanoTime, so a test can find its own
 * rows among everything the shared server holds. row reads the adapter's list directly, and
 * rowView builds that row's view through the adapter.
 */
package com.quarivia.yht.activity;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quarivia.yht.AppTestBase;
import com.quarivia.yht.R;
import com.quarivia.yht.bean.LogisticsGoods;
import com.quarivia.yht.util.HttpUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LogisticsTest extends AppTestBase {

    /**
     * Set before each test in loadDictionary. deliver, findGoods and the settlement test all
     * navigate from it.
     */
    private LogisticsHomeActivity home;

    @Before
    public void loadDictionary() {
        // The sync comes first so the province spinners have entries when the home screen and
        // later forms are built.
        syncDictionary();
        home = start(LogisticsHomeActivity.class, null);
    }

    // 经物流首页发布货源; 运输方式 1 汽运, 2 海运 (0 为"请选择")
    private void deliver(String cargo, int transportType) {
        home.logisticsHomeDeliverGoodsRelativeLayout.performClick();
        LogisticsDeliverGoodsActivity deliver = next(home, LogisticsDeliverGoodsActivity.class);
        // 日期选择框的结果写在文本上, 提交时从文本读取
        deliver.logisticsDeliverStartDateTextView.setText("2027-3-1");
        // Indexes 1 and 2 pick the first two provinces after the placeholder row.
        // firstCityOfProvinceIsKeptInAddresses relies on these two choices.
        deliver.logisticsDeliverStartProvinceSpinner.setSelection(1);
        deliver.logisticsDeliverArrivalProvinceSpinner.setSelection(2);
        // 城市下拉框取得该省的城市, 选中首个城市
        shadowOf(Looper.getMainLooper()).idle();
        deliver.logisticsDeliveTransportTypeSpinner.setSelection(transportType);
        deliver.logisticsDeliverCargoNameEditView.setText(cargo);
        deliver.logisticsDeliverCapacityMinEditView.setText("100");
        deliver.logisticsDeliverContactNameEditView.setText("张三");
        deliver.logisticsDeliverContactPhoneEditView.setText("13900000000");
        deliver.logisticsDeliverSubmitButton.performClick();
        waitUntil(deliver::isFinishing);
    }

    private LogisticsFindGoodsActivity findGoods() {
        home.logisticsHomeFindGoodsRelativeLayout.performClick();
        LogisticsFindGoodsActivity find = next(home, LogisticsFindGoodsActivity.class);
        settle();
        return find;
    }

    // 找货列表中该货物的行
    private static LogisticsGoods.DataEntity.RowsEntity row(LogisticsFindGoodsActivity find, String cargo) {
        for (LogisticsGoods.DataEntity.RowsEntity row : find.logisticsGoodsAdapter.getGoodsList())
            if (cargo.equals(row.getCargo_name()))
                return row;
        return null;
    }

    private static View rowView(LogisticsFindGoodsActivity find, String cargo) {
        // indexOf on a null row gives -1, so the cargo must already be in the list. The adapter is
        // given no convertView, so it builds a fresh view.
        int position = find.logisticsGoodsAdapter.getGoodsList().indexOf(row(find, cargo));
        return find.logisticsGoodsAdapter.getView(position, null, find.shipInfoListView);
    }

    // 筛选运输方式, 结果返回找货页
    private static void filter(LogisticsFindGoodsActivity find, int transportType) {
        find.logisticsGoodsFilterRelativeLayout.performClick();
        LogisticsFindGoodsFilterActivity filter = next(find, LogisticsFindGoodsFilterActivity.class);
        filter.logisticsGoodsFilterTransportTypeSpinner.setSelection(transportType);
        filter.logisticsGoodsFilterConfirmTextView.performClick();
        assertTrue(filter.isFinishing());
        // Robolectric does not pass the filter's result back on its own. The result code and
        // intent are therefore handed to the find screen explicitly, as onActivityResult would
        // receive them.
        shadowOf(find).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        settle();
    }

    @Test
    public void deliveredRequirementShowsInFindGoodsAndFilterByTransportType() {
        String car = "汽运测试煤" + System.nanoTime();
        String sea = "海运测试煤" + System.nanoTime();
        deliver(car, 1);
        deliver(sea, 2);

        LogisticsFindGoodsActivity find = findGoods();
        View row = rowView(find, sea);
        // The row shows the minimum capacity entered, 100. Transport type 2 is shown as sea, and
        // the start date typed without padding is shown with two-digit month and day.
        assertEquals("100", ((TextView) row.findViewById(R.id.logistics_goods_ton_textView)).getText().toString());
        assertEquals("海运", ((TextView) row.findViewById(R.id.logistics_goods_transport_textView)).getText().toString());
        assertEquals("2027-03-01", ((TextView) row.findViewById(R.id.logistics_goods_start_date_textView)).getText().toString());

        // After each filter, only the row with the matching transport type remains.
        filter(find, 2);
        assertNotNull(row(find, sea));
        assertNull(row(find, car));
        filter(find, 1);
        assertNotNull(row(find, car));
        assertNull(row(find, sea));
        failedPageIsLoadedAgain(find.mPullRefreshListView, "Logistics/List");
    }

    @Test
    public void firstCityOfProvinceIsKeptInAddresses() {
        // 城市列表没有"请选择"行: 河北首个城市唐山, 天津首个城市天津
        String cargo = "首个城市测试煤" + System.nanoTime();
        deliver(cargo, 1);
        LogisticsGoods.DataEntity.RowsEntity row = row(findGoods(), cargo);
        assertEquals("河北唐山", row.getStart_address());
        assertEquals("天津天津", row.getArrival_address());
    }

    private static void offer(LogisticsAcceptCarriageActivity accept) {
        accept.logisticsAcceptCarriageUnitPriceEditView.setText("50");
        accept.logisticsAcceptCarriageTicketSpinner.setSelection(1);
        accept.logisticsAcceptCarriageTotalCostsEditView.setText("5000");
        accept.logisticsAcceptCarriageSubmitButton.performClick();
        waitUntil(accept::isFinishing);
        assertEquals("报价已提交", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Matches logistics_order_id against the row id, so this reports whether an offer for that
     * order reached the given endpoint path.
     */
    private static boolean offered(String path, int goodsId) {
        for (Map<String, String> record : server.records(path))
            if (String.valueOf(goodsId).equals(record.get("logistics_order_id")))
                return true;
        return false;
    }

    @Test
    public void carOrderGetsCarOfferAndSeaOrderSeaOffer() {
        String car = "汽运测试煤" + System.nanoTime();
        String sea = "海运测试煤" + System.nanoTime();
        deliver(car, 1);
        deliver(sea, 2);
        String mobile = registerAndLogin("123456");
        // 退出登录, 承运经登录拦截
        RuntimeEnvironment.getApplication().getSharedPreferences("app_pref", Context.MODE_PRIVATE)
                .edit().putBoolean("isLogin", false).apply();
        // Clearing both the saved login flag and the HTTP token header makes the app treat the
        // user as logged out while the account still exists.
        HttpUtil.getInstance(RuntimeEnvironment.getApplication()).removeHeader("token");

        LogisticsFindGoodsActivity find = findGoods();
        int carId = row(find, car).getId();
        // Accepting while logged out goes through login. After login finishes, the accept screen
        // is the activity that login starts.
        rowView(find, car).findViewById(R.id.logistics_goods_accept_carriage_button).performClick();
        LoginActivity login = next(find, LoginActivity.class);
        ((TextView) login.findViewById(R.id.login_mobile_editView)).setText(mobile);
        ((TextView) login.findViewById(R.id.login_password_editView)).setText("123456");
        login.findViewById(R.id.login_sign_in_button).performClick();
        waitUntil(login::isFinishing);
        LogisticsAcceptCarriageActivity accept = next(login, LogisticsAcceptCarriageActivity.class);
        // The ship name field is hidden for a road order; the sea order below expects it visible
        // and filled.
        assertEquals(View.GONE, accept.logisticsAcceptCarriageShipNameRelativeLayout.getVisibility());
        offer(accept);
        assertTrue(offered("Logistics/CarOffer", carId));
        assertFalse(offered("Logistics/SeaOffer", carId));

        // The find screen is reused after login, so this time the accept button opens the accept
        // screen directly.
        int seaId = row(find, sea).getId();
        rowView(find, sea).findViewById(R.id.logistics_goods_accept_carriage_button).performClick();
        accept = next(find, LogisticsAcceptCarriageActivity.class);
        assertEquals(View.VISIBLE, accept.logisticsAcceptCarriageShipNameRelativeLayout.getVisibility());
        accept.logisticsAcceptCarriageShipNameEditView.setText("远航号");
        offer(accept);
        assertTrue(offered("Logistics/SeaOffer", seaId));
        assertFalse(offered("Logistics/CarOffer", seaId));
    }

    @Test
    public void enterpriseSettlementSendsBusinessTypesAndBadMobileIsRefused() {
        home.logisticsHomeEnterpriseSettleRelativeLayout.performClick();
        LogisticsEnterpriseShipownerSettleActivity settle = next(home, LogisticsEnterpriseShipownerSettleActivity.class);
        assertEquals("企业入驻", settle.logisticsSettleTitleTextView.getText().toString());
        for (int i = 0; i < settle.logisticsMajorBusinessLinearLayout.getChildCount(); i++) {
            CheckBox checkBox = (CheckBox) settle.logisticsMajorBusinessLinearLayout.getChildAt(i);
            // Only the two named checkboxes are ticked; the business_type assertion below expects
            // them to be sent as 1,4.
            checkBox.setChecked("公路运输".equals(checkBox.getText()) || "仓储".equals(checkBox.getText()));
        }
        String company = "测试物流公司" + System.nanoTime();
        settle.logisticsSettleNameEditView.setText("李四");
        settle.logisticsSettleCompanyEditView.setText(company);

        // Counting before the bad attempt lets the test show that the ten-digit mobile caused no
        // request.
        int before = server.records("Logistics/CompanyEnter").size();
        settle.logisticsSettleMobileEditView.setText("1390000000");
        settle.logisticsSettleSubmitButton.performClick();
        // The toast is read before settle because validation runs on the click itself.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(before, server.records("Logistics/CompanyEnter").size());

        settle.logisticsSettleMobileEditView.setText("13900000000");
        settle.logisticsSettleSubmitButton.performClick();
        waitUntil(settle::isFinishing);
        List<Map<String, String>> records = server.records("Logistics/CompanyEnter");
        // The latest CompanyEnter record is taken as this test's submission; the company name,
        // made unique above, confirms it.
        Map<String, String> record = records.get(records.size() - 1);
        assertEquals(company, record.get("companyname"));
        assertEquals("1,4", record.get("business_type"));
        assertEquals("企业", record.get("entertype"));
        assertEquals("13900000000", record.get("mobile"));
    }
}
