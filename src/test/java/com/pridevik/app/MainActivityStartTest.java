/*
 * Launches MainActivity against the shared config center and checks which node the main screen
 * shows: with no saved choice the first node not overloaded, otherwise the node whose id was saved
 * in preferences. It also checks that a single launch sends exactly one device report to the
 * center.
 */
package com.pridevik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import configcenter.ConfigCenter;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1-2: the app starts, shows the main screen with the config center's node, and reports the device. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    private static ConfigCenter center;

    @BeforeClass
    public static void startConfigCenter() throws Exception {
        center = ConfigCenter.shared();
    }

    @Test
    public void showsFirstNodeNotOverloadedAndReportsTheDevice() throws Exception {
        // Cleared first because the center is shared and earlier launches in this JVM may already
        // have reported.
        center.deviceReports.clear();
        List<String> screen = AppLauncher.screen(AppLauncher.launch());
        assertTrue(screen.toString(), screen.contains("东京 02"));
        assertTrue(screen.toString(), screen.contains("连接"));
        assertEquals(1, center.deviceReports.size());
    }

    @Test
    public void showsTheSavedNode() throws Exception {
        // Saved before launch; apply() writes the in-memory value at once, so the activity reads
        // it on start.
        ApplicationProvider.getApplicationContext().getSharedPreferences("pridevik_prefs", Context.MODE_PRIVATE)
                .edit().putLong("selected_node_id", 301).apply();
        List<String> screen = AppLauncher.screen(AppLauncher.launch());
        assertTrue(screen.toString(), screen.contains("洛杉矶 01"));
    }
}
