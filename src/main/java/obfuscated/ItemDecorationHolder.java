package obfuscated;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The field is not final, so the decoration can be replaced after construction.
 */
public final class ItemDecorationHolder {

    public RecyclerView.n decorator;

    public ItemDecorationHolder(RecyclerView.n nVar) {
        this.decorator = nVar;
    }
}
