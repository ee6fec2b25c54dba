/*
 * Pairs a list position with whether that item became selected or deselected.
 */
package app.lanravo.util.multiselect;

public class SelectedModel {
    public int position;
    public boolean selected;

    public SelectedModel(int position, boolean selected) {
        this.position = position;
        this.selected = selected;
    }
}
