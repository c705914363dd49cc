/*
 * Drives SoundsAnimalsActivity under Robolectric, launching it fresh for each test after Start has
 * given every raw sound a 600 ms length and begun recording each media player the app creates.
 * Helpers tap a grid cell, click a view in the dialog that opens, and run the main looper's queued
 * tasks. Assertions then read the dialog's text and picture, Start.player() for the last player
 * made, and Start.players for how many were made.
 */
package com.teltanor.sounds.animals;

import static org.junit.Assert.*;
import static com.teltanor.sounds.animals.Start.player;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.ads.AdView;
import java.io.IOException;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SoundsAnimalsActivityTest {
    private ActivityController<SoundsAnimalsActivity> controller;
    private SoundsAnimalsActivity activity;

    @Before
    public void launch() throws Exception {
        // This must come before setup so players created during launch are recorded too; it also
        // clears the list, so each test's player counts start at zero.
        Start.deviceCanPlayRawResources();
        controller = Robolectric.buildActivity(SoundsAnimalsActivity.class).setup();
        activity = controller.get();
    }

    private Dialog tap(int cell) {
        GridView grid = activity.findViewById(R.id.gridview);
        // Position and id are both the cell index, matching the adapter, whose item id is its
        // position.
        grid.performItemClick(grid.getChildAt(cell), cell, cell);
        // A zero-length idle runs the tasks the click queued without moving the clock, so the
        // dialog exists before it is read.
        idle(0);
        return ShadowDialog.getLatestDialog();
    }

    private void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle(0);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void launchShowsGridBannerAndKeepsScreenOn() {
        GridView grid = activity.findViewById(R.id.gridview);
        assertEquals(19, grid.getAdapter().getCount());
        // Cell 2 is the third entry in the adapter's array, camel.
        assertEquals(R.drawable.camel, resId(((ImageView) grid.getChildAt(2)).getDrawable()));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue(((ViewGroup) activity.findViewById(R.id.pnlAds)).getChildAt(0) instanceof AdView);
        controller.destroy();
    }

    @Test
    public void tapShowsAnimalAndPlaysItsSound() {
        // Cell 9 is dolphin, the tenth picture, and its sound is the dolphins raw resource.
        Dialog dialog = tap(9);
        assertTrue(dialog.isShowing());
        assertEquals("Dolphin", ((TextView) dialog.findViewById(R.id.menu_dialog_animal)).getText().toString());
        assertEquals(R.drawable.dolphin, resId(dialog.findViewById(R.id.menu_dialog_image).getBackground()));
        assertEquals(R.raw.dolphins, player().getSourceResId());
        assertTrue(player().isReallyPlaying());
    }

    @Test
    public void pictureReplaysOnlyAStoppedSound() {
        Dialog dialog = tap(0);
        idle(300);
        click(dialog, R.id.menu_dialog_image);
        // After 300 ms of play, a click on the picture must not restart the sound, so its position
        // is still at least 300.
        assertTrue(player().getCurrentPositionRaw() >= 300);
        idle(Start.SOUND_MS);
        // Another 600 ms makes 900 in all, past the sound's 600 ms length, so it has stopped and
        // the next click replays it on the same single player.
        assertFalse(player().isReallyPlaying());
        click(dialog, R.id.menu_dialog_image);
        assertTrue(player().isReallyPlaying());
        assertEquals(1, Start.players.size());
    }

    @Test
    public void backLabelClosesAndNextTapPlaysItsOwnSound() {
        Dialog dialog = tap(0);
        click(dialog, R.id.menu_dialog_back);
        assertFalse(dialog.isShowing());
        assertFalse(player().isReallyPlaying());
        assertEquals(ShadowMediaPlayer.State.END, player().getState());
        tap(18);
        // Cell 18 is wolf, whose sound is wolf2.
        assertEquals(R.raw.wolf2, player().getSourceResId());
        assertTrue(player().isReallyPlaying());
    }

    @Test
    public void cancelStopsTheSound() {
        tap(3).cancel();
        idle(0);
        assertFalse(player().isReallyPlaying());
        assertEquals(ShadowMediaPlayer.State.END, player().getState());
        tap(3);
        // The cancelled player is not reused: the second tap makes a new one.
        assertEquals(2, Start.players.size());
    }

    @Test
    public void keysSetVolumeOrCloseTheApp() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        int volume = 5;
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        assertTrue(press(KeyEvent.KEYCODE_VOLUME_UP));
        // Volume 5 raised once gives 6, and two steps down then give 4.
        assertEquals(volume + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        press(KeyEvent.KEYCODE_VOLUME_DOWN);
        press(KeyEvent.KEYCODE_VOLUME_DOWN);
        assertEquals(volume - 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Other keys are still reported as handled but must not close the activity; only back
        // does.
        assertTrue(press(KeyEvent.KEYCODE_A));
        assertFalse(activity.isFinishing());
        press(KeyEvent.KEYCODE_BACK);
        assertTrue(activity.isFinishing());
    }

    private boolean press(int keyCode) {
        return activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    @Test
    public void soundThatFailsToPrepareIsTriedTwiceThenNothingPlays() {
        // Preparing the lion sound throws, so tapping cell 15 should make one player, retry with a
        // second and leave nothing playing, while the dialog still opens and closes.
        ShadowMediaPlayer.addException(Start.sound(R.raw.lion), new IOException());
        Dialog dialog = tap(15);
        assertEquals(2, Start.players.size());
        assertFalse(player().isReallyPlaying());
        click(dialog, R.id.menu_dialog_back);
        assertFalse(dialog.isShowing());
    }
}
