/*
 * Follows a share from the first trail of the watch feed through the download service to the share
 * screen and home's snackbar. The Backend is seeded with one feed trail, its SD video bytes and
 * its share data, and storage permissions are granted before home is built. Each stage waits on
 * shared state: the backend's call list for share.php, then the queue of started services. After
 * that, the service's work is run directly, and the intent on its notification opens
 * TrailShareActivity. The DownloadModel carried in the service intent links the stages, and its
 * downloaded path is checked at each later step.
 */
package app.lanravo.revamp.activity.share;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.db.DBHelper;
import app.lanravo.revamp.model.DownloadModel;
import app.lanravo.revamp.watch.ui.WatchContainerFragment;
import app.lanravo.revamp.watch.ui.WatchFragment;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import obfuscated.AppDbHelper;
import obfuscated.PlaybackControl;
import obfuscated.TrailShareContentBinding;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The share button of a watch page asks the backend for the trail's share data (expresso/trail/share.php); a
 * prepared video goes to DownloadIntentService, which downloads it and posts a notification that opens the share
 * screen (TrailShareActivity) with the downloaded file; home shows the downloaded snackbar.
 */
@RunWith(RobolectricTestRunner.class)
public class TrailShareFromWatchTest {

    @SuppressWarnings("unchecked")
    @Test
    public void sharingAWatchedTrailDownloadsItsVideoForTheShareScreen() throws Exception {
        Backend backend = Device.start("4242");
        // The download records' helpers are opened once a process: this test's application opens them afresh.
        DBHelper.instance = null;
        AppDbHelper.instance = null;
        List<Map<String, Object>> trails = new ArrayList<>();
        // The post's video is a local file URL; the video that gets shared is the SD file named in
        // the share data, not this one.
        trails.add(Backend.GSON.fromJson("{\"trail\":{\"id\":\"31\",\"title\":\"Sunset\",\"posts\":[{\"id\":\"p31\","
                + "\"l2Media\":{\"video\":\"file:///sdcard/v31.mp4\"}}]},\"user\":{\"id\":\"u3\",\"name\":\"Creator 3\"}}", Map.class));
        ((Map<String, List<Map<String, Object>>>) backend.state.get("feedTrails")).put("", trails);
        // A 12000-byte repeating pattern stored under 31-sd.mp4, so that comparing bytes later
        // shows the saved file is exactly this download.
        byte[] video = new byte[12000];
        for (int i = 0; i < video.length; i++) video[i] = (byte) (i % 241);
        ((Map<String, byte[]>) backend.state.get("videoFiles")).put("31-sd.mp4", video);
        Map<String, Object> share = new java.util.HashMap<>();
        share.put("name", "Sunset");
        share.put("link", "https://selravo.example/t/31");
        // sdUrl points at the backend's base URL, and its last path segment, 31-sd.mp4, matches
        // the videoFiles key above.
        share.put("sdUrl", backend.baseUrl() + "/cdn.example/videos/31-sd.mp4");
        share.put("sdSize", "12 KB");
        ((Map<String, Map<String, Object>>) backend.state.get("trailShares")).put("31", share);
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        ActivityController<HomeGenericActivity> controller = Robolectric.buildActivity(HomeGenericActivity.class).setup();
        HomeGenericActivity home = controller.get();
        // The watch container is found by tag; its watchFragment and first trail holder exist only
        // once the feed has loaded, hence the wait.
        WatchContainerFragment container = (WatchContainerFragment) home.getSupportFragmentManager().findFragmentByTag("watch_container_tag");
        assertTrue(Device.waitUntil(() -> container.watchFragment != null
                && container.watchFragment.adapter.getTrailViewHolders().get(0) != null, 5000));
        WatchFragment trending = container.watchFragment;
        // Earlier share.php calls are counted so this tap's request can be picked out as
        // get(before).
        int before = backend.callsTo("/expresso/trail/share.php").size();
        trending.adapter.getTrailViewHolders().get(0).trailLayout.shareIcon.performClick();

        assertTrue(Device.waitUntil(() -> backend.callsTo("/expresso/trail/share.php").size() > before, 5000));
        Backend.Request asked = backend.callsTo("/expresso/trail/share.php").get(before).request;
        // A one-element array lets the lambda below store the intent it finds.
        Intent[] started = new Intent[1];
        // Home starts services of its own; the share starts the download service.
        assertTrue(Device.waitUntil(() -> {
            // Each poll drains every queued started service and keeps the DownloadIntentService
            // intent; the others are dropped.
            for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
                if (next.getComponent() != null && DownloadIntentService.class.getName().equals(next.getComponent().getClassName())) started[0] = next;
            }
            return started[0] != null;
        }, 5000));
        // The share request names the trail and the user id given to Device.start.
        assertEquals("31", asked.param("trailId"));
        assertEquals("4242", asked.param("userId"));
        assertEquals(DownloadIntentService.class.getName(), started[0].getComponent().getClassName());
        DownloadModel model = started[0].getParcelableExtra("download_model");
        assertEquals("31", model.getTrailId());
        // The share screen starts with the SD video.
        assertTrue(model.isDownloadQualityLow());
        assertEquals(backend.baseUrl() + "/cdn.example/videos/31-sd.mp4", model.getVideoSDLink());

