/*
 * Holds parallel arrays of gradient colors and their stop positions. They are built either from
 * two lists or from two or three colors spread evenly between 0 and 1.
 */
package obfuscated;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import java.util.List;

public final class GradientColors {
    public final int[] colors;
    public final float[] positions;

    public GradientColors(@NonNull List<Integer> list, @NonNull List<Float> list2) {
        // Both arrays take the color list's length. list2 needs at least that many entries (extras
        // are ignored), and a null element fails when unboxed.
        this.colors = new int[list.size()];
        this.positions = new float[list.size()];
        for (int i = 0; i < this.colors.length; i++) {
            this.colors[i] = list.get(i).intValue();
            this.positions[i] = list2.get(i).floatValue();
        }
    }

    public GradientColors(@ColorInt int i, @ColorInt int i2) {
        int[] iArr = new int[2];
        this.colors = iArr;
        iArr[0] = i;
        iArr[1] = i2;
        this.positions = new float[]{0.0f, 1.0f};
    }

    public GradientColors(@ColorInt int i, @ColorInt int i2, @ColorInt int i3) {
        int[] iArr = new int[3];
        this.colors = iArr;
        iArr[0] = i;
        iArr[1] = i2;
        iArr[2] = i3;
        // For example, three colors get stops 0, 0.5 and 1, so the middle color sits at the
        // halfway point.
        this.positions = new float[]{0.0f, 0.5f, 1.0f};
    }
}
