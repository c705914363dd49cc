package com.teltanor.sounds.animals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The start: launches the app with Robolectric as its host, as a launcher would, and prints what
 * it shows. Run with {@code mvn -q test -Dtest=Start [-Dtap=N]}; the screen goes to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * Each raw sound is given this length, and tests idle this long to let a sound end.
     */
    static final int SOUND_MS = 600;
    /** Every player that the app made, the last one last. */
    static final List<ShadowMediaPlayer> players = new ArrayList<>();

    /** The device's part: its media player can play each of the app's raw resources. */
    static void deviceCanPlayRawResources() throws IllegalAccessException {
        // Each field of R.raw is a sound's resource id, so every cell's sound is registered.
        for (Field sound : R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(sound(sound.getInt(null)), new ShadowMediaPlayer.MediaInfo(SOUND_MS, 0));
        }
        // Cleared so that player() and the counts only see players made after this call.
        players.clear();
        // Records the shadow of every MediaPlayer created from now on, in creation order.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** The player that the app made last. */
    static ShadowMediaPlayer player() {
        // Throws when no player has been made yet.
        return players.get(players.size() - 1);
    }

    static DataSource sound(int rawId) {
        // Must equal the data source the app gives its player, or the media info and exceptions
        // keyed on it do not apply.
        return DataSource.toDataSource("android.resource://com.teltanor.sounds.animals/" + rawId);
    }

    @Test
    public void start() throws Exception {
        deviceCanPlayRawResources();
        SoundsAnimalsActivity activity = Robolectric.buildActivity(SoundsAnimalsActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridview);
        System.out.println("cells: " + grid.getAdapter().getCount());
        View screen = activity.getWindow().getDecorView();
        // Without -Dtap the launch screen is drawn instead of a dialog.
        String tap = System.getProperty("tap");
        if (tap != null) {
            int cell = Integer.parseInt(tap);
            grid.performItemClick(grid.getChildAt(cell), cell, cell);
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            System.out.println("name: " + ((TextView) dialog.findViewById(R.id.menu_dialog_animal)).getText());
            System.out.println("sound: " + (players.isEmpty() ? "none"
                    : activity.getResources().getResourceEntryName(player().getSourceResId())));
            screen = dialog.getWindow().getDecorView();
        }
        // Uses the size from the layout that setup or the dialog's show already ran; NATIVE
        // graphics mode makes draw give real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
