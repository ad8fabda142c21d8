package com.quarivia.yht;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.quarivia.yht.activity.LoginActivity;
import com.quarivia.yht.backend.BackendServer;
import com.quarivia.yht.util.DbUtil;
import com.quarivia.yht.util.GeneralUtil;
import com.quarivia.yht.util.HttpUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * 测试基类: 后台替身运行在 api_domain 指向的端口, 应用在 Robolectric 中运行
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static BackendServer server;
    private static int mobileCount;

    @BeforeClass
    public static void startServer() {
        if (server == null)
            server = BackendServer.start(18080);
    }

    // 每个测试一个新的应用(如同新的进程): HttpUtil 的客户端(及其 token 请求头)和 DbUtil 的数据库会话随之重建
    @Before
    public void resetProcessStatics() throws Exception {
        Field client = HttpUtil.class.getDeclaredField("client");
        client.setAccessible(true);
        client.set(null, null);
        HttpUtil.getInstance(RuntimeEnvironment.getApplication());
        Field dbUtil = DbUtil.class.getDeclaredField("instance");
        dbUtil.setAccessible(true);
        dbUtil.set(null, null);
    }

    // 等待后台的回复并执行主线程消息, 直到条件成立
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                fail("condition not reached within 10 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    // 等待进行中的请求都已回复, 回复又都已在主线程处理
    protected static void settle() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) HttpUtil.getInstance(RuntimeEnvironment.getApplication()).getThreadPool();
        int[] quiet = {0};
        waitUntil(() -> {
            boolean idle = pool.getActiveCount() == 0 && pool.getTaskCount() == pool.getCompletedTaskCount()
                    && shadowOf(Looper.getMainLooper()).isIdle();
            quiet[0] = idle ? quiet[0] + 1 : 0;
            return quiet[0] >= 3;
        });
    }

    // 未注册过的手机号
    protected static String newMobile() {
        return String.format("139%08d", (System.currentTimeMillis() / 10 + mobileCount++) % 100000000L);
    }

    // 启动界面并让它完成创建
    protected static <T extends Activity> T start(Class<T> clz, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(clz, intent);
        return controller.setup().get();
    }

    // 界面启动的下一个界面
    protected static <T extends Activity> T next(Activity from, Class<T> clz) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null)
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(clz.getName(), intent.getComponent().getClassName());
        return start(clz, intent);
    }

    // 经后台注册一个用户, 再通过登录页登录
    protected static String registerAndLogin(String password) {
        String mobile = newMobile();
        post("api/Common/SendSecurityCode", "mobile=" + mobile);
        post("api/Account/Register", "name=" + encode("测试用户") + "&mobile=" + mobile
                + "&password_md5=" + com.quarivia.yht.util.StringUtil.MD5(password)
                + "&security_code=" + server.securityCode(mobile) + "&company=" + encode("测试煤业有限公司"));
        login(mobile, password);
        return mobile;
    }

    protected static LoginActivity login(String mobile, String password) {
        LoginActivity loginActivity = start(LoginActivity.class, null);
        ((TextView) loginActivity.findViewById(R.id.login_mobile_editView)).setText(mobile);
        ((TextView) loginActivity.findViewById(R.id.login_password_editView)).setText(password);
        loginActivity.findViewById(R.id.login_sign_in_button).performClick();
        waitUntil(GeneralUtil::isLogin);
        return loginActivity;
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void post(String path, String form) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:18080/" + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != 200)
                fail(path + " answered " + connection.getResponseCode());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
