package app.lanravo.revamp.activity.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.services.UploadIntentService;
import app.lanravo.revamp.utils.activity.ActivityUtils;
import app.lanravo.testing.Device;

import co.selravo.video.model.UploadModel;

import obfuscated.AppDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.android.controller.ActivityController;

/**
 * J35: the home page's upload icon opens the upload queue, which lists the stored uploads (a failed one shows its
 * retry row); "Retry now" sets the queue back to pending and starts the upload worker with that upload.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadActivityTest {
    @Test
    public void aFailedUploadIsListedAndRetried() throws Exception {
        // J35: upload queue screen
        Device.start("u35");
        Application app = ApplicationProvider.getApplicationContext();
        AppDbHelper queue = AppDbHelper.getInstance(app);
        queue.clearUploads();
        LanraVo post = new LanraVo();
        post.file = app.getCacheDir() + "/clip35.mp4";
        post.type = "video/mp4";
        post.setUserTrails("trail-35");
        queue.insertUpload("up-35", "FAILED", post, "trail-uuid-35", "post-uuid-35");

        // As the home page's upload icon opens it.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtils.startActivityIfOnline(home, UploadActivity.class, null);
        Intent open = shadowOf(home).getNextStartedActivity();
        ActivityController<UploadActivity> controller = Robolectric.buildActivity(UploadActivity.class, open).setup();
        UploadActivity screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, screen.binding.uploadContainer.getChildCount());
        View row = screen.binding.uploadContainer.findViewWithTag("up-35");
        assertNotNull("the stored upload is not listed", row);
        assertEquals(View.VISIBLE, row.findViewById(R.id.uploadFailedLayout).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.uploadInProgressLayout).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.lanraVoVideoIcon).getVisibility());

        row.findViewById(R.id.uploadRetryMenu).performClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.retry_now), shadowOf(menu).getItems()[0].toString());
        shadowOf(menu).clickOnItem(0);

        Intent upload = shadowOf(app).getNextStartedService();
        // The app may have started other services before (it starts some on its own); the retry is the last.
        for (Intent next = upload; next != null; next = shadowOf(app).getNextStartedService()) upload = next;
        assertEquals(UploadIntentService.class.getName(), upload.getComponent().getClassName());
        UploadModel model = upload.getParcelableExtra("upload_model");
        assertEquals("up-35", model.uploadId);
        assertEquals("trail-uuid-35", model.trailUuid);
        assertEquals("trail-35", model.lanraVo.getUserTrails());
        assertEquals("PENDING", queue.getUploads().get(0).status);
        assertEquals(View.VISIBLE, row.findViewById(R.id.uploadInProgressLayout).getVisibility());
        controller.close();
    }
}
