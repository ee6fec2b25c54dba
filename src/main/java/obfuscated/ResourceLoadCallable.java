package obfuscated;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Wraps ResourceLoader.load with the captured arguments, so the load runs only when call is
 * invoked.
 */
public final class ResourceLoadCallable implements Callable {

  public final Context context;
  public final String name;
  public final String type;

  public ResourceLoadCallable(Context context, String name, String type) {
    this.context = context;
    this.name = name;
    this.type = type;
  }

  @Override
  public final Object call() throws Exception {
    return ResourceLoader.load(context, name, type);
  }

}
