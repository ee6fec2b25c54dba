package com.veltatix.sdkdemo.videoTemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.fragment.SelectMediaFragment;
import app.lanravo.revamp.model.TemplateClip;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import com.veltatix.sdkdemo.ModuleInstalled;
import com.veltatix.sdkdemo.R;

import obfuscated.IntBoolPair;
import obfuscated.MultiPostSelection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The gallery in template mode (opened with the extras the capture screen's template list sends) fills the
 * template's one clip with a picked 3 s video, and its template "next" opens the template screen (by class name) with
 * the clips, the template id and name. The screen binds its own layout and reads them; the refused Meishe licence
 * leaves no streaming context, and building the template's timeline with it throws, as its code does unlicensed.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTemplateActivityTest {
    @Test
    public void galleryTemplateNextOpensTheTemplateScreenWhichStopsAtItsTimeline() throws Exception {
        // video templates (unlicensed SDK)
        Device.start("template-u48");
        Backend.start();
        Application app = ApplicationProvider.getApplicationContext();
        ArrayList<TemplateClip> slots = new ArrayList<>(List.of(new TemplateClip().setDuration(2_000_000).setFootageId("f1")));
        Bundle extras = new Bundle();
        extras.putString("templateId", "T-48");
        extras.putString("templateName", "Beach");
        extras.putString("src", "create_advance_vlog_button");
        extras.putBoolean("isTemplate", true);
        extras.putSerializable("templateClipList", slots);
        ActivityController<CreateGenericActivity> galleryController =
                Robolectric.buildActivity(CreateGenericActivity.class, new Intent(app, CreateGenericActivity.class).putExtras(extras)).setup();
        CreateGenericActivity gallery = galleryController.get();
        shadowOf(Looper.getMainLooper()).idle();
        SelectMediaFragment picker = (SelectMediaFragment) gallery.getSupportFragmentManager().findFragmentByTag("SelectMediaFragment");

        LanraVo video = new LanraVo();
        video.file = new File(app.getFilesDir(), "beach.mp4").getAbsolutePath();
        video.setVideoDuration("3000");
        MultiPostSelection.selectedChats = new ArrayList<>(List.of(video));
        picker.toggleMedia(new IntBoolPair(0, true));
        picker.binding.templateNextButton.performClick();

        Intent template = shadowOf(gallery).getNextStartedActivity();
        assertEquals(VideoTemplateActivity.class.getName(), template.getComponent().getClassName());
        ActivityController<VideoTemplateActivity> controller = Robolectric.buildActivity(VideoTemplateActivity.class, template);
        ModuleInstalled.into(controller.get());
        VideoTemplateActivity screen = controller.get();

        // The code's own stop: no licence, no streaming context, and initData builds the timeline with it.
        NullPointerException stop = assertThrows(NullPointerException.class, controller::create);
        assertTrue(stop.getMessage(), stop.getMessage().contains("mStreamingContext"));
        boolean inSetUp = false;
        for (StackTraceElement at : stop.getStackTrace()) {
            inSetUp |= at.getClassName().equals(VideoTemplateActivity.class.getName()) && at.getMethodName().equals("initData");
        }
        assertTrue(inSetUp);
        assertEquals(R.id.root_layout, screen.templateBinding.getRoot().getId());
        assertEquals("T-48", screen.getTemplateId());
        assertEquals("Beach", screen.getTemplateName());
        assertEquals(video.file, screen.getTemplateClips().get(0).getFilePath());
        // onCreate never returned, so the screen has no lifecycle to end (on a device the process stops here).
        shadowOf(Looper.getMainLooper()).idle();
        galleryController.close();
    }
}
