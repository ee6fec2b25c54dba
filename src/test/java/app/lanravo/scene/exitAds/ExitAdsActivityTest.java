package app.lanravo.scene.exitAds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The exit-ad interstitial as home's back press opens it (an Intent for ExitAdsActivity). Its view model takes
 * the exit zone's ad; with the zone empty it asks the ad server (AdButler, the stand-in), which has nothing paid to
 * serve, so the screen builds no player, shows no call to action and holds back (no ad played, no countdown ran).
 */
@RunWith(RobolectricTestRunner.class)
public class ExitAdsActivityTest {
    @Test
    public void withNoAdServedTheInterstitialPlaysNothingAndHoldsBack() throws InterruptedException {
        Backend backend = Device.start("4242");
        @SuppressWarnings("unchecked")
        List<Object> adRequests = (List<Object>) backend.state.get("adRequests");
        int before = adRequests.size(); // the stand-in serves the whole test run: count this screen's requests only
        ActivityController<ExitAdsActivity> controller = Robolectric.buildActivity(ExitAdsActivity.class,
                new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), ExitAdsActivity.class))
                .setup();
        ExitAdsActivity activity = controller.get();
        Device.waitUntil(() -> adRequests.size() != before, 5_000);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(before + 1, adRequests.size());
        assertNull(activity.getViewModel().getAdItem());
        assertNull(activity.getPlayer());
        assertNull(activity.getBinding().playerView.getPlayer());
        assertEquals("", activity.getViewModel().getCtaLabel());
        assertEquals(View.GONE, activity.getBinding().skipView.getVisibility());

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        controller.close();
    }
}
