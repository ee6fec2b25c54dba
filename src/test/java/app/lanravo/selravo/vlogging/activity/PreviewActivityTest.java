/*
 * Checks the vlog preview screen. The first test writes a small file, registers a duration for its
 * path with the shadow media player and opens the preview with that path. It then checks the
 * player was given the path, waits for playback, and confirms the delete dialog to make the screen
 * finish and remove the file. The second test opens the screen without a path and checks that the
 * share button starts no activity.
 */
package app.lanravo.selravo.vlogging.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.testing.Device;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The vlog preview plays the vlog its intent names ("path") and deletes it once the user confirms.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    @Test
    public void playsTheVlogAndDeletesItWhenConfirmed() throws Exception {
        // vlog preview
        Application app = ApplicationProvider.getApplicationContext();
        File vlog = new File(app.getExternalFilesDir(null), "Vlog_39.mp4");
        // The file only has to exist on disk. The duration the player reports comes from the media
        // info registered next.
        try (FileOutputStream out = new FileOutputStream(vlog)) {
            out.write(new byte[]{0, 0, 0, 24});
        }
        // The media info gives this path a 4000 ms duration and a preparation delay of 0, so the
        // shadow player can prepare it at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(vlog.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(4000, 0));

        ActivityController<PreviewActivity> controller = Robolectric.buildActivity(PreviewActivity.class,
                new Intent(app, PreviewActivity.class).putExtra("path", vlog.getAbsolutePath())).setup();
        PreviewActivity screen = controller.get();
        try {
            // The player records the paths it was handed, and exactly one, the vlog's, is
            // expected.
            assertEquals(Collections.singletonList(vlog.getAbsolutePath()), screen.videoView.player.paths);
            assertTrue("the vlog did not start playing", Device.waitUntil(() -> screen.playing, 5_000));
            // The duration read back is the 4000 ms registered above.
            assertEquals(4000, screen.videoView.player.infos.get(0).duration);

            screen.findViewById(R.id.iv_delete).performClick();
            AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
            // Pressing the positive button is the confirmation that leads to deletion.
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The screen finishes after the confirmed delete, and the file must be gone by then.
            assertTrue(Device.waitUntil(screen::isFinishing, 5_000));
            assertFalse("the confirmed vlog was not deleted", vlog.exists());
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void shareWithoutAPathDoesNothing() {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityController<PreviewActivity> controller = Robolectric.buildActivity(PreviewActivity.class,
                new Intent(app, PreviewActivity.class)).setup();
        try {
            controller.get().findViewById(R.id.iv_share).performClick();
            // With no path there is nothing to share, so no activity is started.
            assertNull(Shadows.shadowOf(controller.get()).getNextStartedActivity());
        } finally {
            controller.pause().stop().destroy();
        }
    }
}
