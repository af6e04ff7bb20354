/*
 * Launches MainActivity under Robolectric against the shared config center and reads the banner
 * titles from the screen's semantics text. It checks that two titles alternate every five seconds
 * of looper time, that an empty banners list shows nothing, and that a later fetch with an empty
 * list stops the rotation without writing crash logs. The tests that edit the shared banners array
 * put it back in a finally block, so the tests that run after them see the original list.
 */
package com.pridevik.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.ViewModelProvider;
import app.ads.FetchAdConfigKt;
import app.ads.StateViewModel;
import app.crash.CrashHandler;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import configcenter.ConfigCenter;
import java.time.Duration;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 11: the main screen's banner, from the ads endpoint, rotates in sort_order every rotation_interval (5 s). */
@RunWith(RobolectricTestRunner.class)
public class AdsBannerTest {
    private static ConfigCenter center;

    @BeforeClass
    public static void startConfigCenter() throws Exception {
        center = ConfigCenter.shared();
    }

    @Test
    public void bannersRotateInSortOrder() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Wait in quarter seconds of looper time for the first banner, so the rotation started under a quarter second ago.
        for (int i = 0; i < 60 && banner(activity).isEmpty(); i++) AppLauncher.settle(1);
        assertEquals("新节点上线", banner(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("邀请好友", banner(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("新节点上线", banner(activity));
    }

    @Test
    public void noBannersShowNone() throws Exception {
        JsonObject ads = center.data.getAsJsonObject("ads");
        JsonArray banners = ads.getAsJsonArray("banners");
        // The ads object is shared, so the banners are emptied in place before the launch and
        // restored afterwards.
        ads.add("banners", new JsonArray());
        try {
            assertEquals("", banner(AppLauncher.launch()));
        } finally {
            ads.add("banners", banners);
        }
    }

    @Test
    public void aLaterFetchWithNoBannersStopsTheRotation() throws Exception {
        MainActivity activity = AppLauncher.launch();  // two banners, rotating
        StateViewModel ads = new ViewModelProvider(activity).get(StateViewModel.class);
        JsonObject data = center.data.getAsJsonObject("ads");
        JsonArray banners = data.getAsJsonArray("banners");
        data.add("banners", new JsonArray());
        try {
            // runBlocking makes the refetch finish on the test thread, into the activity's own
            // ViewModel, before time is advanced.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) -> FetchAdConfigKt.fetchAdConfig(ads, completion));
            // Ten seconds covers two rotation intervals, so any rotation that was still running
            // would have changed the banner by now.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            assertEquals("", banner(activity));
            assertEquals(List.of(), CrashHandler.getInstance().getCrashLogFiles());  // no rotation crashed
        } finally {
            data.add("banners", banners);
        }
    }

    /** The banner titles the screen shows, joined. */
    private static String banner(MainActivity activity) {
        List<String> screen = AppLauncher.screen(activity);
        // Entries are trimmed first so that padded text still matches. Everything except the two
        // known titles is then dropped, so no banners gives an empty string and two visible
        // banners give "title1,title2".
        screen.replaceAll(String::trim);
        screen.retainAll(List.of("新节点上线", "邀请好友"));
        return String.join(",", screen);
    }
}
