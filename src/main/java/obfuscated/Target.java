/*
 * Callback contract for a load target. Lifecycle events come from LifecycleListener, the
 * load-state callbacks receive optional drawables, and the target keeps its current Request
 * through setRequest and getRequest.
 */
package obfuscated;

import com.bumptech.glide.manager.LifecycleListener;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Target<R> extends LifecycleListener {
    @Nullable
    Request getRequest();

    void getSize(@NonNull OnItemMovedListener onItemMovedListener);

    void onLoadCleared(@Nullable Drawable drawable);

    void onLoadFailed(@Nullable Drawable drawable);

    void onLoadStarted(@Nullable Drawable drawable);

    /**
     * This is the only callback that delivers the loaded resource, which must be non-null.
     */
    void onResourceReady(@NonNull R resource, @Nullable Filter3<? super R> filter3);

    void removeCallback(@NonNull OnItemMovedListener onItemMovedListener);

    void setRequest(@Nullable Request request);
}
