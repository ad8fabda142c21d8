/*
 * Runs the app inside Robolectric as a JUnit test. It restores saved app data into the
 * application's data directory and starts the launch activity. It then follows each activity that
 * both finishes itself and starts another, prints the visible text of the screen where the chain
 * stops, and copies the data directory back. Because of that copy at the start and end,
 * preferences and databases written in one run are still there in the next.
 */
package com.quarivia.yht;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.stream.Stream;

import static org.robolectric.Shadows.shadowOf;

/**
 * 宿主(Robolectric)中启动应用: 启动清单声明的启动界面, 让它像在手机上一样跳转, 打印到达的界面.
 * 应用数据(偏好设置, 数据库)保存在 target/phone, 下次启动时恢复.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Path phone = new File("target/phone").toPath();
        Path data = application.getDataDir().toPath();
        // Restoring happens before any activity is built, so the first screen already reads the
        // saved preferences and database. When target/phone does not exist yet, copy returns early
        // and the fresh data directory is left as it is.
        copy(phone, data);

        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Activity activity = null;
        Intent nextIntent = intent;
        // The loop continues only while the current activity started another and is finishing, as
        // a forwarding splash screen does. An activity that stays open, or starts nothing, ends
        // the chain and is the one printed.
        while (true) {
            activity = Robolectric.buildActivity(Class.forName(nextIntent.getComponent().getClassName())
                    .asSubclass(Activity.class), nextIntent).setup().get();
            // 150 rounds of 20 ms move the main looper about 3 seconds of simulated time. The real
            // sleep in each round gives background threads, such as network calls, wall-clock time
            // to post their results.
            for (int i = 0; i < 150; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }
            nextIntent = shadowOf(activity).getNextStartedActivity();
            if (nextIntent == null || !activity.isFinishing())
                break;
        }
        System.out.println("界面: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
        // Saving after printing keeps whatever this run wrote for the next launch.
        copy(data, phone);
    }

    /**
     * Walks the view tree depth first. A view that is not VISIBLE is skipped together with its
     * whole subtree. Buttons and edit fields extend TextView, so their non-empty text is printed
     * too.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }

    private static void copy(Path from, Path to) throws Exception {
        if (!Files.isDirectory(from))
            return;
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // The first entry of the walk is from itself; its relative path is empty, so it
                // resolves to to.
                Path target = to.resolve(from.relativize(file).toString());
                // Files.walk yields a directory before its contents, so each target directory
                // exists before the files inside it are copied. Existing files are overwritten,
                // and files found only under to are left in place.
                if (Files.isDirectory(file))
                    Files.createDirectories(target);
                else
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
