/*
 * Runs the Soundboard activity under Robolectric and prints what it finds rather than asserting.
 * It lists each row's icon and sound resource names, taps the rows named in the tap system
 * property (e.g. -Dtap=0,4) and prints which raw resource each new player got and whether it
 * plays, then draws the window into a PNG. hostMedia must run before the first tap so that each
 * player the activity creates finds media info and is collected in order.
 */
package com.braberel.gunsounds;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.graphics.*;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.FileOutputStream;
import java.util.*;

/** The start: hosts Soundboard, prints its rows, taps the rows in -Dtap, saves target/soundboard.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SoundboardStart {
    /** Media info for MediaPlayer.create; returns the players made. */
    static List<MediaPlayer> hostMedia() {
        List<MediaPlayer> players = new ArrayList<>();
        // Every data source gets a 200 ms duration and no preparation delay, so players can
        // prepare and report playing without real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        return players;
    }

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        List<MediaPlayer> players = hostMedia();
        Soundboard activity = Robolectric.buildActivity(Soundboard.class).setup().get();
        Resources res = activity.getResources();
        ListView list = activity.getListView();
        for (int i = 0; i < list.getCount(); i++) {
            Sound s = (Sound) list.getItemAtPosition(i);
            System.out.println("row " + i + ": " + res.getResourceEntryName(s.getIconResourceId())
                    + ", sound " + res.getResourceEntryName(s.getSoundResourceId()));
        }
        // An absent property gives the empty string, whose single blank piece is skipped; pieces
        // are trimmed, so "0, 4" works, while a non-number throws NumberFormatException.
        for (String tap : System.getProperty("tap", "").split(",")) {
            if (tap.isBlank()) continue;
            shadowOf(list).performItemClick(Integer.parseInt(tap.trim()));
            // Reads the newest player created, so the line printed for a tap describes the player
            // made by that tap only if the tap made one.
            MediaPlayer mp = players.get(players.size() - 1);
            System.out.println("tap " + tap + ": " + res.getResourceEntryName(shadowOf(mp).getSourceResId())
                    + ", playing: " + mp.isPlaying());
        }
        View window = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The target folder is resolved against the working directory and must already exist, or
        // FileOutputStream throws.
        picture.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/soundboard.png"));
    }
}
