/*
 * Lets the user edit the text description of one post and hands it back to the caller. onCreate
 * reads a TrailDetail from the intent extra "geo_chat" and shows its URL-decoded description. It
 * keeps a remaining-characters counter out of 280 in step with edits. Input filters cap the text
 * at 280 characters and refuse new line breaks once the text already ends in two. Tapping save, or
 * pressing back, writes the text into the TrailDetail and returns it under the same extra with
 * result code 222.
 */
package app.lanravo.revamp.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.lanravo.R;
import app.lanravo.revamp.model.TrailDetail;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import obsfuctaed.UiHelper;

public class PostDescriptionActivity extends AppCompatActivity implements View.OnClickListener {


    public EditText descriptionEditText;
    public TextView descriptionCountView, saveView;
    public TrailDetail trailDetail;
    /**
     * Last full text seen by the text watcher; the newline filter reads it to decide whether the
     * text already ends in a blank line.
     */
    public CharSequence lastText;
    public String newlineSuffix  = "\n\n";

    /**
     * Back does not leave directly; it routes through the save click so edits are returned rather
     * than dropped. If no TrailDetail arrived, save does nothing and the screen stays open.
     */
    @Override
    public void onBackPressed() {
        FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_ADD_DESCRIPTION_BACK");
        saveView.performClick();
    }

    @Override
    public void onClick(View v) {
        if (v == saveView) {
            FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_ADD_DESCRIPTION_SAVE");
            if (trailDetail != null) {
                // Text that fails the validity check is stored as an empty string rather than left
                // unchanged.
                String desc = (UiHelper.getText(descriptionEditText));
                if (StringUtils.isValid(desc)) {
                    trailDetail.getSingleTrailDataList().setDescription(desc);
                } else {
                    trailDetail.getSingleTrailDataList().setDescription("");
                }

                Intent intent = new Intent();
                intent.putExtra("geo_chat", trailDetail);
                // The caller gets the updated TrailDetail back under the same geo_chat key, with
                // result code 222.
                setResult(222, intent);
                finish();

            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description);

        // Portrait is locked on every Android version except API level 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        descriptionEditText = findViewById(R.id.descriptionEditText);
        descriptionCountView = findViewById(R.id.descriptionCountTextView);
        saveView = findViewById(R.id.saveTextView);
        saveView.setOnClickListener(this);

        Utils.trackScreen(PostDescriptionActivity.this, "ACTIVITY_POST_DESCRIPTION");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            trailDetail = (TrailDetail) extras.getSerializable("geo_chat");
            if (trailDetail != null) {
                if (StringUtils.isValid(trailDetail.getSingleTrailDataList().getDescription())) {

                    descriptionEditText.setText(Utils.urlDecode(trailDetail.getSingleTrailDataList().getDescription()));

                    descriptionEditText.setSelection(descriptionEditText.length());

                    // The counter shows characters left: a decoded description of 30 characters
                    // displays 250.
                    descriptionCountView.setText(
                            String.valueOf(280 - (Utils.urlDecode(trailDetail.getSingleTrailDataList().getDescription())
                                    .length())));

                } else {
                    descriptionEditText.setText("");
                    descriptionEditText.setHint(getString(R.string.describe));

                }
            }
        }
        descriptionEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastText = s;
                // Empty text shows the full 280.
                if (s.toString().length() > 0) {
                    descriptionCountView.setText(String.valueOf(280 - s.toString().length()));
                } else {
                    descriptionCountView.setText(String.valueOf(280));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Blocks a further line break when the text already ends in two of them
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only input containing a line break is checked. With lastText "hi\n\n" the last
                // two characters equal the suffix, so the break is replaced by nothing; with
                // "hi\n" it passes. Math.max keeps substring in range for text shorter than two
                // characters, and returning null accepts the input unchanged.
                if (source != null && source.toString().contains("\n")) {
                    if (lastText != null &&
                            lastText.toString().substring(Math.max(lastText.toString().length() - 2, 0)).contains(newlineSuffix)) {
                        return "";
                    }
                }
                return null;
            }
        };
        InputFilter[] filters = new InputFilter[2];
        // The length filter runs first and caps the text at 280 characters, matching the counter's
        // base.
        filters[0] = new InputFilter.LengthFilter(280);
        filters[1] = filter;
        descriptionEditText.setFilters(filters);
    }
}
