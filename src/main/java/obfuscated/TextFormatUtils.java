/*
 * Gathers static helpers: a reference counter kept at or above zero, character class tests, a user
 * list refresher, a US-locale date-time format builder and an illegal-character exception helper.
 * It also holds a look-ahead that prices the text after a position in six modes and returns the
 * cheapest. computeBreakIndex prices each character with isDigit, isLatin1 and isBreakSpecial, and
 * compares the running costs with computeMinPenalty.
 */
package obfuscated;

import androidx.annotation.RestrictTo;

import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.core.internal.InternalStreamChatApi;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class TextFormatUtils {

    public static volatile SharedInstance instance;

    public static volatile InstanceProvider provider;

    public static int refCount;

    public static void decrementRefCount() {
        int i = refCount;
        // A count already at 0 stays 0.
        if (i > 0) {
            refCount = i - 1;
        }
    }

    public static boolean isBreakSpecial(char c) {
        // True for carriage return (13), '*', '>', space, digits and A to Z.
        return c == 13 || c == '*' || c == '>' || c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    public static boolean isLatin1(char c) {
        // Only 128 to 255 count; plain ASCII returns false.
        return c >= 128 && c <= 255;
    }

    @InternalStreamChatApi
    @NotNull
    public static final List replaceWithUsers(@NotNull Collection collection, @NotNull Map map) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Intrinsics.checkNotNullParameter(map, "users");
        Collection arrayList = new ArrayList(CollectionUtils.sizeOrDefault(collection, 10));
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            User user = (User) it.next();
            // Each user is swapped for the map's user with the same id when one exists, so order
            // and size are kept. A null element throws on getId.
            User user2 = (User) map.get(user.getId());
            if (user2 != null) {
                user = user2;
            }
            arrayList.add(user);
        }
        return (List) arrayList;
    }

    // Rounds the costs up and counts how many modes share the lowest one.
    public static int computeMinPenalty(float[] costs, int[] roundedCosts, byte[] minCounts) {
        int i = Integer.MAX_VALUE;
        // Counts are cleared at the start and on every new minimum, so only modes tied at the
        // final minimum hold 1. Example: costs 1.5, 2, 2, 1.2, 3, 4 round up to 2, 2, 2, 2, 3, 4,
        // which returns 2 with counts 1, 1, 1, 1, 0, 0.
        Arrays.fill(minCounts, (byte) 0);
        for (int i2 = 0; i2 < 6; i2++) {
            roundedCosts[i2] = (int) Math.ceil((double) costs[i2]);
            int i3 = roundedCosts[i2];
            if (i > i3) {
                i = i3;
                Arrays.fill(minCounts, (byte) 0);
            }
            if (i == i3) {
                minCounts[i2] = (byte) (minCounts[i2] + 1);
            }
        }
        return i;
    }

    public static DateFormat createDateTimeFormat(int dateStyle, int timeStyle) {
        String str;
        StringBuilder sb = new StringBuilder();
        // Styles 0 to 3 go from the longest pattern to the shortest. The date style is checked
        // first, so a bad date style throws even with a valid time style.
        if (dateStyle == 0) {
            str = "EEEE, MMMM d, yyyy";
        } else if (dateStyle == 1) {
            str = "MMMM d, yyyy";
        } else if (dateStyle == 2) {
            str = "MMM d, yyyy";
        } else if (dateStyle == 3) {
            str = "M/d/yy";
        } else {
            throw new IllegalArgumentException(StringConcat.concat("Unknown DateFormat style: ", dateStyle));
        }
        sb.append(str);
        sb.append(" ");
        // Time styles 0 and 1 share the zoned pattern; date style 2 with time style 3 gives "MMM
        // d, yyyy h:mm a".
        if (timeStyle == 0 || timeStyle == 1) {
            str = "h:mm:ss a z";
        } else if (timeStyle == 2) {
            str = "h:mm:ss a";
        } else if (timeStyle == 3) {
            str = "h:mm a";
        } else {
            throw new IllegalArgumentException(StringConcat.concat("Unknown DateFormat style: ", timeStyle));
        }
        sb.append(str);
        String pattern = sb.toString();
        return new SimpleDateFormat(pattern, Locale.US);
    }

    public static void throwIllegalCharacter(char c) {
        String hexString = Integer.toHexString(c);
        // Pads the lowercase hex code to four digits, so é is reported as 0x00e9; the method
        // always throws.
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + ("0000".substring(0, 4 - hexString.length()) + hexString) + ")");
    }

    // Looks ahead from start and returns the index of the cheapest of six modes.
    public static int computeBreakIndex(CharSequence charSequence, int start, int mode) {
        CharSequence charSequence2 = charSequence;
        // With no text left, the current mode is kept.
        if (start >= charSequence.length()) {
            return mode;
        }
        // The current mode starts at 0. From mode 0 the others start at 1 and mode 5 at 1.25; from
        // any other mode, mode 0 starts at 1, the rest at 2 and mode 5 at 2.25.
        float[] costs = mode == 0 ? new float[]{0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f} : new float[]{1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f};
        costs[mode] = 0.0f;
        int processed = 0;
        while (true) {
            int i4 = start + processed;
            if (i4 == charSequence.length()) {
                // At the end of the text, mode 0 wins any tie for the minimum. Otherwise a unique
                // minimum picks 5, 4, 2 or 3, and anything else gives 1.
                byte[] minCounts = new byte[6];
                int[] roundedCosts = new int[6];
                int minCost = computeMinPenalty(costs, roundedCosts, minCounts);
                int i5 = 0;
                for (int i6 = 0; i6 < 6; i6++) {
                    i5 += minCounts[i6];
                }
                if (roundedCosts[0] == minCost) {
                    return 0;
                }
                if (i5 == 1 && minCounts[5] > 0) {
                    return 5;
                }
                if (i5 == 1 && minCounts[4] > 0) {
                    return 4;
                }
                if (i5 == 1 && minCounts[2] > 0) {
                    return 2;
                }
                if (i5 == 1 && minCounts[3] > 0) {
                    return 3;
                }
                return 1;
            }
            char charAt = charSequence2.charAt(i4);
            processed++;
            // In mode 0 two digits cost one unit. Any other character first rounds the cost up to
            // a whole unit and then adds 1, or 2 for 128 to 255.
            if (isDigit(charAt)) {
                costs[0] = costs[0] + 0.5f;
            } else if (isLatin1(charAt)) {
                costs[0] = (float) Math.ceil((double) costs[0]);
                costs[0] = costs[0] + 2.0f;
            } else {
                costs[0] = (float) Math.ceil((double) costs[0]);
                costs[0] = costs[0] + 1.0f;
            }
            // Modes 1 and 2 charge 2/3 for their own set (space, digits and A to Z for 1; space,
            // digits and a to z for 2), 8/3 for 128 to 255 and 4/3 otherwise.
            if (charAt == ' ' || (charAt >= '0' && charAt <= '9') || (charAt >= 'A' && charAt <= 'Z')) {
                costs[1] = costs[1] + 0.6666667f;
            } else if (isLatin1(charAt)) {
                costs[1] = costs[1] + 2.6666667f;
            } else {
                costs[1] = costs[1] + 1.3333334f;
            }
            if (charAt == ' ' || (charAt >= '0' && charAt <= '9') || (charAt >= 'a' && charAt <= 'z')) {
                costs[2] = costs[2] + 0.6666667f;
            } else if (isLatin1(charAt)) {
                costs[2] = costs[2] + 2.6666667f;
            } else {
                costs[2] = costs[2] + 1.3333334f;
            }
            // Mode 3 charges 2/3 for isBreakSpecial characters, mode 4 charges 3/4 for space
            // through '^', and mode 5 charges 1 per character.
            if (isBreakSpecial(charAt)) {
                costs[3] = costs[3] + 0.6666667f;
            } else if (isLatin1(charAt)) {
                costs[3] = costs[3] + 4.3333335f;
            } else {
                costs[3] = costs[3] + 3.3333333f;
            }
            if (charAt >= ' ' && charAt <= '^') {
                costs[4] = costs[4] + 0.75f;
            } else if (isLatin1(charAt)) {
                costs[4] = costs[4] + 4.25f;
            } else {
                costs[4] = costs[4] + 3.25f;
            }
            costs[5] = costs[5] + 1.0f;
            // Decisions start after four characters. Example: from mode 0, "1234" leaves costs 2,
            // 3.67, 3.67, 3.67, 4 and 5.25, which round to 2, 4, 4, 4, 4, 6, so 0 is strictly
            // cheapest and is returned.
            if (processed >= 4) {
                int[] roundedCosts = new int[6];
                byte[] minCounts = new byte[6];
                computeMinPenalty(costs, roundedCosts, minCounts);
                int i7 = 0;
                for (int i8 = 0; i8 < 6; i8++) {
                    i7 += minCounts[i8];
                }
                char c = 0;
                if (roundedCosts[0] < roundedCosts[5] && roundedCosts[0] < roundedCosts[1] && roundedCosts[0] < roundedCosts[2] && roundedCosts[0] < roundedCosts[3] && roundedCosts[0] < roundedCosts[4]) {
                    return 0;
                }
                // Mode 5 wins if it beats mode 0 outright, or if none of modes 1 to 4 ties the
                // minimum.
                if (roundedCosts[5] < roundedCosts[0] || minCounts[1] + minCounts[2] + minCounts[3] + minCounts[4] == 0) {
                    return 5;
                }
                if (i7 == 1 && minCounts[4] > 0) {
                    return 4;
                }
                if (i7 == 1 && minCounts[2] > 0) {
                    return 2;
                }
                if (i7 == 1 && minCounts[3] > 0) {
                    return 3;
                }
                // Mode 1 needs a lead of more than one unit over modes 0, 5, 4 and 2. When no
                // check decides, the loop prices another character.
                if (roundedCosts[1] + 1 < roundedCosts[0] && roundedCosts[1] + 1 < roundedCosts[5] && roundedCosts[1] + 1 < roundedCosts[4] && roundedCosts[1] + 1 < roundedCosts[2]) {
                    if (roundedCosts[1] < roundedCosts[3]) {
                        return 1;
                    }
                    if (roundedCosts[1] == roundedCosts[3]) {
                        // On a tie with mode 3 the rest of the text decides: carriage return, '*'
                        // or '>' gives 3, the first other character outside isBreakSpecial gives
                        // 1, and running out gives 1.
                        for (int i9 = start + processed + 1; i9 < charSequence.length(); i9++) {
                            char charAt2 = charSequence2.charAt(i9);
                            if (charAt2 == 13 || charAt2 == '*' || charAt2 == '>') {
                                c = 1;
                            }
                            if (c != 0) {
                                return 3;
                            }
                            if (!isBreakSpecial(charAt2)) {
                                return 1;
                            }
                        }
                        return 1;
                    }
                }
            }
        }
    }
}