        // The service's work (an IntentService runs it on its worker thread).
        DownloadIntentService service = Robolectric.buildIntentService(DownloadIntentService.class, started[0]).create().get();
        // onHandleIntent is called directly on the test thread, so the download, the file write
        // and the notification are all done when it returns.
        service.onHandleIntent(started[0]);
        assertEquals("SUCCESS", service.downloadModel.getDownloadStatus());
        assertArrayEquals(video, Files.readAllBytes(new File(service.downloadModel.getDownloadedSDPath()).toPath()));
        // The notification is looked up under 31, the same number as the trail id.
        Notification done = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(31);
        assertNotNull(done);
        // The saved intent of the content PendingIntent is what tapping the notification would
        // start.
        Intent open = shadowOf(done.contentIntent).getSavedIntent();
        assertEquals(TrailShareActivity.class.getName(), open.getComponent().getClassName());
        // The share screen receives the model under extra_selection_model, a different key from
        // the service's download_model.
        assertEquals(service.downloadModel.getDownloadedSDPath(),
                ((DownloadModel) open.getParcelableExtra("extra_selection_model")).getDownloadedSDPath());
        // The notification opens the share screen playing the downloaded file.
        ActivityController<TrailShareActivity> shareScreen = Robolectric.buildActivity(TrailShareActivity.class, open).setup();
        assertEquals(Uri.fromFile(new File(service.downloadModel.getDownloadedSDPath())),
                ((PlaybackControl) shareScreen.get().player).mediaUri);
        // On a 320x470dp screen every row of its white sheet shows whole once expanded; More starts the share chooser.
        TrailShareContentBinding sheet = shareScreen.get().binding.toolbarBinding;
        // The sheet's background must be a ColorDrawable for this cast, and its color is checked
        // as plain white.
        assertEquals(Color.WHITE, ((ColorDrawable) sheet.bottomSheetLayout.getBackground()).getColor());
        Device.touch(sheet.bottomSheetHeader, 1); // its header expands it
        // Each of the nine rows is polled every 50 ms for up to a second until Device.hasSize
        // holds, and the row's string form names any row that fails.
        for (android.view.View row : new android.view.View[] {sheet.youtubeLayout, sheet.instagramLayout, sheet.whatsappLayout,
                sheet.facebookLayout, sheet.twitterLayout, sheet.messengerLayout, sheet.copyLinkLayout, sheet.downloadVideoLayout,
                sheet.moreLayout}) assertTrue(String.valueOf(row), Device.waitUntil(() -> Device.hasSize(row), 1_000, Duration.ofMillis(50)));
        Device.touch(sheet.moreLayout, 1);
        // More leads to the system chooser as the next activity the share screen starts.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(shareScreen.get()).getNextStartedActivity().getAction());
        // The share screen is closed before home is checked, since home stayed alive behind it.
        shareScreen.close();
        // The service's SEND_VIEW_COMPLETED (sent for holders of the app's MIPUSH_RECEIVE permission) reaches home,
        // which shows the downloaded snackbar.
        ArrayList<android.view.View> shown = new ArrayList<>();
        // findViewsWithText adds matching views to shown, so the list stays empty until the
        // snackbar's text is on screen.
        assertTrue(Device.waitUntil(() -> {
            home.getWindow().getDecorView().findViewsWithText(shown, "Your video is downloaded", android.view.View.FIND_VIEWS_WITH_TEXT);
            return !shown.isEmpty();
        }, 2000));
        // By now only home's controller is still open.
        controller.close();
    }
}
