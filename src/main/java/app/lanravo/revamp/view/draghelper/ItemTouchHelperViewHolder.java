package app.lanravo.revamp.view.draghelper;

/**
 * A row that shows when it is being dragged: ItemTouchHelperCallback calls onItemSelected when the
 * drag starts and onItemClear when the row is dropped.
 */
public interface ItemTouchHelperViewHolder {
    void onItemSelected();

    void onItemClear();
}
