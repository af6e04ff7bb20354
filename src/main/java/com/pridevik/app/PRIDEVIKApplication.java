package com.pridevik.app;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.crash.CrashHandler;

/**
 * The application: keeps itself as the app-wide context, installs the crash handler and creates the
 * VPN service's notification channel.
 */
public class PRIDEVIKApplication extends Application {

    public static PRIDEVIKApplication instance;

    public static PRIDEVIKApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CrashHandler.getInstance().init(this);
        // The service's foreground notification posts to this channel.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("pridevik_vpn_service", "VPN 服务",
                    NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }
}
