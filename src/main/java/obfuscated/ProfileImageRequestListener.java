package obfuscated;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import app.lanravo.revamp.fragment.UserProfilesFragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * The header avatar's load: once the avatar shows after the user has uploaded a new one, the edit is marked as done.
 * Returning false lets Glide apply the result (or its placeholder) as usual.
 */
public final class ProfileImageRequestListener implements RequestListener<Drawable> {
    public final UserProfilesFragment fragment;

    public ProfileImageRequestListener(UserProfilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (this.fragment.profilePicEdited) {
            this.fragment.profilePicEdited = false;
        }
        return false;
    }
}
