package app.lanravo.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The feedback form, as the profile drawer's help row opens it, sends its three answers. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    @SuppressWarnings("unchecked")
    @Test
    public void sendsTheAnswers() throws Exception {
        Backend backend = Device.start("u1");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FeedbackActivity.class);
        try (ActivityController<FeedbackActivity> controller = Robolectric.buildActivity(FeedbackActivity.class, intent).setup()) {
            FeedbackActivity activity = controller.get();
            // The stand-in outlives a test class, so only the answers this test causes are read.
            List<Map<String, String>> sent = (List<Map<String, String>>) backend.state.get("appFeedback");
            int before = sent.size();
            activity.findViewById(R.id.saveLayout).performClick();
            assertEquals(before, sent.size());

            ((EditText) activity.findViewById(R.id.feedBackAnswer_2)).setText("More cooking videos");
            activity.findViewById(R.id.saveLayout).performClick();
            Device.waitUntil(() -> sent.size() != before, 2_000);
            assertEquals("u1", sent.get(before).get("userId"));
            assertEquals("", sent.get(before).get("answer1"));
            assertEquals("More cooking videos", sent.get(before).get("answer2"));
            // The answer comes back on the main thread, as on a phone: the form thanks the user and closes.
            Device.waitUntil(activity::isFinishing, 2_000);
            TextView thanks = ShadowToast.getLatestToast().getView().findViewById(R.id.customToastTextView);
            assertEquals("Thanks for your feedback", thanks.getText().toString());
            assertTrue(activity.isFinishing());
        }
    }
}
