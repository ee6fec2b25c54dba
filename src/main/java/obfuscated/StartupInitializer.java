package obfuscated;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Creates a component from a {@link Context} and names the initializers it depends on.
 */
public interface StartupInitializer<T> {

  /**
   * Creates an instance from the given {@link Context}.
   *
   * @return The instance.
   */
  @NonNull
  T create(@androidx.annotation.NonNull() Context context);

  /**
   * @return The initializers this one depends on.
   */
  @NonNull
  List<Class<? extends StartupInitializer<?>>> dependencies();
}
