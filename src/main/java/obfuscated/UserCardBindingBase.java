package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import kr.co.prnd.readmore.ReadMoreTextView;

/**
 * Binding base of a chat video message (message_list_item_video), written from its binding
 * UserCardBinding and from ThreadMessageItemBinding, which holds it as the thread header's video
 * include: the attached image, the uploaded icon and overlay, the upload progress, the title, the
 * message text, the sender and the duration label, and the bound AttachmentInfo.
 */
public abstract class UserCardBindingBase extends ViewDataBinding {
    @Bindable
    public AttachmentInfo attachmentInfo;
    @NonNull
    public final ShapeableImageView ivAttachedImage;
    @NonNull
    public final ImageView uploadedIcon;
    @NonNull
    public final View uploadedOverlay;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvDownloadPath;
    @NonNull
    public final ReadMoreTextView tvVideoName;
    @NonNull
    public final TextView tvUser;
    @NonNull
    public final TextView tvType;

    public UserCardBindingBase(Object component, View root, ShapeableImageView ivAttachedImage,
            ImageView uploadedIcon, View uploadedOverlay, ProgressBar progressBar, TextView tvDownloadPath,
            ReadMoreTextView tvVideoName, TextView tvUser, TextView tvType) {
        super(component, root, 0);
        this.ivAttachedImage = ivAttachedImage;
        this.uploadedIcon = uploadedIcon;
        this.uploadedOverlay = uploadedOverlay;
        this.progressBar = progressBar;
        this.tvDownloadPath = tvDownloadPath;
        this.tvVideoName = tvVideoName;
        this.tvUser = tvUser;
        this.tvType = tvType;
    }

    public abstract void setAttachmentInfo(@Nullable AttachmentInfo attachmentInfo);
}
