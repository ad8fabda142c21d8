/*
 * Exercises the home screen and the screens it leads to. Ad and trade figures are compared with
 * what the server's own endpoints return, so expected values are not fixed in the test. Location
 * is fed through system properties, and a chosen city must switch the main screen to the supply
 * tab filtered to that city. Supplies are published through the publish screen and users
 * registered through the registration screen, so listings contain rows the test can recognise by
 * tonnage. A static counter keeps tonnages distinct, and the location properties are cleared after
 * every test.
 */
package com.quarivia.yht.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.daimajia.slider.library.SliderAdapter;
import com.daimajia.slider.library.Tricks.InfinitePagerAdapter;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.quarivia.yht.AppTestBase;
import com.quarivia.yht.R;
import com.quarivia.yht.activity.CityListActivity;
import com.quarivia.yht.activity.CommonWebViewActivity;
import com.quarivia.yht.activity.CompanyVipActivity;
import com.quarivia.yht.activity.FinanceApplyActivity;
import com.quarivia.yht.activity.FinanceHomeActivity;
import com.quarivia.yht.activity.LoginActivity;
import com.quarivia.yht.activity.LogisticsDeliverGoodsActivity;
import com.quarivia.yht.activity.LogisticsHomeActivity;
import com.quarivia.yht.activity.MainActivity;
import com.quarivia.yht.activity.NewsListActivity;
import com.quarivia.yht.activity.PublishPurchaseActivity;
import com.quarivia.yht.activity.PublishSupplyActivity;
import com.quarivia.yht.activity.PurchaseInfoActivity;
import com.quarivia.yht.activity.RegisterActivity;
import com.quarivia.yht.activity.SearchActivity;
import com.quarivia.yht.activity.SelfMallSupplyActivity;
import com.quarivia.yht.activity.SupplyDetailActivity;
import com.quarivia.yht.base.BaseApplication;
import com.quarivia.yht.bean.CompanyVipSupply;
import com.quarivia.yht.bean.Supply;
import com.quarivia.yht.view.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Test;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends AppTestBase {

    /**
     * Added to each tonnage so that two publishes in the same millisecond still differ. It is
     * static, so it keeps growing across tests in one run.
     */
    private static int published;

    @After
    public void clearLocation() {
        // Cleared after each test so that the next test starts with no location available.
        System.clearProperty("yht.location.city");
        System.clearProperty("yht.location.latitude");
        System.clearProperty("yht.location.longitude");
    }

    @Test
    public void sliderHoldsServerAdsAndFiguresShowServerCounts() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        HomeFragment home = home(main);
        // Settling lets the ad and trade requests finish before the views are read.
        settle();

        List<String> ads = new ArrayList<>();
        for (JsonElement ad : serverData("AD/GetHomeAdList").getAsJsonArray())
            ads.add(ad.getAsJsonObject().get("src").getAsString());
        ViewPagerEx pager = (ViewPagerEx) home.homeSlider.findViewById(com.daimajia.slider.library.R.id.daimajia_slider_viewpager);
        // The pager's adapter wraps the real slider adapter, whose count holds each ad once.
        SliderAdapter sliders = ((InfinitePagerAdapter) pager.getAdapter()).getRealAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < sliders.getCount(); i++)
            shown.add(sliders.getSliderView(i).getUrl());
        // Both the order and the number of ad URLs must match the server's list.
        assertEquals(ads, shown);

        JsonElement trade = serverData("Report/GetLatestTradeInfo");
        assertEquals(trade.getAsJsonObject().get("item1_text").getAsString(), home.homeOrderHistoryNumberTextView.getText().toString());
        assertEquals(trade.getAsJsonObject().get("item2_text").getAsString(), home.homeOrderHistoryWeightTextView.getText().toString());
        assertEquals(View.VISIBLE, home.homeOrderHistoryLinearLayout.getVisibility());
    }

    @Test
    public void locationShowsItsCityAndIsReported() {
        // 定位失败: 城市标签不变, 也不上报
        int reported = server.records("Common/CityMonitor").size();
        HomeFragment home = home(start(MainActivity.class, null));
        settle();
        // Without a location, the label keeps its default text.
        assertEquals("城市", home.homeGpsCityTextView.getText().toString());
        assertEquals(reported, server.records("Common/CityMonitor").size());

        System.setProperty("yht.location.city", "大同");
        System.setProperty("yht.location.latitude", "40.07");
        System.setProperty("yht.location.longitude", "113.3");
        home = home(start(MainActivity.class, null));
        waitUntil(() -> server.records("Common/CityMonitor").size() > reported);
        assertEquals("大同", home.homeGpsCityTextView.getText().toString());
        // The record at index 'reported' is the first report made by the second start.
        Map<String, String> record = server.records("Common/CityMonitor").get(reported);
        assertEquals("大同", record.get("city"));
        assertEquals("40.07", record.get("latitude"));
        assertEquals("113.3", record.get("longitude"));
    }

    @Test
    public void chosenCityListsItsSuppliesOnSupplyTab() {
        registerAndLogin("123456");
        // Each publish returns its own tonnage, which later tells the two supplies apart in the
        // listing.
        String taiyuanTon = publishSupply("山西");
        String jinanTon = publishSupply("山东");
        MainActivity main = start(MainActivity.class, null);
        home(main).homeGpsCityTextView.performClick();
        Intent toCities = shadowOf(main).getNextStartedActivity();
        assertEquals(CityListActivity.class.getName(), toCities.getComponent().getClassName());
        CityListActivity cities = start(CityListActivity.class, toCities);
        ListView cityList = (ListView) cities.findViewById(R.id.city_list_listView);
        int taiyuan = 0;
        // Linear scan for the adapter item equal to "太原".
        while (!"太原".equals(cityList.getAdapter().getItem(taiyuan)))
            taiyuan++;
        // No row view is passed; only the position matters for the click.
        cityList.performItemClick(null, taiyuan, taiyuan);
        assertTrue(cities.isFinishing());
        // Main receives the city list's result code and intent as if returning from it, which
        // leads to the switch to the supply tab.
        shadowOf(main).receiveResult(toCities, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());

        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("supply") != null);
        settle();
        // The tab host is fetched from the application's data under "fragmentTabHost", and tab 1
        // must be current.
        assertEquals(1, ((FragmentTabHost) BaseApplication.getData("fragmentTabHost")).getCurrentTab());
        List<String> tons = new ArrayList<>();
        for (Object row : rows(((SupplyFragment) main.getSupportFragmentManager().findFragmentByTag("supply")).supplyListView, Object.class))
            tons.add(((Supply.DataBean) row).getWeight());
        // Only the supply published in the chosen city's province may be listed.
        assertTrue(tons.contains(taiyuanTon));
        assertFalse(tons.contains(jinanTon));
    }

    @Test
    public void newsItemOpensItsUrlInWebPage() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        home(main).homeHotInfoRelativeLayout.performClick();
        NewsListActivity news = next(main, NewsListActivity.class);
        settle();
        ListView list = ((PullToRefreshListView) news.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        // The click uses position 1, past the header, and id 0, and is expected to open the first
        // news item of page 1.
        list.performItemClick(null, 1, 0);
        CommonWebViewActivity web = next(news, CommonWebViewActivity.class);
        assertEquals("热门资讯", ((TextView) web.findViewById(R.id.common_web_view_title_textView)).getText().toString());
        // The expected URL is the first item of page 1 with a page size of 15.
        String url = serverData("News/GetNewsList?page=1&size=15").getAsJsonArray().get(0).getAsJsonObject().get("url").getAsString();
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.common_web_view_webView)).getLastLoadedUrl());
        failedPageIsLoadedAgain((PullToRefreshListView) news.findViewById(R.id.pull_refresh_list), "News/GetNewsList");
    }

    // 会员企业加载失败后点击重试: 重新加载会员企业
    @Test
    public void failedMemberCompaniesAreLoadedAgainByTap() {
        // The first member-company request fails, so the gallery stays empty until the error
        // layout is tapped.
        server.failNext("Company/VipList", 500, "");
        CompanyVipActivity vip = start(CompanyVipActivity.class, null);
        settle();
        ViewGroup gallery = (ViewGroup) vip.findViewById(R.id.company_vip_gallery);
        assertEquals(0, gallery.getChildCount());
        vip.findViewById(R.id.error_layout).performClick();
        settle();
        assertTrue(gallery.getChildCount() > 0);
    }

    @Test
    public void chosenMemberCompanyListsItsSuppliesAndRowOpensDetail() {
        // 注册在会员企业名下的用户发布的供货即该企业的供货
        String company = "鄂尔多斯市恒达能源有限公司";
        String mobile = newMobile();
        RegisterActivity register = start(RegisterActivity.class, null);
        text(register, R.id.register_mobile_editView, mobile);
        register.findViewById(R.id.register_security_code_textView).performClick();
        // The verification code is read back from the test server once the send request has
        // reached it.
        waitUntil(() -> server.securityCode(mobile) != null);
        text(register, R.id.register_security_code_editView, server.securityCode(mobile));
        text(register, R.id.register_password_editView, "123456");
        text(register, R.id.register_username_editView, "王经理");
        text(register, R.id.register_company_editView, company);
        register.findViewById(R.id.register_sign_up_button).performClick();
        waitUntil(register::isFinishing);
        login(mobile, "123456");
        String ton = publishSupply("山西");

        MainActivity main = start(MainActivity.class, null);
        home(main).homeCompanyVipRelativeLayout.performClick();
        CompanyVipActivity vip = next(main, CompanyVipActivity.class);
        settle();
        ((ViewGroup) vip.findViewById(R.id.company_vip_gallery)).getChildAt(1).performClick();
        settle();
        ListView list = ((PullToRefreshListView) vip.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        int position = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object row = list.getAdapter().getItem(i);
            // Null items, such as the header, are skipped.
            if (row == null)
                continue;
            // Every listed supply must belong to the chosen company.
            assertEquals(company, ((CompanyVipSupply.DataBean) row).getCompany());
            if (ton.equals(((CompanyVipSupply.DataBean) row).getWeight()))
                position = i;
        }
        // position stays -1 if the published tonnage is not in the list.
        assertTrue(position > 0);
        list.performItemClick(null, position, 0);
        SupplyDetailActivity detail = next(vip, SupplyDetailActivity.class);
        settle();
        assertEquals(ton + "吨", ((TextView) detail.findViewById(R.id.supply_detail_weight_textView)).getText().toString());
        assertEquals(company, ((TextView) detail.findViewById(R.id.supply_detail_member_textView)).getText().toString());
    }

    @Test
    public void homeEntriesStartTheirScreens() {
        MainActivity main = start(MainActivity.class, null);
        HomeFragment home = home(main);
        // Each pair holds a home entry view and the activity class it must start. The clicks run
        // in order, each consuming the next started intent.
        Object[][] entries = {{home.homeSearchRelativeLayout, SearchActivity.class},
                {home.homeTodayTradeRelativeLayout, PurchaseInfoActivity.class},
                {home.homePortSupplyRelativeLayout, SelfMallSupplyActivity.class},
                {home.homeLogisticsRelativeLayout, LogisticsHomeActivity.class},
                {home.homeEntrustLogisticsRelativeLayout, LogisticsDeliverGoodsActivity.class},
                {home.homeFinanceRelativeLayout, FinanceHomeActivity.class},
                {home.homeEntrustFinancingRelativeLayout, FinanceApplyActivity.class},
                // 发布求购、发布供货: 未登录时先去登录
                {home.homePublishPurchaseRelativeLayout, LoginActivity.class},
                {home.homePublishSupplyRelativeLayout, LoginActivity.class}};
        for (Object[] entry : entries) {
            ((View) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // After logging in, the two publish entries open their own screens instead of the login
        // screen.
        registerAndLogin("123456");
        home.homePublishPurchaseRelativeLayout.performClick();
        assertEquals(PublishPurchaseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        home.homePublishSupplyRelativeLayout.performClick();
        assertEquals(PublishSupplyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
    }

    // 后台接口回复中的 data
    private static JsonElement serverData(String path) throws Exception {
        // Reads the endpoint directly, outside the app's HTTP client, and returns only the "data"
        // member of the reply.
        try (InputStreamReader in = new InputStreamReader(new URL("http://127.0.0.1:18080/api/" + path).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().get("data");
        }
    }

    private static void text(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    // 已登录用户经发布供货页发布一条产地与交割地都在该省首个城市的供货 (山西: 太原, 山东: 济南), 返回其数量 (每次不同)
    private static String publishSupply(String province) {
        syncDictionary();
        PublishSupplyActivity publish = start(PublishSupplyActivity.class, null);
        // currentTimeMillis() % 9000000 lies in 0..8999999, so a tonnage is at least 1000 plus the
        // counter. For example, a remainder of 1234567 with published at 2 gives 1000 + 1234567 +
        // 2 = 1235569. The post-increment adds the old counter value.
        String ton = String.valueOf(1000 + System.currentTimeMillis() % 9000000 + published++);
        select((Spinner) publish.findViewById(R.id.publish_supply_variety_spinner), "动力煤");
        select((Spinner) publish.findViewById(R.id.publish_supply_brand_spinner), "褐煤");
        text(publish, R.id.publish_supply_ingredient_editView, "褐煤");
        text(publish, R.id.publish_supply_purity_editView, "88");
        text(publish, R.id.publish_supply_ton_editView, ton);
        text(publish, R.id.publish_supply_min_ton_editView, "100");
        text(publish, R.id.publish_supply_price_editView, "520");
        select((Spinner) publish.findViewById(R.id.publish_supply_price_type_spinner), "坑口价");
        select((Spinner) publish.findViewById(R.id.publish_supply_produce_province_spinner), province);
        select((Spinner) publish.findViewById(R.id.publish_supply_province_spinner), province);
        select((Spinner) publish.findViewById(R.id.publish_supply_logistics_type_spinner), "汽运");
        select((Spinner) publish.findViewById(R.id.publish_supply_type_spinner), "现货");
        LocalDate today = LocalDate.now();
        // Calls the date listener directly with no picker. The month is converted to the
        // zero-based form that DatePickerDialog listeners use.
        publish.onDateSet(null, today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
        publish.findViewById(R.id.publish_supply_submit_textView).performClick();
        // A successful submit finishes the publish screen.
        waitUntil(publish::isFinishing);
        return ton;
    }
}
