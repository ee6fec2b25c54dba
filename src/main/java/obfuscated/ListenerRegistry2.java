/*
 * Holds a copy-on-write listener set, whose iterators work on a snapshot, and a volatile context
 * field.
 */
package obfuscated;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry2 {

  public final CopyOnWriteArraySet listeners =
      new CopyOnWriteArraySet<>();
  public volatile Context appContext;

}
