/*
 * Turns a TransformProperties into one keyframe animation per transform component and composes
 * their current values into an android.graphics.Matrix. The constructor builds the animations.
 * addAnimationsToLayer and addListener hook each of them into a CompositionContext and a single
 * update listener. applyValueCallback lets a caller redirect a component to a SharedValueHolder,
 * building a CallbackValueAnimation for some components that had none. getMatrix and
 * getMatrixAtProgress both reset and refill the same matrix field, so a Matrix returned by one
 * call is overwritten by the next call to either method. The skew scratch matrices and value array
 * are allocated only when a skew animation is built.
 */
package obfuscated;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;

public final class AnimatableTransform
{
    /**
     * Offset subtracted last in getMatrix, so scale, skew and rotation turn about this point. The
     * constructor leaves it null when no anchor point is given, and every method that reads its
     * value checks for null first.
     */
    @NonNull
    public BaseKeyframeAnimation<PointF, PointF> anchorPoint;
    /**
     * Registered and given the listener like the others, but neither matrix method reads it; null
     * when the properties carry no end opacity.
     */
    @Nullable
    public BaseKeyframeAnimation<?, Float> endOpacity;
    /**
     * Skew angle in degrees. Whether it is non-null at construction decides whether the three skew
     * matrices and matrixValues exist, and getMatrix enters its skew path only when it is
     * non-null.
     */
    @Nullable
    public FloatKeyframeAnimation skew;
    /**
     * Direction of the skew in degrees; getMatrix treats a null axis like an axis of 0, using
     * cosine 0 and sine 1.
     */
    @Nullable
    public FloatKeyframeAnimation skewAxis;
    /**
     * Nine-entry row-major scratch array fed to Matrix.setValues while the skew matrices are
     * built; resetSkewValues zeroes it before each fill.
     */
    public final float[] matrixValues;
    /**
     * Holds the rotation onto the skew axis built in getMatrix.
     */
    public final Matrix skewMatrix1;
    /**
     * The single result matrix, reused on every call instead of allocating a new one.
     */
    public final Matrix matrix;
    /**
     * Holds the pure shear step of the skew, then the shear already combined with the first
     * rotation.
     */
    public final Matrix skewMatrix2;
    /**
     * Translation applied last to a point in getMatrix. When this is a
     * SplitDimensionKeyframeAnimation, applyValueCallback can also set separate x and y callbacks
     * on it.
     */
    @NonNull
    public BaseKeyframeAnimation<?, PointF> position;
    /**
     * Per-axis scale; getMatrix skips it when both factors are exactly 1.
     */
    @NonNull
    public BaseKeyframeAnimation<ScaleFactor, ScaleFactor> scale;
    /**
     * Assigned only when the properties include an opacity, so it stays null otherwise; neither
     * matrix method reads it.
     */
    @NonNull
    public BaseKeyframeAnimation<Integer, Integer> opacity;
    /**
     * Holds the rotation back from the skew axis, then the whole skew product that is concatenated
     * onto matrix.
     */
    public final Matrix skewMatrix3;
    /**
     * Rotation in degrees; getMatrix reads it through currentFloatValue unless it is a
     * CallbackValueAnimation.
     */
    @NonNull
    public BaseKeyframeAnimation<Float, Float> rotation;
    /**
     * Registered and listened to but not used by either matrix method; null when no start opacity
     * is given.
     */
    @Nullable
    public BaseKeyframeAnimation<?, Float> startOpacity;
    
