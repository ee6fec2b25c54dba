/*
 * Checks the vlog recorder's clip handling once camera and microphone are granted. A tap on the
 * record layout starts recording and a second tap stops it. The recorder works on its executor,
 * and the test polls the screen's elapsed time and clip list. The first test checks the state
 * after one kept clip, the short-clip toast on save, and that the delete dialog resets the clip
 * list, the timer and the buttons. The second test checks that a recording stopped immediately
 * after a kept clip adds nothing to the list.
 */
package app.lanravo.selravo.vlogging.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.testing.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The vlog recorder. With camera and microphone granted it records a clip on its executor (record, then the
 * same button again to stop), keeps the clip's path and shows save and cancel; saving under ten seconds is refused,
 * and the delete-clip confirmation drops the clip again.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordedActivityTest {
    @Test
    public void recordingAClipKeepsItAndDeleteDropsIt() throws Exception {
        // vlog recorder
        Application app = ApplicationProvider.getApplicationContext();
        // Both permissions are granted before setup because the executor is created only when they
        // are present.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ActivityController<RecordedActivity> controller = Robolectric.buildActivity(RecordedActivity.class,
                new Intent(app, RecordedActivity.class)).setup();
        RecordedActivity screen = controller.get();
        try {
            assertNotNull("granted permissions set up the recording executor", screen.executor);
            // Before any clip exists, the save button is hidden.
            assertEquals(View.GONE, screen.saveButton.getVisibility());

            screen.recordButtonLayout.performClick();
            assertEquals(View.VISIBLE, screen.stopRecordButton.getVisibility());
            // Waiting past 700 ms guarantees a non-empty clip, though one well under the
            // ten-second minimum.
            assertTrue(Device.waitUntil(() -> screen.elapsedMillis > 700, 10_000));
            screen.recordButtonLayout.performClick();
            // Stopping is handled off the main thread, so the test waits for the clip path to be
            // appended.
            assertTrue("the stopped clip was not kept", Device.waitUntil(() -> screen.clipPaths.size() == 1, 10_000));

            String clip = screen.clipPaths.getFirst();
            // The kept clip is the one recorded at savePath, and it lives under the storage
            // helper's cache directory.
            assertEquals(screen.savePath, clip);
            assertTrue(clip, clip.startsWith(screen.storageHelper.getCacheDir().getAbsolutePath()));
            // The progress bar gets one marker per kept clip.
            assertEquals(1, screen.recordProgress.markers.size());
            assertEquals(View.VISIBLE, screen.saveButton.getVisibility());
            assertEquals(View.VISIBLE, screen.cancelButton.getVisibility());
            // While a clip exists, save and cancel are shown in place of next.
            assertEquals(View.GONE, screen.nextButton.getVisibility());

            screen.saveButton.performClick();
            Device.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, 2_000);
            // A clip of roughly 0.7 s is refused with the short-recording message.
            assertEquals(screen.getString(R.string.recording_time_short), ShadowToast.getTextOfLatestToast());

            screen.cancelButton.performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            // The confirmation's OK button reads DELETE.
            Button delete = confirm.findViewById(R.id.ok_link_btn);
            assertEquals("DELETE", delete.getText().toString());
            delete.performClick();
            // The delete empties the clip list, resets the timer to 0 and restores next in place
            // of save.
            assertEquals(0, screen.clipPaths.size());
            assertEquals(0L, screen.elapsedMillis);
            assertEquals(View.VISIBLE, screen.nextButton.getVisibility());
            assertEquals(View.GONE, screen.saveButton.getVisibility());
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aTooShortClipLeavesTheKeptClip() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ActivityController<RecordedActivity> controller = Robolectric.buildActivity(RecordedActivity.class,
                new Intent(app, RecordedActivity.class)).setup();
        RecordedActivity screen = controller.get();
        try {
            screen.recordButtonLayout.performClick();
            assertTrue(Device.waitUntil(() -> screen.elapsedMillis > 700, 10_000));
            screen.recordButtonLayout.performClick();
            assertTrue(Device.waitUntil(() -> screen.clipPaths.size() == 1, 10_000));
            String clip = screen.clipPaths.getFirst();

            // Starting a second recording assigns a new savePath, which the wait below uses as its
            // start signal.
            screen.recordButtonLayout.performClick();
            assertTrue(Device.waitUntil(() -> !clip.equals(screen.savePath), 10_000));
            // The stop comes right after the start, so this recording is far shorter than the
            // first.
            screen.recordButtonLayout.performClick();
            // The test waits on an empty executor task and then idles the main looper, so the
            // recorder's pending work and its main-thread callbacks run before the assertions.
            screen.executor.submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idle();

            // The list still holds only the first clip's path, so the second recording was not
            // appended.
            assertEquals(1, screen.clipPaths.size());
            assertEquals(clip, screen.clipPaths.getFirst());
        } finally {
            controller.pause().stop().destroy();
        }
    }
}
