/*
 * Drives the editor hub into the trim screen with two clip paths naming files that were never
 * written, then checks the screen's clip copies, the start and end time it gives each clip, and
 * that back closes it. Clips reach the hub through the shared TimelineData singleton, set before
 * the hub is built; the @After hook destroys every registered controller and clears that singleton
 * so the next test starts empty.
 */
package com.veltatix.sdkdemo.edit.cut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.veltatix.sdkdemo.ModuleInstalled;
import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.edit.VideoEditActivity;
import com.veltatix.sdkdemo.utils.dataInfo.ClipInfo;
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The editor hub's cut button opens the trim screen (by class name); it works on copies of the hub's clips and
 * lays them end to end (an unreadable file counts 4 s). Unlicensed, no timeline is built, and back with no change
 * leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SelravoCutActivityTest {
    /**
     * Each controller built in the test goes in here, so close() still tears it down when an
     * assertion fails midway.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void close() {
        for (ActivityController<?> c : controllers) {
            c.pause().stop().destroy();
        }
        TimelineData.instance().clear();
    }

    @Test
    public void hubOpensTheCutScreenOnCopiesOfItsClips() throws Exception {
        // trim/cut screen
        Context app = ApplicationProvider.getApplicationContext();
        ArrayList<ClipInfo> clips = new ArrayList<>();
        for (String name : new String[] {"one.mp4", "two.mp4"}) {
            ClipInfo clip = new ClipInfo();
            clip.setFilePath(new File(app.getFilesDir(), name).getAbsolutePath());
            clips.add(clip);
        }
        // Set before the hub is built, so the hub and then the cut screen both see the two clips.
        TimelineData.instance().setClipInfoData(clips);

        ActivityController<VideoEditActivity> hubController = Robolectric.buildActivity(VideoEditActivity.class);
        controllers.add(hubController);
        // Called on the activity before setup() drives its lifecycle, the same order used for the
        // cut screen below.
        ModuleInstalled.into(hubController.get());
        VideoEditActivity hub = hubController.setup().get();
        hub.findViewById(R.id.cut_iv).performClick();
        Intent cut = shadowOf(hub).getNextStartedActivity();
        assertEquals(SelravoCutActivity.class.getName(), cut.getComponent().getClassName());

        ActivityController<SelravoCutActivity> controller = Robolectric.buildActivity(SelravoCutActivity.class, cut);
        controllers.add(controller);
        ModuleInstalled.into(controller.get());
        SelravoCutActivity screen = controller.setup().get();

        assertEquals(2, screen.getClipArrayList().size());
        // assertNotSame shows the screen holds copies: its first entry is another object, though
        // the path checked below still matches.
        assertNotSame(clips.get(0), screen.getClipArrayList().get(0));
        assertEquals(clips.get(1).getFilePath(), screen.getClipArrayList().get(1).getFilePath());
        // Neither file exists, so each clip counts 4 s (4,000,000 µs). Clip one spans 0 to
        // 4,000,000, and clip two starts where it ends, running 4,000,000 to 8,000,000.
        assertEquals(0L, screen.getOriginalVideoEndPoints().get(0).getStartTime());
        assertEquals(4_000_000L, screen.getOriginalVideoEndPoints().get(0).getEndTime());
        assertEquals(4_000_000L, screen.getOriginalVideoEndPoints().get(1).getStartTime());
        assertEquals(8_000_000L, screen.getOriginalVideoEndPoints().get(1).getEndTime());

        screen.getCutBinding().backIv.performClick();
        assertTrue(screen.isFinishing());
    }
}
