package app.lanravo.revamp.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.db.DBHelper;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.WatchApi;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.watch.model.TrailDetailsModel;
import app.lanravo.revamp.watch.model.WatchResponse;
import app.lanravo.testing.Device;
import app.lanravo.testing.ShadowApacheHttpClient;
import app.selravo.standin.Backend;

import co.selravo.video.model.UploadModel;

import obsfuctaed.UiHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The upload worker started for a queued photo (as the queue hands it on): the photo is exported, sent as a
 * multipart request to the media endpoint, and the post is created under the media's URL, which lists it in the feed;
 * the finished queue is emptied.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowApacheHttpClient.class, instrumentedPackages = "org.apache.http.impl.client")
public class UploadIntentServiceTest {
    @SuppressWarnings("unchecked")
    @Test
    public void aQueuedPhotoIsUploadedAndPosted() throws Exception {
        // upload worker
        Backend backend = Device.start("u36");
        Application app = ApplicationProvider.getApplicationContext();
        File photo = new File(app.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LanraVo post = new LanraVo();
        post.file = photo.getAbsolutePath();
        post.type = "image/jpeg";
        post.isVideo = "false";
        post.setDescription("Sunset at the lake");
        post.setUserTrails("trail-9");
        // Queued as the publish screen queues it; the worker gets the row back as the queue holds it.
        DBHelper.getInstance(app).insertUpload("up-1", "PENDING", post, "trail-uuid", "post-uuid");
        UploadModel model = DBHelper.getInstance(app).getUploads().get(0);
        List<Map<String, Object>> media = (List<Map<String, Object>>) backend.state.get("uploadedMedia");
        List<Map<String, String>> posts = (List<Map<String, String>>) backend.state.get("lanraVos");
        int mediaBefore = media.size(), postsBefore = posts.size();

        Intent start = new Intent(app, UploadIntentService.class).putExtra("upload_model", model);
        UploadIntentService service = Robolectric.buildService(UploadIntentService.class, start).create().get();
        // What the IntentService's worker thread runs for the started intent.
        service.onHandleIntent(start);

        assertEquals(mediaBefore + 1, media.size());
        Map<String, Object> sent = media.get(mediaBefore);
        assertEquals("image", sent.get("kind"));
        // The exported copy is sent, not the picked file.
        assertTrue((Long) sent.get("size") > 0 && !"picked.jpg".equals(sent.get("fileName")));
        assertEquals(postsBefore + 1, posts.size());
        Map<String, String> created = posts.get(postsBefore);
        assertEquals("u36", created.get("userId"));
        assertEquals(sent.get("url"), created.get("userImage"));
        assertEquals("trail-9", created.get("trailListId"));
        assertEquals("Sunset+at+the+lake", created.get("about"));
        // The feed the app pages (WatchApi, expresso/feed/details/) now lists the post in its trail.
        WatchResponse feed = ApiClient.getClient().create(WatchApi.class)
                .downloadMoreTrails(Map.of("categoryId", "", "nextToken", "")).blockingFirst().body();
        TrailDetailsModel trail = feed.getTrails().get(0).getTrailDetails();
        assertEquals("trail-9", trail.getId());
        assertEquals(sent.get("url"), trail.getPost().get(0).getL2Media().getImage());
        assertTrue(DBHelper.getInstance(app).getUploads().isEmpty());
        assertEquals("", AppPreference.getPreference(app, "CURRENT_UPLOADING_ITEM", "x"));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aFreshUploadAsHomeBuildsItIsPosted() throws Exception {
        // upload worker, started with the fresh model home (and the publish screen) build, not a queue row
        Backend backend = Device.start("u36b");
        Application app = ApplicationProvider.getApplicationContext();
        File photo = new File(app.getCacheDir(), "fresh.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LanraVo post = new LanraVo();
        post.file = photo.getAbsolutePath();
        post.type = "image/jpeg";
        post.isVideo = "false";
        post.setUserTrails("trail-4");
        // As HomeGenericActivity fills it (createdAt/batchId) and queues it, then hands the same model on.
        UploadModel model = new UploadModel();
        model.uploadId = UUID.randomUUID().toString();
        model.status = "PENDING";
        model.setCreatedAt(UiHelper.currentTimestamp());
        model.setBatchId(UUID.randomUUID().toString());
        model.lanraVo = post;
        DBHelper.getInstance(app).insertUpload(model.uploadId, model.status, model.lanraVo, model.getCreatedAt(), model.getBatchId());
        List<Map<String, String>> posts = (List<Map<String, String>>) backend.state.get("lanraVos");
        int postsBefore = posts.size();

        Intent start = new Intent(app, UploadIntentService.class).putExtra("upload_model", model);
        UploadIntentService service = Robolectric.buildService(UploadIntentService.class, start).create().get();
        service.onHandleIntent(start);

        assertEquals(postsBefore + 1, posts.size());
        assertEquals("trail-4", posts.get(postsBefore).get("trailListId"));
        assertTrue(DBHelper.getInstance(app).getUploads().isEmpty());
    }
}
