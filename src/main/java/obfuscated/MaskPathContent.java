/*
 * Supplies a shape path for Lottie drawing and rebuilds it only when it is marked invalid. The
 * shape animation and the trim paths that setContents finds both call onValueChanged, which marks
 * the path invalid and asks the drawable to redraw. The next getPath copies the animated shape,
 * sets even-odd fill, applies the trim paths and caches the result.
 */
package obfuscated;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MaskPathContent implements PathContent, BaseKeyframeAnimation.AnimationListener {
    public final LottieDrawable lottieDrawable;
    public boolean isPathValid;
    public final boolean hidden;
    public final Path path = new Path();
    public PathTransformCollector trimPaths = new PathTransformCollector();
    public final ShapeKeyframeAnimation shapeAnimation;

    public MaskPathContent(LottieDrawable drawable, CompositionContext layer, ShapePathModel shapePath) {
        Objects.requireNonNull(shapePath);
        this.hidden = shapePath.hidden;
        this.lottieDrawable = drawable;
        // The animation is registered with the layer so the layer advances it, and this object
        // listens for its updates.
        BaseKeyframeAnimation<ShapeData, Path> createAnimation = shapePath.shape.createAnimation();
        this.shapeAnimation = (ShapeKeyframeAnimation) createAnimation;
        layer.addAnimation(createAnimation);
        createAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        this.isPathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // contentsBefore must be an ArrayList, since it is cast. Only contents before this one are
        // scanned, and of those only AnimatedShapeContent of type 1 is kept as a trim path and
        // listened to.
        for (int i = 0; i < ((ArrayList<Content>) contentsBefore).size(); i++) {
            Content content = ((ArrayList<Content>) contentsBefore).get(i);
            if (content instanceof AnimatedShapeContent) {
                AnimatedShapeContent trimPathContent = (AnimatedShapeContent) content;
                if (trimPathContent.type == 1) {
                    trimPaths.addTrimPath(trimPathContent);
                    trimPathContent.addListener(this);
                }
            }
        }
    }

    @Override
    public final Path getPath() {
        if (this.isPathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path, which is still cached as valid.
        if (this.hidden) {
            this.isPathValid = true;
            return this.path;
        }
        this.path.set((Path) this.shapeAnimation.getValue());
        // Even-odd fill makes overlapping subpaths cut holes instead of filling twice.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.trimPaths.apply(this.path);
        this.isPathValid = true;
        return this.path;
    }
}
