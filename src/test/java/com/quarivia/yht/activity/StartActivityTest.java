/*
 * Checks start-up routing and when the system dictionary is downloaded. The first start waits
 * until provinces are stored, then advances the clock by 1.5 seconds before expecting the guide
 * screen; the second start needs only the clock advance before the main screen appears. Dictionary
 * tests clear local data and use the province count to tell whether a download took place.
 */
package com.quarivia.yht.activity;

import android.content.Context;
import android.os.Looper;

import com.quarivia.yht.AppTestBase;
import com.quarivia.yht.R;
import com.quarivia.yht.base.BaseApplication;
import com.quarivia.yht.fragment.HomeFragment;
import com.quarivia.yht.util.DbUtil;
import com.quarivia.yht.util.GeneralUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartActivityTest extends AppTestBase {

    private static long provinceCount() {
        // The row count of the province table shows whether dictionary data has been stored
        // locally.
        return BaseApplication.getDaoSession(BaseApplication.getContext()).getProvinceDao().count();
    }

    private void startAndWait(StartActivity startActivity) {
        waitUntil(() -> provinceCount() > 0);
        // Advances the main looper's clock by 1500 ms so that messages the start screen posted
        // with a delay are run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    @Test
    public void firstStartShowsGuideThenMainWithTabs() {
        StartActivity startActivity = start(StartActivity.class, null);
        startAndWait(startActivity);
        GuideActivity guide = next(startActivity, GuideActivity.class);
        guide.findViewById(R.id.guide_enter_button).performClick();
        MainActivity main = next(guide, MainActivity.class);
        assertTrue(guide.isFinishing());
        // The main screen's home tab is registered under the fragment tag "home".
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("home") instanceof HomeFragment);

        // 第二次启动直接进入主界面
        StartActivity secondStart = start(StartActivity.class, null);
        // No wait for provinces here, because on a second start only the timed navigation is
        // needed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        next(secondStart, MainActivity.class);
    }

    @Test
    public void dictionaryIsDownloadedOnlyWhenItsVersionChanges() {
        // 新版本的字典下载失败: 下次检查时再下载
        DbUtil.getInstance().deleteAllData();
        // The next dictionary request fails with status 500. The second call still downloads, so
        // the failed attempt did not record the new version.
        server.failNext("Common/GetSysBaseDictionary", 500, "");
        GeneralUtil.updateSystemDictionary();
        settle();
        assertEquals(0, provinceCount());
        GeneralUtil.updateSystemDictionary();
        waitUntil(() -> provinceCount() > 0);
        String version = RuntimeEnvironment.getApplication()
                .getSharedPreferences("app_pref", Context.MODE_PRIVATE).getString("data_version", "");
        // After a successful download, the version is saved under "data_version" in "app_pref".
        assertFalse(version.isEmpty());

        // 版本未变: 不再下载, 本地数据保持原样
        DbUtil.getInstance().deleteAllData();
        GeneralUtil.updateSystemDictionary();
        settle();
        assertEquals(0, provinceCount());
    }

    // 没有可见任务时(如 Robolectric 中)判断是否在后台不崩溃
    @Test
    public void backgroundCheckWithoutRunningTasks() {
        assertFalse(GeneralUtil.isAppOnBackground());
    }
}
