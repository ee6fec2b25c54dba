/*
 * Collects up to three free-text feedback answers and posts them, with the current user id, as a
 * form request. onCreate wires the send layout to this activity's onClick and the back layout to
 * finish. The UserProfileManager created there supplies both the context for the loader and the
 * repository whose service sends the form. The reply goes to a FeedbackResponseHandler built
 * around that manager and wrapped in a ProfileCallbackAdapter, so whatever happens after sending
 * is handled outside this class.
 */
package app.lanravo.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.lanravo.R;

import java.util.HashMap;

import app.lanravo.util.KeyboardUtils;

import obfuscated.ActivityFinalizer;
import obfuscated.AppUtils2;
import obfuscated.AppUtils4;
import obfuscated.DeviceInfo4;
import obfuscated.FeedbackResponseHandler;
import obfuscated.ProfileRepository;
import obfuscated.ProfileCallbackAdapter;
import obfuscated.UserProfileManager;

public class FeedbackActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Created in onCreate; onClick reads its context and profileRepository, so it must exist
     * before the send layout can be tapped.
     */
    public UserProfileManager presenter;
    public TextView nextTextView;
    public RelativeLayout saveLayout;
    public EditText answer1Field, answer2Field, answer3Field;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        AppUtils2.trackScreenView(this, "FEEDBACK_ACTIVITY");
        saveLayout = findViewById(R.id.saveLayout);
        nextTextView = findViewById(R.id.nextTextView);
        answer1Field = findViewById(R.id.feedBackAnswer_1);
        answer2Field = findViewById(R.id.feedBackAnswer_2);
        answer3Field = findViewById(R.id.feedBackAnswer_3);
        saveLayout.setOnClickListener(this);
        presenter = new UserProfileManager(this);
        nextTextView.setText(R.string.send);
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == saveLayout) {
            String answer1 = answer1Field.getText().toString();
            String answer2 = answer2Field.getText().toString();
            String answer3 = answer3Field.getText().toString();
            // At least one answer must be non-empty. Text is not trimmed, so an answer of only
            // spaces such as "  " counts as filled and lets the form through.
            if (answer1.isEmpty() && answer2.isEmpty() && answer3.isEmpty()) {
                AppUtils2.showSnackbar(findViewById(R.id.mainLayout), "Please fill at least one field");
            } else {
                KeyboardUtils.hideKeyboard(this);
                UserProfileManager manager = presenter;
                // The loader is shown before the request; on this path it is hidden only in the
                // catch below, otherwise hiding it is left to the response handling.
                AppUtils2.showLoader(manager.context);
                HashMap<String, String> params = new HashMap<>();
                params.put("userId", DeviceInfo4.getUserId());
                params.put("answer1", answer1);
                params.put("answer2", answer2);
                // Blank answers are still sent, as empty strings, so the request always carries
                // all four keys.
                params.put("answer3", answer3);
                ProfileRepository repository = manager.profileRepository;
                FeedbackResponseHandler callback = new FeedbackResponseHandler(manager);
                try {
                    repository.apiService.postForm("https://backend.example/expresso/appFeedback.php", params)
                            .enqueue(new ProfileCallbackAdapter(callback));
                } catch (Exception e) {
                    e.getMessage();
                    AppUtils2.hideLoader();
                }
            }
        }
    }
}
