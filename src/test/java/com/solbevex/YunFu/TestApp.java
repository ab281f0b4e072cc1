package com.solbevex.YunFu;

/** The application under test: points the app's settings at the server stand-in before any screen runs. */
public class TestApp extends App {
    @Override
    public void onCreate() {
        super.onCreate();
        TestSupport.server();
    }
}
