/*
 * Drives the share dialog end to end: the test fills the backend's videoFiles and trailShares maps
 * and two preferences, shows the dialog in a bare FragmentActivity, then checks the share request,
 * the copied link, the DownloadService intent and the final WhatsApp intent, in that order. The
 * buttons are clicked only after trailDetails is set. The download service is started by hand from
 * the captured intent. One method empties FileProvider's root cache before and after every test;
 * another tears down the host activity.
 */
package app.lanravo.revamp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.videodownload.DownloadService;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The older share dialog: ShareFragment asks expresso/trail/share.php for the last uploaded trail, shows its name,
 * copies its link; the WhatsApp button downloads the video through DownloadService and then hands the file and the
 * share text to WhatsApp.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareFragmentTest {

    /**
     * Kept in a field so closeHost can destroy the activity after the test, even when an assertion
     * fails partway; it stays null if no host was built.
     */
    private ActivityController<FragmentActivity> controller;

    // FileProvider keeps the roots it resolved in a static cache that the test JVM shares between tests (each with its
    // own storage directories); a phone process resolves them once for its own.
    @Before
    @After
    public void clearFileProviderRoots() throws Exception {
        // sCache is a private static field, so it is reached reflectively, and get(null) works
        // because it is static.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        // Locks the same map object that FileProvider locks, so the clear cannot interleave with a
        // lookup.
        synchronized (cache.get(null)) {
            ((Map<?, ?>) cache.get(null)).clear();
        }
    }

    /**
     * Walks the activity through pause, stop and destroy in that order, which also destroys the
     * dialog it hosts.
     */
    @After
    public void closeHost() {
        // The dialog's progress receiver stays registered until the fragment is destroyed.
        if (controller != null) controller.pause().stop().destroy();
    }

    // share dialog (ShareFragment + DownloadService)
    @SuppressWarnings("unchecked")
    @Test
    public void sharesTheLastTrailToWhatsAppAfterDownloadingIt() throws Exception {
        // The id given here is the one the share request must carry as userId, as checked below.
        Backend backend = Device.start("4343");
        // A non-uniform 9000-byte body: byte i is i mod 239, so values cycle 0 to 238; byte 239 is
        // 0 again and byte 240 is 1.
        byte[] video = new byte[9000];
        for (int i = 0; i < video.length; i++) video[i] = (byte) (i % 239);
        ((Map<String, byte[]>) backend.state.get("videoFiles")).put("77-sd.mp4", video);
        // The record returned for trail 77: name goes to textView3, link to the clipboard, message
        // to EXTRA_TEXT and sdUrl to the download intent.
        Map<String, Object> share = new HashMap<>();
        share.put("name", "River walk");
        share.put("link", "https://selravo.example/t/77");
        share.put("message", "Watch River walk");
        // Points at the backend's own address with the same file name as the videoFiles entry
        // above.
        share.put("sdUrl", backend.baseUrl() + "/cdn.example/videos/77-sd.mp4");
        ((Map<String, Map<String, Object>>) backend.state.get("trailShares")).put("77", share);
        Application app = ApplicationProvider.getApplicationContext();
        // The trail id the dialog asks about; the request must send it as trailId.
        AppPreference.putPreference(app, "last_selravo_id_2", "77");
        AppPreference.putPreference(app, "post_name_for_upload_fragment", "River walk");
        // Counts share calls already logged, so get(before) below reads the first call this dialog
        // makes.
        int before = backend.callsTo("/expresso/trail/share.php").size();

        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = controller.get();
        ShareFragment dialog = new ShareFragment();
        dialog.show(host.getSupportFragmentManager(), "share");
        // The clicks below need trailDetails, which is set only after the share reply, so the test
        // waits up to 5 s.
        assertTrue(Device.waitUntil(() -> dialog.trailDetails != null, 5000));

        Backend.Request asked = backend.callsTo("/expresso/trail/share.php").get(before).request;
        assertEquals("77", asked.param("trailId"));
        assertEquals("4343", asked.param("userId"));
        assertEquals("River walk", dialog.binding.textView3.getText().toString());
        assertEquals(View.VISIBLE, dialog.binding.imageView2.getVisibility());

        // imageView1 copies the link; the clipboard's primary clip then holds it as its first
        // item.
        dialog.binding.imageView1.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://selravo.example/t/77", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // imageView7 starts DownloadService instead of sharing at once.
        dialog.binding.imageView7.performClick();
        Intent download = null;
        // Drains every recorded service start and keeps the last one aimed at DownloadService;
        // intents with no component are skipped, which is why the null check comes first.
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            if (next.getComponent() != null && DownloadService.class.getName().equals(next.getComponent().getClassName())) download = next;
        }
        assertNotNull(download);
        assertEquals(backend.baseUrl() + "/cdn.example/videos/77-sd.mp4", download.getStringExtra("download_mp4_video_url"));
        assertEquals("77", download.getStringExtra("trail_id"));
        // constraintLayout1 is visible from the click until the share intent is sent, when it
        // becomes GONE.
        assertEquals(View.VISIBLE, dialog.binding.constraintLayout1.getVisibility());

        // Robolectric records started services without running them, so the captured intent is fed
        // to a built service; startCommand(0, 1) passes no flags and start id 1.
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        Intent[] whatsapp = new Intent[1];
        // Polls every 500 ms for up to 20 s; the one-element array lets the lambda hand back the
        // intent it found, since captured locals must be effectively final.
        assertTrue(Device.waitUntil(() -> (whatsapp[0] = shadowOf(host).getNextStartedActivity()) != null,
                20000, Duration.ofMillis(500)));
        assertEquals("com.whatsapp", whatsapp[0].getPackage());
        assertEquals("Watch River walk", whatsapp[0].getStringExtra(Intent.EXTRA_TEXT));
        Uri stream = whatsapp[0].getParcelableExtra(Intent.EXTRA_STREAM);
        // The video goes out as a content URI from this FileProvider authority, which is why the
        // provider's root cache is cleared around each test.
        assertEquals("app.selravo.provider", stream.getAuthority());
        assertEquals(View.GONE, dialog.binding.constraintLayout1.getVisibility());

        // imageView3 closes the dialog; the test polls for the tag to disappear from the fragment
        // manager.
        dialog.binding.imageView3.performClick();
        assertTrue(Device.waitUntil(() -> host.getSupportFragmentManager().findFragmentByTag("share") == null, 2000));
    }
}
