/*
 * Tests the account flows by driving the real screens. Most tests register a new mobile number
 * through the register screen, using the security code the test server holds for that number. They
 * then check what login stores, the login gate in front of member screens, password reset, the
 * profile and company pages, the feedback form and a token the server rejects. Base-class helpers
 * start activities, take the next activity an activity started, and wait for asynchronous work.
 * The server field exposes recorded requests and can make the next call to a path fail.
 */
package com.quarivia.yht.activity;

import android.content.Context;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.TextView;

import com.quarivia.yht.AppTestBase;
import com.quarivia.yht.R;
import com.quarivia.yht.base.BaseApplication;
import com.quarivia.yht.util.GeneralUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTestBase {

    // 从登录页进入注册页注册, 验证码取自后台打印的短信; 返回手机号
    private static String register(String name, String company, String password) {
        // The register screen is reached through the login screen's link so that next can pick it
        // up as the activity login started.
        LoginActivity login = start(LoginActivity.class, null);
        login.loginRegisterTextView.performClick();
        RegisterActivity register = next(login, RegisterActivity.class);
        String mobile = newMobile();
        register.registerMobileEditView.setText(mobile);
        register.registerSecurityCodeTextView.performClick();
        // Waits for the send-code link to become disabled, as the sign that the code request went
        // out, before asking the server for the code sent to this number.
        waitUntil(() -> !register.registerSecurityCodeTextView.isEnabled());
        register.registerSecurityCodeEditView.setText(server.securityCode(mobile));
        register.registerPasswordEditView.setText(password);
        register.registerUsernameEditView.setText(name);
        register.registerCompanyEditView.setText(company);
        register.registerSignUpButton.performClick();
        // Finishing is the only success signal available here. Registration does not log the user
        // in, as the first test asserts.
        waitUntil(register::isFinishing);
        return mobile;
    }

    private static MainActivity openMeTab() {
        MainActivity main = start(MainActivity.class, null);
        ((FragmentTabHost) BaseApplication.getData("fragmentTabHost")).setCurrentTabByTag("me");
        settle();
        return main;
    }

    private static String text(View view) {
        // Casts without a check, so callers pass only TextView instances or subclasses.
        return ((TextView) view).getText().toString();
    }

    @Test
    public void registerWithSmsCodeThenLogIn() {
        String mobile = register("张三", "测试煤业有限公司", "secret1");
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertFalse(GeneralUtil.isLogin());

        LoginActivity login = login(mobile, "secret1");
        assertTrue(login.isFinishing());
        assertEquals("张三", BaseApplication.getData("user_name"));
        assertEquals(mobile, BaseApplication.getData("mobile"));
        assertEquals("测试煤业有限公司", BaseApplication.getData("company_name"));
        // A non-empty token in app_pref shows the login result was written to preferences and not
        // only kept in memory.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("app_pref", Context.MODE_PRIVATE)
                .getString("token", "").isEmpty());
    }

    @Test
    public void loginGatedEntryPassesThroughLoginToItsScreen() {
        String mobile = register("张三", "测试煤业有限公司", "secret1");
        MainActivity main = openMeTab();
        // The supply row is tapped while the user is logged out. After login finishes, the
        // activity that login starts must be the screen that was first asked for.
        main.findViewById(R.id.me_supply_relativeLayout).performClick();
        LoginActivity login = next(main, LoginActivity.class);
        login.loginMobileEditView.setText(mobile);
        login.loginPasswordEditView.setText("secret1");
        login.loginSignInButton.performClick();
        waitUntil(login::isFinishing);
        assertTrue(GeneralUtil.isLogin());
        next(login, UserSupplyActivity.class);
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStaysLoggedOut() {
        String mobile = register("张三", "测试煤业有限公司", "secret1");
        LoginActivity login = start(LoginActivity.class, null);
        login.loginMobileEditView.setText(mobile);
        login.loginPasswordEditView.setText("secret2");
        login.loginSignInButton.performClick();
        // A refused login gives no finishing signal to wait on, so settle runs before the toast is
        // read.
        settle();
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(GeneralUtil.isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void forgotPasswordThenNewPasswordLogsIn() {
        String mobile = register("李四", "测试煤业有限公司", "oldpass1");
        LoginActivity login = start(LoginActivity.class, null);
        login.loginForgetPasswordTextView.performClick();
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        forget.forgetPasswordMobileEditView.setText(mobile);
        forget.forgetPasswordSecurityCodeTextView.performClick();
        waitUntil(() -> !forget.forgetPasswordSecurityCodeTextView.isEnabled());
        forget.forgetPasswordSecurityCodeEditView.setText(server.securityCode(mobile));
        forget.forgetPasswordPasswordEditView.setText("newpass1");
        forget.forgetPasswordSubmitButton.performClick();
        waitUntil(forget::isFinishing);

        // 回到登录页, 用新密码登录
        login.loginMobileEditView.setText(mobile);
        login.loginPasswordEditView.setText("newpass1");
        login.loginSignInButton.performClick();
        // Waits on login state and only then asserts finishing, so the order in which the two
        // happen does not matter.
        waitUntil(GeneralUtil::isLogin);
        assertTrue(login.isFinishing());
    }

    @Test
    public void userInfoAndMyCompanyShowRegisteredData() {
        String mobile = register("王五", "山西晋通煤业有限公司", "secret1");
        login(mobile, "secret1");
        MainActivity main = openMeTab();

        main.findViewById(R.id.me_user_info_relativeLayout).performClick();
        UserInfoActivity info = next(main, UserInfoActivity.class);
        // The profile loads asynchronously. Waiting until the mobile text matches shows the
        // response has been bound before the other fields are compared.
        waitUntil(() -> mobile.equals(text(info.userInfoMobileTextView)));
        assertEquals("王五", text(info.userInfoNameTextView));
        assertEquals("山西晋通煤业有限公司", text(info.userInfoCompanyTextView));
        assertEquals("生产企业", text(info.userInfoTypeTextView));
        assertEquals("太原", text(info.userInfoCityTextView));

        main.findViewById(R.id.me_common_info_relativeLayout).performClick();
        MyCompanyActivity company = next(main, MyCompanyActivity.class);
        waitUntil(() -> "山西晋通煤业有限公司".equals(text(company.myCompanyNameTextView)));
        assertEquals("动力煤、无烟煤的开采与销售", text(company.myCompanyBusinessTextView));
        assertEquals("0351-7654321", text(company.myCompanyTelephoneTextView));
        assertEquals("中国工商银行太原长风支行", text(company.myCompanyBankTextView));
        // 会员企业的营业执照可点开查看
        assertEquals(View.VISIBLE, company.myCompanyBusinessLicenseArrow.getVisibility());
        company.myCompanyBusinessLicenseRelativeLayout.performClick();
        // The licence appears in a popup window. It is found through the application shadow's
        // latest popup, not through the activity's view tree.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("山西晋通煤业有限公司", text(popup.findViewById(R.id.popup_company_name_textView)));
        assertEquals("营业执照", text(popup.findViewById(R.id.popup_company_certificate_type_textView)));

        // 回复成功却不带数据 (如登录信息已过期): 显示回复的消息, 界面不崩溃
        server.failNext("Member/PersonDetailInfo", 200, "登录信息已过期");
        // The screen is started fresh after the failure is armed, so its first profile request is
        // the one that receives it.
        UserInfoActivity expired = start(UserInfoActivity.class, null);
        waitUntil(() -> "登录信息已过期".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertEquals("", text(expired.userInfoMobileTextView));
    }

    @Test
    public void feedbackFromLoggedOutUserNeedsValidMobile() {
        MainActivity main = openMeTab();
        main.findViewById(R.id.me_feedback_relativeLayout).performClick();
        FeedbackActivity feedback = next(main, FeedbackActivity.class);
        assertEquals(View.VISIBLE, feedback.feedbackMobileRelativeLayout.getVisibility());
        // nanoTime makes the content unique, so this test's record can be picked out of everything
        // the server has stored.
        String content = "运费太高 " + System.nanoTime();
        feedback.feedbackContentEditText.setText(content);
        // A seven-digit number fails the app's mobile check. No finish is expected and the screen
        // stays open.
        feedback.feedbackMobileEditText.setText("1390000");
        feedback.feedbackSubmit.performClick();
        settle();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        String mobile = newMobile();
        feedback.feedbackMobileEditText.setText(mobile);
        feedback.feedbackSubmit.performClick();
        waitUntil(feedback::isFinishing);
        assertEquals("意见已提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // Counting the matches, rather than testing for any match, also catches a duplicate
        // submission.
        assertEquals(1, server.records("Member/FeedBack").stream()
                .filter(r -> content.equals(r.get("content")) && mobile.equals(r.get("mobile"))).count());
    }

    // 后台不认识保存的 token (如后台重启过), 应用仍认为已登录: 会员接口 401, 回到登录页, 登录后回到原界面
    @Test
    public void unknownTokenGets401AndLeadsBackToLogin() {
        String mobile = registerAndLogin("secret1");
        // Replaces the saved token with one the server never issued, while the app's login flag
        // stays true.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_pref", Context.MODE_PRIVATE)
                .edit().putString("token", "0123456789abcdef").apply();
        start(StartActivity.class, null);  // 启动时把保存的 token 放进请求头
        assertTrue(GeneralUtil.isLogin());

        UserInfoActivity info = start(UserInfoActivity.class, null);
        // The 401 makes the profile screen close and clear the login state. The same screen then
        // starts login, and after signing in, login starts the profile screen again.
        waitUntil(info::isFinishing);
        assertEquals("登录信息过时，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(GeneralUtil.isLogin());

        LoginActivity login = next(info, LoginActivity.class);
        login.loginMobileEditView.setText(mobile);
        login.loginPasswordEditView.setText("secret1");
        login.loginSignInButton.performClick();
        waitUntil(login::isFinishing);
        UserInfoActivity again = next(login, UserInfoActivity.class);
        waitUntil(() -> mobile.equals(text(again.userInfoMobileTextView)));
    }
}
