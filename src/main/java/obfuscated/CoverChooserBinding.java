/*
 * Binds the views of the vlog cover chooser layout. inflate builds the root without attaching it,
 * adds it to the parent only when asked, and then the private constructor looks up each child by
 * id once and keeps it in a final field. getRoot returns that root so the caller can place or show
 * it.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import app.lanravo.R;

/**
 * View binding of the vlog cover chooser (layout_vlog_cover_chooser): the preview player, its
 * play area and icon, the seek slider, the cover area with its selector, and the three buttons.
 */
public final class CoverChooserBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final View playArea;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final View slider;
    @NonNull
    public final View coverArea;
    @NonNull
    public final View coverSelector;
    @NonNull
    public final View actionButton;
    @NonNull
    public final View closeButton;
    @NonNull
    public final View secondaryButton;

    private CoverChooserBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.playerView = rootView.findViewById(R.id.playerView);
        this.playArea = rootView.findViewById(R.id.playArea);
        this.playIcon = rootView.findViewById(R.id.playIcon);
        this.slider = rootView.findViewById(R.id.slider);
        this.coverArea = rootView.findViewById(R.id.coverArea);
        this.coverSelector = rootView.findViewById(R.id.coverSelector);
        this.actionButton = rootView.findViewById(R.id.actionButton);
        this.closeButton = rootView.findViewById(R.id.closeButton);
        this.secondaryButton = rootView.findViewById(R.id.secondaryButton);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CoverChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards gives the root the parent's layout
        // params, while the flag alone decides whether it is attached.
        View root = inflater.inflate(R.layout.layout_vlog_cover_chooser, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return new CoverChooserBinding(root);
    }
}
