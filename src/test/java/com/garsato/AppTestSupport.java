package com.garsato;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garsato.common.BaseApplication;
import com.garsato.utils.AppPreferenceHelper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.ApiServer;

/**
 * Base of the tests that run the app's screens against the stub API server: each test gets a fresh
 * server on 127.0.0.1, and the app is pointed at it.
 */
public abstract class AppTestSupport {
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.startForApp();
    }

    @After
    public void stopServer() {
        // ButterKnife re-enables clicks through a message on the main looper: let it run, or a
        // tap in a later test would be swallowed
        shadowOf(Looper.getMainLooper()).idle();
        server.close();
    }

    protected static AppPreferenceHelper prefs() {
        return ((BaseApplication) RuntimeEnvironment.getApplication()).getPreferences();
    }

    /** Stores a signed-in, verified session of a new user on the server. */
    protected void signIn() {
        prefs().setOnBoarding(true);
        prefs().setToken(server.addUser("Test User", "test@example.com", "+919876543210", "secret1"));
        prefs().setPhoneVerification(true);
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Runs the main looper until the condition holds, while IO threads talk to the server. */
    protected static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("condition not met within 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The text of a TextView in the given view or screen. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The activity the given one started last, or null. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
