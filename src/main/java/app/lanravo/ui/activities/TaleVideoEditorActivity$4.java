package app.lanravo.ui.activities;

import android.content.Intent;

import app.lanravo.revamp.application.Selravo;

import java.util.Objects;

/**
 * Writes the trim range into lanraVo and returns it to the caller with result code 8, then
 * finishes.
 */
public class TaleVideoEditorActivity$4 implements Runnable {
    public final TaleVideoEditorActivity activity;
    public final int startTrimPosition;
    public final int endTrimPosition;

    public TaleVideoEditorActivity$4(TaleVideoEditorActivity activity, int startTrimPosition, int endTrimPosition) {
        this.activity = activity;
        this.startTrimPosition = startTrimPosition;
        this.endTrimPosition = endTrimPosition;
    }

    public void run() {
        // lanraVo must be non-null here. It comes from the launch intent or from a result with
        // request code 3.
        this.activity.lanraVo.setStartTrimPosition(this.startTrimPosition);
        this.activity.lanraVo.setEndTrimPosition(this.endTrimPosition);
        TaleVideoEditorActivity activity = this.activity;
        Objects.requireNonNull(activity);
        Intent intent = new Intent();
        intent.putExtra("geo_chat", activity.lanraVo);
        activity.setResult(8, intent);
        // "1" marks a saved edit. The discard path in $6 sends "0".
        Selravo.getInstance().getEventTracker().trackEvent("modify", "", "edit_screen", "add", Selravo.getInstance().getEventTracker().getSessionId(), "", "1", "creation", "");

        activity.finish();
    }
}
