/*
 * Drives real screens to build shared test state: pickAPhotoAndLeaveThePreview writes a JPEG to
 * device media, opens CreateGenericActivity, taps the photo and goes through the preview until the
 * publish screen's intent is captured. It then packs controller, activity, photo and that intent
 * into one instance. detailsStepAfter must be called on that instance afterwards, since it answers
 * the captured intent.
 */
package app.lanravo.revamp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.fragment.SelectEmotionFragment;
import app.lanravo.revamp.fragment.SelectMediaFragment;
import app.lanravo.revamp.fragment.VideoPreviewFragment;
import app.lanravo.testing.Device;
import app.lanravo.testing.DeviceMedia;
import app.lanravo.ui.fragments.GalleryFragment;

import obfuscated.MediaAdapter;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Test steps shared by the create flow's tests: a photo on the device (DCIM/Camera), the picker on its first open
 * showing it on its "all" page, a tap on it and "next" to the preview, whose "next" opens the publish screen.
 */
final class CreateFlow {
    final ActivityController<CreateGenericActivity> controller;
    final CreateGenericActivity create;
    final File photo;
    /** The publish screen the preview's "next" started (request 6). */
    final Intent publish;

    private CreateFlow(ActivityController<CreateGenericActivity> controller, File photo, Intent publish) {
        this.controller = controller;
        this.create = controller.get();
        this.photo = photo;
        this.publish = publish;
    }

    static CreateFlow pickAPhotoAndLeaveThePreview() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // A 60 by 90 red JPEG; ApplyImageFilterTest checks that the filter screen shows exactly
        // these dimensions.
        Bitmap red = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        File photo = DeviceMedia.put("DCIM/Camera", "beach.jpg", jpeg.toByteArray());
        DeviceMedia.install();

        ActivityController<CreateGenericActivity> controller =
                Robolectric.buildActivity(CreateGenericActivity.class, new Intent(app, CreateGenericActivity.class)).setup();
        CreateGenericActivity create = controller.get();
        SelectMediaFragment picker = (SelectMediaFragment) create.getSupportFragmentManager().findFragmentByTag("SelectMediaFragment");
        // Pager item 2 is taken as the all page; the waits and asserts that follow fail if it
        // shows something else.
        GalleryFragment all = (GalleryFragment) picker.pagerAdapter.getItem(2);
        // Both conditions are needed: the list can fill before the grid lays out a row, and the
        // taps below need laid-out rows.
        assertTrue("the picker showed no device photo", Device.waitUntil(
                () -> !all.mediaList.isEmpty() && all.binding.recyclerView.getChildCount() > 0, 5_000));
        assertEquals(photo.getAbsolutePath(), all.mediaList.get(0).file);
        // The folder label is the photo's parent folder, Camera from DCIM/Camera.
        assertEquals("Camera", picker.binding.folderNameText.getText().toString());

        RecyclerView grid = all.binding.recyclerView;
        // Every laid-out image tile is tapped and tiles of other holder types are skipped; with
        // the one photo written above that is one tap.
        for (int i = 0; i < grid.getChildCount(); i++) {
            RecyclerView.ViewHolder tile = grid.getChildViewHolder(grid.getChildAt(i));
            if (tile instanceof MediaAdapter.ImageViewHolder) ((MediaAdapter.ImageViewHolder) tile).binding.photoImage.performClick();
        }
        picker.binding.nextButton.performClick();
        // Idling lets the fragment change run so the preview can be found by tag.
        shadowOf(Looper.getMainLooper()).idle();
        VideoPreviewFragment preview = (VideoPreviewFragment) create.getSupportFragmentManager().findFragmentByTag("VideoPreviewFragment");
        assertNotNull("next showed no preview", preview);
        assertEquals(photo.getAbsolutePath(), preview.lanraVoList.get(0).file);

        Device.tap(preview.binding.trimmerContainer);
        // A one-slot array lets the lambda keep the intent, since getNextStartedActivity removes
        // it from the queue and a second call would not return it.
        Intent[] started = new Intent[1];
        assertTrue("the preview's next opened nothing",
                Device.waitUntil(() -> (started[0] = shadowOf(create).getNextStartedActivity()) != null, 5_000));
        assertEquals(SelectNewTrailActivity.class.getName(), started[0].getComponent().getClassName());
        return new CreateFlow(controller, photo, started[0]);
    }

    /** The publish screen's answer comes back (CreateGenericActivity hands it to the preview): the details step. */
    SelectEmotionFragment detailsStepAfter(int resultCode, Intent result) {
        // Robolectric matches this intent to the request the preview started, so the result
        // reaches CreateGenericActivity's handling as a real one would.
        shadowOf(create).receiveResult(publish, resultCode, result);
        shadowOf(Looper.getMainLooper()).idle();
        SelectEmotionFragment details = (SelectEmotionFragment) create.getSupportFragmentManager().findFragmentByTag("SelectEmotionFragment");
        assertNotNull("the trail did not reach the details step", details);
        return details;
    }
}
