package obfuscated;

import androidx.lifecycle.Observer;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;

import app.lanravo.revamp.watch.ui.WatchFragment;
import app.lanravo.revamp.watch.vm.WatchVM;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

// Shared observer; switchId selects which fragment handles the value.
public final class ResultObserver implements Observer {
    public final int switchId;
    public final Fragment owner;

    /**
     * The switchId treats owner as a WatchFragment and the value as a result wrapping a pair of
     * trails and trail ids. (The profile tabs fragment's observer that shared this class under
     * switchId 0 stands in SectionTrailsObserver.)
     */
    @Override
    public final void onChanged(Object object) {
        switch (this.switchId) {
            default: {
                WatchFragment watchFragment = (WatchFragment) this.owner;
                Object resultCompat = object;
                WatchFragment.Companion companion = WatchFragment.Companion;
                Intrinsics.checkNotNullParameter(watchFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(resultCompat, "res");
                // A failed result is ignored completely. Nothing is shown and no reload starts.
                if (!ResultCompat.isFailure_impl(resultCompat)) {
                    Object value = ResultCompat.unbox_impl(resultCompat);
                    Pair pair = (Pair) value;
                    List trails = (List) pair.getFirst();
                    // An empty trail list leaves the adapter contents and the loading indicator as
                    // they were.
                    if (!trails.isEmpty()) {
                        ListAdapter adapter = watchFragment.adapter;
                        // Reading adapter before the fragment has set it throws instead of
                        // dropping the list.
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter.submitList(watchFragment.getFeedEngine().buildFeed(new ArrayList<>(trails), watchFragment.isFromContainer(), watchFragment.getFeedMode(), watchFragment.isAdditionalWatchFragment()));
                        watchFragment.hideLoading();
                    }
                    // With zero or one trail, the trail ids are stored in the state handle. If a
                    // fetch is underway the paging offset is reset to the start; otherwise more
                    // trails are loaded.
                    if (trails.size() <= 1) {
                        WatchVM watchVm = watchFragment.getWatchVm();
                        List trailIds = (List) pair.getSecond();
                        watchVm.getArguments().set("trail_id_list", trailIds);
                        if (watchVm.isLoadingMore()) {
                            watchVm.getPagination().setOffset(0);
                        } else {
                            watchFragment.loadMoreTrails(false);
                        }
                    }
                }
                return;
            }
        }
    }

    public ResultObserver(Fragment fragment, int switchId) {
        this.switchId = switchId;
        this.owner = fragment;
    }
}
