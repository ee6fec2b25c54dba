package obfuscated;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.selravo.onboarding.quickFollow.TopCreatorsModels;

/**
 * Data binding base of one creator card of the quick-follow grid (item_top_creator, CreatorsAdapter):
 * the creator shown, its adapter position and the listener told when the card is tapped.
 */
public abstract class CreatorItemBinding extends ViewDataBinding {
    @Bindable
    public TopCreatorsModels.ViewModels.CreatorData creatorData;
    @Bindable
    public int position;
    @Bindable
    public CreatorsAdapter.CreatorSelectionListener creatorSelectionListener;

    public CreatorItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCreatorData(@Nullable TopCreatorsModels.ViewModels.CreatorData creatorData);

    public abstract void setPosition(int position);

    public abstract void setCreatorSelectionListener(@Nullable CreatorsAdapter.CreatorSelectionListener listener);
}
