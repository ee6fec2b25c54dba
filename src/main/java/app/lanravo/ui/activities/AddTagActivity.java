/*
 * Shows the tag screen, which reads a LanraVo from the "geo_chat" extra in onCreate and hands it
 * back to the caller under the same key when save is tapped. Back is routed through the save
 * click, so both paths log analytics and close the screen the same way.
 */
package app.lanravo.ui.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.lanravo.R;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

/**
 * Returns the LanraVo it received, unchanged, with result code 111.
 */
public class AddTagActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned only in onCreate; it stays null when the intent has no extras or no "geo_chat"
     * entry.
     */
    public LanraVo lanraVo;
    public TextView saveTextView;

    @Override
    public void onBackPressed() {
        FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_ADD_DESCRIPTION_BACK");
        // super.onBackPressed is never called, so back logs its own event and then the save event
        // through performClick.
        saveTextView.performClick();
    }

    @Override
    public void onClick(View v) {
        if (v == saveTextView) {
            FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_ADD_DESCRIPTION_SAVE");
            // Without a LanraVo neither save nor back closes the screen.
            if (lanraVo != null) {
                Intent intent = new Intent();
                // The Parcelable cast selects the putExtra overload that matches the getParcelable
                // read in onCreate.
                intent.putExtra("geo_chat", (android.os.Parcelable) lanraVo);
                setResult(111, intent);
                finish();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag);

        // The portrait lock is skipped only on API 26 (Android O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        Utils.trackScreen(this, "CREATE_ADDEMOTIONTAG_ACTIVITY");
        saveTextView = findViewById(R.id.saveTextView);
        saveTextView.setOnClickListener(this);


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            lanraVo = bundle.getParcelable("geo_chat");
        }
    }

    public void refreshView() {

    }

    public void clearState() {

    }
}
