/*
 * Fills eighteen view fields in the constructor: the root itself as the ConstraintLayout
 * rootLayout, and the rest by findViewById instead of through a mapped slot array. No data is
 * bound. Every override is final and inert: no variable is accepted, nothing is ever pending and a
 * rebind executes nothing. The views are therefore driven only by the code that holds this
 * binding.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.lanravo.R;
import app.lanravo.util.CustomViewPager;

/**
 * Binding of fragment_select_media (SelectMediaFragment): the tabs and pager of the gallery, the folder
 * picker, the selected-media and template-clip strips, the coach marks and the buttons. The layout has
 * no expressions.
 */
public final class FragmentSelectMediaBinding extends ViewDataBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ImageView backButton;
    @NonNull public final TextView folderNameText;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final CustomViewPager viewPager;
    @NonNull public final View folderListOverlay;
    @NonNull public final View folderListLayout;
    @NonNull public final ListView folderList;
    @NonNull public final View selectedMediaLayout;
    @NonNull public final TextView selectedCountText;
    @NonNull public final RecyclerView selectedMediaList;
    @NonNull public final View nextButton;
    @NonNull public final View trimButton;
    @NonNull public final View templatePreviewLayout;
    @NonNull public final RecyclerView templateClipList;
    @NonNull public final View templateNextButton;
    @NonNull public final View coachMarkDismissView;
    @NonNull public final View coachMarkNextView;

    public FragmentSelectMediaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 declares no observable fields to the base class.
        super(bindingComponent, root, 0);
        // Casts the root itself, so the layout's top element has to be a ConstraintLayout or
        // construction throws ClassCastException.
        this.rootLayout = (ConstraintLayout) root;
        this.backButton = root.findViewById(R.id.backButton);
        this.folderNameText = root.findViewById(R.id.folderNameText);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.folderListOverlay = root.findViewById(R.id.folderListOverlay);
        this.folderListLayout = root.findViewById(R.id.folderListLayout);
        this.folderList = root.findViewById(R.id.folderList);
        this.selectedMediaLayout = root.findViewById(R.id.selectedMediaLayout);
        this.selectedCountText = root.findViewById(R.id.selectedCountText);
        this.selectedMediaList = root.findViewById(R.id.selectedMediaList);
        this.nextButton = root.findViewById(R.id.nextButton);
        this.trimButton = root.findViewById(R.id.trimButton);
        // The field name differs from its id, preview_layout_template.
        this.templatePreviewLayout = root.findViewById(R.id.preview_layout_template);
        this.templateClipList = root.findViewById(R.id.templateClipList);
        this.templateNextButton = root.findViewById(R.id.templateNextButton);
        this.coachMarkDismissView = root.findViewById(R.id.coachMarkDismissView);
        this.coachMarkNextView = root.findViewById(R.id.coachMarkNextView);
        // Clears the root's layout tag before setRootTag marks it with this binding. Unlike the
        // mapped bindings, no invalidateAll follows, as there is nothing to bind.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public final void executeBindings() {
    }

    @Override
    public final boolean hasPendingBindings() {
        // Always false, so a pending-bindings flush never does work here.
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Only schedules a pass; with no dirty state, the pass runs the empty executeBindings.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Refuses every variable; the layout has no expressions to feed.
        return false;
    }
}
