package com.veltatix.sdkdemo.selravo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.videodownload.DownloadService;
import app.lanravo.revamp.watch.model.TrailModel;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import com.veltatix.sdkdemo.ModuleInstalled;
import com.veltatix.sdkdemo.R;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The picture-in-picture (duet) screen's reference video. The screen has DownloadService fetch the trail's video
 * in PiP mode (the extras PipActivity.downloadOrPlayVideo sends): the file comes from the videos' CDN (the backend
 * stand-in) into the app's files, the PiP broadcast names it, and the download's notification offers "React to this
 * video", which opens PipActivity (found by class name, as the module is) on that file. The Meishe licence is
 * refused, so the SDK has no streaming context and the screen stops in its set-up (initData), as MyStoryActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class PipActivityTest {

    @SuppressWarnings("unchecked")
    @Test
    public void fetchesTheReferenceVideoAndTheNotificationOpensTheDuetScreen() throws Exception {
        // picture-in-picture / duet
        Backend backend = Device.start("pip-4901");
        byte[] video = new byte[9000];
        for (int i = 0; i < video.length; i++) video[i] = (byte) (i % 239);
        ((Map<String, byte[]>) backend.state.get("videoFiles")).put("4901-pip.mp4", video);
        Application app = ApplicationProvider.getApplicationContext();
        List<Intent> received = new CopyOnWriteArrayList<>();
        IntentFilter filter = new IntentFilter();
        filter.addAction("SEND_VIEW_COMPLETED_PIP");
        filter.addAction("SEND_VIEW_FAILED_PIP");
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, filter);
        TrailModel trail = Backend.GSON.fromJson("{\"trail\":{\"id\":\"4901\",\"title\":\"Duet me\",\"posts\":[{\"id\":\"p1\","
                + "\"l2Media\":{\"image\":\"" + backend.baseUrl() + "/cdn.example/images/4901.jpg\"}}]}}", TrailModel.class);
        int before = backend.callsTo("/videos/4901-pip.mp4").size();
        // FileProvider keeps the roots it resolved in a static cache, which the test JVM shares between tests (each
        // with its own files directory); a phone process resolves them once for its own.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        synchronized (cache.get(null)) {
            ((Map<?, ?>) cache.get(null)).clear();
        }

        // The service start PipActivity.downloadOrPlayVideo makes.
        Intent download = new Intent(app, DownloadService.class)
                .putExtra("download_mp4_video_url", backend.baseUrl() + "/cdn.example/videos/4901-pip.mp4")
                .putExtra("video_title", "Duet me")
                .putExtra("trail_id", "4901")
                .putExtra("trail model", trail)
                .putExtra("IS_PIP", true);
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        assertTrue(Device.waitUntil(() -> !received.isEmpty(), 20000));

        assertEquals(before + 1, backend.callsTo("/videos/4901-pip.mp4").size());
        assertEquals("cdn.example", backend.callsTo("/videos/4901-pip.mp4").get(before).host);
        Intent done = received.get(0);
        assertEquals("SEND_VIEW_COMPLETED_PIP", done.getAction());
        assertEquals("4901", done.getStringExtra("trail_id"));
        File file = new File(done.getStringExtra("downloaded_file_location_for_pip"));
        assertEquals(new File(app.getFilesDir(), "Duet me.mp4"), file);
        assertArrayEquals(video, Files.readAllBytes(file.toPath()));

        // The completed download's notification: "React to this video" opens the duet screen on the file.
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The service posts it after the broadcast, from its download thread.
        assertTrue(Device.waitUntil(() -> {
            Notification n = shadowOf(manager).getNotification(4901);
            return n != null && "Video downloaded.".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        }, 5000));
        Notification notification = shadowOf(manager).getNotification(4901);
        // DownloadService finds the duet screen by its class name (the module is loaded by name).
        Class<? extends Activity> pip = PipActivity.class;
        assertEquals(1, notification.actions.length);
        assertEquals("React to this video", notification.actions[0].title.toString());
        Intent react = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        assertEquals(pip.getName(), react.getComponent().getClassName());
        assertEquals(file.getAbsolutePath(), react.getStringExtra("downloaded_file_location_for_pip"));

        // Unlicensed, the SDK has no streaming context: the screen's set-up stops at it.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(pip, react);
        ModuleInstalled.into(controller.get());
        NullPointerException stopped = null;
        try {
            controller.create();
        } catch (NullPointerException e) {
            stopped = e;
        }
        assertNotNull(stopped);
        boolean inSetUp = false;
        for (StackTraceElement at : stopped.getStackTrace()) {
            inSetUp |= at.getClassName().equals(pip.getName()) && at.getMethodName().equals("initData");
        }
        assertTrue(inSetUp);

        // By then the duet screen is open on its own layout: the camera preview and the record button.
        Activity duet = controller.get();
        assertNotNull(duet.findViewById(R.id.livewidow));
        assertNotNull(duet.findViewById(R.id.record_btn));
        assertNotNull(duet.findViewById(R.id.selectMusic));
    }
}
