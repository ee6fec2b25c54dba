/*
 * Edits a chat's description, capped at 280 characters with a live counter, and returns the chat
 * under result code 222. The save label and the back button both go through onClick, so leaving
 * saves whenever a chat was passed. The second input filter reads lastText, which the text watcher
 * refreshes on each change. It blocks a newline once the text already ends in two consecutive
 * newlines.
 */
package app.lanravo.ui.activities;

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
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import obsfuctaed.UiHelper;

public class TaleDescriptionActivity extends AppCompatActivity implements View.OnClickListener {

    public EditText descriptionEditText;
    public TextView countTextView, saveTextView;
    public LanraVo chat;
    public CharSequence lastText;
    public String doubleNewline = "\n\n";

    @Override
    public void onBackPressed() {
        FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_ADD_DESCRIPTION_BACK");
        // Back routes through the save click. If no chat was passed, onClick does nothing and the
        // activity stays open.
        saveTextView.performClick();
    }

    @Override
    public void onClick(View v) {
        if (v == saveTextView) {
            FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_ADD_DESCRIPTION_SAVE");
            if (chat != null) {
                String text = UiHelper.getText(descriptionEditText);

                // Blank text is stored as an empty description, and analytics fires only for a
                // non-empty one.
                if (StringUtils.isValid(text)) {
                    chat.setDescription(text);
                    Utils.sendFilterAnalytics("tool_page", "description_card", "save", "click", "", "", "", "", "");
                } else {
                    chat.setDescription("");
                }
                Intent data = new Intent();
                data.putExtra("geo_chat", (android.os.Parcelable) chat);
                setResult(222, data);
                finish();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description);

        // Locks portrait on every API level except 26.
        if (Build.VERSION.SDK_INT != 26)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        descriptionEditText = findViewById(R.id.descriptionEditText);
        countTextView = findViewById(R.id.descriptionCountTextView);
        saveTextView = findViewById(R.id.saveTextView);
        saveTextView.setOnClickListener(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            chat = bundle.getParcelable("geo_chat");
            if (chat != null) {
                // The stored description is URL-decoded for display. The counter starts as
                // remaining characters (280 minus the length), while the watcher below switches it
                // to used/280 after the first edit.
                if (StringUtils.isValid(chat.getDescription())) {
                    descriptionEditText.setText(app.lanravo.util.Utils.urlDecode(chat.getDescription()));
                    descriptionEditText.setSelection(descriptionEditText.length());
                    countTextView.setText(String.valueOf(280 - app.lanravo.util.Utils.urlDecode(chat.getDescription()).length()));
                } else {
                    descriptionEditText.setText("");
                    descriptionEditText.setHint(getString(R.string.describe));
                }
            }
        }

        Utils.sendFilterAnalytics("tool_page", "description_card", "", "impression", "", "", "", "", "");
        // Added after the initial setText, so loading the description updates neither lastText nor
        // the counter format.
        descriptionEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastText = s;
                if (s.toString().length() > 0) {
                    countTextView.setText(s.toString().length() + "/280");
                } else {
                    countTextView.setText("0/280");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Filters are set after the initial text, so a loaded description longer than 280 is not
        // cut here. The length filter limits only further input.
        InputFilter[] filterArray = new InputFilter[2];
        filterArray[0] = new InputFilter.LengthFilter(280);
        filterArray[1] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rejects any insertion containing a newline when the current text ends in two
                // newlines. With "hi\n\n", pressing Enter returns "" and nothing is inserted,
                // while "hi\n" still accepts one more. It checks the end of the text, not the
                // cursor position.
                if ((source != null) && (source.toString().contains("\n"))) {
                    if (lastText != null) {
                        // Math.max keeps the substring start at 0 for texts shorter than two
                        // characters.
                        String getLast2charString = lastText.toString().substring(Math.max(lastText.toString().length() - 2, 0));
                        if (getLast2charString.contains(doubleNewline)) {
                            return "";
                        }
                    }
                }
                // Returning null accepts the insertion unchanged.
                return null;
            }
        };

        descriptionEditText.setFilters(filterArray);
    }
}
