/*
 * Holds a RecyclerView item decoration in a public field that can be reassigned after
 * construction.
 */
package obfuscated;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemDecorationHolder {

    public RecyclerView.ItemDecoration decorator;

    public ItemDecorationHolder(RecyclerView.ItemDecoration nVar) {
        this.decorator = nVar;
    }
}
