package obfuscated;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import com.google.android.exoplayer2.text.Cue;

import java.util.Objects;

/**
 * Provides utility methods for {@link Cue} objects.
 */
public final class CueUtils {

    /**
     * Removes {@link RelativeSizeSpan} and {@link AbsoluteSizeSpan} spans from the text of a
     * {@link Cue.Builder} and resets its text size and text size type.
     *
     * @param builder The {@link Cue.Builder} to modify.
     */
    public static void removeSizeSpans(Cue.Builder builder) {
        // Size and size type are cleared together with the size spans, so no text size is left on
        // the builder.
        builder.k = Cue.DIMEN_UNSET;
        builder.j = Cue.TYPE_UNSET;

        CharSequence bs = builder.a;
        if (bs instanceof Spanned) {
            // A Spanned that isn't Spannable can't drop spans, so it is copied first. Text without
            // spans is left as is.
            if (!(bs instanceof Spannable)) {
                builder.a = SpannableString.valueOf(bs);
            }
            bs = builder.a;
            Objects.requireNonNull(bs);
            Spannable spannable = (Spannable) bs;
            // Every span type is scanned, and only the two size span types are removed.
            Object[] spans = spannable.getSpans(0, spannable.length(), Object.class);
            for (Object span : spans) {
                if (span instanceof AbsoluteSizeSpan || span instanceof RelativeSizeSpan) {
                    spannable.removeSpan(span);
                }
            }
        }
    }

    /**
     * Resolves a size given as a fraction, according to its type, into an absolute value.
     *
     * @return The absolute value, or {@link Cue#DIMEN_UNSET} if it can't be resolved.
     */
    public static float resolveSizeFraction(
            int type, float fraction, int viewRectWidth, int viewRectHeight) {
        // DIMEN_UNSET passes through. Type 0 scales by height, type 1 by width, type 2 is returned
        // as is. For example, 0.05 with height 720 gives 36. Unknown types give DIMEN_UNSET.
        if (fraction == Cue.DIMEN_UNSET) {
            return Cue.DIMEN_UNSET;
        }
        switch (type) {
            case 0:
                return fraction * viewRectHeight;
            case 1:
                return fraction * viewRectWidth;
            case 2:
                return fraction;
            default:
                return Cue.DIMEN_UNSET;
        }
    }
}
