/*
 * Binds a game detail screen's views to a GameEntity and a RecentPlayersData. The two setters
 * store their value, raise a bit in dirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the same lock, then updates only the views tied to the bits that
 * were set. The entity drives the name, description, players range, marquee image and which of the
 * two play buttons shows, while the recent players list drives up to four avatars and their group.
 * The constructor locates 22 views through mapBindings and ends with invalidateAll, so the first
 * pass refreshes everything.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.scene.games.list.GameEntity;
import app.selravo.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class GameDetailBinding
        extends ActivityGameDetailsBinding {
    /**
     * Gives the bindings-array slot for views that mapBindings finds by ID, here slots 13 and 15
     * to 21, which the private constructor then reads back by index.
     */
    @Nullable
    public static final SparseIntArray viewIndexByIdMap;
    // bit 1: entity, bit 2: view model, bit 4: full rebind
    public long dirtyFlags = -1L;
    static {
        SparseIntArray lookup = new SparseIntArray();
        lookup.put(R.id.button_back, 20);
        lookup.put(R.id.button_play_with_friends, 13);
        lookup.put(R.id.group_play_buttons, 14);
        lookup.put(R.id.cl_recent_players, 15);
        lookup.put(R.id.tv_users_count, 16);
        lookup.put(R.id.rv_game_screenshots, 17);
        lookup.put(R.id.tv_popular_games, 18);
        lookup.put(R.id.rv_more_games, 19);
        lookup.put(R.id.screenshots_container, 21);
        viewIndexByIdMap = lookup;
    }

    public GameDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, so every index read below, 0 through 21, must stay
        // under it; adding a view means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIndexByIdMap));
    }

    private GameDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each index must match the slot mapBindings filled, from the static table for 13 and 15
        // to 21 and from the layout for the rest; a mismatch makes the cast throw
        // ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[20], (TextView) bindings[6], (TextView) bindings[13], (TextView) bindings[7], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[15], (ImageView) bindings[1], (ImageView) bindings[2], (ShapeableImageView) bindings[9], (ShapeableImageView) bindings[12], (ShapeableImageView) bindings[10], (ShapeableImageView) bindings[11], (RecyclerView) bindings[17], (RecyclerView) bindings[19], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[16], (android.widget.FrameLayout) bindings[21]);
        // Clears the tag on each view located by slot, and setRootTag then points the root view's
        // tag at this binding.
        this.singlePlayerButton.setTag(null);
        this.multiplayerButton.setTag(null);
        this.recentPlayersGroup.setTag(null);
        this.marqueeImage.setTag(null);
        this.gameImage.setTag(null);
        this.avatarFirst.setTag(null);
        this.avatarFourth.setTag(null);
        this.avatarSecond.setTag(null);
        this.avatarThird.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);
        this.playersRangeTextView.setTag(null);
        this.setRootTag(root);
        // Runs a full pass even before either setter is called: with a null entity the single
        // player button shows and the multiplayer one hides, and with no view model the avatar
        // group and every avatar hide.
        this.invalidateAll();
    }

    @Override
    public final void setEntity(@Nullable GameEntity entity) {
        // Stored before the dirty bit is raised; requestRebind then schedules executeBindings,
        // which reads this field.
        this.entity = entity;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 43 is the id that setVariable routes to setEntity, so listeners on that id hear about
        // the change.
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable RecentPlayersData viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setter called during this
            // pass raises its bit again and causes another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        GameEntity gameEntity = this.entity;
        RecentPlayersData recentPlayers = this.viewModel;
        // Mask 5 selects the entity bit or the full rebind bit; after invalidateAll the flags are
        // 4, and 5 & 4 = 4, so the entity views refresh.
        long entityDirty = 5L & dirty;
        String description;
        String playersRangeText;
        String marqueeImageUrl;
        boolean multiplayer;
        String name;
        boolean singlePlayer;
        if (entityDirty != 0L) {
            if (gameEntity != null) {
                description = gameEntity.getDescription();
                playersRangeText = gameEntity.getPlayersRangeText();
                marqueeImageUrl = gameEntity.getMarqueeImageUrl();
                multiplayer = gameEntity.isMultiplayer();
                name = gameEntity.getName();
            } else {
                name = null;
                description = null;
                playersRangeText = null;
                marqueeImageUrl = null;
                multiplayer = false;
            }
            singlePlayer = !multiplayer;
        } else {
            name = null;
            description = null;
            playersRangeText = null;
            marqueeImageUrl = null;
            multiplayer = false;
            singlePlayer = false;
        }

        // Mask 6 selects the view model bit or the full rebind bit, so a setEntity call alone
        // (flags 1, and 6 & 1 = 0) leaves the avatars untouched.
        long playersDirty = dirty & 6L;
        String thirdAvatarUrl;
        String firstAvatarUrl;
        String secondAvatarUrl;
        String fourthAvatarUrl;
        boolean hasThreePlayers;
        boolean hasFourPlayers;
        boolean hasTwoPlayers;
        boolean hasPlayers;
        // Each avatar shows only when the list reaches its position; with three players the first
        // three are visible with their profile pictures, while the fourth is hidden and gets an
        // empty URL.
        if (playersDirty != 0L && recentPlayers != null) {
            hasPlayers = !recentPlayers.players.isEmpty();
            thirdAvatarUrl = recentPlayers.players.size() >= 3 ? recentPlayers.players.get(2).getProfilePicture() : "";
            firstAvatarUrl = !recentPlayers.players.isEmpty() ? recentPlayers.players.get(0).getProfilePicture() : "";
            hasFourPlayers = recentPlayers.players.size() >= 4;
            secondAvatarUrl = recentPlayers.players.size() >= 2 ? recentPlayers.players.get(1).getProfilePicture() : "";
            hasThreePlayers = recentPlayers.players.size() >= 3;
            fourthAvatarUrl = recentPlayers.players.size() >= 4 ? recentPlayers.players.get(3).getProfilePicture() : "";
            hasTwoPlayers = recentPlayers.players.size() >= 2;
        } else {
            fourthAvatarUrl = null;
            hasFourPlayers = false;
            thirdAvatarUrl = null;
            firstAvatarUrl = null;
            hasThreePlayers = false;
            hasTwoPlayers = false;
            hasPlayers = false;
            secondAvatarUrl = null;
        }

        if (entityDirty != 0L) {
            BindingAdapters.setVisible(this.singlePlayerButton, singlePlayer);
            BindingAdapters.setVisible(this.multiplayerButton, multiplayer);
            // Each pass resolves a fresh product_bg drawable to pass along with the marquee URL.
            ImageLoader2.load(this.marqueeImage, marqueeImageUrl, AppCompatResources.getDrawable(this.marqueeImage.getContext(), R.drawable.product_bg), null);
            TextAdapters.setText(this.descriptionText, description);
            TextAdapters.setText(this.nameText, name);
            TextAdapters.setText(this.playersRangeTextView, playersRangeText);
            // The content description is set only when the reported build SDK level is 4 or above.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.gameImage.setContentDescription(name);
            }
        }

        if (playersDirty != 0L) {
            BindingAdapters.setVisible(this.recentPlayersGroup, hasPlayers);
            // The first avatar uses the group's condition, since it is visible whenever the list
            // is non-empty.
            BindingAdapters.setVisible(this.avatarFirst, hasPlayers);
            ImageLoader2.load(this.avatarFirst, firstAvatarUrl, AppCompatResources.getDrawable(this.avatarFirst.getContext(), R.drawable.ic_profile_bottom), null);
            BindingAdapters.setVisible(this.avatarFourth, hasFourPlayers);
            ImageLoader2.load(this.avatarFourth, fourthAvatarUrl, AppCompatResources.getDrawable(this.avatarFourth.getContext(), R.drawable.ic_profile_bottom), null);
            BindingAdapters.setVisible(this.avatarSecond, hasTwoPlayers);
            ImageLoader2.load(this.avatarSecond, secondAvatarUrl, AppCompatResources.getDrawable(this.avatarSecond.getContext(), R.drawable.ic_profile_bottom), null);
            BindingAdapters.setVisible(this.avatarThird, hasThreePlayers);
            ImageLoader2.load(this.avatarThird, thirdAvatarUrl, AppCompatResources.getDrawable(this.avatarThird.getContext(), R.drawable.ic_profile_bottom), null);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the full rebind bit set by invalidateAll, counts as
            // pending until executeBindings clears it.
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any entity or view model bits, since bit 4 alone
            // already passes both masks 5 and 6.
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Unknown ids return false so the caller can tell the variable was not set; a value of the
        // wrong type for 43 or 76 throws ClassCastException.
        if (43 == variableId) {
            this.setEntity((GameEntity)value);
        } else {
            if (76 != variableId) {
                handled = false;
            } else {
                this.setViewModel((RecentPlayersData)value);
            }
        }
        return handled;
    }
}
