/*
 * A callback that receives the old and new positions of a moved item.
 */
package obfuscated;

public interface OnItemMovedListener {
    void onItemMoved(int fromPosition, int toPosition);
}
