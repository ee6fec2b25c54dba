package obfuscated;

import android.app.Dialog;

/**
 * The progress dialog shown while the photo editor loads its image; the preview dismisses it once the first
 * preview is drawn (EditorOperator.runPreviewOperations).
 */
public final class EditorDialogHolder {
    public static Dialog dialog;

    /**
     * Dismisses and forgets the held dialog, if any.
     */
    public static void dismiss() {
        Dialog d = dialog;
        dialog = null;
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
    }
}
