/*
 * Contract for producing a content node, or null, from a Lottie drawable and a composition
 * context.
 */
package obfuscated;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public interface AssetResolver {
    @Nullable
    ContentNode resolveAsset(LottieDrawable lottieDrawable, CompositionContext compositionContext);
}
