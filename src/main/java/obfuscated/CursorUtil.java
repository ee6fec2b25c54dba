/*
 * Finds a Cursor column index by name with several fallbacks, and offers a variant that throws
 * with the available column names when nothing matches. Lookup tries the exact name, then the name
 * wrapped in backticks, then, on API 25 and lower only, a suffix match against every column name.
 */
package obfuscated;

import android.database.Cursor;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Arrays;

@RestrictTo
public final class CursorUtil
{
    public static int findColumnIndex(@NonNull final Cursor cursor, @NonNull final String str) {
        final int columnIndex = cursor.getColumnIndex(str);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // Matches a column whose stored name is the requested name quoted in backticks.
        final int columnIndex2 = cursor.getColumnIndex("`" + str + "`");
        if (columnIndex2 >= 0) {
            return columnIndex2;
        }
        // Fall back to matching column names that carry a prefix before the requested name.
        if (Build.VERSION.SDK_INT <= 25 && str.length() != 0) {
            final String[] columnNames = cursor.getColumnNames();
            final String dottedSuffix = StringConcat.concat(".", str);
            final String quotedSuffix = StringBuilders.concat(".", str, "`");
            for (int i = 0; i < columnNames.length; ++i) {
                final String s = columnNames[i];
                // For "id", the column "t.id" (length 4, at least 2 + 2) ends with ".id", and
                // "`t.id`" starts with a backtick and ends with ".id`"; the first match in column
                // order wins.
                if (s.length() >= str.length() + 2 && (s.endsWith(dottedSuffix) || s.charAt(0) == '`' && s.endsWith(quotedSuffix))) {
                    return i;
                }
            }
        }
        // -1 means not found, the same convention as Cursor.getColumnIndex.
        return -1;
    }
    
    public static int getColumnIndexOrThrow(@NonNull final Cursor cursor, @NonNull final String str) {
        final int columnIndex = findColumnIndex(cursor, str);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        String arrays = "";
        String s;
        // If reading the column names fails, the message is still built, without the column list.
        try {
            s = Arrays.toString(cursor.getColumnNames());
        }
        catch (Exception ex) {
            s = arrays;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("column '");
        sb.append(str);
        sb.append("' does not exist. Available columns: ");
        sb.append(s);
        // Example message: column 'name' does not exist. Available columns: [id, title].
        throw new IllegalArgumentException(sb.toString());
    }
}
