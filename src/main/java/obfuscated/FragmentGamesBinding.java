/*
 * Collects the games page's loading bar, error text and three title-and-list pairs into final
 * fields, which the page fills and toggles itself. A static table maps ten layout slots, and the
 * private constructor casts slots 2 to 9. A single dirty flag, set by invalidateAll and cleared by
 * executeBindings, drives hasPendingBindings. The inflate method adds the view to the parent
 * itself instead of letting the inflater attach it.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.selravo.R;

/**
 * Binding of fragment_games (the chat tab's games page, GamesFragment): the popular, recently played and all
 * games lists with their titles, the loading bar and the error text that GamesObserver drives.
 */
public final class FragmentGamesBinding extends ViewDataBinding {
    /**
     * Slots 2 to 9 fill the fields below in declared order: the bar, the error text, then the
     * title and list for popular, recent and all games.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Zero means no rebind is pending; invalidateAll in the constructor sets it to 1 before any
     * read.
     */
    public long dirtyFlags;

    static {
        viewIds.put(R.id.ll_games, 1);
        viewIds.put(R.id.pb_games, 2);
        viewIds.put(R.id.tv_games_error, 3);
        viewIds.put(R.id.tv_popular_games, 4);
        viewIds.put(R.id.rv_popular_games, 5);
        viewIds.put(R.id.tv_recent_games, 6);
        viewIds.put(R.id.rv_recent_games, 7);
        viewIds.put(R.id.tv_all_games, 8);
        viewIds.put(R.id.rv_all_games, 9);
    }

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView errorView;
    @NonNull
    public final TextView popularGamesTitle;
    @NonNull
    public final RecyclerView popularGamesRecycler;
    @NonNull
    public final TextView recentGamesTitle;
    @NonNull
    public final RecyclerView recentGamesRecycler;
    @NonNull
    public final TextView allGamesTitle;
    @NonNull
    public final RecyclerView allGamesRecycler;

    public FragmentGamesBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 10 slots: the root plus nine mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIds));
    }

    private FragmentGamesBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        this.progressBar = (ProgressBar) bindings[2];
        this.errorView = (TextView) bindings[3];
        this.popularGamesTitle = (TextView) bindings[4];
        this.popularGamesRecycler = (RecyclerView) bindings[5];
        this.recentGamesTitle = (TextView) bindings[6];
        this.recentGamesRecycler = (RecyclerView) bindings[7];
        this.allGamesTitle = (TextView) bindings[8];
        this.allGamesRecycler = (RecyclerView) bindings[9];
        // Clears the layout tag on the root view before the binding is stored on it.
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so that the inflater returns the layout root itself
        // rather than the parent, because the binding must be built on that root.
        View root = inflater.inflate(R.layout.fragment_games, parent, false);
        // For example, attachToParent true with a null parent leaves the view detached instead of
        // failing.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // Passes a null component, because nothing is bound through adapters.
        return new FragmentGamesBinding(null, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; the page updates the views directly.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings pass.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag rather than ORing it in, since there is only one state bit.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
