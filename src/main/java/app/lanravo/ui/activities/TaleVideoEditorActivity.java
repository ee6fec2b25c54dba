/*
 * Trimming screen: onCreate reads a video path and a LanraVo from the launch intent, copies the
 * video if its path contains '#', then configures videoTrimmer and loads the video into it. The
 * save control runs TaleVideoEditorActivity$3, which adjusts the trim range and posts $4 to store
 * it in lanraVo and finish. The back press and the back layout both open a discard dialog whose
 * yes button, $6, cancels queued trimmer work and finishes. A result for request code 3 may
 * replace lanraVo before saving.
 */
package app.lanravo.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.lanravo.R;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.obsafen.video.trimmer.VideoPxSDK;
import com.obsafen.video.trimmer.interfaces.OnTrimVideoListener;
import com.obsafen.video.trimmer.interfaces.OnVideoPxSDKListener;
import com.obsafen.video.trimmer.plugins.AbstractAnalyticsPlugin;

import java.io.File;

import obsfuctaed.UiHelper;

/**
 * Full-screen trim editor that returns the edited LanraVo to its caller with result code 8. It
 * acts as its own trim and SDK listener.
 */
public class TaleVideoEditorActivity extends AppCompatActivity implements OnTrimVideoListener, OnVideoPxSDKListener {

    /**
     * Stays null when the launch intent has no extras; the contains check in onCreate then throws
     * inside the try, so the error message is shown and the activity finishes.
     */
    public String                 videoPath            = null;
    public RelativeLayout         saveLayout;
    public TextView               nextTextView;
    /**
     * Set from the launch intent or from a request-code-3 result, and given the trim range by $4
     * on save.
     */
    public LanraVo                lanraVo;
    /**
     * Bound to R.id.timeLine in onCreate; $3, $6 and onBackPressed reach into its fields and
     * assume this lookup succeeded.
     */
    public VideoPxSDK videoTrimmer;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored, so lanraVo keeps its current value.
        if (null == data) {
            return;
        }

        // Only request code 3 replaces lanraVo. Other codes leave it unchanged.
        if (requestCode == 3) {
            // Same "geo_chat" key as the launch extra and the returned result; if the extra is
            // absent, lanraVo becomes null.
            lanraVo = data.getParcelableExtra("geo_chat");
        }
    }

    /**
     * super.onBackPressed is not called, so back only opens the discard dialog, and leaving
     * happens through its yes button.
     */
    @Override
    public void onBackPressed() {
        // Pause playback before asking whether to discard the edit
        if (videoTrimmer.f.isPlaying()) {
            VideoPxSDK.getAnalyticsPlugin().a("VIDEO_EDITOR", "MULTI_POST_VIDEO_EDIT_PAUSE");
            videoTrimmer.g.setVisibility(View.VISIBLE);
            videoTrimmer.I.removeMessages(2);
            videoTrimmer.f.pause();
        }
        Dialog dialog = new Dialog(TaleVideoEditorActivity.this,R.style.FullWidthDialogBox);
        dialog.setContentView(R.layout.layout_custom_default_dialog);
        TextView dialogHeader = (TextView) UiHelper.findDialogView(0, dialog.getWindow(), dialog, R.id.linkTitleInfoTextView);
        Button busyYesBtn = dialog.findViewById(R.id.ok_link_btn);
        Button cancelBtn = dialog.findViewById(R.id.cancel_link_btn);

        busyYesBtn.setVisibility(View.VISIBLE);
        cancelBtn.setVisibility(View.VISIBLE);
        dialogHeader.setText(getString(R.string.discard_toast_message));
        busyYesBtn.setText(getString(R.string.yes));
        cancelBtn.setText(getString(R.string.no));

        // Yes stops playback, cancels queued work under the empty id and finishes the activity.
        busyYesBtn.setOnClickListener(new TaleVideoEditorActivity$6(this, dialog));

        // No only closes the dialog, leaving the video paused if it was playing.
        cancelBtn.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_trimmer);
        Utils.logActivityEvent(this, "CREATE_TRIMMER_ACTIVITY");

        // Trimmer SDK analytics go to Firebase under "Create Post"; the category argument is
        // dropped.
        VideoPxSDK.setTrackingPlugin(new AbstractAnalyticsPlugin() {
            @Override
            public void a(String category, String event) {
                FirebaseAnalyticsEvent.logEvent("Create Post", event);
            }
        });

        videoTrimmer = findViewById(R.id.timeLine);
        saveLayout = findViewById(R.id.saveLayout);
        nextTextView = findViewById(R.id.nextTextView);

        // The save handler is attached before the intent is read, but it reads videoTrimmer and
        // its state only when clicked.
        saveLayout.setOnClickListener(new TaleVideoEditorActivity$3(this));
        nextTextView.setText("Save");

        Intent extraIntent = getIntent();
        Bundle  args       = extraIntent.getExtras();
        // Without extras, both videoPath and lanraVo stay null.
        if (null != args) {
            videoPath = extraIntent.getStringExtra("EXTRA_VIDEO_PATH");
            lanraVo = args.getParcelable("geo_chat");
        }

        try {
            // Paths containing '#' are copied to a new file first
            if (videoPath.contains("#")) {
                // The copy goes into the media directory under a name built from the current time
                // in milliseconds, and videoPath switches to it; Uri.parse below would read
                // everything after '#' as a URI fragment.
                String fileName = "selravo_" + System.currentTimeMillis() + ".mp4";
                String temp = Utils.getMediaDirectory().getPath() + File.separator;
                app.lanravo.util.Utils.copyFile(
                        videoPath,
                        temp,
                        fileName
                );
                videoPath = temp + fileName;
            }

            // This dialog is hidden by the hideProgressDialog calls in $3 and $6.
            app.lanravo.util.Utils.showProgressDialog(this);
            if (videoTrimmer != null) {
                videoTrimmer.setMaxDuration(300);
                videoTrimmer.setMinDuration(5);
                videoTrimmer.setOnTrimVideoListener(this);
                videoTrimmer.setOnVideoPxSDKListener(this);
                videoTrimmer.h(Uri.parse(videoPath), app.lanravo.util.Utils.trimmerOptions);
                videoTrimmer.setVideoInformationVisibility(true);
            }

        } catch (Exception e) {
            // Any failure above, including a null videoPath or a failed copy, lands here; finish
            // does not end onCreate, so the back listener and the page event below still run.
            app.lanravo.util.Utils.showMessage(this,
                    "Cannot retrieve selected video",
                    false,
                    true
            );
            finish();
        }

        // The on-screen back control goes through the same discard dialog as the system back
        // button.
        findViewById(R.id.backLayout).setOnClickListener(view -> onBackPressed());

        Utils.logPageEvent("tool_page", "modify_card", "", "impression", "video", "", "", "", "");
    }
}
