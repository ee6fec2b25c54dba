/*
 * Reads animation values from a JsonReader2 stream: colors from arrays of fractional channels,
 * floats given bare or as the first element of an array, and points given as a bare pair, an array
 * or an object, each scaled by a caller-supplied factor. Branches go through
 * TokenTypeMap.SWITCH_MAP, which turns the peeked token into case 1, 2 or 3; any other token
 * throws IllegalArgumentException naming it. readPoints opens each inner array itself and hands it
 * to readPoint, while object-form points read each coordinate through readFloat.
 */
package obfuscated;

import android.graphics.Color;
import android.graphics.PointF;

import androidx.annotation.ColorInt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class JsonValueReader
{
    /**
     * Names matched in object-form points: index 0 supplies x, index 1 supplies y, and any other
     * name is skipped with its value.
     */
    public static final JsonReader2.JsonName POINT_KEYS;
    
    @ColorInt
    public static int readColor(final JsonReader2 jsonReader2) throws IOException {
        jsonReader2.beginArray();
        // Channels are fractions scaled to 0..255 and truncated, so 0.5 becomes 127; alpha is
        // always 255 and values after the third are skipped.
        final int n = (int)(jsonReader2.nextDouble() * 255.0);
        final int n2 = (int)(jsonReader2.nextDouble() * 255.0);
        final int n3 = (int)(jsonReader2.nextDouble() * 255.0);
        while (jsonReader2.hasNext()) {
            jsonReader2.skipValue();
        }
        jsonReader2.endArray();
        return Color.argb(255, n, n2, n3);
    }
    
    public static PointF readPoint(final JsonReader2 jsonReader2, final float n) throws IOException {
        switch (TokenTypeMap.SWITCH_MAP[ArrayUtils.ordinalOf(jsonReader2.peek())]) {
            // Case 1 expects the enclosing array to be open already, as readPoints does; it reads
            // two numbers, skips trailing values and leaves endArray to the caller.
            case 1: {
                final float n2 = (float)jsonReader2.nextDouble();
                final float n3 = (float)jsonReader2.nextDouble();
                while (jsonReader2.hasNext()) {
                    jsonReader2.skipValue();
                }
                // Both coordinates are multiplied by the scale: (10, 20) with scale 2 gives (20,
                // 40).
                return new PointF(n2 * n, n3 * n);
            }
            case 2: {
                jsonReader2.beginArray();
                final float n4 = (float)jsonReader2.nextDouble();
                float n5 = (float)jsonReader2.nextDouble();
                // Values are skipped until peek() returns token 2, then the array is closed.
                while (jsonReader2.peek() != 2) {
                    jsonReader2.skipValue();
                }
                jsonReader2.endArray();
                return new PointF(n4 * n, n5 * n);
            }
            case 3: {
                jsonReader2.beginObject();
                // A key that never appears leaves its coordinate at 0 before scaling.
                float n6 = 0.0f;
                float n7 = 0.0f;
                while (jsonReader2.hasNext()) {
                    switch (jsonReader2.selectName(JsonValueReader.POINT_KEYS)) {
                        case 0: {
                            n6 = readFloat(jsonReader2);
                            continue;
                        }
                        case 1: {
                            n7 = readFloat(jsonReader2);
                            continue;
                        }
                        default: {
                            jsonReader2.skipName();
                            jsonReader2.skipValue();
                            continue;
                        }
                    }
                }
                jsonReader2.endObject();
                return new PointF(n6 * n, n7 * n);
            }
            default: {
                throw new IllegalArgumentException(StringBuilderFactory.create("Unknown point starts with ").append(JsonTokens.nameOf(jsonReader2.peek())).toString());
            }
        }
    }
    
    public static List<PointF> readPoints(final JsonReader2 jsonReader2, final float n) throws IOException {
        final ArrayList<PointF> list = new ArrayList<PointF>();
        jsonReader2.beginArray();
        // Each element is an inner array that this method opens and closes around readPoint; the
        // loop ends when peek() no longer returns token 1.
        while (jsonReader2.peek() == 1) {
            jsonReader2.beginArray();
            list.add(readPoint(jsonReader2, n));
            jsonReader2.endArray();
        }
        jsonReader2.endArray();
        return list;
    }
    
    public static float readFloat(final JsonReader2 jsonReader2) throws IOException {
        final int token = jsonReader2.peek();
        switch (TokenTypeMap.SWITCH_MAP[ArrayUtils.ordinalOf(token)]) {
            case 1: {
                return (float)jsonReader2.nextDouble();
            }
            case 2: {
                // An array yields its first element and ignores the rest, so [3.0, 9] returns 3.0.
                jsonReader2.beginArray();
                final float n = (float)jsonReader2.nextDouble();
                while (jsonReader2.hasNext()) {
                    jsonReader2.skipValue();
                }
                jsonReader2.endArray();
                return n;
            }
            default: {
                throw new IllegalArgumentException(StringBuilderFactory.create("Unknown value for token of type ").append(JsonTokens.nameOf(token)).toString());
            }
        }
    }
    
    static {
        POINT_KEYS = JsonReader2.JsonName.of("", "");
    }
}
