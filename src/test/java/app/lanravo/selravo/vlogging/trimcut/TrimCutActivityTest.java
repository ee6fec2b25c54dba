/*
 * Checks the trim/cut screen with a ten-second clip whose saved trim range runs from 1 s to 3 s.
 * The screen opens on the trim tab and shows the restored start, end and length. The test calls
 * the video view's prepared listener by hand with a prepared player so the screen learns the
 * duration. Switching to the cut tab needs the confirmation dialog and resets the times to the
 * default cut. Saving finishes the screen with result code 8 and returns the media with two
 * ranges.
 */
package app.lanravo.selravo.vlogging.trimcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Pair;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.revamp.model.beans.LanraVo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The trim/cut screen restores a clip's saved trim range, and switching to cut mode (confirmed, since the
 * restored range counts as an edit) starts from the default cut of the middle 40-60% and saves two ranges.
 */
@RunWith(RobolectricTestRunner.class)
public class TrimCutActivityTest {
    @Test
    public void restoresTheTrimAndSavesTheDefaultCut() throws Exception {
        // trim/cut
        Application app = ApplicationProvider.getApplicationContext();
        File clip = new File(app.getExternalFilesDir(null), "clip39.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            // The file only has to exist. The 10,000 ms duration comes from the media info
            // registered for its path.
            out.write(new byte[]{0, 0, 0, 24});
        }
        DataSource source = DataSource.toDataSource(clip.getAbsolutePath());
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(10_000, 0));
        LanraVo media = new LanraVo();
        media.file = clip.getAbsolutePath();
        media.selectRanges = new ArrayList<>();
        // The saved range is 1,000 to 3,000 ms, which becomes the restored trim.
        media.selectRanges.add(new Pair<>(1_000L, 3_000L));

        ActivityController<TrimCutActivity> controller = Robolectric.buildActivity(TrimCutActivity.class,
                new Intent(app, TrimCutActivity.class).putExtra("geo_chat", (android.os.Parcelable) media)).setup();
        TrimCutActivity screen = controller.get();
        try {
            assertEquals(0, screen.selectedTab);
            assertEquals(" 0:01", screen.startTimeText.getText().toString());
            assertEquals(" 0:03", screen.endTimeText.getText().toString());
            // Times are shown with a leading space as m:ss, and the length is 3,000 − 1,000 =
            // 2,000 ms, shown as " 0:02".
            assertEquals(" 0:02", screen.selectedDurationText.getText().toString());

            MediaPlayer player = new MediaPlayer();
            player.setDataSource(clip.getAbsolutePath());
            player.prepare();
            // The shadow video view never prepares on its own, so its prepared listener is invoked
            // directly to pass on the 10,000 ms duration.
            shadowOf(screen.videoView).getOnPreparedListener().onPrepared(player);
            assertEquals(10_000, screen.videoDuration);

            screen.tabLayout.getTabAt(1).select();
            Dialog confirm = ShadowDialog.getLatestDialog();
            // The restored trim counts as an edit, so the switch to cut waits for this
            // confirmation.
            confirm.findViewById(R.id.ok_link_btn).performClick();
            assertEquals(1, screen.selectedTab);
            assertEquals(" 0:04", screen.startTimeText.getText().toString());
            // The default cut is 40% to 60% of 10,000 ms, which is 4,000 to 6,000 ms, shown as "
            // 0:04" and " 0:06".
            assertEquals(" 0:06", screen.endTimeText.getText().toString());

            screen.findViewById(R.id.saveRelativeLayout).performClick();
            assertTrue(screen.isFinishing());
            // The screen finishes and returns result code 8.
            assertEquals(8, shadowOf(screen).getResultCode());
            LanraVo saved = shadowOf(screen).getResultIntent().getParcelableExtra("geo_chat");
            assertEquals(2, saved.selectRanges.size());
            assertEquals(Long.valueOf(4_000L), saved.selectRanges.get(0).second);
            assertEquals(Long.valueOf(6_000L), saved.selectRanges.get(1).first);
            // The two ranges are the parts kept around the cut: the first ends at 4,000 ms, and
            // the second runs from 6,000 ms to the 10,000 ms end.
            assertEquals(Long.valueOf(10_000L), saved.selectRanges.get(1).second);
        } finally {
            controller.pause().stop().destroy();
        }
    }
}
