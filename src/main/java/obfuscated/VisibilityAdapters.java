package obfuscated;

import android.view.View;

/**
 * Visibility binding adapters of the app's generated bindings: showIf shows the view when the
 * condition holds and removes it (GONE) otherwise; hideIf is the reverse.
 */
public final class VisibilityAdapters {
    private VisibilityAdapters() {
    }

    public static void showIf(View view, boolean condition) {
        view.setVisibility(condition ? View.VISIBLE : View.GONE);
    }

    public static void hideIf(View view, boolean condition) {
        view.setVisibility(condition ? View.GONE : View.VISIBLE);
    }
}
