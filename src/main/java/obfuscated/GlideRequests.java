/*
 * Request manager that hands out GlideRequest builders. as() builds one directly, and the asX and
 * load overloads delegate and then cast their result to GlideRequest. setRequestOptions makes sure
 * the base class only ever receives GlideOptions.
 */
package obfuscated;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;

public final class GlideRequests extends BaseRequestManager {
    public GlideRequests(@NonNull com.bumptech.glide.Glide glide, @NonNull RequestLifecycle lifecycle, @NonNull RequestTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    @CheckResult
    public final ImageRequestBuilder as(@NonNull Class cls) {
        // Builds the request from the manager's own glide and context fields, with this manager as
        // its owner. cls is the resource class the builder is created for.
        return new GlideRequest<>(glide, this, cls, context);
    }

    @NonNull
    @Override
    @CheckResult
    public final ImageRequestBuilder asBitmap() {
        // The cast holds only when the base method's builder is a GlideRequest. Otherwise it
        // throws ClassCastException.
        return (GlideRequest) super.asBitmap();
    }

    @NonNull
    @Override
    @CheckResult
    public final ImageRequestBuilder asDrawable() {
        return (GlideRequest) super.asDrawable();
    }

    @NonNull
    @Override
    @CheckResult
    public final ImageRequestBuilder asGif() {
        return (GlideRequest) super.asGif();
    }

    @NonNull
    @Override
    @CheckResult
    public final ImageRequestBuilder loadDrawable(@Nullable Drawable drawable) {
        return (GlideRequest) super.loadDrawable(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public final ImageRequestBuilder load(@Nullable Bitmap bitmap) {
        // Unlike the other load overloads, a Bitmap is loaded on the drawable builder from
        // asDrawable(), not through the base class's load(Bitmap).
        return (GlideRequest) asDrawable().load(bitmap);
    }

    @NonNull
    @Override
    @CheckResult
    public final ImageRequestBuilder load(@Nullable Uri uri) {
        return (GlideRequest) super.load(uri);
    }

    @NonNull
    @Override
    @CheckResult
    public final ImageRequestBuilder load(@Nullable File file) {
        return (GlideRequest) super.load(file);
    }

    @NonNull
    @Override
    @CheckResult
    public final ImageRequestBuilder load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequest) super.load(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public final ImageRequestBuilder load(@Nullable Object obj) {
        return (GlideRequest) super.load(obj);
    }

    @NonNull
    @Override
    @CheckResult
    public final ImageRequestBuilder load(@Nullable String string) {
        return (GlideRequest) super.load(string);
    }

    @Override
    public final void setRequestOptions(@NonNull ImageRequestOptions requestOptions) {
        // GlideOptions are stored as given. Any other ImageRequestOptions are copied onto a new
        // GlideOptions through apply, so the base class gets GlideOptions on both paths.
        if (requestOptions instanceof GlideOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideOptions().apply(requestOptions));
        }
    }
}
