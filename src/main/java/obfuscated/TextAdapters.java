package obfuscated;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Text binding adapter of the app's generated bindings: sets the text only when it differs from
 * what the view shows, so an unchanged value does not reset the cursor or relayout.
 */
public final class TextAdapters {
    private TextAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
