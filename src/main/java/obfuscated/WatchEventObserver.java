package obfuscated;

import androidx.lifecycle.Observer;

import android.os.BaseBundle;
import android.view.View;

import app.lanravo.revamp.watch.ui.WatchFragment;
import app.lanravo.revamp.watch.vm.WatchVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Reacts to each ViewState of the watch screen. States not matched below are ignored.
 */
public final class WatchEventObserver implements Observer
{
    public final WatchFragment fragment;
    
    public WatchEventObserver(final WatchFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onChanged(final Object o) {
        final WatchFragment watchFragment = this.fragment;
        final ViewState viewState = (ViewState)o;
        final WatchFragment.Companion argsFactory = WatchFragment.argsFactory;
        Intrinsics.f(watchFragment, "this$0");
        if (viewState instanceof ViewState.Loading) {
            final BaseBundle arguments = watchFragment.getArguments();
            // The flag is true only when the "source" argument is 6. Missing arguments give false.
            watchFragment.loadMoreTrails(arguments != null && arguments.getInt("source") == 6);
        }
        else if (viewState instanceof ViewState.Error) {
            final WatchVM watchVm = watchFragment.getWatchVm();
            final WatchRepository repository = watchVm.repository;
            Iterable iterable;
            if (watchVm.isSingleTrail) {
                final Long[] trailIds = new Long[1];
                // If the conversion yields null, the id becomes 0.
                final Long v = qp7.v(up7.f0(watchVm.trailId).toString());
                long longValue;
                if (v != null) {
                    longValue = v;
                }
                else {
                    longValue = 0L;
                }
                trailIds[0] = longValue;
                iterable = c.a(trailIds);
            }
            else {
                // A NumberFormatException gives an empty list, and a null list becomes an empty
                // ArrayList below.
                try {
                    iterable = (ArrayList) watchVm.arguments.a("trail_id_list");
                }
                catch (NumberFormatException ex) {
                    iterable = EmptyList.INSTANCE;
                }
            }
            final Iterable list = iterable == null ? new ArrayList<>() : iterable;
            Objects.requireNonNull(repository);
            final MutableLiveData mutableLiveData = new MutableLiveData<>();
            // The ids are joined with ',' as the separator.
            final String joinedIds = iw0.O(list, ",", null, null, 0, null, 62);
            vt1.d(repository.disposables, jq7.a(repository.api.downloadTrailsForTrailIds(DeviceInfo4.getUserId(), joinedIds).g(zz6.b).e(ci.a()), new DownloadTrailsErrorHandler(mutableLiveData), new DownloadTrailsSuccessHandler(mutableLiveData, repository)));
            // Observed against the view's lifecycle owner rather than the fragment's.
            d78.a(mutableLiveData, new WatchStateMapper(watchVm)).f(watchFragment.getViewLifecycleOwner(), new TrailListObserver(watchFragment, 0));
        }
        else if (viewState instanceof ViewState.Success) {
            final WatchVM watchVm2 = watchFragment.getWatchVm();
            final WatchRepository detailsRepository = watchVm2.repository;
            final iy6 arguments = watchVm2.arguments;
            final long pageNo = watchVm2.pageNo;
            Objects.requireNonNull(detailsRepository);
            Intrinsics.f(arguments, "arguments");
            final MutableLiveData mutableLiveData2 = new MutableLiveData<>();
            final HashMap hashMap = new HashMap<>();
            final String trailId = (String) arguments.a("trail_id");
            HashMap hashMap2 = null;
            // Without a trail_id no request is sent, but mutableLiveData2 is still observed below.
            if (trailId != null) {
                hashMap.put("trailId", trailId);
                hashMap.put("userId", DeviceInfo4.getUserId());
                hashMap.put("pageNo", pageNo);
                final Integer source = (Integer) arguments.a("source");
                // A missing source defaults to 0.
                hashMap.put("clickSrc", source == null ? Integer.valueOf(0) : source);
                hashMap2 = hashMap;
            }
            if (hashMap2 != null) {
                vt1.d(detailsRepository.disposables, jq7.a(detailsRepository.api.fetchTrailDetails(hashMap2).g(zz6.b).e(ci.a()), new TrailDetailsErrorHandler(mutableLiveData2), new TrailDetailsSuccessHandler(mutableLiveData2, detailsRepository)));
            }
            d78.a(mutableLiveData2, HashCombiner.p).f(watchFragment.getViewLifecycleOwner(), new FragmentObserver(watchFragment, 1));
        }
        else if (viewState instanceof ViewState.Empty) {
            final RewardsSnackbarBinding binding = watchFragment.binding;
            // binding must be set before this state arrives; the null branch never reaches the
            // code below.
            if (binding == null) {
                Intrinsics.l("binding");
                throw null;
            }
            final View ivLoading = binding.ivLoading;
            Intrinsics.e(ivLoading, "binding.ivLoading");
            // The loader is made visible (0 is View.VISIBLE) before the coroutine is started.
            ivLoading.setVisibility(0);
            fq.i(nq9.b(watchFragment), Dispatchers.b, null, new EmptyStateCoroutine(watchFragment, null), 2);
        }
        else if (viewState instanceof ViewState.Idle) {
            watchFragment.onIdleState();
        }
        else if (viewState instanceof ViewState.Paused) {
            final RewardsSnackbarBinding binding2 = watchFragment.binding;
            if (binding2 == null) {
                Intrinsics.l("binding");
                throw null;
            }
            final View ivLoading2 = binding2.ivLoading;
            Intrinsics.e(ivLoading2, "binding.ivLoading");
            ivLoading2.setVisibility(0);
            fq.i(nq9.b(watchFragment), Dispatchers.b, null, new PausedStateCoroutine(watchFragment, null), 2);
        }
    }
}
