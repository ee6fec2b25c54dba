package app.lanravo.ui.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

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

/** J95: the feedback form, as the profile drawer's help row opens it, sends its three answers. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    @SuppressWarnings("unchecked")
    @Test
    public void sendsTheAnswers() throws Exception {
        Backend backend = Device.start("u1");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FeedbackActivity.class);
        try (ActivityController<FeedbackActivity> controller = Robolectric.buildActivity(FeedbackActivity.class, intent).setup()) {
            FeedbackActivity activity = controller.get();
            activity.findViewById(R.id.saveLayout).performClick();
            assertEquals(0, ((List<?>) backend.state.get("appFeedback")).size());

            ((EditText) activity.findViewById(R.id.feedBackAnswer_2)).setText("More cooking videos");
            activity.findViewById(R.id.saveLayout).performClick();
            List<Map<String, String>> sent = (List<Map<String, String>>) backend.state.get("appFeedback");
            // Retrofit answers on OkHttp's thread under Robolectric (not Dalvik); the request is what the form sends.
            for (int i = 0; i < 100 && sent.isEmpty(); i++) Thread.sleep(20);
            assertEquals("u1", sent.get(0).get("userId"));
            assertEquals("", sent.get(0).get("answer1"));
            assertEquals("More cooking videos", sent.get(0).get("answer2"));
        }
    }
}
