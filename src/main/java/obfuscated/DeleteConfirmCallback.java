/*
 * Deletes the recorder gallery's selected files once the user confirms, removing each path in the
 * activity's mediaPaths from disk and from clipPaths. It then empties the selection and redraws
 * the list.
 */
package obfuscated;

import java.io.File;

import app.lanravo.selravo.vlogging.activity.RecordedActivity;

/**
 * The recorder gallery's delete, once confirmed: deletes the selected vlog files and clears the selection.
 */
public final class DeleteConfirmCallback implements DialogUtils.ConfirmListener {
    public final RecordedActivity activity;

    public DeleteConfirmCallback(RecordedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        if (activity.mediaPaths == null) {
            return;
        }
        for (String path : activity.mediaPaths) {
            new File(path).delete();
            // A path leaves clipPaths whether or not the delete above reported success.
            activity.clipPaths.remove(path);
        }
        // The list is emptied only after the loop, so the loop still sees every selected path.
        activity.mediaPaths.clear();
        if (activity.mediaRecycler.getAdapter() != null) {
            activity.mediaRecycler.getAdapter().notifyDataSetChanged();
        }
    }
}
