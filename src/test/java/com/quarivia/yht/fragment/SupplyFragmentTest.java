package com.quarivia.yht.fragment;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.quarivia.dao.Kind;
import com.quarivia.dao.LevelTwoCategory;
import com.quarivia.yht.AppTestBase;
import com.quarivia.yht.R;
import com.quarivia.yht.activity.AdvancedSearchActivity;
import com.quarivia.yht.activity.MainActivity;
import com.quarivia.yht.activity.SearchActivity;
import com.quarivia.yht.bean.Supply;
import com.quarivia.yht.util.DbUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.quarivia.yht.activity.PublishSupplyActivityTest.publishSupply;
import static com.quarivia.yht.activity.PublishSupplyActivityTest.uniqueTon;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SupplyFragmentTest extends AppTestBase {

    private MainActivity main;

    @Before
    public void loginWithDictionary() {
        registerAndLogin("abc123");
        syncDictionary();
        main = start(MainActivity.class, null);
    }

    private SupplyFragment supplyTab() {
        tabHost().setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        return (SupplyFragment) main.getSupportFragmentManager().findFragmentByTag("supply");
    }

    private static List<Supply.DataBean> supplies(SupplyFragment f) {
        return rows(f.supplyListView, Supply.DataBean.class);
    }

    // 各行的吨数(发布时唯一)
    private static List<String> tons(SupplyFragment f) {
        List<String> list = new ArrayList<>();
        for (Supply.DataBean s : supplies(f))
            list.add(s.getWeight());
        return list;
    }

    private static List<Double> prices(SupplyFragment f) {
        List<Double> list = new ArrayList<>();
        for (Supply.DataBean s : supplies(f))
            list.add(Double.parseDouble(s.getPrice()));
        return list;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    @Test
    public void sortingByPriceOrdersTheList() {
        // 默认新的在前: 既非升序也非降序
        publishSupply(main, "主焦煤", "低灰", "900");
        String cheap = publishSupply(main, "主焦煤", "低灰", "0.01");
        String dear = publishSupply(main, "主焦煤", "低灰", "99999999");
        SupplyFragment f = supplyTab();
        waitUntil(() -> tons(f).contains(dear));

        // 第一次点击按价格降序, 再点一次升序
        f.supplySortPriceRelativeLayout.performClick();
        waitUntil(() -> tons(f).contains(dear));
        List<Double> descending = prices(f);
        descending.sort(Collections.reverseOrder());
        assertEquals(descending, prices(f));

        f.supplySortPriceRelativeLayout.performClick();
        waitUntil(() -> tons(f).contains(cheap));
        List<Double> ascending = prices(f);
        Collections.sort(ascending);
        assertEquals(ascending, prices(f));
        assertEquals(View.VISIBLE, f.supplySortPriceImageView.getVisibility());
    }

    @Test
    public void keywordSearchLandsOnTheSupplyTabWithMatchingSuppliesOnly() {
        String key = "样" + uniqueTon();
        String match = publishSupply(main, "主焦煤", "低灰" + key, "900");
        publishSupply(main, "主焦煤", "低灰", "900");

        main.findViewById(R.id.home_search_relativeLayout).performClick();
        SearchActivity search = next(main, SearchActivity.class);
        TextView input = search.findViewById(R.id.search_content_editText);
        input.setText(key);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(search.isFinishing());
        shadowOf(main).receiveResult(new Intent(main, SearchActivity.class),
                shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, tabHost().getCurrentTab());
        SupplyFragment f = (SupplyFragment) main.getSupportFragmentManager().findFragmentByTag("supply");
        waitUntil(() -> !supplies(f).isEmpty());
        settle();
        assertEquals(Collections.singletonList(match), tons(f));

        // 上拉(请求失败后再拉)和排序都保留关键字
        int before = server.records("SupplyOrder/List").size();
        failedPageIsLoadedAgain(f.mPullRefreshListView, "SupplyOrder/List");
        f.supplySortPriceRelativeLayout.performClick();
        settle();
        List<Map<String, String>> calls = server.records("SupplyOrder/List");
        assertEquals(2, calls.size() - before);
        for (Map<String, String> call : calls.subList(before, calls.size()))
            assertEquals(key, call.get("searchKey"));
    }

    @Test
    public void advancedSearchChoiceNarrowsTheList() {
        String zhujiao = publishSupply(main, "主焦煤", "低灰", "900");
        String feimei = publishSupply(main, "肥煤", "低灰", "900");
        SupplyFragment f = supplyTab();
        waitUntil(() -> tons(f).contains(feimei));

        f.supplyAdvancedSearchTextView.performClick();
        AdvancedSearchActivity advanced = next(main, AdvancedSearchActivity.class);
        View root = advanced.getWindow().getDecorView();
        withText(root, "炼焦煤").performClick();
        withText(root, "主焦煤").performClick();
        advanced.findViewById(R.id.advanced_search_submit_button).performClick();
        assertTrue(advanced.isFinishing());
        shadowOf(main).receiveResult(new Intent(main, AdvancedSearchActivity.class),
                shadowOf(advanced).getResultCode(), shadowOf(advanced).getResultIntent());

        waitUntil(() -> tons(f).contains(zhujiao));
        assertFalse(tons(f).contains(feimei));
        for (Supply.DataBean s : supplies(f))
            assertEquals("主焦煤", s.getLevel_two_category());
    }

    // 选了分类, 品名的"+更多"只列该分类的品名; 选了品名, 种类的"+更多"只列该品名的种类; 换分类时丢下原品名和种类
    @Test
    public void advancedSearchMoreButtonsKeepTheChosenCategoryAndBrand() {
        List<LevelTwoCategory> brands = new ArrayList<>();
        List<Kind> kinds = new ArrayList<>();
        for (int n = 1; n <= 12; n++) {
            brands.add(new LevelTwoCategory("90" + n, "无烟品名" + n, "3"));
            kinds.add(new Kind("900" + n, "无烟种类" + n, "W" + n, "901"));
        }
        DbUtil.getInstance().addLevelTwoCategoryLists(brands);
        DbUtil.getInstance().addKindLists(kinds);
        AdvancedSearchActivity advanced = start(AdvancedSearchActivity.class, null);
        View root = advanced.getWindow().getDecorView();
        View brandGroup = advanced.findViewById(R.id.advanced_search_brand_multiRadioGroup);
        View kindGroup = advanced.findViewById(R.id.advanced_search_variety_multiRadioGroup);
        withText(root, "炼焦煤").performClick();
        withText(root, "主焦煤").performClick();
        withText(kindGroup, "低硫主焦").performClick();

        withText(root, "无烟煤").performClick();
        withText(brandGroup, "+更多").performClick();
        assertNotNull(withText(brandGroup, "无烟品名12"));
        assertNull(withText(brandGroup, "主焦煤"));
        withText(brandGroup, "无烟品名1").performClick();
        withText(kindGroup, "+更多").performClick();
        assertNotNull(withText(kindGroup, "无烟种类12"));
        assertNull(withText(kindGroup, "低硫主焦"));

        advanced.findViewById(R.id.advanced_search_submit_button).performClick();
        Map<?, ?> map = (Map<?, ?>) shadowOf(advanced).getResultIntent().getSerializableExtra("map");
        assertEquals("3", map.get("pinmingOne"));
        assertEquals("901", map.get("pinmingTwo"));
        assertFalse(map.containsKey("kindCode"));
    }

    @Test
    public void pagingPastTheEndSaysAllIsLoaded() {
        publishSupply(main, "肥煤", "低灰", "900");
        SupplyFragment f = supplyTab();
        waitUntil(() -> !supplies(f).isEmpty());
        settle();
        ShadowToast.reset();
        int pulls = 0;
        while (!"已加载全部数据！".equals(ShadowToast.getTextOfLatestToast())) {
            assertTrue(pulls++ < 20);
            int before = supplies(f).size();
            f.supplyListView.setSelection(f.supplyListView.getCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            drag(f.mPullRefreshListView, 400, 100);
            settle();
            // 未到末页时上拉追加下一页
            assertTrue("已加载全部数据！".equals(ShadowToast.getTextOfLatestToast()) || supplies(f).size() > before);
        }
    }
}
