/*
 * Binds the trail share screen. The player-area views are looked up by id and handed to the
 * PlayerScreenBinding base, together with a TrailShareContentBinding built over the included
 * toolbarBinding view. This binding has no variables of its own, so executing, checking and
 * invalidating bindings are all passed on to that inner binding.
 */
package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.lanravo.R;

/**
 * Binding of activity_trail_share (the mapper's layout 45): the player area on top and the
 * included share sheet (toolbarBinding) below.
 */
public final class ActivityTrailShareBinding extends PlayerScreenBinding {

    public ActivityTrailShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, root.findViewById(R.id.imageView), root.findViewById(R.id.coordinatorLayout),
                root.findViewById(R.id.frameLayout), root.findViewById(R.id.playerView), root.findViewById(R.id.relativeLayoutTop),
                root.findViewById(R.id.relativeLayoutBottom), new TrailShareContentBinding(bindingComponent, root.findViewById(R.id.toolbarBinding)));
        // Registers the inner binding as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbarBinding);
    }

    @Override
    public void executeBindings() {
        // Runs the inner binding's pending work; this layout has no bindings of its own.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending exactly when the inner binding has pending work.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        // Marks the inner binding dirty first, so the rebind requested next has work to do.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }
}
