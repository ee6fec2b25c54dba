package app.lanravo.revamp.view.draghelper;

/**
 * An adapter whose rows ItemTouchHelperCallback may reorder (EditTrailAdapter); the callback moves
 * the rows in the list it was given and tells the adapter.
 */
public interface ItemTouchHelperAdapter {
}
