/*
 * Builds three float keyframe animations from a stroke model's x offset, y offset and scale,
 * registers them with the composition context and listens to all three. A change in any of them is
 * forwarded to every listener added through addUpdateListener. hidden and direction are copied
 * from the model once and never change.
 */
package obfuscated;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AnimatedShapeContent implements TreeNode2, BaseKeyframeAnimation.AnimationListener {
    public final ArrayList listeners = new ArrayList<>();
    public final boolean hidden;
    public final int direction;
    public final FloatKeyframeAnimation xOffset;
    public final FloatKeyframeAnimation yOffset;
    public final FloatKeyframeAnimation scale;

    public AnimatedShapeContent(CompositionContext compositionContext, ShapeStrokeModel shapeData) {
        Objects.requireNonNull(shapeData);
        this.hidden = shapeData.hidden;
        this.direction = shapeData.direction;
        // Each createAnimation result must be a FloatKeyframeAnimation, or the cast throws
        // ClassCastException.
        BaseKeyframeAnimation<Float, Float> xOffset = shapeData.xOffset.createAnimation();
        this.xOffset = (FloatKeyframeAnimation) xOffset;
        xOffset = shapeData.yOffset.createAnimation();
        this.yOffset = (FloatKeyframeAnimation) xOffset;
        xOffset = shapeData.scale.createAnimation();
        this.scale = (FloatKeyframeAnimation) xOffset;
        compositionContext.addAnimation(this.xOffset);
        compositionContext.addAnimation(this.yOffset);
        compositionContext.addAnimation(this.scale);
        this.xOffset.addUpdateListener(this);
        this.yOffset.addUpdateListener(this);
        this.scale.addUpdateListener(this);
    }

    /**
     * Duplicates are kept, so a listener added twice is notified twice per change.
     */
    public final void addUpdateListener(BaseKeyframeAnimation.AnimationListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void diffChildren(List<TreeNode2> prevContent, List<TreeNode2> nextContent) {
    }

    @Override
    public final void onValueChanged() {
        // size() is read again on each pass, so a listener added during notification is also
        // notified in that same pass.
        for (int i = 0; i < listeners.size(); i++) {
            ((BaseKeyframeAnimation.AnimationListener) listeners.get(i)).onValueChanged();
        }
    }
}
