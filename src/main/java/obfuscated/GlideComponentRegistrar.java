/*
 * Deprecated contract through which a module adds its components to Glide's Registry for a
 * context.
 */
package obfuscated;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

@Deprecated
public interface GlideComponentRegistrar {
  void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
