/*
 * A single callback with no arguments, for when an upload finishes.
 */
package app.lanravo.ui.interfaces;

public interface UploadCompleteListener {
    void onUploadComplete();
}
