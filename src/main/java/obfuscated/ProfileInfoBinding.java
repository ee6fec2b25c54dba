/*
 * Data binding for a chat-list row that shows one FriendChatEntity: avatar, online marker, last
 * message, time, name, unread count, mute badge and welcome label. setViewModel and invalidateAll
 * set bits in dirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock, reads the entity once, and works out each view's text and visibility. It writes them
 * only when bit 1 or bit 2 was pending. A null entity clears the texts, hides the title and badge,
 * makes the subtitle and count invisible, and shows the label.
 */
package obfuscated;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class ProfileInfoBinding extends ThumbnailItemBinding {

    /**
     * Starts with every bit set, so the first executeBindings writes every view. Bit 1 marks a new
     * view model and bit 2 a full invalidation.
     */
    public long dirtyFlags = -1L;

    public ProfileInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps nine views from the root layout with no ID table, so each index comes from the
        // layout's own binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private ProfileInfoBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Binding indexes 1 to 8 feed the parent's view fields in this order; index 0 is the root
        // ConstraintLayout.
        super(bindingComponent, root, ((androidx.appcompat.widget.AppCompatImageView) bindings[1]), ((android.widget.ImageView) bindings[2]), ((android.widget.TextView) bindings[5]), ((android.widget.TextView) bindings[8]), ((android.widget.ImageView) bindings[7]), ((android.widget.TextView) bindings[3]), ((android.widget.TextView) bindings[6]), ((android.widget.TextView) bindings[4]));
        this.iconView.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.badgeView.setTag(null);
        this.timeView.setTag(null);
        this.countView.setTag(null);
        this.labelView.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the views are filled on the first pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and resetting under the lock means a setViewModel call during binding adds a new
        // pending bit instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FriendChatEntity viewModel = this.viewModel;
        // Only bits 1 and 2 are inputs. Higher bits are set only in the local copy and read back
        // below, such as 512 for a positive unread count.
        long viewModelDirty = dirtyFlags & 3L;
        boolean viewModelIsMuted;
        String viewModelName;
        String viewModelProfilePicture;
        String viewModelWelcomeText;
        boolean viewModelIsOnline;
        boolean hasNonZeroCount;
        int subtitleVisibility;
        String viewModelLastMessageTime;
        String viewModelLastMessageText;
        String unreadString;
        int labelVisibility;
        int badgeVisibility;
        int titleVisibility;

        if (viewModelDirty != 0L) {
            Integer viewModelUnreadCount;
            String viewModelLastSender;

            if (viewModel != null) {
                viewModelUnreadCount = viewModel.getUnreadCount();
                viewModelIsMuted = viewModel.isMuted();
                viewModelName = viewModel.getName();
                viewModelLastMessageText = viewModel.getLastMessageText();
                viewModelProfilePicture = viewModel.getProfilePicture();
                viewModelWelcomeText = viewModel.getWelcomeText();
                viewModelLastSender = viewModel.getLastSender();
                viewModelLastMessageTime = viewModel.getLastMessageTime();
                viewModelIsOnline = viewModel.isOnline();
            } else {
                viewModelIsOnline = false;
                viewModelUnreadCount = null;
                viewModelIsMuted = false;
                viewModelName = null;
                viewModelLastSender = null;
                viewModelLastMessageTime = null;
                viewModelWelcomeText = null;
                viewModelLastMessageText = null;
                viewModelProfilePicture = null;
            }
            if (viewModelDirty != 0L) {
                dirtyFlags |= viewModelIsMuted ? 2048L : 1024L;
            }
            unreadString = viewModelUnreadCount != null ? viewModelUnreadCount.toString() : null;
            // safeUnbox turns a null count into 0, so a missing count counts as no unread
            // messages.
            int viewModelUnread = ViewDataBinding.safeUnbox(viewModelUnreadCount);
            labelVisibility = View.GONE;
            // The badge is VISIBLE only when muted, otherwise GONE.
            badgeVisibility = viewModelIsMuted ? View.VISIBLE : View.GONE;
            boolean hasLastMessageText = viewModelLastMessageText != null;
            boolean hasNoLastSender = viewModelLastSender == null;
            boolean hasLastMessageTime = viewModelLastMessageTime != null;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasLastMessageText ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasNoLastSender ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasLastMessageTime ? 8192L : 4096L;
            }
            hasNonZeroCount = viewModelUnread > 0;
            titleVisibility = hasLastMessageText ? View.VISIBLE : View.GONE;
            // The welcome label is shown only when there is no last sender, and it stays GONE
            // otherwise.
            if (hasNoLastSender) {
                labelVisibility = View.VISIBLE;
            }
            // INVISIBLE rather than GONE, so the subtitle keeps its space when there is no
            // time.
            subtitleVisibility = hasLastMessageTime ? View.VISIBLE : View.INVISIBLE;
            if ((dirtyFlags & 3L) != 0L) {
                if (hasNonZeroCount) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
        } else {
            // These defaults are never written, because every view update below sits under the
            // same dirty-bit check.
            viewModelIsOnline = false;
            hasNonZeroCount = false;
            viewModelIsMuted = false;
            viewModelName = null;
            subtitleVisibility = 0;
            viewModelLastMessageText = null;
            viewModelWelcomeText = null;
            unreadString = null;
            viewModelProfilePicture = null;
            viewModelLastMessageTime = null;
            labelVisibility = 0;
            badgeVisibility = 0;
            titleVisibility = 0;
        }
        boolean countIsVisible;
        // The count is shown only when there are unread messages and the chat is not muted. For
        // example, unread 3 and not muted sets 512 and gives VISIBLE; muted gives INVISIBLE;
        // unread 0 sets 256 and gives INVISIBLE.
        if ((dirtyFlags & 512L) != 0L) {
            countIsVisible = !viewModelIsMuted;
        } else {
            countIsVisible = false;
        }
        long countDirty = dirtyFlags & 3L;
        int countVisibility;
        if (countDirty != 0L) {
            // Clears a visible result left from a stale 512 bit when the count is not positive.
            if (!hasNonZeroCount) {
                countIsVisible = false;
            }
            if (countDirty != 0L) {
                dirtyFlags |= countIsVisible ? 128L : 64L;
            }
            // A hidden count is INVISIBLE, so it still takes up its space.
            countVisibility = countIsVisible ? View.VISIBLE : View.INVISIBLE;
        } else {
            countVisibility = 0;
        }
        // All views are written together, so a change to any one field rewrites the whole row.
        if ((dirtyFlags & 3L) != 0L) {
            AppCompatImageView iconView = this.iconView;
            // Loads the profile picture into the icon view, passing the ic_profile_bottom drawable
            // and Boolean.TRUE along to the loader.
            ImageLoader2.load(iconView, viewModelProfilePicture, AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_profile_bottom), Boolean.TRUE);
            BindingAdapters.setVisible(this.imageView, viewModelIsOnline);
            TextAdapters.setText(this.titleView, viewModelLastMessageText);
            this.titleView.setVisibility(titleVisibility);
            TextAdapters.setText(this.subtitleView, viewModelLastMessageTime);
            this.subtitleView.setVisibility(subtitleVisibility);
            this.badgeView.setVisibility(badgeVisibility);
            // The name goes into timeView and the last-message time into subtitleView; the view
            // field names do not match the data they show.
            TextAdapters.setText(this.timeView, viewModelName);
            TextAdapters.setText(this.countView, unreadString);
            this.countView.setVisibility(countVisibility);
            TextAdapters.setText(this.labelView, viewModelWelcomeText);
            this.labelView.setVisibility(labelVisibility);
        }
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only variable id 13 is taken. The value is cast to FriendChatEntity, so a value of
        // another type throws ClassCastException.
        if (13 == variableId) {
            setViewModel((FriendChatEntity) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable FriendChatEntity viewModel) {
        // Only stored here; its getters are read later, in executeBindings.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing pending bits with bit 2, which still makes
            // executeBindings update every view.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
