package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.lanravo.R;
import app.lanravo.revamp.watch.model.TrailModel;

import com.bumptech.glide.Glide;

/**
 * Binding of a scheduled (not yet published) trail card in the profile feed
 * (scheduled_post_overlay): the card, its cover image (the view shared with the watch screen),
 * title, subtitle and options button. Setting the trail shows its cover image.
 */
public final class ScheduledPostBinding implements ViewBinding {
    @NonNull
    public final CardView postCard;
    @NonNull
    public final ImageView sharedView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final ImageView optionsButton;
    @Nullable
    private TrailModel trailModel;

    private ScheduledPostBinding(@NonNull CardView postCard) {
        this.postCard = postCard;
        this.sharedView = postCard.findViewById(R.id.sharedView);
        this.titleTextView = postCard.findViewById(R.id.titleTextView);
        this.subtitleTextView = postCard.findViewById(R.id.subtitleTextView);
        this.optionsButton = postCard.findViewById(R.id.optionsButton);
    }

    @Nullable
    public TrailModel getTrailModel() {
        return trailModel;
    }

    public void setTrailModel(@Nullable TrailModel trailModel) {
        this.trailModel = trailModel;
        String cover = trailModel == null || trailModel.getTrailDetails() == null ? null : trailModel.getTrailDetails().getCoverImage();
        Glide.with(sharedView).load(cover).centerCrop().into(sharedView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return postCard;
    }

    @NonNull
    public static ScheduledPostBinding bind(@NonNull View rootView) {
        return new ScheduledPostBinding((CardView) rootView);
    }
}
