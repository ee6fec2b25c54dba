package obfuscated;

import android.view.View;

import app.lanravo.ui.activities.PostShareActivity;

/**
 * The resume layout over the post share screen's trail preview (shown once the preview is
 * prepared or has ended): starts the video and hides itself.
 */
public final class ResumePlayClickListener implements View.OnClickListener {
    public final PostShareActivity activity;

    public ResumePlayClickListener(PostShareActivity postShareActivity) {
        this.activity = postShareActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.videoView.start();
        this.activity.resumePlayLayout.setVisibility(View.GONE);
    }
}
