/*
 * Narrows a request builder that both loads a model and carries request options, so every option
 * and load call reached through it is checked to return a GlideRequest. Nearly every method
 * forwards to the superclass or to loadGeneric and casts the returned object, so a builder of
 * another type fails with a ClassCastException instead of continuing down a call chain. Bitmap and
 * Drawable loads also force CacheStrategy.ALL. lock sets its flag directly, and copy goes through
 * the local clone override.
 */
package obfuscated;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;

public final class GlideRequest<TranscodeType> extends ImageRequestBuilder {

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions transform(@NonNull FrameTransformation transformation) {
        // Forwards to the two-argument transform overload with true as the flag; its result is
        // cast like the other delegating methods.
        return (GlideRequest) transform(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder load(@Nullable Bitmap bitmap) {
        // Unlike the Uri, File, Object and String loads, a Bitmap load also applies options that
        // force the disk cache strategy to ALL, and these are applied to whatever builder
        // loadGeneric returns.
        return (GlideRequest) loadGeneric(bitmap).apply(RequestOptions.diskCacheStrategyOf(CacheStrategy.ALL));
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder load(@Nullable Drawable drawable) {
        // Same as the Bitmap load: the Drawable is handed to loadGeneric, then CacheStrategy.ALL
        // is applied to the result.
        return (GlideRequest) loadGeneric(drawable).apply(RequestOptions.diskCacheStrategyOf(CacheStrategy.ALL));
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder load(@Nullable Uri uri) {
        // Nothing beyond loadGeneric happens for Uri, File, Object or String models; no cache
        // strategy is applied here.
        return (GlideRequest) loadGeneric(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder load(@Nullable File file) {
        return (GlideRequest) loadGeneric(file);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder load(@Nullable Object obj) {
        return (GlideRequest) loadGeneric(obj);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder load(@Nullable String str) {
        return (GlideRequest) loadGeneric(str);
    }

    /**
     * Passes everything to the superclass; the Glide instance, request manager, resource class and
     * context are all marked non-null.
     */
    public GlideRequest(@NonNull com.bumptech.glide.Glide glide, @NonNull RequestManager requestManager, @NonNull Class cls, @NonNull Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions override(int i, int i2) {
        // Width and height pass through unchanged; no check on them happens here.
        return (GlideRequest) super.override(i, i2);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions placeholder(@DrawableRes int i) {
        return (GlideRequest) super.placeholder(i);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions placeholder(@Nullable Drawable drawable) {
        return (GlideRequest) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequest) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions set(@NonNull OptionKey optionKey, @NonNull Object obj) {
        return (GlideRequest) super.set(optionKey, obj);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions signature(@NonNull CacheKey cacheKey) {
        return (GlideRequest) super.signature(cacheKey);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions sizeMultiplier(@FloatRange float f) {
        return (GlideRequest) super.sizeMultiplier(f);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions skipMemoryCache(boolean z) {
        return (GlideRequest) super.skipMemoryCache(z);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions transform(@NonNull FrameTransformation[] frameTransformationArr) {
        return (GlideRequest) super.transform(frameTransformationArr);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions autoClone() {
        return (GlideRequest) super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder addListener(@Nullable GlideRequestListener glideRequestListener) {
        return (GlideRequest) super.addListener(glideRequestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions apply(@NonNull BaseRequestOptions baseRequestOptions) {
        return (GlideRequest) super.apply(baseRequestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder listener(@Nullable GlideRequestListener glideRequestListener) {
        return (GlideRequest) super.listener(glideRequestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions applyOptions(@NonNull BaseRequestOptions baseRequestOptions) {
        // Delegates to super.apply, not to a superclass applyOptions, so apply and applyOptions
        // act the same for a given options object.
        return (GlideRequest) super.apply(baseRequestOptions);
    }

    @Override
    @CheckResult
    public final BaseRequestOptions copy() {
        // Goes through the clone override below, so the copy is also cast-checked as a
        // GlideRequest.
        return clone();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions as(@NonNull Class cls) {
        return (GlideRequest) super.as(cls);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions diskCacheStrategy(@NonNull CacheStrategy cacheStrategy) {
        return (GlideRequest) super.diskCacheStrategy(cacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions dontTransition() {
        return (GlideRequest) super.dontTransition();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideRequest) super.downsample(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions error(@DrawableRes int i) {
        return (GlideRequest) super.error(i);
    }

    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public final ImageRequestBuilder dontTransform() {
        // Deprecated, but it still forwards to the superclass and casts the result.
        return (GlideRequest) super.dontTransform();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions error(@Nullable Drawable drawable) {
        return (GlideRequest) super.error(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder transition(@NonNull BaseRequestBuilder baseRequestBuilder) {
        return (GlideRequest) super.transition(baseRequestBuilder);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions fallback(@DrawableRes int i) {
        return (GlideRequest) super.fallback(i);
    }

    @Override
    @CheckResult
    public final GlideRequest<TranscodeType> clone() {
        // Narrows the superclass clone to GlideRequest<TranscodeType>; because the cast is
        // unchecked, the type argument itself is not verified at run time.
        return (GlideRequest) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions fallback(@Nullable Drawable drawable) {
        return (GlideRequest) super.fallback(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions dontAnimate() {
        return (GlideRequest) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions decode(@NonNull DecodeFormat decodeFormat) {
        return (GlideRequest) super.decode(decodeFormat);
    }

    @Override
    @NonNull
    public final BaseRequestOptions lock() {
        // Sets the locked flag on this instance and returns it, without calling the superclass
        // lock and without cloning.
        this.locked = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions optionalCenterCrop() {
        return (GlideRequest) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions optionalFitCenter() {
        return (GlideRequest) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions optionalCenterInside() {
        return (GlideRequest) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions centerCrop() {
        return (GlideRequest) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions fitCenter() {
        return (GlideRequest) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions centerInside() {
        return (GlideRequest) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder load(@DrawableRes @Nullable @RawRes Integer num) {
        // Resource ids go through super.load rather than loadGeneric like the other models, so
        // this path follows whatever the superclass load does for an Integer.
        return (GlideRequest) super.load(num);
    }
}
