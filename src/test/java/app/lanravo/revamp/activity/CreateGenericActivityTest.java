package app.lanravo.revamp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.revamp.db.vlogdrafts.VlogDraft;
import app.lanravo.revamp.db.vlogdrafts.VlogDraftDb;
import app.lanravo.revamp.fragment.SelectEmotionFragment;
import app.lanravo.revamp.fragment.SelectLocationFragment;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import co.selravo.video.model.UploadModel;

import obfuscated.DeviceInfo4;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The media picker shows the device's photos on its first open; a picked photo's "next" shows it in the preview,
 * whose "next" opens the publish screen. The trail that screen creates comes back to the preview, which hands the
 * photo to the details step; its location button opens the location step for the photo, and its "Publish" queues the
 * photo's upload into that trail.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateGenericActivityTest {
    @SuppressWarnings("unchecked")
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aDevicePhotoGoesThroughPreviewAndPublishToTheDetailsStep() throws Exception {
        // media picker & post flow
        Backend backend = Device.start("u30");
        DeviceInfo4.setLoginType("googleplus");
        Application app = ApplicationProvider.getApplicationContext();
        CreateFlow flow = CreateFlow.pickAPhotoAndLeaveThePreview();

        ActivityController<SelectNewTrailActivity> publishController = Robolectric.buildActivity(SelectNewTrailActivity.class, flow.publish).setup();
        SelectNewTrailActivity publish = publishController.get();
        List<Map<String, String>> trails = (List<Map<String, String>>) backend.state.get("createdTrails");
        int before = trails.size();
        publish.trailNameEditText.setText("Beach day");
        publish.findViewById(R.id.publish_big).performClick();
        assertTrue("the publish screen did not finish", Device.waitUntil(publish::isFinishing, 10_000));
        assertEquals(before + 1, trails.size());
        assertEquals("Beach day", trails.get(before).get("name"));
        // Picked media are not uploaded by the publish screen: it answers with the new trail.
        assertTrue(SelectNewTrailActivityTest.uploadsStarted(app, new ArrayList<>()).isEmpty());

        SelectEmotionFragment details = flow.detailsStepAfter(shadowOf(publish).getResultCode(), shadowOf(publish).getResultIntent());
        assertEquals(app.getString(R.string.publish), details.mNextTextView.getText().toString());
        // The details step's location tagging: the location step for the photo, whose save returns to the details.
        details.mLocationLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SelectLocationFragment location = (SelectLocationFragment) flow.create.currentFragment;
        assertEquals(flow.photo.getAbsolutePath(), location.lanraVoList.get(0).file);
        location.saveLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(details, flow.create.currentFragment);
        details.saveLayout.performClick();
        List<Intent> uploads = SelectNewTrailActivityTest.uploadsStarted(app, new ArrayList<>());
        assertEquals(1, uploads.size());
        UploadModel model = uploads.get(0).getParcelableExtra("upload_model");
        assertEquals(flow.photo.getAbsolutePath(), model.lanraVo.file);
        assertEquals(trails.get(before).get("trailId"), model.lanraVo.getUserTrails());
        assertTrue(flow.create.isFinishing());
        publishController.close();
        flow.controller.close();
    }

    @Test
    public void backWithASavedDraftAsksFirstAndNoKeepsTheDraft() {
        // media picker & post flow
        Device.start("u30");
        Application app = ApplicationProvider.getApplicationContext();
        VlogDraftDb drafts = VlogDraftDb.getInstance(app);
        drafts.clearDrafts();
        LanraVo clip = new LanraVo();
        clip.file = "/sdcard/DCIM/Camera/beach.jpg";
        ArrayList<LanraVo> media = new ArrayList<>();
        media.add(clip);
        drafts.getVlogDraftDao().insertDraft(new VlogDraft(1, media, "Beach day", "", "", "", "", new ArrayList<>()));
        ActivityController<CreateGenericActivity> controller =
                Robolectric.buildActivity(CreateGenericActivity.class, new Intent(app, CreateGenericActivity.class)).setup();
        try {
            CreateGenericActivity create = controller.get();
            shadowOf(Looper.getMainLooper()).idle();

            create.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            create.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse("back left the picker before the draft question was answered", create.isFinishing());
            Dialog question = ShadowDialog.getLatestDialog();
            assertTrue(question.isShowing());

            question.findViewById(R.id.cancel_link_btn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(question.isShowing());
            assertTrue(create.isFinishing());
            assertEquals("Beach day", drafts.getVlogDraftDao().getAllDrafts().get(0).trailName);
            controller.close();
        } finally {
            // The drafts' database is the process's: the next test's picker starts without this draft.
            drafts.clearDrafts();
        }
    }
}
