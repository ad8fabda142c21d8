/*
 * Covers the self-run mall: the goods list with its totals, the goods detail, order submission
 * behind a login gate, the local check of order weight, and the member order list. It also covers
 * what happens when the login token is rejected. Helpers open a loaded detail page by supply id,
 * and walk through the login screen that intercepts a gated action to return the screen reached
 * afterwards. Several tests register a user and then clear the "isLogin" preference flag or change
 * the HTTP "token" header to force the login path.
 */
package com.quarivia.yht.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quarivia.yht.AppTestBase;
import com.quarivia.yht.R;
import com.quarivia.yht.fragment.UserSelfMallOrderFragment;
import com.quarivia.yht.util.HttpUtil;
import com.quarivia.yht.view.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class SelfMallTest extends AppTestBase {

    /**
     * The found view is cast to TextView, so the id must name a text view inside the row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // 商品详情页 (已加载)
    private static SelfMallSupplyDetailActivity detail(String supplyId) {
        // The detail screen reads the goods to load from the "supply_id" extra.
        Intent intent = new Intent().putExtra("supply_id", supplyId);
        SelfMallSupplyDetailActivity detail = start(SelfMallSupplyDetailActivity.class, intent);
        waitUntil(() -> detail.mErrorLayout.getVisibility() == View.GONE);
        return detail;
    }

    // 登录拦截: 登录后进入目标页
    private static <T extends Activity> T loginThrough(Activity from, String mobile, Class<T> target) {
        // The login screen must be the activity that 'from' started. The password is fixed to
        // 123456, so the user must have registered with it.
        LoginActivity login = next(from, LoginActivity.class);
        ((TextView) login.findViewById(R.id.login_mobile_editView)).setText(mobile);
        ((TextView) login.findViewById(R.id.login_password_editView)).setText("123456");
        login.findViewById(R.id.login_sign_in_button).performClick();
        // Login finishes itself on success, and only after that is the target taken from the
        // activities that login started.
        waitUntil(login::isFinishing);
        return next(login, target);
    }

    @Test
    public void listShowsGoodsAndTotalsAndRowOpensDetail() {
        SelfMallSupplyActivity list = start(SelfMallSupplyActivity.class, null);
        // Setting the adapter is the sign that the list response has been applied.
        waitUntil(() -> list.selfMallListView.getAdapter() != null);
        // The count of goods and the summed weight with its unit are shown at the top of the list.
        assertEquals("5", list.selfMallSupplyAmountTextView.getText().toString());
        assertEquals("51000吨", list.selfMallSupplyTotalTextView.getText().toString());

        // 第0行是下拉刷新的头
        ListView listView = list.selfMallListView;
        // Because of the header, goods start at position 1. For the goods at position 2, the
        // remark view is expected to be gone.
        View row = listView.getAdapter().getView(1, null, listView);
        assertEquals("动力煤: 5500大卡", text(row, R.id.selfMall_content_textView));
        assertEquals("￥615.00元/吨", text(row, R.id.selfMall_price_textView));
        assertEquals("20000吨", text(row, R.id.selfMall_weight_textView));
        assertEquals("满5000吨优惠5元/吨", text(row, R.id.selfMall_remark_textView));
        assertEquals(View.GONE, listView.getAdapter().getView(2, null, listView)
                .findViewById(R.id.selfMall_remark_textView).getVisibility());

        // The position and id passed to the click are both 1, which counts the header.
        listView.performItemClick(row, 1, 1);
        SelfMallSupplyDetailActivity detail = next(list, SelfMallSupplyDetailActivity.class);
        waitUntil(() -> detail.mErrorLayout.getVisibility() == View.GONE);
        assertEquals("动力煤: 5500大卡", detail.selfMallSupplyDetailContentTextView.getText().toString());
        assertEquals("1000吨", detail.selfMallSupplyDetailMinTonTextView.getText().toString());
        assertEquals("20000吨", detail.selfMallSupplyDetailWeightTextView.getText().toString());
        assertEquals(4, detail.selfMallSupplyDetailIndexLinearLayout.getChildCount());
    }

    @Test
    public void orderWithinLeastAndStockShowsInMyMallOrders() {
        // The mobile number is kept so that loginThrough can sign the same user back in.
        String mobile = registerAndLogin("123456");
        // 退出登录, 下单经登录拦截
        RuntimeEnvironment.getApplication().getSharedPreferences("app_pref", Context.MODE_PRIVATE)
                .edit().putBoolean("isLogin", false).apply();
        // The token header is also removed along with the preference flag, so requests carry no
        // credentials either.
        HttpUtil.getInstance(RuntimeEnvironment.getApplication()).removeHeader("token");

        // Supply 503 is expected to have 8000 tons of stock and a minimum order of 500 tons.
        SelfMallSupplyDetailActivity detail = detail("503");
        detail.selfMallSupplyDetailEntrustTextView.performClick();
        SelfMallSupplyCommitOrderActivity order = loginThrough(detail, mobile, SelfMallSupplyCommitOrderActivity.class);
        assertEquals("8000吨", order.selfMallCommitOrderStockTextView.getText().toString());
        assertEquals("500吨", order.selfMallCommitOrderMinTonTextView.getText().toString());

        // The total updates from the text change alone. 1008000.00 for 600 tons means a unit price
        // of 1680.00, since 600 × 1680 = 1008000.
        order.selfMallCommitOrderTonEditView.setText("600");
        assertEquals("1008000.00元", order.selfMallCommitOrderAmountTextView.getText().toString());
        // 日期选择框的结果写在文本上, 提交时从文本读取
        order.selfMallCommitOrderPickUpDateTextView.setText("2027-3-1");
        order.selfMallCommitOrderDeliveryDateTextView.setText("2027-3-20");
        order.selfMallCommitOrderButton.performClick();
        // A successful submit finishes the screen, so the latest toast is the one posted on
        // success.
        waitUntil(order::isFinishing);
        assertEquals("订单已提交，请等待审核", ShadowToast.getTextOfLatestToast());

        UserSelfMallOrderActivity orders = start(UserSelfMallOrderActivity.class, null);
        // A one-element array lets the lambda store the list view it finds, because a local
        // variable captured by a lambda must be effectively final.
        ListView[] all = new ListView[1];
        waitUntil(() -> {
            // Fragments are searched again on every poll. The order fragment with an empty
            // "bundle_key" argument and a created view supplies the list.
            for (Fragment f : orders.getSupportFragmentManager().getFragments())
                if (f instanceof UserSelfMallOrderFragment && "".equals(f.getArguments().getString("bundle_key"))
                        && f.getView() != null)
                    all[0] = ((PullToRefreshListView) f.getView().findViewById(R.id.pull_refresh_list)).getRefreshableView();
            return all[0] != null && all[0].getAdapter() != null;
        });
        // A count of 2 includes the pull-to-refresh header, which leaves the single new order at
        // position 1.
        assertEquals(2, all[0].getAdapter().getCount());
        View row = all[0].getAdapter().getView(1, null, all[0]);
        assertEquals("主焦煤: 低硫主焦", text(row, R.id.self_mall_order_content_textView));
        assertEquals("600吨", text(row, R.id.self_mall_order_ton_textView));
        assertEquals("1008000.00元", text(row, R.id.self_mall_order_amount_textView));
        // The PullToRefreshListView is two levels above its inner ListView.
        failedPageIsLoadedAgain((PullToRefreshListView) all[0].getParent().getParent(), "Member/SelfMallOrderList");
    }

    @Test
    public void weightOutsideLeastOrderAndStockIsRefusedBeforeAnyRequest() {
        registerAndLogin("123456");
        SelfMallSupplyDetailActivity detail = detail("503");
        detail.selfMallSupplyDetailEntrustTextView.performClick();
        SelfMallSupplyCommitOrderActivity order = next(detail, SelfMallSupplyCommitOrderActivity.class);
        order.selfMallCommitOrderPickUpDateTextView.setText("2027-3-1");
        order.selfMallCommitOrderDeliveryDateTextView.setText("2027-3-20");
        // Pending work is settled before the request counter is read, so requests made while the
        // screen opened are not counted as new ones.
        settle();
        long requests = requestCount();

        // 499 is one below the 500-ton minimum, and 8000.01 is just over the 8000-ton stock, so
        // fractional weights are compared too.
        order.selfMallCommitOrderTonEditView.setText("499");
        order.selfMallCommitOrderButton.performClick();
        assertEquals("购买数量不能小于最小起订量", ShadowToast.getTextOfLatestToast());
        order.selfMallCommitOrderTonEditView.setText("8000.01");
        order.selfMallCommitOrderButton.performClick();
        assertEquals("购买数量不能大于库存数量", ShadowToast.getTextOfLatestToast());
        settle();
        // An unchanged request count shows that both refusals happened before any network call.
        assertEquals(requests, requestCount());
        assertFalse(order.isFinishing());
    }

    @Test
    public void expiredLoginInMyMallOrdersReturnsToMyMallOrders() {
        String mobile = registerAndLogin("123456");
        // Replacing the token with one the server rejects makes the order screen toast the
        // stale-login message and finish.
        HttpUtil.getInstance(RuntimeEnvironment.getApplication()).addHeader("token", "expired");
        UserSelfMallOrderActivity orders = start(UserSelfMallOrderActivity.class, null);
        waitUntil(orders::isFinishing);
        assertEquals("登录信息过时，请重新登录", ShadowToast.getTextOfLatestToast());
        // The login screen must lead back to the same order screen after signing in.
        loginThrough(orders, mobile, UserSelfMallOrderActivity.class);
    }
}
