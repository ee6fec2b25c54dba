package obfuscated;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.scene.trends.TrendingHashTagVM;
import app.lanravo.util.toro.widget.Container;

/**
 * Binding of the trending hashtag page (activity_trending_hash_tag): the hashtag strip on top and
 * the video grid below it and the loader shown while the next page loads; its variables are the page's view model and the click callbacks, which
 * the strip and grid adapters use.
 */
public class ActivityTrendingHashTagBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Container videoContainer;
    @NonNull
    public final ImageView iconView;

    @Nullable
    private TrendingHashTagVM viewModel;
    @Nullable
    private TrendingHashTagListener itemModel;

    public ActivityTrendingHashTagBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.videoContainer = root.findViewById(R.id.videoContainer);
        this.iconView = root.findViewById(R.id.iconView);
        setRootTag(root);
    }

    @Nullable
    public TrendingHashTagVM getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable TrendingHashTagVM viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public TrendingHashTagListener getItemModel() {
        return itemModel;
    }

    public void setItemModel(@Nullable TrendingHashTagListener itemModel) {
        this.itemModel = itemModel;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
