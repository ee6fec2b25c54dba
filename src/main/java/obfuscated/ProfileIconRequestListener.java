package obfuscated;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import app.lanravo.revamp.fragment.UserProfilesFragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * The top bar avatar's load: once it shows after a new avatar was uploaded, the change counter goes back to 0.
 * Returning false lets Glide apply the result (or its placeholder) as usual.
 */
public final class ProfileIconRequestListener implements RequestListener<Drawable> {
    public final UserProfilesFragment fragment;

    public ProfileIconRequestListener(UserProfilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.fragment.profilePicChanged = 0;
        return false;
    }
}
