/*
 * Checks the Soundboard activity under Robolectric. The list must show twenty rows whose icons
 * match the expected resource names in order and are drawn by the adapter. Each tap must create a
 * MediaPlayer on that row's raw sound, with earlier players still playing. Starting the activity
 * must drive the ad stubs in a fixed order, which is read back from INFO log lines.
 */
package com.braberel.gunsounds;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Log;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SoundboardTest {
    /**
     * Keeps only INFO entries, the level the ad stubs log at, as "tag: message" strings in logging
     * order.
     */
    private static List<String> adLogs() {
        return ShadowLog.getLogs().stream().filter(l -> l.type == Log.INFO)
                .map(l -> l.tag + ": " + l.msg).collect(Collectors.toList());
    }

    @Test
    public void listsTwentyRowsInOrderEachWithItsOwnIcon() {
        Soundboard activity = Robolectric.buildActivity(Soundboard.class).setup().get();
        String[] icons = ("akm deserteagle fnfal g36 glock17 l85a2 leeenfield m14 m16 m1911 m24 m249 m9"
                + " mk16 mp5a5 pkm revolver sa61 svd uzi").split(" ");
        ListView list = activity.getListView();
        Resources res = activity.getResources();
        assertEquals(20, list.getCount());
        for (int i = 0; i < 20; i++) {
            int icon = ((Sound) list.getItemAtPosition(i)).getIconResourceId();
            // Asks the adapter for a fresh row with no recycled view, so this checks inflation and
            // icon binding directly.
            ImageView row = (ImageView) list.getAdapter().getView(i, null, list);
            assertEquals(icons[i], res.getResourceEntryName(icon));
            // Comparing constant states checks that the row shows the drawable loaded from the
            // same resource as the icon id.
            assertSame(res.getDrawable(icon, null).getConstantState(), row.getDrawable().getConstantState());
        }
    }

    @Test
    public void tappingRowsPlaysEachRowsOwnSoundOverlappingThenReleasesIt() {
        // Collects players in creation order before any tap, so players.get(0) belongs to row 0
        // and get(1) to row 4.
        List<MediaPlayer> players = SoundboardStart.hostMedia();
        ListView list = Robolectric.buildActivity(Soundboard.class).setup().get().getListView();
        shadowOf(list).performItemClick(0);
        shadowOf(list).performItemClick(4);
        assertEquals(R.raw.akm, shadowOf(players.get(0)).getSourceResId());
        assertEquals(R.raw.glock17, shadowOf(players.get(1)).getSourceResId());
        assertTrue(players.get(0).isPlaying() && players.get(1).isPlaying());
        // Running every delayed UI task lets the 200 ms playback finish; after that the first
        // player is expected in END, the state a released player reaches.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
    }

    /** Also: displayInterstitial shows nothing before the ad has loaded. */
    @Test
    public void startingDrivesTheAds() {
        // Only create and start run here, not setup, so the log holds just what these steps
        // trigger; the stub interstitial's load is still queued on the main looper.
        Soundboard activity = Robolectric.buildActivity(Soundboard.class).create().start().get();
        assertEquals(List.of("MobileCore: set up", "AdView: loaded", "InterstitialAd: not loaded, not shown",
                "MobileCore: stickee shown", "MobileCore: interstitial shown"), adLogs());
        ShadowLog.clear();
        activity.displayInterstitial();
        assertEquals(List.of(), adLogs());
        // Idling the main looper runs the queued stub load; its listener is then expected to show
        // the ad, which gives both log lines.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(List.of("InterstitialAd: loaded", "InterstitialAd: shown"), adLogs());
    }
}
