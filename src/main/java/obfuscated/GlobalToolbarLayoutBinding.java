/*
 * Holds the views of the profile top bar, found once at construction and then read by callers as
 * final fields. The public constructor has mapBindings walk the root and fill a 19-slot array by
 * the ids in viewIdMap, and the private constructor casts each slot to its field. The binding has
 * no variables or observed fields, so a rebind only clears its dirty flag.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.lanravo.R;
import app.lanravo.scene.rewards.icon.RewardsIconView;

/**
 * Binding of global_toolbar_layout, the profile tab's top bar (MainLayoutBinding.statsPanel): avatar, handle, follower
 * line and badges, the top bar items from the handshake, the rewards icon, the upload indicator and the settings, edit,
 * share and action buttons. DataBinderMapperImpl builds it from the layout's tag with (component, view).
 */
public class GlobalToolbarLayoutBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array; mapBindings places every view it finds
     * under the root by this table.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots run from 1 to 18 because slot 0 holds the root view itself, which has no entry
        // here.
        viewIdMap.put(R.id.stats_panel, 1);
        viewIdMap.put(R.id.header_info, 2);
        viewIdMap.put(R.id.header_profile_image, 3);
        viewIdMap.put(R.id.creator_badge, 4);
        viewIdMap.put(R.id.creator_badge_secondary, 5);
        viewIdMap.put(R.id.handle_text, 6);
        viewIdMap.put(R.id.handle_text_secondary, 7);
        viewIdMap.put(R.id.followers_text, 8);
        viewIdMap.put(R.id.header_follow_button, 9);
        viewIdMap.put(R.id.top_bar_container, 10);
        viewIdMap.put(R.id.rewards_icon_view, 11);
        viewIdMap.put(R.id.rewards_badge, 12);
        viewIdMap.put(R.id.upload_progress_view, 13);
        viewIdMap.put(R.id.upload_icon, 14);
        viewIdMap.put(R.id.settings_button, 15);
        viewIdMap.put(R.id.edit_button, 16);
        viewIdMap.put(R.id.share_button, 17);
        viewIdMap.put(R.id.action_button, 18);
    }

    @NonNull
    public final View statsPanel;
    @NonNull
    public final View headerInfo;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final ImageView creatorBadge;
    @NonNull
    public final ImageView creatorBadgeSecondary;
    @NonNull
    public final TextView handleText;
    @NonNull
    public final TextView handleTextSecondary;
    @NonNull
    public final TextView followersText;
    @NonNull
    public final View followButton;
    @NonNull
    public final LinearLayout topBarContainer;
    @NonNull
    public final RewardsIconView rewardsIconView;
    @NonNull
    public final View rewardsBadge;
    @NonNull
    public final View uploadProgressView;
    @NonNull
    public final ImageView uploadIcon;
    @NonNull
    public final ImageView settingsButton;
    @NonNull
    public final ImageView editButton;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final ImageView actionButton;
    /**
     * Starts with every bit set, so a rebind is already pending before the constructor's
     * invalidateAll narrows the flag to 1.
     */
    public long dirtyFlags = -1L;

    public GlobalToolbarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the 18 mapped views plus the root in slot 0; the null argument means the layout
        // has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIdMap));
    }

    private GlobalToolbarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // just returns false.
        super(bindingComponent, root, 0);
        this.statsPanel = (View) bindings[1];
        this.headerInfo = (View) bindings[2];
        this.profileImage = (ImageView) bindings[3];
        this.creatorBadge = (ImageView) bindings[4];
        this.creatorBadgeSecondary = (ImageView) bindings[5];
        this.handleText = (TextView) bindings[6];
        this.handleTextSecondary = (TextView) bindings[7];
        this.followersText = (TextView) bindings[8];
        this.followButton = (View) bindings[9];
        this.topBarContainer = (LinearLayout) bindings[10];
        this.rewardsIconView = (RewardsIconView) bindings[11];
        this.rewardsBadge = (View) bindings[12];
        this.uploadProgressView = (View) bindings[13];
        this.uploadIcon = (ImageView) bindings[14];
        this.settingsButton = (ImageView) bindings[15];
        this.editButton = (ImageView) bindings[16];
        this.shareButton = (ImageView) bindings[17];
        this.actionButton = (ImageView) bindings[18];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so a later lookup of the view's binding returns this
        // object.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs on the next
        // scheduled pass.
        invalidateAll();
    }

    @NonNull
    public static GlobalToolbarLayoutBinding bind(@NonNull View view) {
        return new GlobalToolbarLayoutBinding(null, view);
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of the flag share this object's lock, so a flag set on one thread is
        // seen by hasPendingBindings and executeBindings on another.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run, then false until invalidateAll
            // sets the flag again.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, since the binding has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The binding pass only clears the flag; no view is written here.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
