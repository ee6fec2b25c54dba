/*
 * Supplies Glide request builders typed as GlideRequest: as() constructs them, and the asBitmap,
 * asDrawable and asFile overrides cast the superclass results, which come back through the
 * overridden as(). Every load overload starts from asDrawable(), so each one yields a Drawable
 * request that then carries the given model. setRequestOptions makes sure the options this manager
 * stores are a GlideOptions instance.
 */
package app.selravo.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class GlideRequests extends RequestManager {

  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode requestManagerTreeNode, @NonNull Context context) {
    super(glide, lifecycle, requestManagerTreeNode, context);
  }

  @NonNull
  @Override
  @CheckResult
  public RequestBuilder as(@NonNull Class resourceClass) {
    // Every typed builder is created here, sharing this manager's Glide instance and context; the
    // casts in the overrides below depend on this.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @NonNull
  @Override
  @CheckResult
  public RequestBuilder asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @NonNull
  @Override
  @CheckResult
  public RequestBuilder asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @NonNull
  @Override
  @CheckResult
  public RequestBuilder asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  @NonNull
  @Override
  @CheckResult
  public RequestBuilder load(@Nullable Bitmap bitmap) {
    return (GlideRequest<Drawable>) asDrawable().load(bitmap);
  }

  @NonNull
  @Override
  @CheckResult
  public RequestBuilder load(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) asDrawable().load(drawable);
  }

  @NonNull
  @Override
  @CheckResult
  public RequestBuilder load(@Nullable Uri uri) {
    RequestBuilder builder = asDrawable();
    builder.load(uri);
    return (GlideRequest<Drawable>) builder;
  }

  @NonNull
  @Override
  @CheckResult
  public RequestBuilder load(@Nullable File file) {
    RequestBuilder builder = asDrawable();
    // The model is written straight into the builder fields instead of going through load(), and
    // isModelSet marks it as given even when file is null.
    builder.model = file;
    builder.isModelSet = true;
    return (GlideRequest<Drawable>) builder;
  }

  @NonNull
  @Override
  @CheckResult
  public RequestBuilder load(@DrawableRes @RawRes @Nullable Integer resourceId) {
    return (GlideRequest<Drawable>) asDrawable().load(resourceId);
  }

  @NonNull
  @Override
  @CheckResult
  public RequestBuilder load(@Nullable String string) {
    RequestBuilder builder = asDrawable();
    builder.load(string);
    return (GlideRequest<Drawable>) builder;
  }

  @Override
  public void setRequestOptions(@NonNull RequestOptions toAdd) {
    // Options that are already GlideOptions are stored unchanged; any other RequestOptions are
    // copied into a fresh GlideOptions through apply, so the stored options keep the generated
    // subtype.
    if (toAdd instanceof GlideOptions) {
      super.setRequestOptions(toAdd);
    } else {
      super.setRequestOptions(new GlideOptions().apply(toAdd));
    }
  }

  @NonNull
  @CheckResult
  public GlideRequest<Drawable> loadDrawable(@Nullable String imageUrl) {
    // Takes the same path as load(String), but is typed as GlideRequest<Drawable> so callers need
    // no cast.
    RequestBuilder builder = asDrawable();
    builder.load(imageUrl);
    return (GlideRequest<Drawable>) builder;
  }
}
