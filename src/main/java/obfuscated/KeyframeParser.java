/*
 * Reads the "k" member of a Lottie animated property object into a list of keyframes. Each
 * keyframe is handed to SingleKeyframeParser with the caller's scale and ValueParser. Afterwards
 * each keyframe's end frame and end value are linked to its successor.
 */
package obfuscated;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KeyframeParser
{
    public static JsonReader2.JsonName keyframeKey;
    
    static {
        KeyframeParser.keyframeKey = JsonReader2.JsonName.of("k");
    }
    
    /**
     * A value of token kind 6 adds an expression warning and returns an empty list without
     * consuming the object.
     */
    public static <T> List<Keyframe<T>> parseKeyframes(final JsonReader2 jsonReader2, final AnimationComposition composition, final float n, final ValueParser<T> valueParser, final boolean b) throws IOException {
        final ArrayList<Keyframe<T>> list = new ArrayList<>();
        if (jsonReader2.peek() == 6) {
            composition.addWarning("Lottie doesn't support expressions.");
            return list;
        }
        jsonReader2.beginObject();
        while (jsonReader2.hasNext()) {
            // selectName returns 0 only for "k"; the values of all other names are skipped.
            if (jsonReader2.selectName(KeyframeParser.keyframeKey) != 0) {
                jsonReader2.skipValue();
            }
            else if (jsonReader2.peek() == 1) {
                jsonReader2.beginArray();
                // If the first array element has token kind 7, the whole array is one keyframe
                // parsed with the false flag; otherwise each element becomes a keyframe parsed
                // with true.
                if (jsonReader2.peek() == 7) {
                    list.add(SingleKeyframeParser.parse(jsonReader2, composition, n, valueParser, false, b));
                }
                else {
                    while (jsonReader2.hasNext()) {
                        list.add(SingleKeyframeParser.parse(jsonReader2, composition, n, valueParser, true, b));
                    }
                }
                jsonReader2.endArray();
            }
            else {
                list.add(SingleKeyframeParser.parse(jsonReader2, composition, n, valueParser, false, b));
            }
        }
        jsonReader2.endObject();
        linkEndValues(list);
        return list;
    }
    
    /**
     * Reads the last element unconditionally, so the list needs at least one keyframe. Take start
     * frames 0, 10 and 20: the first gets endFrame 10 and the second gets 20. Each missing end
     * value is copied from the next keyframe's start value, and the last keyframe, with no
     * successor, is removed if it still lacks a value.
     */
    public static <T> void linkEndValues(final List<? extends Keyframe<T>> list) {
        final int size = list.size();
        int i = 0;
        final int n = size - 1;
        while (i < n) {
            final Keyframe keyframe = list.get(i);
            ++i;
            final Keyframe keyframe2 = list.get(i);
            keyframe.endFrame = keyframe2.startFrame;
            if (keyframe.endValue == null) {
                final Object startValue = keyframe2.startValue;
                if (startValue == null) {
                    continue;
                }
                keyframe.endValue = startValue;
                if (!(keyframe instanceof PathShapeKeyframe)) {
                    continue;
                }
                ((PathShapeKeyframe)keyframe).refreshPath();
            }
        }
        final Keyframe keyframe3 = list.get(n);
        // A lone keyframe is kept even without values, so a static property still has one entry.
        if ((keyframe3.startValue == null || keyframe3.endValue == null) && list.size() > 1) {
            list.remove(keyframe3);
        }
    }
}
