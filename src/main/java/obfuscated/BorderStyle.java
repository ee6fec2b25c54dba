/*
 * Mutable border settings for subclasses: on by default, top and bottom padding of 5, a 10 dp
 * radius in pixels, black.
 */
package obfuscated;

import android.graphics.Color;

public abstract class BorderStyle {

    /**
     * Is enabled
     */
    public boolean enabled = true;

    /**
     * Outside padding
     */
    public float topPadding = 5f;
    public float bottomPadding = 5f;

    /**
     * Corner radius
     */
    public float cornerRadius = UnitConverter.dpToPx(10f);

    /**
     * Color
     */
    public int color = Color.BLACK;
}