    /**
     * Converts each non-null property with createAnimation and stores null for each missing one,
     * except opacity, which is simply not assigned.
     */
    public AnimatableTransform(final TransformProperties pathTransformDistance) {
        this.matrix = new Matrix();
        final PointProperty mAnchorPoint = pathTransformDistance.anchorPoint;
        BaseKeyframeAnimation<PointF, PointF> anchorAnimation;
        if (mAnchorPoint == null) {
            anchorAnimation = null;
        }
        else {
            anchorAnimation = mAnchorPoint.createAnimation();
        }
        this.anchorPoint = anchorAnimation;
        final PositionProperty<PointF, PointF> mPosition = pathTransformDistance.position;
        BaseKeyframeAnimation<?, PointF> positionAnimation;
        if (mPosition == null) {
            positionAnimation = null;
        }
        else {
            positionAnimation = mPosition.createAnimation();
        }
        this.position = positionAnimation;
        final ScaleProperty mScale = pathTransformDistance.scale;
        BaseKeyframeAnimation<ScaleFactor, ScaleFactor> scaleAnimation;
        if (mScale == null) {
            scaleAnimation = null;
        }
        else {
            scaleAnimation = mScale.createAnimation();
        }
        this.scale = scaleAnimation;
        final FloatProperty mRotation = pathTransformDistance.rotation;
        BaseKeyframeAnimation<Float, Float> rotationAnimation;
        if (mRotation == null) {
            rotationAnimation = null;
        }
        else {
            rotationAnimation = mRotation.createAnimation();
        }
        this.rotation = rotationAnimation;
        final FloatProperty mSkew = pathTransformDistance.skew;
        FloatKeyframeAnimation skew;
        if (mSkew == null) {
            skew = null;
        }
        else {
            // The cast is needed because getMatrix reads skew through currentFloatValue, so the
            // skew property must produce a FloatKeyframeAnimation.
            skew = (FloatKeyframeAnimation) mSkew.createAnimation();
        }
        // The skew matrices are only needed when a skew is animated
        if ((this.skew = skew) != null) {
            this.skewMatrix1 = new Matrix();
            this.skewMatrix2 = new Matrix();
            this.skewMatrix3 = new Matrix();
            // Nine entries because Matrix.setValues reads a full 3x3 matrix.
            this.matrixValues = new float[9];
        }
        else {
            this.skewMatrix1 = null;
            this.skewMatrix2 = null;
            this.skewMatrix3 = null;
            this.matrixValues = null;
        }
        final FloatProperty mSkewAngle = pathTransformDistance.skewAngle;
        FloatKeyframeAnimation skewAxisAnimation;
        if (mSkewAngle == null) {
            skewAxisAnimation = null;
        }
        else {
            // Cast for the same reason as skew: getMatrix reads the axis through
            // currentFloatValue.
            skewAxisAnimation = (FloatKeyframeAnimation) mSkewAngle.createAnimation();
        }
        this.skewAxis = skewAxisAnimation;
        final IntegerProperty mOpacity = pathTransformDistance.opacity;
        // No else branch, so without an opacity property the field keeps its default of null.
        if (mOpacity != null) {
            this.opacity = mOpacity.createAnimation();
        }
        final FloatProperty mStartOpacity = pathTransformDistance.startOpacity;
        BaseKeyframeAnimation<Float, Float> startOpacity2;
        if (mStartOpacity != null) {
            startOpacity2 = mStartOpacity.createAnimation();
        }
        else {
            startOpacity2 = null;
        }
        // The start and end opacity animations are created as Float-to-Float and stored under the
        // wider wildcard type.
        this.startOpacity = (BaseKeyframeAnimation<?, Float>)startOpacity2;
        final FloatProperty mEndOpacity = pathTransformDistance.endOpacity;
        BaseKeyframeAnimation<Float, Float> endOpacity2;
        if (mEndOpacity != null) {
            endOpacity2 = mEndOpacity.createAnimation();
        }
        else {
            endOpacity2 = null;
        }
        this.endOpacity = (BaseKeyframeAnimation<?, Float>)endOpacity2;
    }
    
