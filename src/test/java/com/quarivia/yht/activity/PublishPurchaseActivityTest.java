/*
 * Tests the purchase request flow. A logged-in member publishes a request from the home screen
 * with a ton value unique to the run, and the request is then found in the member's own purchases
 * and in today's offers list. A second member makes an offer, which raises the offer count and
 * appears in the owner's offer list. Rows are located by ton because the server's lists are
 * shared. list and uniqueTon come from the supply test.
 */
package com.quarivia.yht.activity;

import android.os.Looper;
import android.widget.ListView;

import com.quarivia.yht.AppTestBase;
import com.quarivia.yht.R;
import com.quarivia.yht.bean.PurchaseInfo;
import com.quarivia.yht.bean.UserPurchase;
import com.quarivia.yht.view.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static com.quarivia.yht.activity.PublishSupplyActivityTest.list;
import static com.quarivia.yht.activity.PublishSupplyActivityTest.uniqueTon;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class PublishPurchaseActivityTest extends AppTestBase {

    // 从首页委托求购(需已登录, 字典已同步), 返回它的吨数
    private static String publishPurchase(MainActivity main) {
        main.findViewById(R.id.home_publish_purchase_relativeLayout).performClick();
        PublishPurchaseActivity a = next(main, PublishPurchaseActivity.class);
        String ton = uniqueTon();
        select(a.publishPurchaseVarietySpinner, "炼焦煤");
        select(a.publishPurchaseBrandSpinner, "肥煤");
        a.publishPurchasePurityEditView.setText("88");
        select(a.publishPurchaseProduceProvinceSpinner, "山西");
        a.publishPurchaseTonEditView.setText(ton);
        select(a.publishPurchasePayTypeSpinner, "现汇");
        a.publishPurchaseMinPriceEditView.setText("900");
        a.publishPurchaseMaxPriceEditView.setText("950");
        a.publishPurchaseSubmitTextView.performClick();
        waitUntil(a::isFinishing);
        return ton;
    }

    // 今日报盘中吨数为 ton 的求购
    private static PurchaseInfo.DataBean withTon(PurchaseInfoActivity today, String ton) {
        // Returns the first row whose weight equals ton, or null while the list has not loaded it
        // yet, which makes it usable inside waitUntil.
        for (PurchaseInfo.DataBean row : rows(today.todayTradeListView, PurchaseInfo.DataBean.class))
            if (ton.equals(row.getWeight()))
                return row;
        return null;
    }

    @Test
    public void publishedPurchaseShowsInMyPurchasesAndTodaysPurchases() {
        registerAndLogin("abc123");
        syncDictionary();
        MainActivity main = start(MainActivity.class, null);
        String ton = publishPurchase(main);
        assertEquals("委托求购已提交", ShadowToast.getTextOfLatestToast());

        // 我的求购
        tabHost().setCurrentTab(2);
        // Idling lets the tab switch inflate its fragment before the row is looked up by id.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.me_purchase_relativeLayout).performClick();
        UserPurchaseActivity mine = next(main, UserPurchaseActivity.class);
        // Exactly one row is expected because the account was just registered and has published
        // once.
        waitUntil(() -> rows(list(mine), UserPurchase.DataBean.class).size() == 1);
        UserPurchase.DataBean own = rows(list(mine), UserPurchase.DataBean.class).get(0);
        // The title joins the brand with the category the form chose, which for this brand is its
        // only one.
        assertEquals("肥煤 中硫肥煤", own.getTitle());
        assertEquals("待报价", own.getStatus());
        assertEquals("山西", own.getOrigin_address());
        failedPageIsLoadedAgain((PullToRefreshListView) mine.findViewById(R.id.pull_refresh_list), "Member/PurchaseList");

        // 今日报盘
        tabHost().setCurrentTab(0);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.home_today_trade_relativeLayout).performClick();
        PurchaseInfoActivity today = next(main, PurchaseInfoActivity.class);
        waitUntil(() -> withTon(today, ton) != null);
        PurchaseInfo.DataBean row = withTon(today, ton);
        assertEquals("肥煤", row.getLevel_two_category());
        assertEquals("900-950", row.getPrice());
        // A fresh request has no offers; the second test expects 1 after an offer is made.
        assertEquals("0", row.getOffer_num());
        failedPageIsLoadedAgain(today.mPullRefreshListView, "PurchaseOrder/List");
    }

    @Test
    public void offerRaisesTheOfferCountAndShowsInTheOwnersOffers() {
        String owner = registerAndLogin("abc123");
        syncDictionary();
        String ton = publishPurchase(start(MainActivity.class, null));

        // 另一个会员在今日报盘中报价
        String trader = registerAndLogin("abc123");
        settle();
        PurchaseInfoActivity today = start(PurchaseInfoActivity.class, null);
        waitUntil(() -> withTon(today, ton) != null);
        int position = rows(today.todayTradeListView, PurchaseInfo.DataBean.class)
                .indexOf(withTon(today, ton));
        // The offer button sits inside each row, so the row view is built through the adapter at
        // the row's position and its button is clicked.
        today.purchaseInfoAdapter.getView(position, null, today.todayTradeListView)
                .findViewById(R.id.purchase_info_supply_button).performClick();
        OfferActivity offer = next(today, OfferActivity.class);
        offer.offerContentEditText.setText("可供" + ton + "吨, 到厂价920");
        offer.offerSubmit.performClick();
        waitUntil(offer::isFinishing);
        assertEquals("报价已提交", ShadowToast.getTextOfLatestToast());

        // 下拉刷新后报价数加一
        drag(today.mPullRefreshListView, 100, 400);
        // Both conditions are checked because the row can be missing while the list reloads after
        // the pull.
        waitUntil(() -> withTon(today, ton) != null
                && "1".equals(withTon(today, ton).getOffer_num()));

        // 求购方在我的求购中查看报价
        login(owner, "abc123");
        settle();
        UserPurchaseActivity mine = start(UserPurchaseActivity.class, null);
        ListView purchases = list(mine);
        waitUntil(() -> rows(purchases, UserPurchase.DataBean.class).size() == 1);
        assertEquals("报价中", rows(purchases, UserPurchase.DataBean.class).get(0).getStatus());
        // Clicks the position equal to the header count, which is the first data row.
        purchases.performItemClick(null, purchases.getHeaderViewsCount(), 0);
        UserPurchaseOfferActivity offers = next(mine, UserPurchaseOfferActivity.class);
        UserPurchase.DataBean.OfferListBean received = (UserPurchase.DataBean.OfferListBean)
                offers.userPurchaseOfferListView.getAdapter().getItem(0);
        assertNotNull(received);
        // One offer, from the trader, shows the offer was attached to this request.
        assertEquals(1, offers.userPurchaseOfferListView.getAdapter().getCount());
        assertEquals(trader, received.getStaff_mobile());
        assertEquals("待确认", received.getStatus());
    }
}
