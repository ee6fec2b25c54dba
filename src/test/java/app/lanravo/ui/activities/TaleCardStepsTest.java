/*
 * A single test carries one video post through three screens in order, each opened with the post
 * as the "geo_chat" parcelable. The emotion page writes to the Backend's lanraVos list. The post
 * returned by the description step is the one handed to the audio step, so the text typed there
 * must last to the end. Each screen is paused, stopped and destroyed before the next is built.
 */
package app.lanravo.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.testing.Device;
import app.lanravo.testing.ShadowApacheHttpClient;
import app.selravo.standin.Backend;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The old creation's emotion page and its description and audio cards, opened by their intents as the app opens
 * them. The emotion page opened to update a post sends the post's edits on Save and closes its spinner. The
 * description step shows the post's description (decoded) and the characters left, and save returns the typed text
 * (222); the audio step for a video post shows the clip's length, the voice note's length and the stored volume, its
 * controls under the player: Play plays the clip with the voice note, and save returns the voice file with both
 * volumes (333).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = ShadowApacheHttpClient.class, instrumentedPackages = "org.apache.http.impl.client")
public class TaleCardStepsTest {
    @SuppressWarnings("unchecked")
    @Test
    public void emotionPageUpdatesAndCardStepsReturnThePost() throws Exception {
        Backend backend = Device.start("u115");
        // The post carries a URL-encoded description, a 15000 ms clip, a 5-second voice note and
        // the two volumes that the audio step reads back.
        LanraVo post = new LanraVo();
        post.setLanraVoId("115");
        post.type = "video/mp4";
        post.file = "/sdcard/clip.mp4";
        post.setVideoDuration("15000");
        post.setDescription("Sunset%20walk");
        post.voiceDuration = "5";
        post.voiceVolume = "40";
        post.videoVolume = "70";

        // Map.of is immutable, so the record is copied into a concurrent map that the update can
        // write trailListId into while the test polls it.
        Map<String, String> stored = new ConcurrentHashMap<>(Map.of("lanraVoId", "115", "userId", "u115"));
        ((List<Map<String, String>>) backend.state.get("lanraVos")).add(stored);
        // The "PostUtils" source together with a trailId opens the page to update this post; 9001
        // is the trail id the update must store.
        Intent update = new Intent(ApplicationProvider.getApplicationContext(), TaleEmotionTagActivity.class)
                .putExtra("geo_chat", (Parcelable) post).putExtra("source", "PostUtils").putExtra("trailId", "9001");
        ActivityController<TaleEmotionTagActivity> emotion = Robolectric.buildActivity(TaleEmotionTagActivity.class, update).setup();
        Device.tap(emotion.get().saveLayout);
        // The latest dialog right after Save is taken as the spinner. It must be showing at once
        // and closed within 5 seconds, once the update has landed.
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        assertTrue(Device.waitUntil(() -> "9001".equals(stored.get("trailListId")) && !spinner.isShowing(), 5000));
        emotion.pause().stop().destroy();

        Intent describe = new Intent(ApplicationProvider.getApplicationContext(), TaleDescriptionActivity.class)
                .putExtra("geo_chat", (Parcelable) post);
        ActivityController<TaleDescriptionActivity> description = Robolectric.buildActivity(TaleDescriptionActivity.class, describe).setup();
        TaleDescriptionActivity step = description.get();
        assertEquals("Sunset walk", step.descriptionEditText.getText().toString());
        // The decoded "Sunset walk" is 11 characters and 269 remain, which puts the limit at 280.
        assertEquals("269", step.countTextView.getText().toString());
        step.descriptionEditText.setText("Sunset walk by the sea");
        step.saveTextView.performClick();
        assertEquals(222, shadowOf(step).getResultCode());
        // The result carries the edited post back, and that post, not the original, feeds the
        // audio step.
        LanraVo described = shadowOf(step).getResultIntent().getParcelableExtra("geo_chat");
        assertEquals("Sunset walk by the sea", described.getDescription());
        description.pause().stop().destroy();

        Intent audio = new Intent(ApplicationProvider.getApplicationContext(), TaleAudioEditorActivity.class)
                .putExtra("geo_chat", (Parcelable) described).putExtra("source", "/sdcard/voice.m4a");
        // Robolectric's media player takes its durations from media info registered per data
        // source, so both files get theirs before setup creates the players: 15000 ms for the clip
        // and 5000 ms for the voice note.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/clip.mp4"), new ShadowMediaPlayer.MediaInfo(15000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/voice.m4a"), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ActivityController<TaleAudioEditorActivity> editor = Robolectric.buildActivity(TaleAudioEditorActivity.class, audio).setup();
        TaleAudioEditorActivity audioStep = editor.get();
        // The 15000 ms clip reads as "00:15", the voice note's 5 seconds as "5s", and the seek bar
        // starts at the stored voiceVolume of 40.
        assertEquals("00:15", audioStep.timerTextView.getText().toString());
        assertEquals("5s", ((TextView) audioStep.findViewById(R.id.progressNotchTextView)).getText().toString());
        assertEquals(View.VISIBLE, audioStep.originalSoundLayout.getVisibility());
        assertEquals(40, audioStep.soundtrackSeekBar.getProgress());
        // Both views must have a laid-out size, so neither is collapsed or left unmeasured.
        assertTrue(Device.hasSize(audioStep.deleteAudioLayout) && Device.hasSize(audioStep.findViewById(R.id.videoPlayerView)));
        Device.tap(audioStep.playButton);
        // Waits up to 2 seconds after Play is tapped for playState to reach 0.
        assertTrue(Device.waitUntil(() -> audioStep.playState == 0, 2000));
        // Moving the voice seek bar to 60 before save shows that the saved voiceVolume comes from
        // the bar. videoVolume keeps its stored 70, and the description typed in the previous step
        // survives.
        audioStep.soundtrackSeekBar.setProgress(60);
        Device.tap(audioStep.saveAudioLayout);
        assertEquals(333, shadowOf(audioStep).getResultCode());
        LanraVo voiced = shadowOf(audioStep).getResultIntent().getParcelableExtra("geo_chat");
        assertEquals("/sdcard/voice.m4a", voiced.voiceFile);
        assertEquals("60", voiced.voiceVolume);
        assertEquals("70", voiced.videoVolume);
        assertEquals("Sunset walk by the sea", voiced.getDescription());
        editor.pause().stop().destroy();
    }
}
