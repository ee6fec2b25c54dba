package app.selravo.network;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions implements Cloneable {
    @NonNull
    @CheckResult
    public GlideOptions applyOptions(@NonNull BaseRequestOptions<?> options) {
        // Public entry that does exactly what a does: the passed options go to the superclass's a
        // unchanged.
        return (GlideOptions) super.a(options);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions a(@NonNull BaseRequestOptions options) {
        // The declared return type stays BaseRequestOptions, so the cast is only checked at
        // runtime; a caller wanting a GlideOptions variable still needs its own cast.
        return (GlideOptions) super.a(options);
    }

    @CheckResult
    @Override
    public BaseRequestOptions g_3() {
        return (GlideOptions) super.g_3();
    }

    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        // Uses the superclass's g_3 rather than Object.clone, so clone and g_3 give the same kind
        // of result.
        return (GlideOptions) super.g_3();
    }

    @NonNull
    @Override
    public BaseRequestOptions b() {
        return (GlideOptions) super.b();
    }

    @CheckResult
    @Override
    @NonNull
    public BaseRequestOptions c() {
        return (GlideOptions) super.c();
    }

    @CheckResult
    @Override
    @NonNull
    public BaseRequestOptions i(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.i(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions h(@NonNull Class clazz) {
        return (GlideOptions) super.h(clazz);
    }

    @Override
    @NonNull
    public BaseRequestOptions t() {
        // There is no superclass call and no cast here: the flag is set on this object itself and
        // the same instance is returned.
        A = true;
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions f() {
        return (GlideOptions) super.f();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions d() {
        return (GlideOptions) super.d();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions j() {
        return (GlideOptions) super.j();
    }

    @NonNull
    @Override
    @CheckResult
    public BaseRequestOptions k(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.k(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public BaseRequestOptions l(@DrawableRes int res) {
        return (GlideOptions) super.l(res);
    }

    @NonNull
    @Override
    @CheckResult
    public BaseRequestOptions m(@Nullable Drawable drawable) {
        return (GlideOptions) super.m(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public BaseRequestOptions n(@DrawableRes int res) {
        return (GlideOptions) super.n(res);
    }

    @NonNull
    @Override
    @CheckResult
    public BaseRequestOptions o(@Nullable Drawable drawable) {
        return (GlideOptions) super.o(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public BaseRequestOptions p() {
        return (GlideOptions) super.p();
    }

    @CheckResult
    @Override
    @NonNull
    public BaseRequestOptions q(@NonNull DecodeFormat format) {
        return (GlideOptions) super.q(format);
    }

    @CheckResult
    @Override
    @NonNull
    public BaseRequestOptions r(long frameTimeMicros) {
        return (GlideOptions) super.r(frameTimeMicros);
    }

    @NonNull
    @Override
    @CheckResult
    public BaseRequestOptions u() {
        return (GlideOptions) super.u();
    }

    @NonNull
    @Override
    @CheckResult
    public BaseRequestOptions v() {
        return (GlideOptions) super.v();
    }

    @NonNull
    @Override
    @CheckResult
    public BaseRequestOptions w() {
        return (GlideOptions) super.w();
    }

    @NonNull
    @Override
    @CheckResult
    public BaseRequestOptions E(@NonNull Option option, @NonNull Object value) {
        return (GlideOptions) super.E(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions I(@NonNull Transformation transformation) {
        // The transformation goes to J with true as the second argument, rather than to the
        // superclass's I.
        return (GlideOptions) J(transformation, true);
    }

    @NonNull
    @Override
    @CheckResult
    public BaseRequestOptions y(int width, int height) {
        // Width and height are passed on as given, with no range check in this class.
        return (GlideOptions) super.y(width, height);
    }

    @NonNull
    @Override
    @CheckResult
    public BaseRequestOptions z(@DrawableRes int res) {
        return (GlideOptions) super.z(res);
    }

    @NonNull
    @Override
    @CheckResult
    public BaseRequestOptions A(@Nullable Drawable drawable) {
        return (GlideOptions) super.A(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public BaseRequestOptions B(@NonNull Priority priority) {
        return (GlideOptions) super.B(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public BaseRequestOptions F(@NonNull Key signature) {
        return (GlideOptions) super.F(signature);
    }

    @NonNull
    @Override
    @CheckResult
    public BaseRequestOptions G(float sizeMultiplier) {
        // The multiplier is forwarded unchanged, with no check on its value in this class.
        return (GlideOptions) super.G(sizeMultiplier);
    }

    @NonNull
    @Override
    @CheckResult
    public BaseRequestOptions H(boolean skipMemoryCache) {
        return (GlideOptions) super.H(skipMemoryCache);
    }

    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions M(boolean skip) {
        // Like the other overrides, the boolean is passed straight to the superclass method of the
        // same name.
        return (GlideOptions) super.M(skip);
    }
}
