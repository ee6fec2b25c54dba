/*
 * Gives typed handles to the sheet's views and binds nothing. The constructor looks each view up
 * once by id under the root and stores it, and nothing held here changes afterwards. Every
 * ViewDataBinding hook does nothing: no variable is accepted, no field is observed and nothing is
 * ever pending. Any text, progress or click behaviour has to be set through these fields directly.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;

/**
 * Binding of the share screen's bottom sheet (layout_trail_share_content, included by
 * activity_trail_share): the header with its notch, the resolution and download rows and one row
 * per share target. The included root is the sheet itself.
 */
public final class TrailShareContentBinding extends ViewDataBinding {
    @NonNull public final View bottomSheetLayout;
    @NonNull public final View bottomSheetHeader;
    @NonNull public final ImageView notchImage;
    @NonNull public final View downloadHighResLayout;
    @NonNull public final View changeResolutionLayout;
    @NonNull public final TextView resolutionTextView;
    @NonNull public final View downloadProgressLayout;
    @NonNull public final TextView downloadProgressTextView;
    @NonNull public final ProgressBar downloadProgressBar;
    @NonNull public final View youtubeLayout;
    @NonNull public final View instagramLayout;
    @NonNull public final View whatsappLayout;
    @NonNull public final View facebookLayout;
    @NonNull public final View twitterLayout;
    @NonNull public final View messengerLayout;
    @NonNull public final View copyLinkLayout;
    @NonNull public final View downloadVideoLayout;
    @NonNull public final View moreLayout;

    public TrailShareContentBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // Registers 0 observed fields, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0);
        // The root itself is stored as the sheet layout, with no lookup.
        this.bottomSheetLayout = root;
        // Each lookup searches the whole tree under the root, so the layout must contain the id
        // for the field to hold a view.
        this.bottomSheetHeader = root.findViewById(R.id.bottomSheetHeader);
        this.notchImage = root.findViewById(R.id.notchImage);
        this.downloadHighResLayout = root.findViewById(R.id.downloadHighResLayout);
        this.changeResolutionLayout = root.findViewById(R.id.changeResolutionLayout);
        this.resolutionTextView = root.findViewById(R.id.resolutionTextView);
        this.downloadProgressLayout = root.findViewById(R.id.downloadProgressLayout);
        this.downloadProgressTextView = root.findViewById(R.id.downloadProgressTextView);
        this.downloadProgressBar = root.findViewById(R.id.downloadProgressBar);
        this.youtubeLayout = root.findViewById(R.id.youtubeLayout);
        this.instagramLayout = root.findViewById(R.id.instagramLayout);
        this.whatsappLayout = root.findViewById(R.id.whatsappLayout);
        this.facebookLayout = root.findViewById(R.id.facebookLayout);
        this.twitterLayout = root.findViewById(R.id.twitterLayout);
        this.messengerLayout = root.findViewById(R.id.messengerLayout);
        this.copyLinkLayout = root.findViewById(R.id.copyLinkLayout);
        this.downloadVideoLayout = root.findViewById(R.id.downloadVideoLayout);
        this.moreLayout = root.findViewById(R.id.moreLayout);
    }

    // No variables or expressions: nothing to bind.
    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns false for every id, so setting a variable on this binding has no effect.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because executeBindings has no work to run.
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
