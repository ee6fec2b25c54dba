package obfuscated;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter of the post title (SelectNewTrailActivity): keeps letters, digits, whitespace, '_' and the
 * '#' and '@' that start hashtags and tagged friends, and drops every other character typed or pasted.
 */
public final class NoSpecialCharsFilter implements InputFilter {
    public static final NoSpecialCharsFilter INSTANCE = new NoSpecialCharsFilter();

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetterOrDigit(c) || Character.isWhitespace(c) || c == '#' || c == '@' || c == '_') {
                kept.append(c);
            } else {
                changed = true;
            }
        }
        // null keeps the input as typed
        return changed ? kept : null;
    }
}
