/*
 * Immutable description of a Lottie rectangle shape: its name, animatable position and size,
 * corner radius keyframes and a hidden flag. resolveAsset turns it into RectangleDrawingContent
 * for a given drawable and composition context, passing this object along.
 */
package obfuscated;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

public final class RectangleShapeContent implements AssetResolver {
	public final String name;
	public final AnimatableValueHolder<PointF, PointF> position;
	public final AnimatableValueHolder<PointF, PointF> size;
	public final FloatKeyframeList cornerRadius;
	public final boolean hidden;
	
	public RectangleShapeContent(String name, AnimatableValueHolder<PointF, PointF> position, AnimatableValueHolder<PointF, PointF> size, FloatKeyframeList cornerRadius, boolean hidden) {
		this.name = name;
		this.position = position;
		this.size = size;
		this.cornerRadius = cornerRadius;
		this.hidden = hidden;
	}
	
	@Override
	public final String toString() {
		// Only position and size appear in the text, and the name, corner radius and hidden flag
		// are left out.
		StringBuilder stringBuilder = StringHelper.newBuilder("RectangleShape{position=");
		stringBuilder.append(this.position);
		stringBuilder.append(", size=");
		stringBuilder.append(this.size);
		stringBuilder.append('}');
		return stringBuilder.toString();
	}
	
	@Override
	public final TreeNode2 resolveAsset(LottieDrawable lottieDrawable, CompositionContext c) {
		// Each call creates a new drawing content object.
		return new RectangleDrawingContent(lottieDrawable, c, this);
	}
}
