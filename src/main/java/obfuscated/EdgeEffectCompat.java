package obfuscated;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.os.BuildCompat;

/**
 * Helper for accessing the framework {@link EdgeEffect} class
 * in a backward-compatible fashion.
 */
public final class EdgeEffectCompat {
    /**
     * Returns the pull distance of the effect where the platform reports it, otherwise 0.
     */
    public static float getDistance(@NonNull EdgeEffect edgeEffect) {
        // When this check passes the platform distance is queried; otherwise there is no distance
        // to report, so 0 is returned.
        if (BuildCompat.isAtLeastS()) {
            return EdgeEffectCompat.EdgeEffectApi31Impl.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    /**
     * Pulls the effect by the given distance.
     *
     * @param edgeEffect The {@link EdgeEffect} to handle this growing pull
     * @param deltaDistance Change in distance since the last call
     * @param displacement The displacement from the starting side of the effect of the point
     *                     initiating the pull
     *
     * @return The amount of {@code deltaDistance} that was consumed.
     */
    public static float onPull(@NonNull EdgeEffect edgeEffect,
            float deltaDistance,
            float displacement) {
        if (BuildCompat.isAtLeastS()) {
            return EdgeEffectCompat.EdgeEffectApi31Impl.onPullDistance(
                    edgeEffect, deltaDistance, displacement);
        }
        // The plain pull returns nothing, so the whole delta is reported as consumed.
        edgeEffect.onPull(deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * Static implementation methods of {@link EdgeEffect} to supply on the respective methods.
     */
    @RequiresApi
    public static final class EdgeEffectApi31Impl {
        @DoNotInline
        public static EdgeEffect create(Context context, AttributeSet attrs) {
            // If the attribute-based constructor throws, the context-only constructor is used
            // instead.
            try {
                return new EdgeEffect(context, attrs);
            }
            catch (Throwable ignored) {
            }
            return new EdgeEffect(context);
        }

        @DoNotInline
        public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance,
                float displacement) {
            // If the distance-aware pull throws, a plain pull is applied instead and 0 is reported
            // as consumed.
            try {
                return edgeEffect.onPullDistance(deltaDistance, displacement);
            }
            catch (Throwable e) {
                edgeEffect.onPull(deltaDistance, displacement);
            }
            return 0.0f;
        }

        @DoNotInline
        public static float getDistance(EdgeEffect edgeEffect) {
            // Any failure reading the distance is reported as 0.
            try {
                return edgeEffect.getDistance();
            }
            catch (Throwable ignored) {
            }
            return 0.0f;
        }
    }

}
