package obfuscated;

import android.view.View;

import app.lanravo.ui.activities.TalePhotoEditorActivity;

// Handles clicks for two different targets, selected by kind.
public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The target's type must match kind, otherwise onClick throws ClassCastException.
     */
    public ClickRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 treats target as the photo editor and acts as a back press. (The chat attachment
        // holder's click, any other kind, stands in ChatAttachmentClickListener.)
        switch (this.kind) {
            case 0: {
                TalePhotoEditorActivity activity = (TalePhotoEditorActivity) this.target;
                int i = TalePhotoEditorActivity.NO_OFFSET;
                activity.onBackPressed();
                return;
            }
        }
    }
}
