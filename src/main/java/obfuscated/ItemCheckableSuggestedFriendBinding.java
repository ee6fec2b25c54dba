/*
 * Builds the suggested-friend row and fills it from a FriendEntity. The constructor maps four
 * views into the base fields and asks for a first bind. setViewModel stores the friend and
 * requests a rebind, and executeBindings copies the name, the via line, the isAdded state and the
 * picture into the views. Instead of dirty flags, the row remembers the friend it last bound and
 * reports pending work while the base's viewModel is a different object.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;

/**
 * Binding of item_checkable_suggested_friend, a row of the suggested-friends list (SuggestedFriendsAdapter binds it
 * as its base CheckableItemBinding): the friend's picture, name and "via" line, and a check box that shows whether
 * the friend is picked.
 */
public class ItemCheckableSuggestedFriendBinding extends CheckableItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.subtitle_view, 4);
    }

    /**
     * The friend the row last showed. The adapter assigns the base's viewModel field directly (no setter), so the
     * row has bindings pending while that field differs from it.
     */
    @Nullable
    private FriendEntity bound;

    public ItemCheckableSuggestedFriendBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Five slots: the root at 0 and the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemCheckableSuggestedFriendBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base takes check box, image, title and subtitle, the same order as slots 1 to 4.
        super(bindingComponent, root, (AppCompatCheckBox) bindings[1], (AppCompatImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemCheckableSuggestedFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new ItemCheckableSuggestedFriendBinding(null, inflater.inflate(R.layout.item_checkable_suggested_friend, root, attachToRoot));
    }

    @NonNull
    public static ItemCheckableSuggestedFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public void setViewModel(@Nullable FriendEntity friendEntity) {
        // No dirty bit is set here; hasPendingBindings sees the change because viewModel no longer
        // equals bound.
        this.viewModel = friendEntity;
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // The variable id is ignored: any FriendEntity is taken as the row's friend, and anything
        // else, null included, is refused.
        if (variable instanceof FriendEntity) {
            setViewModel((FriendEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // A reference check: assigning a different instance with equal fields counts as pending,
        // while the same instance with changed fields does not.
        return viewModel != bound;
    }

    @Override
    public void invalidateAll() {
        // Only schedules a pass; when executeBindings runs, it rewrites the views from viewModel
        // regardless.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        FriendEntity friend = viewModel;
        // Recorded before the null check, so a null friend also counts as bound, and the views
        // keep what they last showed.
        bound = friend;
        if (friend == null) return;
        titleView.setText(friend.name);
        subtitleView.setText(friend.via);
        // The box shows isAdded's value at bind time; onFieldChange tracks nothing, so a later
        // change appears only after the next bind.
        checkBox.setChecked(friend.isAdded.get());
        if (!friend.profilePicture.isEmpty()) {
            // An empty picture string goes to the placeholder branch instead.
            com.bumptech.glide.Glide.with(imageView).load(friend.profilePicture).into(imageView);
        } else {
            // Clearing cancels any Glide load still running for this reused view, so an earlier
            // friend's picture cannot land over the placeholder.
            com.bumptech.glide.Glide.with(imageView).clear(imageView);
            imageView.setImageResource(R.drawable.placeholder_picture);
        }
    }
}
