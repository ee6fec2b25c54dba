package com.veltatix.sdkdemo.edit.clipEdit.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.selravo.standin.Backend;

import com.veltatix.sdkdemo.ModuleInstalled;
import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.edit.EditorHub;
import com.veltatix.sdkdemo.edit.VideoEditActivity;
import com.veltatix.sdkdemo.thumbnail.TimeLineHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The editor hub's sticker button opens the sticker editor (by class name) with its own layout. The refused
 * Meishe licence builds no timeline, so the editor says so ("Try after sometime") and closes, as its code does.
 */
@RunWith(RobolectricTestRunner.class)
public class SelravoStickerActivityTest {
    @Test
    public void hubOpensTheStickerEditorWhichClosesWithoutATimeline() throws Exception {
        // stickers (unlicensed SDK)
        Backend.start();
        ActivityController<VideoEditActivity> hubController = EditorHub.openForOneClip("a.mp4");
        VideoEditActivity hub = hubController.get();
        TimeLineHelper.INSTANCE.setNvsTimeline(null);

        hub.findViewById(R.id.img_sticker).performClick();
        Intent sticker = shadowOf(hub).getNextStartedActivity();
        ActivityController<SelravoStickerActivity> controller = Robolectric.buildActivity(SelravoStickerActivity.class, sticker);
        ModuleInstalled.into(controller.get());
        // finish() in onCreate: as on a device, the screen goes on to no start/resume.
        SelravoStickerActivity screen = controller.create().get();

        assertEquals(R.id.rootLayout, screen.stickerBinding.getRoot().getId());
        assertEquals("Try after sometime", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        controller.destroy();
        hubController.pause().stop().destroy();
    }
}
