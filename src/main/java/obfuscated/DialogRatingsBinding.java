/*
 * Binds the rate-the-app layout to a RatingsVM: the rating bar is found directly, and the included
 * loader's views are found through LoaderLayout. Setting the view model marks bit 0x4 and
 * schedules a rebind. executeBindings then subscribes to the model's progress flag (bit 0x1) and
 * text (bit 0x2) and applies them to the loader. A later change to either comes back through
 * onFieldChange as another rebind.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;
import app.lanravo.revamp.features.ratingsfeedback.RatingsVM;

/**
 * Binding of dialog_ratings, the rate-the-app dialog of RatingsFragment: its rating bar and the loader
 * (layout_progress, included as loaderLayout). The loader shows while the view model's isProgressBarVisible
 * is set, with its progressText; field 0 observes the flag and field 1 the text.
 */
public class DialogRatingsBinding extends ViewDataBinding {
    /** The views of the included loader layout. */
    public static final class LoaderLayout {
        @NonNull public final View root;
        @NonNull public final ImageView loaderImage;
        @NonNull public final TextView emptyTextView;

        LoaderLayout(View root) {
            this.root = root;
            this.loaderImage = root.findViewById(R.id.loaderImage);
            this.emptyTextView = root.findViewById(R.id.emptyTextView);
        }
    }

    @NonNull public final RatingBar ratingBar;
    @NonNull public final LoaderLayout loaderLayout;
    @Nullable private RatingsVM viewModel;
    private long dirtyFlags = -1L;

    public DialogRatingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two local fields: slot 0 watches the progress flag and slot 1 watches the progress text.
        super(bindingComponent, root, 2);
        this.ratingBar = root.findViewById(R.id.ratingBar);
        this.loaderLayout = new LoaderLayout(root.findViewById(R.id.loaderLayout));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public RatingsVM getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable RatingsVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the view model is a variable of this layout.
        if (variable instanceof RatingsVM || variable == null) {
            setViewModel((RatingsVM) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the model is read, so a change that arrives during the bind
            // marks the binding dirty again.
            dirtyFlags = 0;
        }
        RatingsVM vm = viewModel;
        // The whole model is re-read whatever bit was set, and a null model yields null
        // observables.
        ObservableBoolean visible = vm == null ? null : vm.isProgressBarVisible();
        ObservableField<String> text = vm == null ? null : vm.getProgressText();
        // updateRegistration moves each slot's listener to the current observable and drops the
        // old one.
        updateRegistration(0, visible);
        updateRegistration(1, text);
        // For example, a model whose flag is true shows the loader. When the flag turns false,
        // onFieldChange sets 0x1, a rebind runs and the loader goes GONE. With no model the loader
        // is also GONE.
        loaderLayout.root.setVisibility(visible != null && visible.get() ? View.VISIBLE : View.GONE);
        loaderLayout.emptyTextView.setText(text == null ? null : text.get());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Slot 0 sets 0x1 and slot 1 sets 0x2, and returning true makes ViewDataBinding
            // schedule a rebind.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
