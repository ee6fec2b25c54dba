/*
 * Holds the views of one pending-upload card and the UploadInfo bound to it, for a generated
 * subclass that implements setUploadInfo to push the info into those views. The subclass finds the
 * card's views and passes them to the constructor in parameter order, where each is kept in a
 * final field. Code that already has an inflated layout_upload_info view gets its binding through
 * bind and then sets the info; getUploadInfo reads back what was bound.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;
import app.lanravo.revamp.model.UploadInfo;

/**
 * The binding base of the pending-upload card (layout_upload_info), which UploadItemBinding
 * implements: the card, its content, the thumbnail, the uploading/completed/error/poor-network
 * states with their views, and the cancel and retry buttons, in the order UploadItemBinding hands
 * them over; the card shows the bound UploadInfo.
 */
public abstract class UploadItemBindingBase extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView cancelButton;
    @NonNull
    public final ImageView queuedView;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final ConstraintLayout poorNetworkContainer;
    @NonNull
    public final TextView trailNameText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView retryButton;
    @NonNull
    public final ConstraintLayout completedContainer;
    @NonNull
    public final ImageView completedIcon;
    @NonNull
    public final ConstraintLayout errorContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout uploadingContainer;
    @NonNull
    public final ConstraintLayout uploadCard;
    @NonNull
    public final TextView userHandleText;

    @Bindable
    protected UploadInfo uploadInfo;

    protected UploadItemBindingBase(@Nullable Object bindingComponent, @NonNull View root, CardView cardView, ImageView cancelButton,
            ImageView queuedView, TextView progressText, ConstraintLayout poorNetworkContainer, TextView trailNameText,
            ImageView imageView, TextView retryButton, ConstraintLayout completedContainer, ImageView completedIcon,
            ConstraintLayout errorContainer, ProgressBar progressBar, ConstraintLayout uploadingContainer,
            ConstraintLayout uploadCard, TextView userHandleText) {
        // The last argument makes ViewDataBinding reserve four local-field slots for observable
        // values this binding may watch; the view fields need no slot.
        super(bindingComponent, root, 4);
        this.cardView = cardView;
        this.cancelButton = cancelButton;
        this.queuedView = queuedView;
        this.progressText = progressText;
        this.poorNetworkContainer = poorNetworkContainer;
        this.trailNameText = trailNameText;
        this.imageView = imageView;
        this.retryButton = retryButton;
        this.completedContainer = completedContainer;
        this.completedIcon = completedIcon;
        this.errorContainer = errorContainer;
        this.progressBar = progressBar;
        this.uploadingContainer = uploadingContainer;
        this.uploadCard = uploadCard;
        this.userHandleText = userHandleText;
    }

    @Nullable
    public UploadInfo getUploadInfo() {
        // Returns the field as it stands, so null before any info has been bound.
        return uploadInfo;
    }

    public abstract void setUploadInfo(@Nullable UploadInfo uploadInfo);

    public static UploadItemBindingBase bind(@NonNull View view) {
        // Resolves the view against layout_upload_info through the default binding component and
        // narrows the result to this base type.
        return (UploadItemBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_upload_info);
    }
}
