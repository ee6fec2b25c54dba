/*
 * Holds the fixed settings of a shape fill and turns them into a ShapeFillContent for a given
 * drawable and layer.
 */
package obfuscated;

import android.graphics.Path;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public final class ShapeFill implements AssetResolver {
    public final String name;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    @Nullable
    public final ColorValue color;
    @Nullable
    public final IntegerValue opacity;
    public final boolean hidden;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, @Nullable ColorValue color, @Nullable IntegerValue opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    /**
     * Each call creates a new content object; nothing is cached here.
     */
    @Override
    public final TreeNode2 resolveAsset(LottieDrawable lottieDrawable, CompositionContext layer) {
        return new ShapeFillContent(lottieDrawable, layer, this);
    }

    @Override
    public final String toString() {
        // Only fillEnabled is appended and the color label is left empty, so the output looks like
        // ShapeFill{color=, fillEnabled=true}.
        StringBuilder sb = new StringBuilder("ShapeFill{color=, fillEnabled=");
        sb.append(this.fillEnabled);
        sb.append('}');
        return sb.toString();
    }
}
