/*
 * Holds direct references to four views of the trending hashtags section, looked up by id once in
 * the constructor, and does no binding work. With no variables and no observed fields, every
 * binding hook is empty or returns false. Callers either call inflate, which inflates the layout
 * and wraps the resulting view, or pass an existing root to the constructor.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;

/**
 * The discover page's trending hashtags section (layout_discover_trending_hashtag): its title and header container, the "see all" button (shown when trends are enabled) and the hashtag row. No variables.
 */
public class LayoutDiscoverTrendingHashtagBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView seeAllButton;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Each field is found with findViewById under root, and setRootTag then stores this binding on
     * root so it can be looked up from that view later.
     */
    public LayoutDiscoverTrendingHashtagBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        this.container = root.findViewById(R.id.container);
        this.title = root.findViewById(R.id.title);
        this.seeAllButton = root.findViewById(R.id.seeAllButton);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        setRootTag(root);
    }

    @NonNull
    public static LayoutDiscoverTrendingHashtagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return new LayoutDiscoverTrendingHashtagBinding(null, inflater.inflate(R.layout.layout_discover_trending_hashtag, parent, attachToParent));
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
