/*
 * run opens a stub server, can seed a signed-in session in the preferences, and then walks a chain
 * of activities starting from the package's launch intent. Each pass builds one activity, lets it
 * settle, and saves and logs it. It then advances the clock until that activity starts another,
 * and the started intent feeds the next pass. The chain ends when no activity is started or after
 * MAX_SCREENS passes. activityClass, visibleTexts and save are static helpers that keep no state.
 */
package com.garsato;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsato.common.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.ApiServer;

/**
 * Starts the app under Robolectric, its host here, against the stub API server: launches the
 * launcher activity as a fresh install would, lets the clock run, and follows every activity the
 * current one starts. For each screen it prints the activity and the texts it shows, and saves a
 * screenshot in target/run-app/. Not a test (surefire's default includes skip the name):
 *
 *   mvn -q test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false
 *
 * With -DrunApp.signedIn=true it starts as a signed-in, verified user who has seen the
 * onboarding (the user is created on the stub server first).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {
    /**
     * Simulated time a screen gets to start the next one before it is taken to wait for input.
     */
    private static final long STEP_MILLIS = 5000;
    /**
     * Caps the chain so screens that start each other cannot loop forever; screen 10 is the last
     * one processed.
     */
    private static final int MAX_SCREENS = 10;

    @Test
    public void run() throws Exception {
        // try-with-resources closes the server after the last screen, and also when any step
        // throws.
        try (ApiServer server = ApiServer.startForApp()) {
            Application app = RuntimeEnvironment.getApplication();
            log("stub API server at " + server.baseUrl());
            // Boolean.getBoolean reads a JVM system property, so the flag must come as -D and not
            // from the environment.
            if (Boolean.getBoolean("runApp.signedIn")) {
                BaseApplication base = (BaseApplication) app;
                // All three preferences are written before the launch intent is resolved, so the
                // first screen already sees the session.
                base.getPreferences().setOnBoarding(true);
                base.getPreferences().setToken(server.addUser("Asha Rao", "asha@example.com", "+919876543210", "secret1"));
                base.getPreferences().setPhoneVerification(true);
                log("signed in as asha@example.com");
            }
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            File outDir = new File("target/run-app");
            // A null intent ends the loop; n counts screens from 1 and numbers the screenshots.
            for (int n = 1; intent != null && n <= MAX_SCREENS; n++) {
                Class<? extends Activity> type = activityClass(app, intent);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
                Activity activity = controller.get();
                // let the screen load: the main looper runs while IO threads talk to the server
                for (int i = 0; i < 20; i++) {
                    // 20 rounds advance the simulated clock by 1000 ms and sleep 500 ms of real
                    // time, which lets responses from IO threads arrive between looper runs.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    Thread.sleep(25);
                }
                // Screen 3 is saved as "03-" followed by the activity's simple name, so the files
                // sort in the order they were visited.
                File png = save(activity, new File(outDir, String.format("%02d-%s.png", n, type.getSimpleName())));
                log("screen " + n + ": " + type.getName() + "  screenshot " + png.getPath());
                log("  texts: " + visibleTexts(activity.getWindow().getDecorView()));

                intent = null;
                // Polls in 100 ms steps, at most 50 rounds for 5000 ms, and stops at the first
                // started intent.
                for (long t = 0; t < STEP_MILLIS && intent == null; t += 100) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    intent = shadowOf(activity).getNextStartedActivity();
                }
                // The intent stays null, so the outer loop ends after this screen.
                if (intent == null) {
                    log(type.getSimpleName() + " waits for the user (no screen started within " + STEP_MILLIS + " ms)");
                } else if (activity.isFinishing()) {
                    controller.pause().stop().destroy();
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Application app, Intent intent) throws ClassNotFoundException {
        ComponentName component = intent.getComponent();
        // An implicit intent has no component, so it is resolved through the package manager,
        // which needs a matching manifest entry.
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        // The cast is unchecked: the class named by the component is taken to be an Activity.
        return (Class<? extends Activity>) Class.forName(component.getClassName());
    }

    private static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown is false for anything under a hidden parent, so a hidden view's whole subtree is
        // skipped.
        if (!view.isShown()) {
            return texts;
        }
        // Texts are collected depth-first in view-tree order, and empty texts are dropped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(visibleTexts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    private static File save(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // The decor must already be laid out with a nonzero size, or createBitmap throws; the
        // configured 360dp width gives 720 px at xhdpi.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Creates target/run-app on the first save.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void log(String line) {
        System.out.println("[RunApp] " + line);
    }
}
