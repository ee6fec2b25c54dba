package com.veltatix.sdkdemo.edit.caption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.selravo.standin.Backend;

import com.veltatix.sdkdemo.ModuleInstalled;
import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.edit.EditorHub;
import com.veltatix.sdkdemo.edit.VideoEditActivity;
import com.veltatix.sdkdemo.thumbnail.TimeLineHelper;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The editor hub's caption button opens the caption editor (by class name), which binds its own layout. The
 * refused Meishe licence builds no timeline, and the editor's onCreate has no path for that: it reads its lateinit
 * timeline in initExistingCaptionData and throws, after the layout is bound and its buttons wired.
 */
@RunWith(RobolectricTestRunner.class)
public class SelravoCaptionActivityTest {
    @Test
    public void hubOpensTheCaptionEditorWhichBindsItsLayoutThenStopsWithoutATimeline() throws Exception {
        // captions (unlicensed SDK)
        Backend.start();
        ActivityController<VideoEditActivity> hubController = EditorHub.openForOneClip("a.mp4");
        VideoEditActivity hub = hubController.get();
        TimeLineHelper.INSTANCE.setNvsTimeline(null);

        hub.findViewById(R.id.add_caption_btn).performClick();
        Intent caption = shadowOf(hub).getNextStartedActivity();
        ActivityController<SelravoCaptionActivity> controller =
                Robolectric.buildActivity(SelravoCaptionActivity.class, caption);
        ModuleInstalled.into(controller.get());
        SelravoCaptionActivity screen = controller.get();

        // The code's own stop: no licence, no timeline, and onCreate reads it (no guard in its lines).
        UninitializedPropertyAccessException stop =
                assertThrows(UninitializedPropertyAccessException.class, controller::create);
        assertTrue(stop.getMessage(), stop.getMessage().contains("curTimeline"));
        assertEquals(R.id.rootLayout, screen.captionBinding.getRoot().getId());
        assertSame(screen, shadowOf(screen.captionBinding.doneBtn).getOnClickListener());
        assertSame(screen, shadowOf(screen.captionBinding.openFragmentView).getOnClickListener());
        // onCreate never returned, so the screen has no lifecycle to end (on a device the process stops here).
        hubController.pause().stop().destroy();
    }
}
