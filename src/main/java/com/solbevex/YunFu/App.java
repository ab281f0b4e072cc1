package com.solbevex.YunFu;

import android.app.Application;
import android.widget.Toast;

import org.xutils.x;

/**
 * The application: keeps the one instance for App.getInstance() and starts xUtils, which
 * XUtil's downloads go through.
 */
public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        x.Ext.init(this);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
