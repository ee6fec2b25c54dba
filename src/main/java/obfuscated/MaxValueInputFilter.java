/*
 * Rejects an edit when the field's resulting text would be an integer above maxValue or would not
 * parse as an integer.
 */
package obfuscated;

import android.text.InputFilter;
import android.text.Spanned;

public final class MaxValueInputFilter implements InputFilter {
    public int maxValue;

    public MaxValueInputFilter(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            StringBuilder sb = new StringBuilder(dest);
            // Builds the text as it would read after the edit; e.g. dest 12 with 5 typed at the
            // end gives 125, which is dropped when maxValue is 100.
            sb.replace(dstart, dend, source.subSequence(start, end).toString());
            if (Integer.parseInt(sb.toString()) > this.maxValue) {
                return "";
            }
            return null;
        } catch (NumberFormatException e) {
            // The empty replacement drops typed text, but for a deletion that empties the field
            // the replacement is already empty, so the deletion still goes through.
            return "";
        }
    }
}
