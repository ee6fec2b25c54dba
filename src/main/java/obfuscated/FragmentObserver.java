/*
 * Observer that routes a changed value to one of two fragments chosen by kind. Kind 0 passes a
 * Boolean to UserProfileTabsFragment's pagination progress handler; any other kind treats the
 * fragment as a WatchFragment and the value as a NetworkResult.
 */
package obfuscated;

import androidx.fragment.app.Fragment;

import app.lanravo.revamp.features.userprofile.UserProfileTabsFragment;
import app.lanravo.revamp.watch.ui.WatchFragment;
import app.selravo.R;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentObserver implements ValueObserver {
    public final int kind;
    public final Fragment fragment;

    public FragmentObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.kind) {
            case 0: {
                UserProfileTabsFragment.onPaginationProgressChanged((UserProfileTabsFragment)this.fragment, (Boolean)t);
                return;
            }
            default: {
                // These casts throw ClassCastException if the fragment or value type does not
                // match the kind.
                WatchFragment this$0 = (WatchFragment)this.fragment;
                NetworkResult response = (NetworkResult)t;
                WatchFragment.Companion argsFactory = WatchFragment.argsFactory;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A success hands its TrailsResponse to onTrailsFetched; a failure hides the
                // loading state and shows a generic error toast; any other result is ignored.
                if (response instanceof NetworkResult.Success) {
                    WatchFragment.onTrailsFetched(this$0, null, (TrailsResponse)((NetworkResult.Success)response).response, 1);
                } else if (response instanceof NetworkResult.Failure) {
                    this$0.hideLoading();
                    ToastUtils.show(ToastUtils.getString(R.string.something_went_wrong));
                }
            }
        }
    }
}
