/*
 * Tests the supply form. Its spinners fill from the synced dictionary and cascade from variety to
 * brand to category and from province to city. A published supply then shows in the member's
 * supplies and in the market, with a full detail page and a logged call. A form with a required
 * field empty is refused before any request is sent. list and uniqueTon are public static so the
 * purchase tests can reuse them. fill sets every field, and the caller changes only what a test
 * checks.
 */
package com.quarivia.yht.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.quarivia.yht.AppTestBase;
import com.quarivia.yht.R;
import com.quarivia.yht.base.BaseApplication;
import com.quarivia.yht.bean.Supply;
import com.quarivia.yht.bean.UserSupply;
import com.quarivia.yht.view.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PublishSupplyActivityTest extends AppTestBase {

    /**
     * Mixed into uniqueTon so that calls within the same millisecond differ. It is static, so the
     * count carries across tests in the JVM.
     */
    private static int count;

    // 界面中(第一个)下拉刷新列表
    public static ListView list(Activity activity) {
        // Returns the ListView inside the pull-to-refresh widget, so positions that callers see
        // include any header rows the widget adds.
        return ((PullToRefreshListView) activity.findViewById(R.id.pull_refresh_list)).getRefreshableView();
    }

    // 本次运行中唯一的吨数, 用来在共享的后台数据中认出自己发布的信息
    public static String uniqueTon() {
        // Example: at 1000123 ms with count 0, 10001230 mod 9000000 is 1001230, plus 1000000 gives
        // 2001230. The mod and offset always give seven digits from 1000000 to 9999999.
        return String.valueOf(1000000 + (System.currentTimeMillis() * 10 + count++) % 9000000);
    }

    // 炼焦煤下的品名, 种类取其第一项
    private static void fill(PublishSupplyActivity a, String brand, String ingredient, String price, String ton) {
        select(a.publishSupplyVarietySpinner, "炼焦煤");
        select(a.publishSupplyBrandSpinner, brand);
        a.publishSupplyIngredientEditView.setText(ingredient);
        a.publishSupplyPurityEditView.setText("92.5");
        a.publishSupplyTonEditView.setText(ton);
        a.publishSupplyMinTonEditView.setText("100");
        a.publishSupplyPriceEditView.setText(price);
        select(a.publishSupplyPriceTypeSpinner, "坑口价");
        Calendar today = Calendar.getInstance();
        // Calls the date callback directly instead of opening a picker. Calendar's month is
        // zero-based, the same as a DatePickerDialog passes.
        a.onDateSet(null, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        select(a.publishSupplyProduceProvinceSpinner, "山西");
        // The province is chosen before its city because the city spinner fills from the chosen
        // province.
        select(a.publishSupplyProvinceSpinner, "山东");
        select(a.publishSupplyCitySpinner, "青岛");
        select(a.publishSupplyLogisticsTypeSpinner, "汽运");
        select(a.publishSupplyTypeSpinner, "现货");
        a.publishSupplyRemarkEditText.setText("可开票");
    }

    // 从首页发布一条供货(需已登录, 字典已同步), 返回它的吨数
    public static String publishSupply(MainActivity main, String brand, String ingredient, String price) {
        main.findViewById(R.id.home_publish_supply_relativeLayout).performClick();
        PublishSupplyActivity a = next(main, PublishSupplyActivity.class);
        String ton = uniqueTon();
        fill(a, brand, ingredient, price, ton);
        a.publishSupplySubmitTextView.performClick();
        waitUntil(a::isFinishing);
        return ton;
    }

    @Test
    public void spinnersFillFromTheSyncedDictionaryAndCascade() {
        start(StartActivity.class, null);
        // Waits until the start screen's sync has written provinces to the local database, so the
        // form's spinners have data when it is created.
        waitUntil(() -> BaseApplication.getDaoSession(BaseApplication.getContext()).getProvinceDao().count() > 0);
        PublishSupplyActivity a = start(PublishSupplyActivity.class, null);

        assertEquals(Arrays.asList("请选择", "动力煤", "炼焦煤", "无烟煤", "焦炭"), labels(a.publishSupplyVarietySpinner));
        select(a.publishSupplyVarietySpinner, "炼焦煤");
        // Selecting the variety fills the brand list at once, and the first brand's categories
        // with it.
        assertEquals(Arrays.asList("主焦煤", "肥煤", "1/3焦煤"), labels(a.publishSupplyBrandSpinner));
        // 第一项品名也带出它的种类
        assertEquals(Arrays.asList("低硫主焦", "中硫主焦"), labels(a.publishSupplyCategorySpinner));
        select(a.publishSupplyBrandSpinner, "肥煤");
        assertEquals(Arrays.asList("中硫肥煤"), labels(a.publishSupplyCategorySpinner));

        // 交割地按 JGD_SORT, 产地按 PROCOAL_SORT
        assertEquals(Arrays.asList("请选择", "河北", "天津", "山东", "江苏", "广东", "山西"), labels(a.publishSupplyProvinceSpinner));
        select(a.publishSupplyProvinceSpinner, "山东");
        assertEquals(Arrays.asList("济南", "青岛", "日照"), labels(a.publishSupplyCitySpinner));
        assertEquals(Arrays.asList("请选择", "山西", "陕西", "内蒙古", "山东", "河南", "安徽"), labels(a.publishSupplyProduceProvinceSpinner));
        select(a.publishSupplyProduceProvinceSpinner, "陕西");
        assertEquals(Arrays.asList("榆林", "延安"), labels(a.publishSupplyProduceCitySpinner));
    }

    @Test
    public void publishedSupplyShowsInMySuppliesAndTheMarketWithItsDetail() {
        String mobile = registerAndLogin("abc123");
        syncDictionary();
        MainActivity main = start(MainActivity.class, null);
        String ton = publishSupply(main, "主焦煤", "低灰低硫", "1850.5");
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // 我的供货
        tabHost().setCurrentTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.me_supply_relativeLayout).performClick();
        UserSupplyActivity mine = next(main, UserSupplyActivity.class);
        waitUntil(() -> rows(list(mine), UserSupply.DataBean.class).size() == 1);
        UserSupply.DataBean own = rows(list(mine), UserSupply.DataBean.class).get(0);
        assertEquals("主焦煤 低硫主焦", own.getTitle());
        assertEquals(ton, own.getWeight());
        assertEquals("挂牌", own.getOnline_statue());

        // 供应大厅中可见, 点开详情
        tabHost().setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        ListView market = list(main);
        waitUntil(() -> rows(market, Supply.DataBean.class).size() > 0);
        // Scans every position and keeps the last match. Position 0 is not a supply row, so a real
        // match must be above 0.
        int position = -1;
        for (int i = 0; i < market.getCount(); i++)
            if (market.getItemAtPosition(i) instanceof Supply.DataBean
                    && ton.equals(((Supply.DataBean) market.getItemAtPosition(i)).getWeight()))
                position = i;
        assertTrue(position > 0);
        market.performItemClick(null, position, position);
        SupplyDetailActivity detail = next(main, SupplyDetailActivity.class);
        waitUntil(() -> detail.supplyDetailVarietyTextView.getText().length() > 0);
        assertEquals("主焦煤 低硫主焦", detail.supplyDetailVarietyTextView.getText().toString());
        assertEquals("现货", detail.supplyDetailTypeTextView.getText().toString());
        assertEquals("坑口价：", detail.supplyDetailPriceTypeTextView.getText().toString());
        // The price entered as 1850.5 is shown with a grouping separator and two decimals.
        assertEquals("￥1,850.50元/吨", detail.supplyDetailPriceTextView.getText().toString());
        assertEquals(ton + "吨", detail.supplyDetailWeightTextView.getText().toString());
        assertEquals("100吨", detail.supplyDetailMinTonTextView.getText().toString());
        assertTrue(detail.supplyDetailOriginTextView.getText().toString().contains("山西"));
        assertTrue(detail.supplyDetailAddressTextView.getText().toString().contains("青岛"));
        assertEquals("可开票", detail.supplyDetailRemarkTextView.getText().toString());
        assertEquals("测试煤业有限公司", detail.supplyDetailMemberTextView.getText().toString());
        assertEquals(mobile, detail.supplyDetailMobileTextView.getText().toString());
        assertEquals("主要成分", ((TextView) detail.supplyDetailIndexLinearLayout.getChildAt(0)
                .findViewById(R.id.supply_detail_index_item_1)).getText().toString());

        // 拨打供应商电话: 先记录, 再打开拨号
        detail.supplyDetailCallTextView.performClick();
        // The dial intent is read from the shadow instead of being launched, so its action and
        // number can be checked.
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + mobile, dial.getDataString());
        // The call record may arrive after the dial intent, so the test waits for it.
        waitUntil(() -> server.records("Common/MobileMonitor").stream().anyMatch(r -> mobile.equals(r.get("mobile"))));
    }

    @Test
    public void formWithARequiredFieldEmptyIsRefusedBeforeAnyRequest() {
        syncDictionary();
        PublishSupplyActivity supply = start(PublishSupplyActivity.class, null);
        // An empty ton leaves only the quantity missing while every other field is filled, so the
        // toast names that field.
        fill(supply, "主焦煤", "低灰低硫", "850", "");
        settle();
        // The count is taken after settle, so requests made while the form was being built are
        // already included and any rise can only come from the submit.
        long requests = requestCount();
        supply.publishSupplySubmitTextView.performClick();
        assertEquals("请输入供货数量", ShadowToast.getTextOfLatestToast());
        assertEquals(requests, requestCount());
        assertFalse(supply.isFinishing());

        PublishPurchaseActivity purchase = start(PublishPurchaseActivity.class, null);
        // Only the variety is chosen; the toast shows that the ton check is the one that refuses
        // the form.
        select(purchase.publishPurchaseVarietySpinner, "炼焦煤");
        settle();
        purchase.publishPurchaseSubmitTextView.performClick();
        assertEquals("请输入采购吨数", ShadowToast.getTextOfLatestToast());
        assertEquals(requests, requestCount());
        assertFalse(purchase.isFinishing());
    }
}
