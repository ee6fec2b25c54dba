/*
 * Reacts to a quick-follow result. On success it asks the fragment's callbacks, when present, to
 * open step 1 and hides the list. On failure it shows the message as a toast, and it ignores any
 * other result type.
 */
package obfuscated;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import app.selravo.onboarding.quickFollow.TopCreatorsListFragment;

public final class QuickFollowStateObserver implements ValueObserver {

    public final TopCreatorsListFragment fragment;

    public QuickFollowStateObserver(TopCreatorsListFragment topCreatorsListFragment) {
        super();
        this.fragment = topCreatorsListFragment;
    }

    @Override
    public final void onChanged(Object o) {
        final Resource2 resource2;
        final TopCreatorsListFragment fragment = this.fragment;
        resource2 = (Resource2) o;
        TopCreatorsListFragment.Companion companion = TopCreatorsListFragment.Companion;
        if (resource2 instanceof Resource2.Success) {
            if (fragment.getCallbacks() != null) {
                fragment.getCallbacks().openStep1();
            }
            fragment.getBinding().recyclerView.setVisibility(View.GONE);
        }
        else if (resource2 instanceof Resource2.Failure) {
            Context context;
            context = fragment.requireContext();
            String message;
            message = ((Resource2.Failure) resource2).message;
            // A null or empty failure message shows nothing.
            if (message == null || message.isEmpty())
                return;
            // Posting to the main looper puts the toast on the UI thread whichever thread delivers
            // the change. The context is taken first, so the fragment must be attached when
            // onChanged runs, or requireContext throws.
            new Handler(Looper.getMainLooper()).post(new ToastRunnable2(context, message));
        }
    }
}
