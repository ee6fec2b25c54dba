/*
 * Follows two picked clips from the gallery's "next" into the editor hub and on to two of its
 * buttons. It writes two small files, puts them in the shared selection with durations of 4000 and
 * 2500 ms, and checks that the started intent names the hub. Once the hub is set up, it checks the
 * count-and-length label and that the caption button starts the caption editor. It then checks
 * that "next", with no timeline to compile, broadcasts nothing on publish-intent and leaves the
 * hub open.
 */
package com.veltatix.sdkdemo.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.fragment.SelectMediaFragment;
import app.lanravo.revamp.model.beans.LanraVo;
import app.selravo.standin.Backend;

import com.veltatix.sdkdemo.ModuleInstalled;
import com.veltatix.sdkdemo.R;

import obfuscated.MultiPostNextClickListener;
import obfuscated.MultiPostSelection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The gallery's advanced-vlog "next" opens the editor hub (by class name) with the picked clips; the hub shows
 * their count and total length and opens the caption editor. The refused Meishe licence builds no timeline, so "next"
 * has no video to compile: it hands nothing on to publishing and the hub stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoEditActivityTest {
    /**
     * Writes the given number of zero bytes so the clip exists on disk, then wraps its absolute
     * path and duration in a media item.
     */
    private static LanraVo clip(File file, int bytes, String durationMs) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        LanraVo media = new LanraVo();
        media.file = file.getAbsolutePath();
        media.setVideoDuration(durationMs);
        return media;
    }

    @Test
    public void galleryClipsOpenTheHubWhoseNextNeedsATimeline() throws Exception {
        // editor hub
        Backend.start();
        Context app = ApplicationProvider.getApplicationContext();
        // 4000 and 2500 ms add up to 6500 ms, which the label shows as 00:06 after the count 2, so
        // the half second is dropped, not rounded up.
        MultiPostSelection.selectedChats = new ArrayList<>(List.of(
                clip(new File(app.getFilesDir(), "a.mp4"), 1000, "4000"),
                clip(new File(app.getFilesDir(), "b.mp4"), 500, "2500")));
        FragmentActivity gallery = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SelectMediaFragment fragment = new SelectMediaFragment();
        fragment.isAdvanceVlog = true;
        fragment.activityHost = gallery;
        new MultiPostNextClickListener(fragment).onClick(null);

        Intent edit = shadowOf(gallery).getNextStartedActivity();
        assertEquals(VideoEditActivity.class.getName(), edit.getComponent().getClassName());
        ActivityController<VideoEditActivity> controller = Robolectric.buildActivity(VideoEditActivity.class, edit);
        ModuleInstalled.into(controller.get());
        VideoEditActivity hub = controller.setup().get();
        assertEquals("2 · 00:06", ((TextView) hub.findViewById(R.id.tv_duration)).getText().toString());

        hub.findViewById(R.id.add_caption_btn).performClick();
        assertEquals(VideoEditActivity.CAPTION, shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        List<Intent> published = new ArrayList<>();
        // The receiver is registered after the hub is set up and just before "next" is pressed, so
        // it only counts broadcasts caused by the press.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                published.add(intent);
            }
        }, new IntentFilter("publish-intent"));
        hub.findViewById(R.id.next).performClick();
        // LocalBroadcastManager delivers through the main looper, so idling it runs anything
        // "next" posted before the checks below.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, published.size());
        assertFalse(hub.isFinishing());
        // Closing the controller takes the hub through the rest of its lifecycle.
        controller.close();
    }
}
