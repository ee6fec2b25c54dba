/*
 * Callback contract that reports task item changes and insertions by position.
 */
package obfuscated;

public interface ItemChangeListener {
    void onItemChanged(TaskItem item, int position, boolean isNewlyAdded);
    void onItemInserted(TaskItem item, int adapterPosition);
}
