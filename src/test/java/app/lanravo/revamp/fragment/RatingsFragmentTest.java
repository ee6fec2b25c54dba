/*
 * Opens RatingsFragment on a running home activity with a popupSrc argument and plays a low-rating
 * flow through it. A two-star rating must reveal the feedback options, and typed text must reveal
 * the cancel control. Submitting must then add one entry to the Backend's appFeedback list. That
 * entry is read at the index equal to the list size taken before submitting, and afterwards the
 * dialog must be dismissed or no longer showing.
 */
package app.lanravo.revamp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.testing.Device;
import app.selravo.analytics.Analytics;
import app.selravo.standin.Backend;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The older ratings dialog (opened by its class on home, which its onStart expects as host): a low rating shows the
 * feedback options, and written feedback goes to expresso/appFeedback.php with the rating, then the dialog closes.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingsFragmentTest {
    @Test
    @SuppressWarnings("unchecked")
    public void writtenFeedbackIsSentWithTheRating() throws Exception {
        Backend backend = Device.start("u7");
        // The dialog tracks its rating through the analytics pipeline, which the app's start starts.
        Device.waitUntil(() -> Analytics.INSTANCE.getInitialized(), 10_000);
        ActivityController<HomeGenericActivity> controller = Robolectric.buildActivity(HomeGenericActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), HomeGenericActivity.class)).create().start().resume();
        RatingsFragment dialog = new RatingsFragment();
        Bundle args = new Bundle();
        args.putString("popupSrc", "rate_dialog_profile_drawer");
        dialog.setArguments(args);
        dialog.show(controller.get().getSupportFragmentManager(), "ratings");
        // Drains the main looper so the shown dialog has its view before requireView is called.
        shadowOf(Looper.getMainLooper()).idle();

        ((RatingBar) dialog.requireView().findViewById(R.id.ratingBar)).setRating(2f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dialog.binding.getFeedbackOptions().getVisibility());

        List<Map<String, String>> feedback = (List<Map<String, String>>) backend.state.get("appFeedback");
        // The list belongs to the Backend, so its size is read before and after submitting to find
        // the new entry.
        int before = feedback.size();
        EditText text = dialog.binding.getSuggestionText();
        text.requestFocus();
        text.setText("Videos load slowly");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dialog.requireView().findViewById(R.id.sub_cancel).getVisibility());
        dialog.requireView().findViewById(R.id.submit_feedback).performClick();
        // Waits for any change in size, and the next assertion checks that exactly one entry was
        // added.
        Device.waitUntil(() -> feedback.size() != before, 2_000);
        assertEquals(before + 1, feedback.size());
        // The float rating 2f arrives in its string form, "2.0".
        assertEquals("2.0", feedback.get(before).get("starRating"));
        // The typed feedback is expected under the audioUrl parameter.
        assertEquals("Videos load slowly", feedback.get(before).get("audioUrl"));
        assertEquals("u7", feedback.get(before).get("userId"));
        assertTrue("the dialog stays open after the answer",
                Device.waitUntil(() -> dialog.getDialog() == null || !dialog.getDialog().isShowing(), 2_000));
        controller.pause().stop().destroy();
    }
}
