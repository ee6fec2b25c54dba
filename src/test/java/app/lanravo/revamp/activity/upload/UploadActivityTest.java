package app.lanravo.revamp.activity.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.services.UploadIntentService;
import app.lanravo.revamp.utils.activity.ActivityUtils;
import app.lanravo.testing.Device;
import app.lanravo.testing.ShadowApacheHttpClient;

import co.selravo.video.model.UploadModel;

import obfuscated.AppDbHelper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.android.controller.ActivityController;

/**
 * The home page's upload icon opens the upload queue, which lists the stored uploads (a failed one shows its
 * retry row); "Retry now" sets the queue back to pending and starts the upload worker with that upload. The worker's
 * progress broadcasts update the row of the upload they name: a finished upload's row leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadActivityTest {
    @Test
    public void aFailedUploadIsListedAndRetried() throws Exception {
        // upload queue screen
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
        // The manifest declares the screen the icon starts.
        assertNotNull(app.getPackageManager().resolveActivity(open, 0));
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

    @Test
    @Config(shadows = ShadowApacheHttpClient.class, instrumentedPackages = "org.apache.http.impl.client")
    public void theWorkersProgressFinishesTheUploadsRow() throws Exception {
        // The listed upload follows the worker's progress (SEND_PURE_PROGRESS names its upload by "id")
        Device.start("u35b");
        Application app = ApplicationProvider.getApplicationContext();
        AppDbHelper queue = AppDbHelper.getInstance(app);
        queue.clearUploads();
        File photo = new File(app.getCacheDir(), "queued35.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LanraVo post = new LanraVo();
        post.file = photo.getAbsolutePath();
        post.type = "image/jpeg";
        post.isVideo = "false";
        post.setUserTrails("trail-35");
        queue.insertUpload("up-35b", "PENDING", post, "trail-uuid-35b", "post-uuid-35b");
        ActivityController<UploadActivity> controller = Robolectric.buildActivity(UploadActivity.class).setup();
        UploadActivity screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.binding.uploadContainer.findViewWithTag("up-35b"));

        Intent start = new Intent(app, UploadIntentService.class).putExtra("upload_model", queue.getUploads().get(0));
        // What the IntentService's worker thread runs for the started intent.
        Robolectric.buildIntentService(UploadIntentService.class, start).create().handleIntent();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(null, screen.binding.uploadContainer.findViewWithTag("up-35b"));
        controller.close();
    }
}
