/*
 * Binds one suggested-creator card. inflate builds the card's layout and looks up the avatar,
 * name, follow and remove views once. setVm, called afterwards, points the three clickable views
 * at the given view model. Until setVm is called, this class puts no click listeners on the views.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanravo.R;
import app.lanravo.revamp.features.similarcreators.SimilarCreatorItemVm;

/**
 * Binding of one similar-creator card (layout_similar_creator_profile_item): the avatar, and the
 * name, follow and remove views, whose clicks go to the card's view model once it is set.
 */
public final class SimilarCreatorProfileItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final View name;
    @NonNull
    public final View followButton;
    @NonNull
    public final View removeButton;
    @Nullable
    private SimilarCreatorItemVm vm;

    /**
     * This constructor is private, so inflate is the only way to build the binding. Every instance
     * therefore wraps a root inflated from this card layout.
     */
    private SimilarCreatorProfileItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.avatar = rootView.findViewById(R.id.avatar);
        this.name = rootView.findViewById(R.id.name);
        this.followButton = rootView.findViewById(R.id.follow_button);
        this.removeButton = rootView.findViewById(R.id.remove_button);
    }

    @Nullable
    public SimilarCreatorItemVm getVm() {
        return vm;
    }

    /**
     * Each call replaces all three listeners at once. Passing null clears them, so a recycled card
     * stops forwarding taps to its previous view model. The lambdas capture the vm parameter
     * rather than reading the field later.
     */
    public void setVm(@Nullable SimilarCreatorItemVm vm) {
        this.vm = vm;
        name.setOnClickListener(vm == null ? null : v -> vm.creatorNameClick());
        followButton.setOnClickListener(vm == null ? null : v -> vm.onFollowUnfollowClicked());
        removeButton.setOnClickListener(vm == null ? null : v -> vm.onRemoveClick());
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SimilarCreatorProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against the parent but not attached, so it gets the parent's layout
        // params. It is added to the parent only below, and only when attachToParent is set and a
        // parent exists; with a null parent the root is returned unattached.
        View root = inflater.inflate(R.layout.layout_similar_creator_profile_item, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new SimilarCreatorProfileItemBinding(root);
    }
}
