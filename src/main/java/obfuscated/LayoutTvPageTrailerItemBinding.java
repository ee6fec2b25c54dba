package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_selravo_tv_page_trailer_item (the mapper's layout/layout_selravo_tv_page_trailer_item_0): a spotlight trailer of the TV page. It binds no
 * variables; its views are the trailer's player and thumbnail.
 */
public class LayoutTvPageTrailerItemBinding extends ViewDataBinding {
    /** The trailer's player and its thumbnail (the spotlight adapter and the page switch between them). */
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    @NonNull
    public final android.widget.ImageView trailerImage;

    public LayoutTvPageTrailerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.playerView = root.findViewById(app.selravo.R.id.player_view);
        this.trailerImage = root.findViewById(app.selravo.R.id.iv_trailer);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
