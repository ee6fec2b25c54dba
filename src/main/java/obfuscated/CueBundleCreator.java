/*
 * Groups unrelated stateless helpers: rebuilding an ExoPlayer Cue from a Bundle written under
 * Cue.b(n) keys, a frame-ID filter for MP3 tag decoding, a connection-state-to-name mapping and a
 * null check on two arguments. The three shared instances differ only in identity, so any one of
 * them can serve every method.
 */
package obfuscated;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;

import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.text.Cue;
import kotlin.jvm.internal.Intrinsics;

public final class CueBundleCreator implements TagFrameDecoder.FramePredicate, com.google.android.exoplayer2.f.a_2 {
    public static final CueBundleCreator INSTANCE_A = new CueBundleCreator();
    public static final CueBundleCreator INSTANCE_O = new CueBundleCreator();
    public static final CueBundleCreator INSTANCE_P = new CueBundleCreator();

    /**
     * Sequential equality tests: for example, state 3 fails the first two checks and returns
     * CONNECTING.
     */
    public static String connectionStateName(int state) {
        if (state == 1) {
            return "NONE";
        }
        if (state == 2) {
            return "ONLINE";
        }
        if (state == 3) {
            return "CONNECTING";
        }
        if (state == 4) {
            return "OFFLINE";
        }
        // Any value outside 1 to 4, including 0 and negatives, yields the text "null", not a null
        // reference.
        return "null";
    }

    /**
     * Reads each cue field by its numbered key; absent keys fall back to unset markers, so a
     * partly written bundle still yields a Cue, while missing text or a missing bitmap stays null.
     */
    @Override
    public com.google.android.exoplayer2.f a(Bundle bundle) {
        CharSequence charSequence = bundle.getCharSequence(Cue.b(0));
        CharSequence text = null;
        if (charSequence != null) {
            text = charSequence;
        }
        Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Cue.b(1));
        Layout.Alignment textAlignment = null;
        if (alignment != null) {
            textAlignment = alignment;
        }
        Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(Cue.b(2));
        Bitmap bitmap = null;
        if (multiRowAlignment == null) {
            multiRowAlignment = null;
        }
        Bitmap parcelable = (Bitmap) bundle.getParcelable(Cue.b(3));
        if (parcelable != null) {
            bitmap = parcelable;
        }
        // -3.4028235E38F and Integer.MIN_VALUE mark values that are not set.
        float line;
        int lineType;
        // Line and line type are read as a pair: if either key is missing both stay unset, so a
        // bundle holding only key 4 still gives line -3.4028235E38F.
        if (bundle.containsKey(Cue.b(4)) && bundle.containsKey(Cue.b(5))) {
            line = bundle.getFloat(Cue.b(4));
            lineType = bundle.getInt(Cue.b(5));
        } else {
            line = -3.4028235E38F;
            lineType = Integer.MIN_VALUE;
        }
        int lineAnchor = bundle.containsKey(Cue.b(6)) ? bundle.getInt(Cue.b(6)) : Integer.MIN_VALUE;
        float position = bundle.containsKey(Cue.b(7)) ? bundle.getFloat(Cue.b(7)) : -3.4028235E38F;
        int positionAnchor = bundle.containsKey(Cue.b(8)) ? bundle.getInt(Cue.b(8)) : Integer.MIN_VALUE;
        float textSize;
        int textSizeType;
        // Same pairing for text size, with key 10 for the value and key 9 for its type.
        if (bundle.containsKey(Cue.b(10)) && bundle.containsKey(Cue.b(9))) {
            textSize = bundle.getFloat(Cue.b(10));
            textSizeType = bundle.getInt(Cue.b(9));
        } else {
            textSizeType = Integer.MIN_VALUE;
            textSize = -3.4028235E38F;
        }
        float size = bundle.containsKey(Cue.b(11)) ? bundle.getFloat(Cue.b(11)) : -3.4028235E38F;
        float bitmapHeight = bundle.containsKey(Cue.b(12)) ? bundle.getFloat(Cue.b(12)) : -3.4028235E38F;
        int windowColor;
        boolean hasWindowColor;
        // hasWindowColor records whether key 13 existed, so that the flag below can depend on it.
        if (bundle.containsKey(Cue.b(13))) {
            windowColor = bundle.getInt(Cue.b(13));
            hasWindowColor = true;
        } else {
            hasWindowColor = false;
            windowColor = -16777216;
        }
        // The window-color flag is true only when key 14 is true and key 13 is present; key 14
        // alone gives false.
        boolean windowColorSet = bundle.getBoolean(Cue.b(14), false) ? hasWindowColor : false;
        int verticalType = bundle.containsKey(Cue.b(15)) ? bundle.getInt(Cue.b(15)) : Integer.MIN_VALUE;
        // Shear defaults to 0, not to the unset marker used for the other floats.
        float shearDegrees = bundle.containsKey(Cue.b(16)) ? bundle.getFloat(Cue.b(16)) : 0.0F;
        return new Cue(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position,
                positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor,
                verticalType, shearDegrees);
    }

    // Accepts COMM and MLLT frames, or COM and MLL for major version 2.
    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        int unused = Mp3Extractor.u;
        // When majorVersion is 2 the fourth ID byte is ignored and only the first three are
        // compared; otherwise all four must match.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)
                || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2);
    }

    /**
     * Only rejects a null payload or string; the arguments are otherwise ignored.
     */
    public void checkArguments(Payload payload, String str) {
        Intrinsics.checkNotNullParameter(payload, "$noName_0");
        Intrinsics.checkNotNullParameter(str, "$noName_1");
    }
}
