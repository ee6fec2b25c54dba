/*
 * Abstract base that gives registerComponents an empty body, so a subclass registers nothing with
 * Glide unless it overrides it.
 */
package obfuscated;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

public abstract class GlideComponentRegistrar2 implements GlideComponentRegistrar {
   @Override
   public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide, @NonNull Registry registry) {
   }

}
