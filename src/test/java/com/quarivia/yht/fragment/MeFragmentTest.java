package com.quarivia.yht.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.quarivia.yht.AppTestBase;
import com.quarivia.yht.R;
import com.quarivia.yht.activity.CommonWebViewActivity;
import com.quarivia.yht.activity.LoginActivity;
import com.quarivia.yht.activity.MainActivity;
import com.quarivia.yht.base.BaseApplication;
import com.quarivia.yht.util.GeneralUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class MeFragmentTest extends AppTestBase {

    /**
     * This is replaced on every openMeTab call, so intent checks use the latest main screen.
     */
    private MainActivity main;

    private MeFragment openMeTab() {
        main = start(MainActivity.class, null);
        ((FragmentTabHost) BaseApplication.getData("fragmentTabHost")).setCurrentTabByTag("me");
        // This lets the tab switch and the fragment's loading finish before the fragment is looked
        // up.
        settle();
        return (MeFragment) main.getSupportFragmentManager().findFragmentByTag("me");
    }

    @Test
    public void summaryThenLogout() {
        String mobile = registerAndLogin("secret1");
        MeFragment me = openMeTab();
        // The summary loads asynchronously, and the mobile appearing marks it as done.
        waitUntil(() -> mobile.equals(me.meMobileTextView.getText().toString()));
        assertEquals("测试用户", me.meUsernameTextView.getText().toString());
        assertEquals("测试煤业有限公司", me.meCompanyTextView.getText().toString());
        assertEquals(View.GONE, me.beforeLoginView.getVisibility());

        me.meLogoutRelativeLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录？", ((TextView) dialog.findViewById(R.id.dialog_alert_message_textView)).getText());
        dialog.findViewById(R.id.dialog_alert_positive_button).performClick();
        // Confirming closes the dialog and logs out, and the page switches to its logged-out views
        // without waiting.
        assertFalse(dialog.isShowing());
        assertFalse(GeneralUtil.isLogin());
        assertEquals(View.VISIBLE, me.beforeLoginView.getVisibility());
        assertEquals(View.GONE, me.afterLoginView.getVisibility());
        assertEquals(View.GONE, me.meLogoutRelativeLayout.getVisibility());

        // 退出后, 需登录的入口又经过登录页
        me.meSupplyRelativeLayout.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newMainWithinTenMinutesLoadsItsTabsAgain() {
        registerAndLogin("secret1");
        openMeTab();
        // 十分钟内再新建的主界面: 首页与我的页各重新加载一次
        MeFragment me = openMeTab();
        // The second openMeTab builds a new main screen right after the first, and both tabs must
        // show loaded content again.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        assertEquals(View.VISIBLE, home.homeOrderHistoryLinearLayout.getVisibility());
        assertEquals("测试用户", me.meUsernameTextView.getText().toString());
    }

    @Test
    public void serviceDialAndHelpCenter() {
        MeFragment me = openMeTab();
        me.meServiceImageView.performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The service button opens the dialer with the number and does not place a call.
        assertEquals("tel:400-000-0000", dial.getDataString());

        main.findViewById(R.id.me_helpcenter_relativeLayout).performClick();
        CommonWebViewActivity help = next(main, CommonWebViewActivity.class);
        assertEquals("帮助中心", ((TextView) help.findViewById(R.id.common_web_view_title_textView)).getText());
        WebView webView = (WebView) help.findViewById(R.id.common_web_view_webView);
        // The help center loads the URL held in the help_domain string resource.
        assertEquals(help.getString(R.string.help_domain), shadowOf(webView).getLastLoadedUrl());
    }
}
