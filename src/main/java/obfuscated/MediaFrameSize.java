/*
 * Immutable video frame size value holding width, height, rotation in degrees and pixel aspect
 * ratio. Instances compare and hash by all four fields and write them into a Bundle under short
 * base-36 keys.
 */
package obfuscated;

import android.os.Bundle;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Bundleable;

public final class MediaFrameSize implements Bundleable {

    /**
     * Zero width, height and rotation, with a pixel ratio of 1.0.
     */
    public static final MediaFrameSize DEFAULT = new MediaFrameSize(
            0,
            0,
            0,
            1.0f
    );

    @IntRange
    public final int width;

    @IntRange
    public final int height;

    @IntRange
    public final int rotationDegrees;

    @FloatRange
    public final float pixelRatio;

    public MediaFrameSize(
            @IntRange int width,
            @IntRange int height,
            @IntRange int rotationDegrees,
            @FloatRange float pixelRatio) {

        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.pixelRatio = pixelRatio;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        boolean r;
        if (this == o) {
            r = true;

        } else if (o instanceof MediaFrameSize) {
            MediaFrameSize other = (MediaFrameSize) o;

            // pixelRatio is compared exactly with ==, with no tolerance.
            r = this.width == other.width &&
                    this.height == other.height &&
                    this.rotationDegrees == other.rotationDegrees &&
                    this.pixelRatio == other.pixelRatio;

        } else {
            r = false;
        }

        return r;
    }

    @Override
    public final int hashCode() {
        // 217 is 31 * 7; for DEFAULT the fold gives 217, 6727, 208537, then 6464647 plus
        // 1065353216, the raw bits of 1.0f, for 1071817863.
        int result = 217 + this.width;
        result = 31 * result + this.height;
        result = 31 * result + this.rotationDegrees;
        int partial = 31 * result;
        int ratioBits = Float.floatToRawIntBits(this.pixelRatio);

        return partial + ratioBits;
    }

    /**
     * Keys 0 to 3 become "0" to "3"; base 36 only changes the text from 10, which becomes "a".
     */
    public static String keyFor(int i) {
        return Integer.toString(i, 36);
    }

    @Override
    public final Bundle toBundle() {
        Bundle result = new Bundle();

        result.putInt(keyFor(0), this.width);
        result.putInt(keyFor(1), this.height);
        result.putInt(keyFor(2), this.rotationDegrees);
        result.putFloat(keyFor(3), this.pixelRatio);

        return result;
    }
}
