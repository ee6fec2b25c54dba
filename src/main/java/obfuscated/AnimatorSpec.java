/*
 * Reads an animator resource and flattens it into two maps keyed by animated property name. One
 * map holds each ObjectAnimator's value holders; the other holds a Timing with its start delay,
 * duration, interpolator and repeat settings. fromStyleable turns a style attribute into a
 * resource id and defers to fromResource. fromResource inflates the animator and hands
 * fromAnimators either its direct children or the lone animator. Equality and hashing use only the
 * timings map.
 */
package obfuscated;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.AnimatorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleableRes;

import java.util.ArrayList;
import java.util.List;

public final class AnimatorSpec {

    // ObjectAnimator target
    //      Name -> PropertyValuesHolder[]
    public final ArrayMap<String, PropertyValuesHolder[]> propertyValues = new ArrayMap<>();

    // ObjectAnimator target
    //      Name -> Timing
    public final ArrayMap<String, Timing> timings = new ArrayMap<>();

    @Nullable
    public static AnimatorSpec fromStyleable(@NonNull Context context, @NonNull TypedArray a, @StyleableRes int index) {
        // Returns null when the attribute is absent or resolves to resource id 0.
        if (a.hasValue(index)) {
            @AnimatorRes final int resId = a.getResourceId(index, 0);
            if (resId != 0) {
                return fromResource(context, resId);
            }
        }
        return null;    // no animator defined in style
    }

    @Nullable
    public static AnimatorSpec fromResource(@NonNull Context context, @AnimatorRes int resId) {
        try {
            final Animator animator = AnimatorInflater.loadAnimator(context, resId);
            // Only the set's direct children are read. A nested AnimatorSet among them makes
            // fromAnimators throw, and the catch below turns that into a null result.
            if (animator instanceof AnimatorSet) {
                final AnimatorSet animatorSet = (AnimatorSet) animator;
                return fromAnimators(animatorSet.getChildAnimations());
            } else if (animator != null) {
                final List<Animator> childAnimators = new ArrayList<>();
                childAnimators.add(animator);
                return fromAnimators(childAnimators);
            }
        } catch (Exception e) {
            // Inflation failures and non-ObjectAnimator children both end here: a warning is
            // logged with the id in hex and null is returned.
            Log.w("AnimatorSpec", "Can't load animator resource ID #0x" + Integer.toHexString(resId), e);
        }
        return null;
    }

    @NonNull
    public static AnimatorSpec fromAnimators(@NonNull List<Animator> childAnimators) {
        final AnimatorSpec result = new AnimatorSpec();
        // An empty list gives a spec with empty maps. If two animators target the same property,
        // only the later one's values and timing remain, since put replaces the earlier entry.
        for (Animator childAnimator : childAnimators) {
            if (childAnimator instanceof ObjectAnimator) {
                final ObjectAnimator objectAnimator = (ObjectAnimator) childAnimator;
                final String propertyName = objectAnimator.getPropertyName();
                final PropertyValuesHolder[] propertyValues = objectAnimator.getValues();

                result.propertyValues.put(propertyName, propertyValues);

                // Replace the platform interpolators with the shared equivalents
                TimeInterpolator interpolator = objectAnimator.getInterpolator();
                // A null interpolator also gets ACCELERATE_DECELERATE. Any type not matched here,
                // such as a linear one, is kept as is.
                if (interpolator instanceof AccelerateDecelerateInterpolator || interpolator == null) {
                    interpolator = Interpolators.ACCELERATE_DECELERATE;
                } else if (interpolator instanceof AccelerateInterpolator) {
                    interpolator = Interpolators.ACCELERATE;
                } else if (interpolator instanceof DecelerateInterpolator) {
                    interpolator = Interpolators.DECELERATE;
                }
                final Timing timing = new Timing(objectAnimator.getStartDelay(), objectAnimator.getDuration(), interpolator);
                // Repeat count and mode are not constructor arguments, so they are set on the
                // Timing afterwards.
                timing.repeatCount = objectAnimator.getRepeatCount();
                timing.repeatMode = objectAnimator.getRepeatMode();
                result.timings.put(objectAnimator.getPropertyName(), timing);
            } else {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + childAnimator);
            }
        }
        return result;
    }

    /**
     * Throws IllegalArgumentException when the property has no timing, including when null is
     * stored for it.
     */
    public final Timing getTiming(String propName) {
        if (timings.getOrDefault(propName, null) != null) {
            return timings.getOrDefault(propName, null);
        }
        throw new IllegalArgumentException();
    }

    /////
    // Object Overriding
    /////

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Two specs with equal timings are equal even if their property values differ, which keeps
        // equals consistent with hashCode.
        if (!(o instanceof AnimatorSpec)) return false;

        AnimatorSpec that = (AnimatorSpec) o;
        return timings.equals(that.timings);
    }

    @Override
    @NonNull
    public final String toString() {
        // After the StringBuilders.startingWith('\n') prefix, the text holds the class name, the
        // identity hash in hex and the timings map, closed by a brace and a newline.
        return StringBuilders.startingWith('\n').append(AnimatorSpec.class.getName()).append('{')
                .append(Integer.toHexString(System.identityHashCode(this))).append(" timings: ").append(timings).append("}\n")
                .toString();
    }

    @Override
    public final int hashCode() {
        return timings.hashCode();
    }
}
