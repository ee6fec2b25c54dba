/*
 * Orders players by ascending getPlayerOrder value; INSTANCE is a shared comparator with no state.
 */
package obfuscated;

import android.graphics.Rect;

import app.lanravo.util.toro.ToroPlayer;

import java.util.Comparator;

public final class PlayerOrderComparator implements Comparator<ToroPlayer> {

  public static final PlayerOrderComparator INSTANCE = new PlayerOrderComparator();

  @Override public int compare(ToroPlayer o1, ToroPlayer o2) {
    Rect rect = ToroRects.EMPTY_RECT;

    int i1 = o1.getPlayerOrder();
    int i2 = o2.getPlayerOrder();
    // Explicit comparisons replace subtraction, so large orders cannot overflow; order 2 against 5
    // gives -1.
    return i1 < i2 ? -1 : i1 == i2 ? 0 : 1;
  }
}
