/*
 * Robolectric tests for UploadIntentJobService with the Apache HTTP client shadowed, so the
 * service's requests reach the Backend from Device.start. The upload tests insert a row through
 * DBHelper, read it back as an UploadModel, and call onHandleWork directly on the calling thread.
 * Results are checked by counting entries added to the backend's uploadedMedia and lanraVos lists
 * since a recorded starting size. The cancel test instead puts a running process into the service
 * and sends the STOPSERVICES broadcast.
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
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.broadcast.NotificationType;
import app.selravo.standin.Backend;

import co.selravo.video.model.UploadModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The older upload job handed a queued photo as its work: the photo is scaled and recompressed, sent to the
 * media endpoint, and the post is created under the media's URL; the finished upload leaves the queue.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowApacheHttpClient.class, instrumentedPackages = "org.apache.http.impl.client")
public class UploadIntentJobServiceTest {
    @SuppressWarnings("unchecked")
    @Test
    public void queuedPhotoWorkIsUploadedAndPosted() throws Exception {
        // old upload job
        Backend backend = Device.start("u115j");
        Application app = ApplicationProvider.getApplicationContext();
        // A real 640x480 JPEG is written to the cache directory so the service has an image it can
        // decode and process.
        File photo = new File(app.getCacheDir(), "job-picked.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LanraVo post = new LanraVo();
        post.file = photo.getAbsolutePath();
        post.type = "image/jpeg";
        post.setUserTrails("trail-16");
        DBHelper.getInstance(app).insertUpload("job-1", "PENDING", post, "trail-uuid", "post-uuid");
        // The row is read back rather than built by hand, so the work carries the model as the
        // queue stores it. get(0) assumes the queue held nothing before this insert.
        UploadModel model = DBHelper.getInstance(app).getUploads().get(0);
        List<Map<String, Object>> media = (List<Map<String, Object>>) backend.state.get("uploadedMedia");
        List<Map<String, String>> posts = (List<Map<String, String>>) backend.state.get("lanraVos");
        // Counts are taken before the run and the checks below index from them, so entries already
        // in the lists do not affect the result.
        int mediaBefore = media.size(), postsBefore = posts.size();

        Intent work = new Intent(app, UploadIntentJobService.class).putExtra("upload_model", model);
        UploadIntentJobService service = Robolectric.buildService(UploadIntentJobService.class).create().get();
        // What JobIntentService's worker runs for the enqueued work.
        service.onHandleWork(work);

        assertEquals(mediaBefore + 1, media.size());
        assertEquals("image", media.get(mediaBefore).get("kind"));
        assertEquals(postsBefore + 1, posts.size());
        // The post must carry the URL the media endpoint returned, which ties the two requests
        // together.
        assertEquals(media.get(mediaBefore).get("url"), posts.get(postsBefore).get("userImage"));
        assertEquals("trail-16", posts.get(postsBefore).get("trailListId"));
        assertTrue(DBHelper.getInstance(app).getUploads().isEmpty());
    }

    /** A post creation answered with an error page after an earlier post went through: the upload stays queued. */
    @SuppressWarnings("unchecked")
    @Test
    public void failedPostCreationAfterASuccessKeepsTheUploadQueued() throws Exception {
        Backend backend = Device.start("u115f");
        Application app = ApplicationProvider.getApplicationContext();
        File photo = new File(app.getCacheDir(), "job-again.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        List<Map<String, String>> posts = (List<Map<String, String>>) backend.state.get("lanraVos");
        UploadIntentJobService service = Robolectric.buildService(UploadIntentJobService.class).create().get();
        LanraVo first = new LanraVo();
        first.file = photo.getAbsolutePath();
        first.type = "image/jpeg";
        first.setUserTrails("trail-17");
        // The first upload runs against the normal handler, so one post has already completed
        // before the failure below.
        DBHelper.getInstance(app).insertUpload("job-2", "PENDING", first, "trail-uuid", "post-uuid");
        service.onHandleWork(new Intent(app, UploadIntentJobService.class)
                .putExtra("upload_model", DBHelper.getInstance(app).getUploads().get(0)));
        assertTrue(DBHelper.getInstance(app).getUploads().isEmpty());
        int postsBefore = posts.size();

        LanraVo second = new LanraVo();
        second.file = photo.getAbsolutePath();
        second.type = "image/jpeg";
        second.setUserTrails("trail-18");
        DBHelper.getInstance(app).insertUpload("job-3", "PENDING", second, "trail-uuid", "post-uuid-2");
        // The current handler is kept so the finally block can restore it; without that, anything
        // run later against this backend would also get the 502.
        Backend.Handler create = backend.find("POST", "media.example", "/expresso/createLanraVo.php");
        backend.route("POST", "media.example", "/expresso/createLanraVo.php",
                req -> Backend.Response.text(502, "<html><body>Bad gateway</body></html>"));
        try {
            service.onHandleWork(new Intent(app, UploadIntentJobService.class)
                    .putExtra("upload_model", DBHelper.getInstance(app).getUploads().get(0)));
        } finally {
            backend.route("POST", "media.example", "/expresso/createLanraVo.php", create);
        }

        // The queue state is captured before the cleanup delete, since deleting job-3 first would
        // make the check meaningless.
        boolean stillQueued = !DBHelper.getInstance(app).getUploads().isEmpty();
        // The queue is shared with the other upload tests.
        DBHelper.getInstance(app).deleteUpload("job-3");
        // postsBefore was counted after the first post, so an unchanged size means the 502 added
        // no post.
        assertEquals(postsBefore, posts.size());
        assertTrue(stillQueued);
    }

    /** A cancel posted while a video is being processed stops the job and ends its ffmpeg process. */
    @Test
    public void aCancelStopsTheJobAndItsFfmpeg() throws Exception {
        UploadIntentJobService service = Robolectric.buildService(UploadIntentJobService.class).create().get();
        // A 30-second sleep gives a long-running process in the field the service ends when it is
        // cancelled.
        service.ffmpegProcess = new ProcessBuilder("sleep", "30").start();
        NotificationCenter.sendBroadcast(NotificationType.STOPSERVICES);
        // The broadcast is delivered through the main looper; idle() lets the service react before
        // waitFor checks that the process exited within 5 seconds.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.ffmpegProcess.waitFor(5, TimeUnit.SECONDS));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
