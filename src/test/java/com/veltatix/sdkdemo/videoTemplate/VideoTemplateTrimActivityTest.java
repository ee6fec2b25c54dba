package com.veltatix.sdkdemo.videoTemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.veltatix.sdkdemo.ModuleInstalled;
import com.veltatix.sdkdemo.R;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/**
 * The template clip's trim screen, opened with the extras the gallery's template strip sends (SelectMediaFragment:
 * the clip's file, its slot length and trim start, IS_GALLERY). It binds its own layout; the refused Meishe licence
 * builds no timeline, so the timeline strip is never laid out, and marking the clip's span on it throws, as its code
 * does with no streaming context.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTemplateTrimActivityTest {
    @Test
    public void trimScreenBindsItsLayoutThenStopsWithoutATimeline() throws Exception {
        // video templates (trim a template clip, unlicensed SDK)
        Context app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, VideoTemplateTrimActivity.class)
                .putExtra("TEMPLATE_CLIP_PATH", new File(app.getFilesDir(), "a.mp4").getAbsolutePath())
                .putExtra("TEMPLATE_CLIP_DURATION", 2_000_000L)
                .putExtra("TEMPLATE_CLIP_START_TIME", 0L)
                .putExtra("IS_GALLERY", true);
        ActivityController<VideoTemplateTrimActivity> controller =
                Robolectric.buildActivity(VideoTemplateTrimActivity.class, intent);
        ModuleInstalled.into(controller.get());
        VideoTemplateTrimActivity screen = controller.get();

        UninitializedPropertyAccessException stop =
                assertThrows(UninitializedPropertyAccessException.class, controller::create);
        assertTrue(stop.getMessage(), stop.getMessage().contains("recordAreasLayout"));
        assertEquals(R.id.root_layout, screen.trimBinding.getRoot().getId());
        assertEquals(intent.getStringExtra("TEMPLATE_CLIP_PATH"), screen.getClipFilePath());
        assertEquals(Long.valueOf(2_000_000L), screen.getClipDuration());
        // onCreate never returned, so the screen has no lifecycle to end (on a device the process stops here).
    }
}
