/*
 * Tests shared widgets through the screens that use them: a radio group spanning several rows, the
 * pull-to-refresh list, login interception that forwards the detail's extras, the error layout's
 * tap-to-retry, and the city comparator. The pull test relies on drag gestures given a start and
 * an end vertical position. The login test starts the login screen itself from the intent that the
 * detail screen produced. It first passes that intent through parcelled(), a Parcel round trip.
 */
package com.quarivia.yht.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quarivia.yht.AppTestBase;
import com.quarivia.yht.R;
import com.quarivia.yht.bean.CityItem;
import com.quarivia.yht.util.GeneralUtil;
import com.quarivia.yht.view.citylist.ContactItemComparator;
import com.quarivia.yht.view.MultiRadioGroup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 共用控件中有分支的规则, 经使用它们的界面测试
 */
public class SharedViewsTest extends AppTestBase {

    @Test
    public void radioButtonsInDifferentRowsAreOneChoice() {
        // The dictionary is synced before the screen starts, since the brand buttons are then
        // found and checked by their text.
        syncDictionary();
        AdvancedSearchActivity search = start(AdvancedSearchActivity.class, null);
        MultiRadioGroup brands = search.advancedSearchBrandMultiRadioGroup;
        // 第0个是标题"品名", 其后每行4个
        RadioButton yanmei = (RadioButton) ((ViewGroup) brands.getChildAt(1)).getChildAt(0);
        RadioButton jiaomei = (RadioButton) ((ViewGroup) brands.getChildAt(2)).getChildAt(1);
        assertEquals("烟煤", yanmei.getText().toString());
        assertEquals("1/3焦煤", jiaomei.getText().toString());

        yanmei.performClick();
        // The chosen brand's code is stored in the screen's map under "pinmingTwo". A click in
        // another row must replace the code and uncheck the earlier button.
        assertEquals("11", search.map.get("pinmingTwo"));
        jiaomei.performClick();
        assertTrue(jiaomei.isChecked());
        assertFalse(yanmei.isChecked());
        assertEquals("23", search.map.get("pinmingTwo"));
    }

    @Test
    public void pullDownAtTopRefreshesAndPullUpAtBottomLoadsNextPage() {
        NewsListActivity news = start(NewsListActivity.class, null);
        waitUntil(() -> news.newsListView.getAdapter() != null);
        settle();
        // Baseline item count after the first page has loaded, compared after each gesture.
        int count = news.newsAdapter.getCount();
        ListView list = news.newsListView;

        // 顶部的短距离下拉、不在底部的上拉, 底部的短距离上拉: 既不刷新也不加载
        drag(news.mPullRefreshListView, 100, 140);
        drag(news.mPullRefreshListView, 400, 100);
        list.setSelection(list.getCount() - 1);
        // The main looper is idled so that the selection is laid out before the next drag.
        shadowOf(Looper.getMainLooper()).idle();
        // A 40-pixel pull up at the bottom (400 to 360), still too short.
        drag(news.mPullRefreshListView, 400, 360);
        assertEquals(count, news.newsAdapter.getCount());
        // The page index stays 1 and no toast appears, so none of the three gestures started a
        // load.
        assertEquals(1, news.pageIndex);
        settle();
        assertNull(ShadowToast.getTextOfLatestToast());

        // 底部上拉: 请求下一页(已无数据)
        drag(news.mPullRefreshListView, 400, 100);
        assertEquals(2, news.pageIndex);
        settle();
        assertEquals("已加载全部数据！", ShadowToast.getTextOfLatestToast());
        assertEquals(count, news.newsAdapter.getCount());

        // 顶部下拉: 清空后重新加载第1页
        list.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        // A 300-pixel pull down at the top triggers a refresh. The page index resets to 1 and the
        // adapter is emptied at once, before page 1 returns.
        drag(news.mPullRefreshListView, 100, 400);
        assertEquals(1, news.pageIndex);
        assertEquals(0, news.newsAdapter.getCount());
        settle();
        assertEquals(count, news.newsAdapter.getCount());
    }

    @Test
    public void gatedOrderAfterLoginStartsWithTheDetailExtras() {
        // The password is kept the same as the one typed into the login screen below.
        String mobile = registerAndLogin("abc123");
        // 退出登录
        RuntimeEnvironment.getApplication().getSharedPreferences("app_pref", Context.MODE_PRIVATE)
                .edit().putBoolean("isLogin", false).commit();
        SelfMallSupplyDetailActivity detail = start(SelfMallSupplyDetailActivity.class,
                new Intent().putExtra("supply_id", "501"));
        waitUntil(() -> detail.mErrorLayout.getVisibility() == View.GONE);
        detail.selfMallSupplyDetailEntrustTextView.performClick();

        // The detail screen's next started intent must target the login screen; it carries the
        // extras that are later forwarded.
        Intent loginIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        LoginActivity loginActivity = start(LoginActivity.class, parcelled(loginIntent));
        ((TextView) loginActivity.findViewById(R.id.login_mobile_editView)).setText(mobile);
        ((TextView) loginActivity.findViewById(R.id.login_password_editView)).setText("abc123");
        loginActivity.findViewById(R.id.login_sign_in_button).performClick();
        // Waits on the login flag rather than on the activity finishing, then takes the order
        // screen that login started.
        waitUntil(GeneralUtil::isLogin);

        SelfMallSupplyCommitOrderActivity order = next(loginActivity, SelfMallSupplyCommitOrderActivity.class);
        Intent intent = order.getIntent();
        // Each extra must have survived the parcel round trip with the values of supply 501.
        assertEquals("501", intent.getStringExtra("supply_id"));
        assertEquals("20000", intent.getStringExtra("stock"));
        assertEquals("615.00", intent.getStringExtra("price"));
        assertEquals("平仓价", intent.getStringExtra("price_type"));
        assertEquals("1000", intent.getStringExtra("min_ton"));
        assertTrue(loginActivity.isFinishing());
    }

    @Test
    public void tapOnLoadFailedLayoutRetries() {
        SelfMallSupplyDetailActivity detail = start(SelfMallSupplyDetailActivity.class,
                new Intent().putExtra("supply_id", "999999"));
        // An unknown supply id makes the server reply with the not-found message, and the error
        // layout then shows its retry text.
        waitUntil(() -> "该商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        TextView label = (TextView) detail.mErrorLayout.findViewById(R.id.error_layout_textView);
        assertEquals("加载失败，点击重试", label.getText().toString());

        // The toast is reset so that the second wait can only pass on a new toast from the retried
        // request.
        ShadowToast.reset();
        detail.mErrorLayout.performClick();
        waitUntil(() -> "该商品不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    // 城市排序: 没有拼音的项排在前面, 两两比较的结果互为相反
    @Test
    public void cityComparatorPutsItemsWithoutIndexFirst() {
        ContactItemComparator comparator = new ContactItemComparator();
        // Two items without pinyin compare as equal, and either one sorts before an item that has
        // pinyin.
        CityItem none = new CityItem("未知", null);
        CityItem other = new CityItem("无名", null);
        CityItem taiyuan = new CityItem("太原", "taiyuan");
        assertTrue(comparator.compare(none, taiyuan) < 0);
        assertTrue(comparator.compare(taiyuan, none) > 0);
        assertEquals(0, comparator.compare(none, other));
    }

    // 跨界面的 Intent 经系统序列化传递
    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the parcel, so it is rewound before reading.
        // The parcel is recycled once the copy exists.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }
}
