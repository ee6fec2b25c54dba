/*
 * Glide listener that counts finished avatar image loads and tracks upload progress in the owning
 * fragment's avatarChangeState, imageUploaded and uploadState fields. Both callbacks return false,
 * so Glide still hands the image or the error to the target as usual.
 */
package app.lanravo.revamp.fragment;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class UserProfilesFragment$10 implements RequestListener {
    public final UserProfilesFragment fragment;

    public UserProfilesFragment$10(UserProfilesFragment userProfilesFragment) {
        this.fragment = userProfilesFragment;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The reset needs all three conditions at once. With avatarChangeState 1 and imageUploaded
        // true, two ready loads raise uploadState from 0 to 1 and then to 2, and the third load
        // clears the flag and sets it back to 0. Any load that misses a condition just increments
        // the counter.
        if (this.fragment.avatarChangeState == 1 && this.fragment.imageUploaded && this.fragment.uploadState == 2) {
            this.fragment.imageUploaded = false;
            this.fragment.uploadState = 0;
        } else {
            UserProfilesFragment userProfilesFragment = this.fragment;
            userProfilesFragment.uploadState++;
        }
        return false;
    }
}
