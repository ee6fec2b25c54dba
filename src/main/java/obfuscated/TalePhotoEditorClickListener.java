/*
 * Click listener that saves the photo editor's image by calling saveImage on the held activity,
 * whichever view was clicked.
 */
package obfuscated;

import android.view.View;

import app.lanravo.ui.activities.TalePhotoEditorActivity;

public final class TalePhotoEditorClickListener implements View.OnClickListener {
    public final TalePhotoEditorActivity activity;

    public TalePhotoEditorClickListener(TalePhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TalePhotoEditorActivity activity = this.activity;
        int currentOffset = TalePhotoEditorActivity.NO_OFFSET;
        activity.saveImage();
    }
}
