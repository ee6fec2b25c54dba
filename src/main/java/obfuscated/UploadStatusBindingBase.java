/*
 * Connects an UploadViewModel's three LiveData values to the upload strip: the post name goes to
 * the name text, the progress number to the upload bar and the paused flag to the retry button's
 * visibility. Setting the model, or any watched value changing, marks the binding dirty and asks
 * for a rebind. executeBindings then clears the flag, re-registers the three LiveData sources in
 * slots 0 to 2 and copies their current values into the views. Views are looked up by id once, in
 * the constructor.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.lanravo.R;

/**
 * The binding of fragment_upload for UploadFragment's upload-status strip: the strip's views, with its view
 * model's post name and progress shown in them and the retry button shown while the upload is paused.
 */
public class UploadStatusBindingBase extends ViewDataBinding {
    public final View uploadCard;
    public final ImageView postThumbnail;
    public final TextView postName;
    public final TextView trailName;
    public final View progressContainer;
    public final ProgressBar uploadProgressBar;
    public final ProgressBar timerProgressBar;
    public final TextView timerText;
    public final ImageView rewardImage;
    public final View viewTrailsButton;
    public final View viewTrailsLabel;
    public final View retryButton;
    public final View actionButton;
    @Nullable
    public UploadViewModel viewModel;
    public boolean dirty;

    public UploadStatusBindingBase(@Nullable DataBindingComponent component, @NonNull View root) {
        // Three local-field slots, one for each LiveData that executeBindings registers.
        super(component, root, 3);
        uploadCard = root.findViewById(R.id.upload_layout);
        postThumbnail = root.findViewById(R.id.postThumbnail);
        postName = root.findViewById(R.id.postName);
        trailName = root.findViewById(R.id.trailName);
        progressContainer = root.findViewById(R.id.progressContainer);
        uploadProgressBar = root.findViewById(R.id.uploadProgressBar);
        timerProgressBar = root.findViewById(R.id.timerProgressBar);
        timerText = root.findViewById(R.id.countdownTV);
        rewardImage = root.findViewById(R.id.rewardImage);
        viewTrailsButton = root.findViewById(R.id.viewTrailsButton);
        viewTrailsLabel = root.findViewById(R.id.viewTrailsLabel);
        retryButton = root.findViewById(R.id.retryButton);
        actionButton = root.findViewById(R.id.action_button);
        // Tagging the root lets the data-binding library find this binding from the view;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable UploadViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted as long as the object is an UploadViewModel; null or another
        // type returns false and leaves the current model in place.
        if (!(variable instanceof UploadViewModel)) {
            return false;
        }
        setViewModel((UploadViewModel) variable);
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the values are read, so a change arriving during the pass
            // marks it dirty again and gets another pass.
            dirty = false;
        }
        UploadViewModel model = viewModel;
        LiveData<String> name = model != null ? model.postName : null;
        LiveData<Integer> progress = model != null ? model.getProgressInt() : null;
        LiveData<Boolean> paused = model != null ? model.getPaused() : null;
        // A null source removes the listener in that slot, so dropping the model stops updates
        // from the old LiveData.
        updateLiveDataRegistration(0, name);
        updateLiveDataRegistration(1, progress);
        updateLiveDataRegistration(2, paused);
        postName.setText(name != null ? name.getValue() : null);
        // safeUnbox turns a missing value into 0 here and into false below, so with no model the
        // bar sits at 0 and the retry button is gone.
        uploadProgressBar.setProgress(safeUnbox(progress != null ? progress.getValue() : null));
        retryButton.setVisibility(safeUnbox(paused != null ? paused.getValue() : null) ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        // Returning true makes the library request a rebind for the changed LiveData.
        return true;
    }
}
