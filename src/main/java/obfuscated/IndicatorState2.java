/*
 * Mutable holder of indicator state: a color or color array, an item list with a selected index
 * starting at -1, a start and end index range, a target, visibility, size and offset.
 */
package obfuscated;

import androidx.annotation.ColorInt;

import java.util.ArrayList;

public final class IndicatorState2 {
    @ColorInt
    public int color;
    @ColorInt
    public int[] colors = null;
    public int endIndex = 0;
    public final ArrayList items = new ArrayList<>();
    public int selectedIndex = -1;
    public int startIndex = 0;
    public ChipLayoutTarget target;
    public boolean visible;
    public int width;
    public int height;
    public int offsetX;
    public int offsetY;
}
