/*
 * Describes a Lottie merge-paths shape by name, mode and an enabled flag, and turns it into a
 * MergePathsRenderer only when the drawable has merge paths enabled.
 */
package obfuscated;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public final class MergePathsModel implements AssetResolver {
    public final boolean enabled;
    public final int mode;
    public final String name;

    public MergePathsModel(String name, int mode, boolean enabled) {
        this.name = name;
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    @Nullable
    public final DrawableContent resolveAsset(LottieDrawable drawable, CompositionContext composition) {
        if (drawable.enableMergePaths) {
            return new MergePathsRenderer(this);
        }
        // When merge paths are off, no content is produced; callers get null and only a warning is
        // logged.
        LottieLog.warn("Animation contains merge paths but they are disabled.");
        return null;
    }

    @Override
    public final String toString() {
        // Only the mode appears, as the name MergeModes gives it; name and enabled are left out.
        return "MergePaths{mode=" + MergeModes.modeName(this.mode) + '}';
    }
}
