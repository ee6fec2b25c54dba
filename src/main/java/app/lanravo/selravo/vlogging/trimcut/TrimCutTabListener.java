/*
 * Handles tab changes on the trim and cut screen. It stores the new tab index on the activity,
 * then resets the bounds, asks before discarding edits, or lets a switch made by resetSelection
 * pass.
 */
package app.lanravo.selravo.vlogging.trimcut;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.lanravo.R;

import com.google.android.material.tabs.TabLayout;

import obfuscated.TabSwitchConfirmClickListener;
import obfuscated.TrimDialogClickListener;

public final class TrimCutTabListener implements TabLayout.OnTabSelectedListener {

    public final TrimCutActivity activity;

    /**
     * Reselecting or leaving a tab needs no action; all work happens in onTabSelected.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    public TrimCutTabListener(TrimCutActivity trimCutActivity) {
        super();
        this.activity = trimCutActivity;
    }


    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // selectedTab is set first, so resetSelection and the dialog's button listeners see the
        // new tab. With edits and the flag set, playback pauses and the dialog's buttons take
        // over. With the flag cleared, the call only sets it back to true.
        this.activity.selectedTab = tab.getPosition();
        if (!this.activity.hasEdits) {
            this.activity.resetSelection(false);
        } else if (this.activity.tabChangeConfirmed) {
            if (this.activity.videoView.isPlaying()) {
                this.activity.videoView.pause();
                this.activity.playIcon.setVisibility(View.VISIBLE);
                this.activity.playbackHandler.removeMessages(2);
            }
            Dialog dialog = new Dialog(this.activity, R.style.FullWidthDialogBox);
            dialog.setContentView(R.layout.layout_custom_default_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            TextView linkTitleInfoTextView = dialog.findViewById(R.id.linkTitleInfoTextView);
            Button okButton = dialog.findViewById(R.id.ok_link_btn);
            Button cancelButton = dialog.findViewById(R.id.cancel_link_btn);

            okButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            linkTitleInfoTextView.setText(this.activity.getString(R.string.discard_toast_message));
            okButton.setText(this.activity.getString(R.string.yes));
            cancelButton.setText(this.activity.getString(R.string.no));
            okButton.setOnClickListener(new TabSwitchConfirmClickListener(this.activity, dialog));
            cancelButton.setOnClickListener(new TrimDialogClickListener(this.activity, dialog));
            dialog.show();

            return;
        } else {
            this.activity.tabChangeConfirmed = true;
        }
    }

}
