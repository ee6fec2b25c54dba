/*
 * Callback pair for the end of a load into a Target: failure, where the GlideException may be
 * null, or a ready resource together with its DataSource.
 */
package obfuscated;

import com.bumptech.glide.load.DataSource;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

public interface GlideRequestListener<R> {
    boolean onLoadFailed(@Nullable GlideException glideException, Object obj, Target<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object obj, Target<R> target, DataSource dataSource, boolean isFirstResource);
}
