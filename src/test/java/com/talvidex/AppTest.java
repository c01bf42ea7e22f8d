package com.talvidex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.BeforeClass;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.sun.net.httpserver.HttpServer;

import stubs.server.BackendServer;

/** Base of the app's tests: the backend stand-in is up (surefire points the app at it), helpers to let the app work. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static final int PORT = Integer.getInteger("backend.port", 18089);
    private static HttpServer backend;

    @BeforeClass
    public static void startBackend() {
        try {
            backend = BackendServer.start(PORT);
        } catch (java.io.IOException alreadyUp) {
            // started by an earlier test class
        }
    }

    /** Runs r while nothing answers on the backend's port, then starts a fresh backend. */
    protected static void whileBackendDown(ThrowingRunnable r) throws Throwable {
        backend.stop(0);
        try {
            r.run();
        } finally {
            backend = BackendServer.start(PORT);
        }
    }

    /** Lets app time pass on the main looper until done holds (network calls answer on other threads), at most 10 s. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest toast's text, from plain text toasts or utilcode's custom-view ones. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The activity the app asked to start last, created as the system would; null when it started none. */
    protected static Activity openStarted() throws ClassNotFoundException {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) return null;
        Class<? extends Activity> c = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(c, next).setup().get();
    }
}
