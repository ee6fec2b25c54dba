/*
 * Holds a named shape path: its name, index, animatable shape and hidden flag. resolveAsset turns
 * it into a MaskPathContent bound to the given drawable and composition context, passing itself as
 * the model.
 */
package obfuscated;

import com.airbnb.lottie.LottieDrawable;

public final class ShapePathModel implements AssetResolver
{
    public final boolean hidden;
    public final int index;
    public final String name;
    public final AnimatableShape shapePath;
    
    public ShapePathModel(final String name, final int index, final AnimatableShape shapePath, final boolean hidden) {
        this.name = name;
        this.index = index;
        this.shapePath = shapePath;
        this.hidden = hidden;
    }
    
    @Override
    public final String toString() {
        // The text includes only the name and index; the shape and hidden flag are left out.
        final StringBuilder builder = StringBuilderUtils.newBuilder("ShapePath{name=");
        builder.append(this.name);
        builder.append(", index=");
        return IntToStringAppender.appendClosing(builder, this.index, '}');
    }
    
    @Override
    public final TreeNode2 resolveAsset(final LottieDrawable lottieDrawable, final CompositionContext compositionContext) {
        return new MaskPathContent(lottieDrawable, compositionContext, this);
    }
}
