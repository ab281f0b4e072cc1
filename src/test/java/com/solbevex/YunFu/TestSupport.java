package com.solbevex.YunFu;

import android.os.Looper;

import com.solbevex.YunFu.net.Api;

import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the server stand-in once and points the app's settings at it; waits for replies on the main looper. */
public final class TestSupport {
    private static StubServer server;

    private TestSupport() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            String base = "http://127.0.0.1:" + server.port() + "/";
            Api.URL = base;
            Api.START_IMAGE_URL = base + "app/startpage.png";
        }
        return server;
    }

    /** Runs the main looper until the condition holds; Retrofit delivers its callbacks there. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
