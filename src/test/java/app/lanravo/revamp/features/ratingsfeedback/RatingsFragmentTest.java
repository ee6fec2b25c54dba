/*
 * Forces the handshake's useInAppReview flag off by reflection, opens the home screen, fires the
 * app-feedback broadcast and finds the RatingsFragment among home's fragments. Setting the rating
 * bar to 2 is expected to post one row to backend.state's appFeedback list, holding the star
 * rating as a string and the signed-in user id. The flag's prior value is saved and restored in
 * finally, so later tests see the handshake unchanged.
 */
package app.lanravo.revamp.features.ratingsfeedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.testing.Device;
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.broadcast.NotificationType;
import app.selravo.handshake.app.model.FeatureConfig;
import app.selravo.standin.Backend;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import obfuscated.HandshakeConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * With the handshake's in-app review off (the handshake answer's featureConfig.useInAppReview), the
 * app-feedback broadcast makes home show the rating dialog (source rate_dialog_l1); a rating of 3 or below is
 * posted to expresso/appFeedback.php as the user's star rating.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingsFragmentTest {
    @Test
    @SuppressWarnings("unchecked")
    public void lowRatingIsSentAsFeedback() throws Exception {
        // rating dialog
        Backend backend = Device.start("u3");
        // The flag is changed on the handshake object home reads; getDeclaredField finds the field
        // whatever its access, and setAccessible lets the test write it.
        FeatureConfig features = HandshakeConfig.handshake.getData().getFeatureConfig();
        Field inAppReview = FeatureConfig.class.getDeclaredField("useInAppReview");
        inAppReview.setAccessible(true);
        boolean was = inAppReview.getBoolean(features);
        inAppReview.setBoolean(features, false);
        try {
            // Built through create, start and resume, then the looper is idled, so home's startup
            // work has run before the broadcast.
            ActivityController<HomeGenericActivity> controller = Robolectric.buildActivity(HomeGenericActivity.class,
                    new Intent(ApplicationProvider.getApplicationContext(), HomeGenericActivity.class)).create().start().resume();
            HomeGenericActivity home = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            NotificationCenter.sendBroadcast(NotificationType.AppFeedbackDialog);
            shadowOf(Looper.getMainLooper()).idle();
            // The fragment list is scanned by type; if more than one RatingsFragment is present,
            // the last one found is kept.
            RatingsFragment dialog = null;
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof RatingsFragment) dialog = (RatingsFragment) f;
            }
            assertNotNull("home showed no rating dialog", dialog);
            assertEquals("rate_dialog_l1", dialog.getPopUpSrc());

            List<Map<String, String>> feedback = (List<Map<String, String>>) backend.state.get("appFeedback");
            // before is the count ahead of the rating change, so the new row sits at index before
            // even if the list already held rows.
            int before = feedback.size();
            ((RatingBar) dialog.requireView().findViewById(R.id.ratingBar)).setRating(2f);
            // Setting the rating is expected to send on its own, with no submit tap; the wait ends
            // on any size change, and the next check demands exactly one new row.
            Device.waitUntil(() -> feedback.size() != before, 2_000);
            assertEquals(before + 1, feedback.size());
            // The rating 2f is expected as the string 2, not 2.0.
            assertEquals("2", feedback.get(before).get("starRating"));
            assertEquals("u3", feedback.get(before).get("userId"));
            controller.close();
        } finally {
            // Restored in finally so a failed assertion still leaves the shared handshake flag as
            // it was.
            inAppReview.setBoolean(features, was);
        }
    }
}
