/*
 * Base class for Robolectric app tests that talk to a local BackendServer on port 18080. One
 * static server is started and shared by every subclass, and before each test the HttpUtil client
 * and the DbUtil instance are reset by reflection. Replies arrive on the HttpUtil thread pool and
 * are handled on the main looper, so waitUntil and settle pump that looper while polling. The
 * remaining helpers drive views (spinners, lists, pull-to-refresh drags), start activities, and
 * create and log in users by posting straight to the server before using the login screen.
 */
package com.quarivia.yht;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentTabHost;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.quarivia.yht.activity.LoginActivity;
import com.quarivia.yht.base.BaseApplication;
import com.quarivia.yht.backend.BackendServer;
import com.quarivia.yht.util.DbUtil;
import com.quarivia.yht.util.GeneralUtil;
import com.quarivia.yht.util.HttpUtil;
import com.quarivia.yht.view.pulltorefresh.library.PullToRefreshListView;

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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * 测试基类: 后台替身运行在 api_domain 指向的端口, 应用在 Robolectric 中运行
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static BackendServer server;
    /**
     * Added to the time-based part of newMobile so that numbers made within the same 10 ms still
     * differ.
     */
    private static int mobileCount;

    @BeforeClass
    public static void startServer() {
        // Each test class runs this method again, so the null check keeps a single server for the
        // whole run.
        if (server == null)
            server = BackendServer.start(18080);
    }

    // 每个测试一个新的应用(如同新的进程): HttpUtil 的客户端(及其 token 请求头)和 DbUtil 的数据库会话随之重建
    @Before
    public void resetProcessStatics() throws Exception {
        Field client = HttpUtil.class.getDeclaredField("client");
        client.setAccessible(true);
        // The field is cleared before getInstance is called, so the call builds a new client for
        // this test's application instead of returning the previous one.
        client.set(null, null);
        HttpUtil.getInstance(RuntimeEnvironment.getApplication());
        Field dbUtil = DbUtil.class.getDeclaredField("instance");
        dbUtil.setAccessible(true);
        // DbUtil is only cleared here, not rebuilt.
        dbUtil.set(null, null);
    }

    // 等待后台的回复并执行主线程消息, 直到条件成立
    protected static void waitUntil(BooleanSupplier condition) {
        // Ten-second deadline; fail throws an AssertionError, which ends the loop.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first runs main-thread callbacks already posted by replies, so the condition
            // sees their effects.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                fail("condition not reached within 10 s");
            try {
                // The short sleep gives request threads time to progress between polls.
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
            // A poll counts as busy if a task is running, a task is still queued (more submitted
            // than completed), or the main looper has pending messages.
            boolean idle = pool.getActiveCount() == 0 && pool.getTaskCount() == pool.getCompletedTaskCount()
                    && shadowOf(Looper.getMainLooper()).isIdle();
            // The pool must be idle on three consecutive polls, and any busy poll resets the
            // count, because a reply handled on the main thread can start a new request right
            // after an idle check. The one-element array lets the lambda update the count.
            quiet[0] = idle ? quiet[0] + 1 : 0;
            return quiet[0] >= 3;
        });
    }

    // 同步系统字典到本地数据库 (各表在同一回复中写入)
    protected static void syncDictionary() {
        GeneralUtil.updateSystemDictionary();
        waitUntil(() -> BaseApplication.getDaoSession(BaseApplication.getContext()).getProvinceDao().count() > 0);
    }

    // 已发出的请求数
    protected static long requestCount() {
        // getTaskCount counts every task ever submitted to the pool, finished or not, so the
        // result only grows; the direct posts made by this class bypass the pool and are not
        // counted.
        return ((ThreadPoolExecutor) HttpUtil.getInstance(RuntimeEnvironment.getApplication()).getThreadPool()).getTaskCount();
    }

    // 主界面的标签: 0 首页, 1 供应, 2 我的
    protected static FragmentTabHost tabHost() {
        return (FragmentTabHost) BaseApplication.getData("fragmentTabHost");
    }

    // 选中下拉框中的一项, 让选择监听执行
    protected static void select(Spinner spinner, String label) {
        // Items are matched by toString (for SupplyType that is its val); a missing label fails
        // with the full list of labels.
        int i = labels(spinner).indexOf(label);
        assertTrue(label + " not in " + labels(spinner), i >= 0);
        spinner.setSelection(i);
        // Idling runs any selection callback queued on the main looper before the helper returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static List<String> labels(Spinner spinner) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++)
            list.add(spinner.getItemAtPosition(i).toString());
        return list;
    }

    // 列表适配器当前的数据行 (不含下拉刷新的头部)
    protected static <T> List<T> rows(ListView listView, Class<T> type) {
        List<T> list = new ArrayList<>();
        ListAdapter adapter = listView.getAdapter();
        // A null adapter gives an empty list; items not of the requested type, such as header
        // entries, are skipped.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++)
            if (type.isInstance(adapter.getItem(i)))
                list.add(type.cast(adapter.getItem(i)));
        return list;
    }

    // 在下拉刷新列表上拖动: 400 -> 100 上拉加载下一页, 100 -> 400 下拉刷新
    protected static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        // Sends three events at a fixed x of 100, 10 ms apart: down at fromY, one move to toY, and
        // up there; a smaller toY drags upward.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, toY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // 上拉加载下一页的请求失败后再上拉: 刷新状态已结束, 请求的仍是第2页 (path 为后台替身记录参数的列表接口)
    protected static void failedPageIsLoadedAgain(PullToRefreshListView view, String path) {
        ListView list = view.getRefreshableView();
        // Selecting the last row moves the list to its end, so the upward drag triggers loading
        // the next page.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The next call to path answers 500, so the first drag's page request fails and the second
        // drag must ask for the same page again; the check then reads the page parameter of the
        // last recorded call.
        server.failNext(path, 500, "");
        drag(view, 400, 100);
        settle();
        drag(view, 400, 100);
        settle();
        List<Map<String, String>> calls = server.records(path);
        assertEquals("2", calls.get(calls.size() - 1).get("page"));
    }

    // 未注册过的手机号
    protected static String newMobile() {
        // Builds 139 followed by eight zero-padded digits: the time in 10 ms units plus the
        // counter, modulo 100000000. If that sum ends in 12345678, the number is "13912345678".
        return String.format("139%08d", (System.currentTimeMillis() / 10 + mobileCount++) % 100000000L);
    }

    // 启动界面并让它完成创建
    protected static <T extends Activity> T start(Class<T> clz, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(clz, intent);
        // setup runs the create, start, resume and visibility steps, so the returned activity is
        // ready for clicks.
        return controller.setup().get();
    }

    // 界面启动的下一个界面
    protected static <T extends Activity> T next(Activity from, Class<T> clz) {
        // getNextStartedActivity removes the intent it returns; when the activity recorded none,
        // the start may have gone through the application context, so the application is checked
        // next.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null)
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(clz.getName(), intent.getComponent().getClassName());
        return start(clz, intent);
    }

    // 经后台注册一个用户, 再通过登录页登录
    protected static String registerAndLogin(String password) {
        String mobile = newMobile();
        // The code request comes first so the server holds a code for this number, which
        // securityCode then reads back for the register call. The password is sent as MD5, as the
        // app sends it, and the Chinese name and company are URL-encoded for the form body.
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
        // The click starts the login request; waitUntil then pumps the main looper until
        // GeneralUtil.isLogin reports a logged-in user.
        loginActivity.findViewById(R.id.login_sign_in_button).performClick();
        waitUntil(GeneralUtil::isLogin);
        return loginActivity;
    }

    private static String encode(String s) {
        try {
            // Java guarantees UTF-8 support, so the checked exception is only wrapped.
            return URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void post(String path, String form) {
        try {
            // Posts go straight to the server over HttpURLConnection, bypassing HttpUtil and its
            // thread pool.
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:18080/" + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // A non-200 status fails the test; fail throws an AssertionError, which is an Error
            // rather than an Exception, so the catch below does not wrap it.
            if (connection.getResponseCode() != 200)
                fail(path + " answered " + connection.getResponseCode());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
