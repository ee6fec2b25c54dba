/*
 * A synchronized map of trail ids; registering an id sets its value to 0.0 and replaces any
 * earlier value.
 */
package obfuscated;

import java.util.HashMap;

public final class ProgressRegistry {

  public final HashMap cache = new HashMap();

  public final synchronized void register(String trailId) {
    cache.put(trailId, 0.0);
  }
}
