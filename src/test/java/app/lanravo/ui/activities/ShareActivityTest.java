package app.lanravo.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.testing.Device;
import app.lanravo.testing.ShadowApacheHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The older trail share screen, opened by its intent. Without a collage it closes at once; with one, a tap
 * on WhatsApp before the collage is downloaded waits, and once the download answers it builds the WhatsApp share of
 * this trail from this user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowApacheHttpClient.class, instrumentedPackages = "org.apache.http.impl.client")
public class ShareActivityTest {
    @Test
    public void withoutACollageTheScreenCloses() {
        Device.start("u3");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ShareActivity.class)
                .putExtra("trailShareUrl", "https://selravo.example/t/9");
        ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class, intent).setup();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void aTapBeforeTheCollageIsReadyIsSharedOnceItIs() throws Exception {
        Device.start("u3");
        // A device creates the manifest's providers at process start; Robolectric creates them on first use.
        Application app = ApplicationProvider.getApplicationContext();
        app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".com.squareup.picasso").close();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ShareActivity.class)
                .putExtra("trailShareUrl", "https://selravo.example/t/9")
                .putExtra("collageUrl", "https://cdn.example/collage/9.jpg")
                .putExtra("messageToShare", "Look: ");
        ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class, intent).setup();
        ShareActivity screen = controller.get();
        screen.findViewById(R.id.whatsappshare).performClick();
        assertTrue(Device.waitUntil(() -> screen.share != null, 10_000));
        assertEquals("Whatsapp", screen.share.mainSource);
        assertEquals("TrailShare", screen.share.medium);
        assertEquals("u3", screen.share.referrerId);
        controller.pause().stop().destroy();
    }
}
