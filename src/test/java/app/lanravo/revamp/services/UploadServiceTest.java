/*
 * Robolectric test for UploadService with the Apache HTTP client shadowed. A 1600x1200 JPEG is
 * queued through DBHelper, and the row is read back as an UploadModel and put in an intent with
 * the app.lanravo.services.action.upload action. The service is then created and started, and its
 * worker looper is drained so the upload runs. Finally the test counts what the backend's
 * uploadedMedia and lanraVos lists gained.
 */
package app.lanravo.revamp.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.db.DBHelper;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.testing.Device;
import app.lanravo.testing.ShadowApacheHttpClient;
import app.lanravo.util.Utils;
import app.selravo.standin.Backend;

import co.selravo.video.model.UploadModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The older upload service started for a queued photo with its upload action: the photo is scaled and
 * recompressed, sent to the media endpoint, and the post is created under the media's URL; the queue is emptied.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowApacheHttpClient.class, instrumentedPackages = "org.apache.http.impl.client")
public class UploadServiceTest {
    @SuppressWarnings("unchecked")
    @Test
    public void aQueuedPhotoIsUploadedAndPosted() throws Exception {
        // old upload service
        Backend backend = Device.start("u115");
        Application app = ApplicationProvider.getApplicationContext();
        File photo = new File(app.getCacheDir(), "old-picked.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The source image is larger than the one in the job test. The checks below confirm
            // only that a differently named file was sent, not its dimensions.
            Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LanraVo post = new LanraVo();
        post.file = photo.getAbsolutePath();
        post.type = "image/jpeg";
        post.setUserTrails("trail-15");
        post.setCheckInLocation("Lalbagh");
        // As the old creation screens stamp it; the post's age is logged once it is created.
        post.setCreatedDateTime(Utils.getCurrentDateTime());
        // get(0) below takes the first queued row, so this relies on the queue being empty
        // beforehand.
        DBHelper.getInstance(app).insertUpload("old-1", "PENDING", post, "trail-uuid", "post-uuid");
        UploadModel model = DBHelper.getInstance(app).getUploads().get(0);
        List<Map<String, Object>> media = (List<Map<String, Object>>) backend.state.get("uploadedMedia");
        List<Map<String, String>> posts = (List<Map<String, String>>) backend.state.get("lanraVos");
        int mediaBefore = media.size(), postsBefore = posts.size();

        Intent start = new Intent(app, UploadService.class).setAction("app.lanravo.services.action.upload")
                .putExtra("upload_model", model);
        // startCommand only queues the intent to the IntentService's own worker looper, and
        // nothing is uploaded until that looper is idled.
        UploadService service = Robolectric.buildService(UploadService.class, start).create().startCommand(0, 1).get();
        // The IntentService's worker runs the queued intent.
        shadowOf((Looper) ReflectionHelpers.getField(service, "mServiceLooper")).idle();

        assertEquals(mediaBefore + 1, media.size());
        Map<String, Object> sent = media.get(mediaBefore);
        assertEquals("image", sent.get("kind"));
        // The sent file name differs from the picked file's name, showing that the recompressed
        // copy was uploaded rather than the original.
        assertTrue(!"old-picked.jpg".equals(sent.get("fileName")));
        assertEquals(postsBefore + 1, posts.size());
        Map<String, String> created = posts.get(postsBefore);
        assertEquals("u115", created.get("userId"));
        // userImage must equal the URL from the media response, so the post is created only after
        // the media upload finished.
        assertEquals(sent.get("url"), created.get("userImage"));
        assertEquals("trail-15", created.get("trailListId"));
        assertTrue(DBHelper.getInstance(app).getUploads().isEmpty());
    }
}
