/*
 * Launches MainActivity and inspects the latest dialog through its view ids. With the center's
 * update entry as it is, the title and notes show the offered version and its notes, and the
 * update button starts ACTION_VIEW for download_url and dismisses the dialog. When the center's
 * latest_version is set to the app's own versionName, no dialog appears at all; finally restores
 * the original element.
 */
package com.pridevik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import configcenter.ConfigCenter;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 12: the start-up update check offers the config center's newer version in a dialog. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {
    private static ConfigCenter center;

    @BeforeClass
    public static void startConfigCenter() throws Exception {
        center = ConfigCenter.shared();
    }

    @Test
    public void offeredUpdateShowsVersionAndNotesAndTheButtonOpensTheDownload() throws Exception {
        MainActivity activity = AppLauncher.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title joins a fixed prefix with the version taken from the center's update entry.
        assertEquals("发现新版本 1.1.0", ((TextView) dialog.findViewById(R.id.tv_update_title)).getText().toString());
        assertEquals("修复已知问题，提升连接稳定性", ((TextView) dialog.findViewById(R.id.tv_update_notes)).getText().toString());

        dialog.findViewById(R.id.btn_update).performClick();
        // The download is started from the activity itself, so the activity's shadow holds the
        // intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(center.data.getAsJsonObject("update").get("download_url").getAsString(), intent.getDataString());
        // Clicking the button also closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noDialogWhenTheLatestVersionIsTheAppsOwn() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        JsonObject update = center.data.getAsJsonObject("update");
        JsonElement latest = update.get("latest_version");
        // Taken from the package manager, so the test follows whatever versionName the build has.
        update.addProperty("latest_version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        try {
            AppLauncher.launch();
            // Null means no dialog was shown at any point in this test.
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            update.add("latest_version", latest);
        }
    }
}
