package obfuscated;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps the bio on one line: line breaks typed or pasted into it are dropped (other characters pass unchanged).
 */
public final class BioInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c == '\n' || c == '\r') {
                if (kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                kept.append(c);
            }
        }
        return kept == null ? null : kept;
    }
}
