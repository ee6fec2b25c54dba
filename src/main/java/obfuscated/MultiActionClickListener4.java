package obfuscated;

import android.view.View;

import app.lanravo.ui.activities.TalePhotoEditorActivity;

/**
 * One listener for four targets. actionId decides which cast applies, so a target of the wrong
 * type throws ClassCastException. (The targets other than the photo editor's, actionIds 0, 2 and
 * any other, stand in MessageListBackClickListener.)
 */
public final class MultiActionClickListener4 implements View.OnClickListener {

    public final int actionId;
    public final Object target;

    @Override
    public final void onClick(final View view) {
        switch(actionId) {

            case 1:         // TalePhotoEditorActivity
                final TalePhotoEditorActivity activity = (TalePhotoEditorActivity) target;
                final String activeToolName = activity.activeToolName;
                // The Effects event is logged only when the active tool equals "Effects", ignoring
                // case. The image is saved either way.
                if(null != activeToolName && activeToolName.equalsIgnoreCase("Effects"))
                    AnalyticsLogger.logEvent("Create Post", "MULTI_POST_EFFECTS_DONE");
                activity.saveImage();
                break;

        }
    }

    public MultiActionClickListener4(final Object t, final int multiActionId) {
        actionId = multiActionId;
        target = t;
    }
}