    /**
     * Hands all nine animation fields to the context in a fixed order, opacities first, passing
     * null for any component that was not built.
     */
    public final void addAnimationsToLayer(final CompositionContext compositionContext) {
        compositionContext.addAnimation(this.opacity);
        compositionContext.addAnimation(this.startOpacity);
        compositionContext.addAnimation(this.endOpacity);
        compositionContext.addAnimation(this.anchorPoint);
        compositionContext.addAnimation(this.position);
        compositionContext.addAnimation(this.scale);
        compositionContext.addAnimation(this.rotation);
        compositionContext.addAnimation(this.skew);
        compositionContext.addAnimation(this.skewAxis);
    }
    
    /**
     * Attaches the one listener to every non-null animation, so a change in any component reaches
     * the same observer.
     */
    public final void addListener(final BaseKeyframeAnimation.UpdateListener updateListener) {
        final BaseKeyframeAnimation<Integer, Integer> opacity = this.opacity;
        if (opacity != null) {
            opacity.addUpdateListener(updateListener);
        }
        final BaseKeyframeAnimation<?, Float> startOpacity = this.startOpacity;
        if (startOpacity != null) {
            startOpacity.addUpdateListener(updateListener);
        }
        final BaseKeyframeAnimation<?, Float> endOpacity = this.endOpacity;
        if (endOpacity != null) {
            endOpacity.addUpdateListener(updateListener);
        }
        final BaseKeyframeAnimation<PointF, PointF> anchorPoint = this.anchorPoint;
        if (anchorPoint != null) {
            anchorPoint.addUpdateListener(updateListener);
        }
        final BaseKeyframeAnimation<?, PointF> position = this.position;
        if (position != null) {
            position.addUpdateListener(updateListener);
        }
        final BaseKeyframeAnimation<ScaleFactor, ScaleFactor> scale = this.scale;
        if (scale != null) {
            scale.addUpdateListener(updateListener);
        }
        final BaseKeyframeAnimation<Float, Float> rotation = this.rotation;
        if (rotation != null) {
            rotation.addUpdateListener(updateListener);
        }
        final FloatKeyframeAnimation skew = this.skew;
        if (skew != null) {
            skew.addUpdateListener(updateListener);
        }
        final FloatKeyframeAnimation skewAxis = this.skewAxis;
        if (skewAxis != null) {
            skewAxis.addUpdateListener(updateListener);
        }
    }
    
