/*
 * Holds a named, optionally hidden list of Lottie shape items and produces drawable content on
 * request. resolveAsset wraps this group in a new ShapeGroupContent for the given drawable and
 * composition context. toString prints the name and the children's own string forms.
 */
package obfuscated;

import com.airbnb.lottie.LottieDrawable;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements AssetResolver {
    public final boolean hidden;
    public final String name;
    public final List<AssetResolver> shapes;

    public ShapeGroup(String str, List<AssetResolver> list, boolean z) {
        this.name = str;
        this.shapes = list;
        this.hidden = z;
    }

    @Override
    public final Content resolveAsset(LottieDrawable lottieDrawable, CompositionContext compositionContext) {
        return new ShapeGroupContent(lottieDrawable, compositionContext, this);
    }

    @Override
    public final String toString() {
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + '}';
    }
}
