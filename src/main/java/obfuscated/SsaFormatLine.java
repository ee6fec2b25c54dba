/*
 * Parses an SSA Format line into the column positions of the Start, End, Style and Text fields
 * plus the field count, and returns null when any required field is missing.
 */
package obfuscated;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Assertions;
import com.google.common.base.Ascii;

import java.util.Objects;

public final class SsaFormatLine {
    public final int endIndex;
    public final int fieldCount;
    public final int startIndex;
    public final int styleIndex;
    public final int textIndex;

    public SsaFormatLine(int startIndex, int endIndex, int styleIndex, int textIndex, int fieldCount) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.styleIndex = styleIndex;
        this.textIndex = textIndex;
        this.fieldCount = fieldCount;
    }

    @Nullable
    public static SsaFormatLine parse(String formatLine) {
        // A line without the Format: prefix fails the argument check instead of returning null.
        boolean valid = formatLine.startsWith("Format:");
        Assertions.checkArgument(valid);
        // substring(7) drops the 7-character prefix, and the rest splits on commas.
        String[] keys = TextUtils.split(formatLine.substring(7), ",");
        int startIndex = -1;
        int styleIndex = startIndex;
        int endIndex = styleIndex;
        int textIndex = endIndex;
        int index = 0;

        while (index < keys.length) {
            // Keys are trimmed and lowercased, so " Start" and "START" both match start.
            String key = Ascii.toLowerCase(keys[index].trim());
            Objects.requireNonNull(key);
            int keyType;
            switch (key) {
                case "start":
                    keyType = 2;
                    break;
                case "text":
                    keyType = 1;
                    break;
                case "end":
                    keyType = 0;
                    break;
                case "style":
                    keyType = 3;
                    break;
                default:
                    keyType = -1;
            }

            // Unknown keys are skipped; if a key repeats, the last position wins.
            switch (keyType) {
                case 0:
                    endIndex = index;
                    break;
                case 1:
                    textIndex = index;
                    break;
                case 2:
                    startIndex = index;
                    break;
                case 3:
                    styleIndex = index;
                    break;
                default:
            }

            ++index;
        }

        // Style is optional and stays -1 when absent. For example, "Format: Start, End, Style,
        // Text" gives start 0, end 1, style 2, text 3 and fieldCount 4.
        valid = startIndex != -1 && endIndex != -1 && textIndex != -1;

        return valid ? new SsaFormatLine(startIndex, endIndex, styleIndex, textIndex, keys.length) : null;
    }
}
