package obfuscated;

import android.view.View;

/**
 * Binding adapter of the chat link preview's URL view (LinkPreviewBinding2): the link becomes the
 * view's content description.
 */
public final class ContentDescriptionBinder {
    private ContentDescriptionBinder() {
    }

    public static void bind(View view, String text) {
        view.setContentDescription(text);
    }
}