    /**
     * Matches the key by reference against DefaultValues constants and routes the holder to one
     * component. For anchor point, position, scale, rotation and opacity, an existing animation
     * takes the callback. A missing one is replaced by a CallbackValueAnimation given an empty
     * PointF, a new ScaleFactor, 0 or 100. Start and end opacity, skew and skew axis take the
     * callback only if their animation already exists. Returns true when a component took the
     * holder and false when no branch did.
     */
    public final <T> boolean applyValueCallback(final T t, @Nullable final SharedValueHolder<T> sharedValueHolder) {
        if (t == DefaultValues.startPoint) {
            final BaseKeyframeAnimation<PointF, PointF> anchorPoint = this.anchorPoint;
            if (anchorPoint == null) {
                this.anchorPoint = new CallbackValueAnimation<>((SharedValueHolder<PointF>) sharedValueHolder, new PointF());
            }
            else {
                anchorPoint.setValueCallback((SharedValueHolder<PointF>) sharedValueHolder);
            }
        }
        else if (t == DefaultValues.endPoint) {
            final BaseKeyframeAnimation<?, PointF> position = this.position;
            if (position == null) {
                this.position = new CallbackValueAnimation<>((SharedValueHolder<PointF>) sharedValueHolder, new PointF());
            }
            else {
                position.setValueCallback((SharedValueHolder<PointF>) sharedValueHolder);
            }
        }
        else {
            // The per-axis position keys apply only when position is split into x and y
            // animations. Otherwise control falls through the later checks, and with no other
            // match the method returns false.
            if (t == DefaultValues.MAX_SIZE) {
                final BaseKeyframeAnimation<?, PointF> position = this.position;
                if (position instanceof SplitDimensionKeyframeAnimation) {
                    final SplitDimensionKeyframeAnimation split = (SplitDimensionKeyframeAnimation) position;
                    split.xValueCallback = (SharedValueHolder<Float>) sharedValueHolder;
                    return true;
                }
            }
            if (t == DefaultValues.MAX_HEIGHT) {
                final BaseKeyframeAnimation<?, PointF> position2 = this.position;
                if (position2 instanceof SplitDimensionKeyframeAnimation) {
                    final SplitDimensionKeyframeAnimation split = (SplitDimensionKeyframeAnimation) position2;
                    split.yValueCallback = (SharedValueHolder<Float>) sharedValueHolder;
                    return true;
                }
            }
            if (t == DefaultValues.defaultMatrix) {
                final BaseKeyframeAnimation<ScaleFactor, ScaleFactor> scale = this.scale;
                if (scale == null) {
                    this.scale = new CallbackValueAnimation<>((SharedValueHolder<ScaleFactor>) sharedValueHolder, new ScaleFactor());
                }
                else {
                    scale.setValueCallback((SharedValueHolder<ScaleFactor>) sharedValueHolder);
                }
            }
            else if (t == DefaultValues.UNIT_SCALE) {
                final BaseKeyframeAnimation<Float, Float> rotation = this.rotation;
                if (rotation == null) {
                    this.rotation = new CallbackValueAnimation<>((SharedValueHolder<Float>) sharedValueHolder, 0.0f);
                }
                else {
                    rotation.setValueCallback((SharedValueHolder<Float>) sharedValueHolder);
                }
            }
            else {
                // TYPE_THREE skips this block and reaches the opacity branch below; every other
                // remaining key is tried against the four components that must already exist.
                if (t != DefaultValues.TYPE_THREE) {
                    if (t == DefaultValues.STEP_12) {
                        final BaseKeyframeAnimation<?, Float> startOpacity = this.startOpacity;
                        if (startOpacity != null) {
                            if (startOpacity == null) {
                                this.startOpacity = new CallbackValueAnimation(sharedValueHolder, 100);
                                return true;
                            }
                            startOpacity.setValueCallback((SharedValueHolder<Float>) sharedValueHolder);
                            return true;
                        }
                    }
                    if (t == DefaultValues.STEP_12_1) {
                        final BaseKeyframeAnimation<?, Float> endOpacity = this.endOpacity;
                        if (endOpacity != null) {
                            if (endOpacity == null) {
                                this.endOpacity = new CallbackValueAnimation(sharedValueHolder, 100);
                                return true;
                            }
                            endOpacity.setValueCallback((SharedValueHolder<Float>) sharedValueHolder);
                            return true;
                        }
                    }
                    if (t == DefaultValues.DEFAULT_SCALE) {
                        final FloatKeyframeAnimation skew = this.skew;
                        if (skew != null) {
                            if (skew == null) {
                                this.skew = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe<>(0.0f)));
                            }
                            this.skew.setValueCallback((SharedValueHolder<Float>) sharedValueHolder);
                            return true;
                        }
                    }
                    if (t == DefaultValues.DEFAULT_ALPHA) {
                        final FloatKeyframeAnimation skewAxis = this.skewAxis;
                        if (skewAxis != null) {
                            if (skewAxis == null) {
                                this.skewAxis = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe<>(0.0f)));
                            }
                            this.skewAxis.setValueCallback((SharedValueHolder<Float>) sharedValueHolder);
                            return true;
                        }
                    }
                    // Reached when the key matched none of the checks, or matched one whose
                    // animation is null.
                    return false;
                }
                final BaseKeyframeAnimation<Integer, Integer> opacity = this.opacity;
                if (opacity == null) {
                    this.opacity = new CallbackValueAnimation<>((SharedValueHolder<Integer>) sharedValueHolder, 100);
                }
                else {
                    opacity.setValueCallback((SharedValueHolder<Integer>) sharedValueHolder);
                }
            }
        }
        return true;
    }
    
    /**
     * Builds the matrix by pre-multiplying, so a point goes through the steps in reverse order:
     * moved by minus the anchor, scaled, skewed, rotated, then moved by position. For example,
     * anchor (10, 10), scale (2, 2) and position (100, 0) send (12, 10) to (2, 0), then (4, 0),
     * then (104, 0). Components at their identity value are skipped.
     */
    public final Matrix getMatrix() {
        // Starts from identity on every call because the field still holds the last result.
        this.matrix.reset();
        final BaseKeyframeAnimation<?, PointF> position = this.position;
        if (position != null) {
            final PointF pointF = position.getValue();
            final float x = pointF.x;
            if (x != 0.0f || pointF.y != 0.0f) {
                this.matrix.preTranslate(x, pointF.y);
            }
        }
        final BaseKeyframeAnimation<Float, Float> rotation = this.rotation;
        if (rotation != null) {
            float floatValue;
            // A CallbackValueAnimation is read through getValue; any other rotation is cast to
            // FloatKeyframeAnimation and read through currentFloatValue.
            if (rotation instanceof CallbackValueAnimation) {
                floatValue = rotation.getValue();
            }
            else {
                floatValue = ((FloatKeyframeAnimation)rotation).currentFloatValue();
            }
            if (floatValue != 0.0f) {
                this.matrix.preRotate(floatValue);
            }
        }
        if (this.skew != null) {
            final FloatKeyframeAnimation skewAxis = this.skewAxis;
            float n;
            if (skewAxis == null) {
                n = 0.0f;
            }
            else {
                // n is cos(90 - axis) and n2 is sin(90 - axis); an axis of 0 gives 0 and 1, and an
                // axis of 90 gives 1 and 0.
                n = (float)Math.cos(Math.toRadians(-skewAxis.currentFloatValue() + 90.0f));
            }
            final FloatKeyframeAnimation skewAxis2 = this.skewAxis;
            float n2;
            if (skewAxis2 == null) {
                n2 = 1.0f;
            }
            else {
                n2 = (float)Math.sin(Math.toRadians(-skewAxis2.currentFloatValue() + 90.0f));
            }
            // Shear factor from the skew angle, for example tan(45 degrees) = 1.
            final float n3 = (float)Math.tan(Math.toRadians(this.skew.currentFloatValue()));
            // Rotate onto the skew axis, skew, then rotate back
            this.resetSkewValues();
            // Row-major entries 0, 1, 3 and 4 fill the upper-left 2x2 block, giving [n n2; -n2 n].
            this.matrixValues[0] = n;
            this.matrixValues[1] = n2;
            this.matrixValues[3] = -n2;
            this.matrixValues[4] = n;
            this.matrixValues[8] = 1.0f;
            this.skewMatrix1.setValues(this.matrixValues);
            // Each fill starts from zeros because setValues reads all nine entries. Values left by
            // the previous fill, such as entry 1, would otherwise leak into the next matrix.
            this.resetSkewValues();
            this.matrixValues[0] = 1.0f;
            // Entry 3 is the lower-left of the 2x2 block, so this shear maps (x, y) to (x, n3*x +
            // y).
            this.matrixValues[3] = n3;
            this.matrixValues[4] = 1.0f;
            this.matrixValues[8] = 1.0f;
            this.skewMatrix2.setValues(this.matrixValues);
            this.resetSkewValues();
            // The transpose of the first matrix, which undoes that rotation.
            this.matrixValues[0] = n;
            this.matrixValues[1] = -n2;
            this.matrixValues[3] = n2;
            this.matrixValues[4] = n;
            this.matrixValues[8] = 1.0f;
            this.skewMatrix3.setValues(this.matrixValues);
            // The product is skewMatrix3 x skewMatrix2 x skewMatrix1, so a point is rotated onto
            // the axis first, then sheared, then rotated back.
            this.skewMatrix2.preConcat(this.skewMatrix1);
            this.skewMatrix3.preConcat(this.skewMatrix2);
            this.matrix.preConcat(this.skewMatrix3);
        }
        final BaseKeyframeAnimation<ScaleFactor, ScaleFactor> scale = this.scale;
        if (scale != null) {
            final ScaleFactor scaleFactor = scale.getValue();
            final float scaleX = scaleFactor.scaleX;
            // Unit scale on both axes is skipped; any other pair, including 0, is applied.
            if (scaleX != 1.0f || scaleFactor.scaleY != 1.0f) {
                this.matrix.preScale(scaleX, scaleFactor.scaleY);
            }
        }
        final BaseKeyframeAnimation<PointF, PointF> anchorPoint = this.anchorPoint;
        if (anchorPoint != null) {
            final PointF pointF2 = anchorPoint.getValue();
            final float x2 = pointF2.x;
            if (x2 != 0.0f || pointF2.y != 0.0f) {
                // Negated so the anchor point moves to the origin before scale, skew and rotation.
                this.matrix.preTranslate(-x2, -pointF2.y);
            }
        }
        return this.matrix;
    }
    
    /**
     * Interpolates from identity toward position, scale and rotation by the fraction n.
     * Translation is multiplied by n, each scale factor is raised to the power n, and rotation is
     * multiplied by n and made around the anchor point. For n = 0.5 with position (100, 40), scale
     * 4 and rotation 90, this gives a shift of (50, 20), a scale of 2 and a 45 degree turn. Skew
     * is not applied, and the anchor is used only as the rotation pivot.
     */
    public final Matrix getMatrixAtProgress(final float n) {
        final BaseKeyframeAnimation<?, PointF> position = this.position;
        PointF value;
        if (position == null) {
            value = null;
        }
        else {
            value = position.getValue();
        }
        final BaseKeyframeAnimation<ScaleFactor, ScaleFactor> scale = this.scale;
        ScaleFactor value2;
        if (scale == null) {
            value2 = null;
        }
        else {
            value2 = scale.getValue();
        }
        this.matrix.reset();
        if (value != null) {
            this.matrix.preTranslate(value.x * n, value.y * n);
        }
        if (value2 != null) {
            final Matrix matrix = this.matrix;
            final double scaleX = value2.scaleX;
            final double n2 = n;
            // Raising to the power n keeps the scale at 1 when n = 0 and reaches the full factor
            // when n = 1.
            matrix.preScale((float)Math.pow(scaleX, n2), (float)Math.pow(value2.scaleY, n2));
        }
        final BaseKeyframeAnimation<Float, Float> rotation = this.rotation;
        if (rotation != null) {
            // Rotation is read through getValue here, whichever kind of animation it is.
            final float floatValue = rotation.getValue();
            final BaseKeyframeAnimation<PointF, PointF> anchorPoint = this.anchorPoint;
            PointF value3;
            if (anchorPoint != null) {
                value3 = anchorPoint.getValue();
            }
            else {
                value3 = null;
            }
            final Matrix matrix2 = this.matrix;
            final float n3 = floatValue * n;
            float x;
            // Without an anchor the rotation pivots at the origin.
            if (value3 == null) {
                x = 0.0f;
            }
            else {
                x = value3.x;
            }
            float y;
            if (value3 == null) {
                y = 0.0f;
            }
            else {
                y = value3.y;
            }
            matrix2.preRotate(n3, x, y);
        }
        return this.matrix;
    }
    
    /**
     * Zeroes the scratch array; it needs matrixValues to exist, which is the case only when skew
     * was built in the constructor.
     */
    public final void resetSkewValues() {
        for (int i = 0; i < 9; ++i) {
            this.matrixValues[i] = 0.0f;
        }
    }
}
