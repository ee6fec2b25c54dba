/*
 * Wraps the game-friends layout: mapBindings fills a five-slot array from the id table, and the
 * private constructor casts slots 1 to 4 into the search icon, the search field, the list and the
 * progress bar. The game field is a plain holder: setGame stores it and getGame returns it, with
 * no rebind and no view reading it. Every binding hook is empty or returns false, so the pass that
 * invalidateAll requests leaves the views as the activity set them.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import app.lanravo.scene.games.list.GameEntity;
import app.selravo.R;

/**
 * Binding of activity_game_friends: the views GameFriendsActivity reads (back icon, search field, friends list,
 * progress bar) and its game variable, which the activity sets and no view shows.
 */
public class ActivityGameFriendsBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the tagged root; the four ids fill slots 1 to 4, which the constructor casts
        // in this same order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_icon, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.games_list, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }

    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RecyclerView gamesList;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Public and not observed, so writing the field directly has the same effect as calling
     * setGame.
     */
    @Nullable
    public GameEntity mGame;

    public void setGame(@Nullable GameEntity game) {
        this.mGame = game;
    }

    @Nullable
    public GameEntity getGame() {
        return this.mGame;
    }

    public ActivityGameFriendsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The count 5 covers the root slot plus the four id slots in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityGameFriendsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.searchIcon = (ImageView) bindings[1];
        this.etSearch = (EditText) bindings[2];
        this.gamesList = (RecyclerView) bindings[3];
        this.progressBar = (ProgressBar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityGameFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The constructor maps the views from whatever view inflate returns, with no binding
        // component.
        return new ActivityGameFriendsBinding(null, inflater.inflate(R.layout.activity_game_friends, root, attachToRoot));
    }

    @NonNull
    public static ActivityGameFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns false for every id, so a game passed through setVariable is not stored; only
        // setGame sets the field.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
