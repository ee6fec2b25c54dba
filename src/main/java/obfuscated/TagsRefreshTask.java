/*
 * Runnable that posts an ErrorRunnable, built with the TagsFragment and the value 1, onto the UI
 * thread of the fragment's activity.
 */
package obfuscated;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.lanravo.revamp.tags.TagsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TagsRefreshTask
implements Runnable {
    public final TagsFragment fragment;

    public TagsRefreshTask(TagsFragment tagsFragment) {
        this.fragment = tagsFragment;
    }

    @Override
    public final void run() {
        Fragment tagsFragment = this.fragment;
        int defaultValue = TagsFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(tagsFragment, "this$0");
        Activity activity = tagsFragment.getActivity();
        // getActivity is null while the fragment is not attached, and in that case nothing is
        // posted.
        if (activity != null) {
            activity.runOnUiThread(new ErrorRunnable(tagsFragment, 1));
        }
    }
}
