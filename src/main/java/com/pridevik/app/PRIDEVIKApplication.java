package com.pridevik.app;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.crash.CrashHandler;
import app.startup.RestoreSettingsAction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The application: keeps itself as the app-wide context, installs the crash handler, creates the
 * VPN service's notification channel and restores the saved settings before any screen reads them.
 */
public class PRIDEVIKApplication extends Application {

    public static PRIDEVIKApplication instance;

    public static PRIDEVIKApplication getInstance() {
        return instance;
    }

    /**
     * Only valid once onCreate has set instance; before that, instance is null.
     */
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
        try {
            // runBlocking holds the main thread until the settings are restored, so screens
            // created afterwards read restored values; a slow restore delays start-up.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> RestoreSettingsAction.INSTANCE.execute(this, (Continuation) continuation));
        } catch (InterruptedException e) {
            // Keep the interrupt flag set for later code on this thread.
            Thread.currentThread().interrupt();
        }
    }
}
