package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_trelltv_welcome_stub (the mapper's layout/layout_trelltv_welcome_stub_0): the TV page's welcome stub. It binds no
 * variables and no views of its own; the screen reads the views by id.
 */
public class LayoutTvWelcomeStubBinding extends ViewDataBinding {
    /** The overlay's swipe animation (a tap dismisses), the swipe hint and the looping welcome video. */
    @NonNull
    public final View lottie;
    @NonNull
    public final android.widget.ImageView ivLoader;
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerView;

    public LayoutTvWelcomeStubBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.lottie = root.findViewById(app.selravo.R.id.lottie);
        this.ivLoader = root.findViewById(app.selravo.R.id.iv_loader);
        this.playerView = root.findViewById(app.selravo.R.id.player_view);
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
