package obfuscated;

import android.view.View;

import app.lanravo.ui.activities.TalePhotoEditorActivity;

/**
 * Cancel button of the photo editor's tool bar: acts as the editor's cancel (closes the open tool panel,
 * reverting it, or asks to discard the edit).
 */
public final class ToolClickListener implements View.OnClickListener {
    public final TalePhotoEditorActivity activity;
    public final int kind;

    public ToolClickListener(TalePhotoEditorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onCancel();
    }
}
