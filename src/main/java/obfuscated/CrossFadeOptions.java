/*
 * Request options for Drawable loads; the factory returns an instance with the cross-fade
 * transition already applied.
 */
package obfuscated;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class CrossFadeOptions extends BaseRequestBuilder<CrossFadeOptions, Drawable> {

    @NonNull
    public static CrossFadeOptions createCrossFade() {
        return new CrossFadeOptions().applyCrossFade();
    }


    @NonNull
    public final CrossFadeOptions applyCrossFade() {
        // Replaces any earlier transition with a CachedDrawableLoader built with 300, and returns
        // this so calls can be chained.
        this.transitionOptions = new CachedDrawableLoader(300);
        return this;
    }
}
