/*
 * Glide request listener that counts successful image loads on the user profiles fragment and
 * clears the fragment's pending-load state on one particular load. Both callbacks return false.
 */
package obfuscated;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import app.lanravo.revamp.fragment.UserProfilesFragment;

import com.bumptech.glide.load.engine.GlideException;

public final class UserProfileImageListener implements GlideRequestListener {
    public final UserProfilesFragment fragment;

    @Override
    public final boolean onLoadFailed(@Nullable GlideException glideException, Object obj, Target target, boolean z) {
        return false;
    }

    public UserProfileImageListener(UserProfilesFragment userProfilesFragment) {
        this.fragment = userProfilesFragment;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        Drawable drawable = (Drawable) obj;
        UserProfilesFragment userProfilesFragment = this.fragment;
        // Resets only when the fragment is on tab 1, a load is pending and imageLoadCount is
        // already 2; every other ready event increments the count. For example, counts 0 and 1
        // step up, and the third load on tab 1 resets the count to 0.
        if (userProfilesFragment.currentTab != 1 || !userProfilesFragment.pendingImageLoad || userProfilesFragment.imageLoadCount != 2) {
            userProfilesFragment.imageLoadCount++;
            return false;
        }
        userProfilesFragment.pendingImageLoad = false;
        userProfilesFragment.imageLoadCount = 0;
        return false;
    }
}
