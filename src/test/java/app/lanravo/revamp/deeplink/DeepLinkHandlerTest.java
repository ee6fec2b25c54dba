package app.lanravo.revamp.deeplink;

import app.lanravo.testing.Device;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.selravo.standin.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J3: an external selravo:// link (the manifest's VIEW filter) from a logged-out user signs in as a guest at the
 * backend stand-in, then opens the home shell with the link's host as the screen type and its path as the target.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkHandlerTest {
    @Test
    public void linkOpensHomeWithTypeAndTarget() throws InterruptedException {
        Backend.start();
        Application app = ApplicationProvider.getApplicationContext();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("selravo://trail/12")).setPackage(app.getPackageName());
        assertEquals(DeepLinkHandler.class.getName(),
                app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        Robolectric.buildActivity(DeepLinkHandler.class, view).setup();
        Device.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 5_000);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the link routed nowhere", next);
        assertEquals(HomeGenericActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TRAIL", next.getStringExtra("DEEP_LINKING_TYPE"));
        assertEquals("12", next.getStringExtra("DEEP_LINKING_TARGET"));
    }
}
