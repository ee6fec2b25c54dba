/*
 * Responds to each view state posted for a watch screen by starting the matching load. Loading
 * asks the fragment for more trails. Error and Success request trails through the repository's API
 * on an IO thread and hand them to the view model on the main thread. Empty and Paused show the
 * loader and start an episode-loading coroutine. Network subscriptions go into the repository's
 * disposables. A failure always hides the loading; on the Success path it also shows a generic
 * error toast.
 */
package obfuscated;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;

import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;

import app.lanravo.revamp.watch.model.WatchResponse;
import app.lanravo.revamp.watch.ui.WatchFragment;
import app.lanravo.revamp.watch.vm.WatchVM;
import app.selravo.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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
        final WatchFragment.Companion argsFactory = WatchFragment.Companion;
        // Checked on each event rather than when the observer is built.
        Intrinsics.checkNotNullParameter(watchFragment, "this$0");
        if (viewState instanceof ViewState.Loading) {
            final BaseBundle arguments = watchFragment.getArguments();
            // The flag is true only when the fragment has arguments and their source is 6; missing
            // arguments give false.
            watchFragment.loadMoreTrails(arguments != null && arguments.getInt("source") == 6);
        }
        else if (viewState instanceof ViewState.Error) {
            final WatchVM watchVm = watchFragment.getWatchVm();
            final WatchRepository repository = watchVm.getRepository();
            Iterable iterable;
            // A deep-linked trail is the one trail to fetch.
            if (watchVm.isDeepLinkTrail()) {
                final Long[] trailIds = new Long[1];
                // The current trail id is trimmed and parsed: " 42 " becomes 42. A value that
                // isn't a number becomes 0, and a request is still sent for id 0.
                final Long v = StringsKt.toLongOrNull(StringsKt.trim((CharSequence) watchVm.getCurrentTrailId()).toString());
                long longValue;
                if (v != null) {
                    longValue = v;
                }
                else {
                    longValue = 0L;
                }
                trailIds[0] = longValue;
                iterable = Arrays.asList(trailIds);
            }
            else {
                try {
                    // The stored list is read as it is; a missing entry gives null, which the next
                    // step replaces with an empty list.
                    iterable = (ArrayList) watchVm.getArguments().get("trail_id_list");
                }
                catch (NumberFormatException ex) {
                    iterable = CollectionsKt.emptyList();
                }
            }
            final Iterable list = iterable == null ? new ArrayList<>() : iterable;
            Objects.requireNonNull(repository);
            // Ids are joined with commas and no spaces, so [12, 34] becomes "12,34". An empty list
            // still produces a request.
            final String joinedIds = TextUtils.join(",", list);
            // The trails go to the feed through trailEvents (appended by its observer); a failed
            // request only ends the loading.
            repository.getDisposables().add(repository.getWatchApi().downloadTrailsForTrailIds(DeviceInfo4.getUserId(), joinedIds)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> postTrails(watchVm, response), error -> watchFragment.hideLoading()));
        }
        else if (viewState instanceof ViewState.Success) {
            final WatchVM watchVm2 = watchFragment.getWatchVm();
            final WatchRepository detailsRepository = watchVm2.getRepository();
            final SavedStateHandle arguments = watchVm2.getArguments();
            final long pageNo = watchVm2.getPageCount();
            Objects.requireNonNull(detailsRepository);
            Intrinsics.checkNotNullParameter(arguments, "arguments");
            final HashMap hashMap = new HashMap<>();
            final String trailId = (String) arguments.get("trail_id");
            HashMap<String, Object> hashMap2 = null;
            // Without a trail_id no request is sent.
            if (trailId != null) {
                hashMap.put("trailId", trailId);
                hashMap.put("userId", DeviceInfo4.getUserId());
                // pageNo is the view model's page count at the moment this event arrives.
                hashMap.put("pageNo", pageNo);
                final Integer source = (Integer) arguments.get("source");
                // A missing source is sent as clickSrc 0.
                hashMap.put("clickSrc", source == null ? Integer.valueOf(0) : source);
                hashMap2 = hashMap;
            }
            if (hashMap2 != null) {
                // The trail's details go to the feed like a page of trails; a failed request ends
                // the loading with an error message.
                detailsRepository.getDisposables().add(detailsRepository.getWatchApi().fetchTrailDetails(hashMap2)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // Only a non-null, successful response posts its body; any other
                            // response goes through the same failure path as an error.
                            if (response != null && response.isSuccessful()) {
                                postTrails(watchVm2, response.body());
                            } else {
                                showFailure(watchFragment);
                            }
                        }, error -> showFailure(watchFragment)));
            }
        }
        else if (viewState instanceof ViewState.Empty) {
            final WatchBinding binding = watchFragment.binding;
            // If the binding is not yet set, the Kotlin uninitialized-property exception for
            // "binding" is thrown.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final View ivLoading = binding.ivLoading;
            Intrinsics.checkNotNullExpressionValue(ivLoading, "binding.ivLoading");
            // The loader is made visible before the coroutine is started.
            ivLoading.setVisibility(View.VISIBLE);
            // Launched on the IO dispatcher in the fragment's lifecycle scope, so it stops when
            // that scope is cancelled.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(watchFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new EpisodeLoadCoroutine(watchFragment));
        }
        else if (viewState instanceof ViewState.Idle) {
            // The promo screen: the trailer landing is logged and the one-item promo feed shown.
            watchFragment.logPromoView();
        }
        else if (viewState instanceof ViewState.Paused) {
            // Same steps as the Empty state: show the loader, then start EpisodeLoadCoroutine on
            // the IO dispatcher in the fragment's lifecycle scope.
            final WatchBinding binding2 = watchFragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final View ivLoading2 = binding2.ivLoading;
            Intrinsics.checkNotNullExpressionValue(ivLoading2, "binding.ivLoading");
            ivLoading2.setVisibility(View.VISIBLE);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(watchFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new EpisodeLoadCoroutine(watchFragment));
        }
    }

    /** Hands a response's trails to the feed (trailEvents); a response without trails posts nothing. */
    private static void postTrails(final WatchVM watchVm, final WatchResponse response) {
        if (response != null && response.getTrails() != null) {
            // Both callers reach this line on the main thread because of observeOn(mainThread).
            watchVm.getTrailEvents().setValue((Result) ResultCompat.box_impl(response.getTrails()));
        }
    }

    /**
     * Hides the loading, then shows the something_went_wrong toast. Used only by the trail-details
     * request, both for unsuccessful responses and for errors.
     */
    private static void showFailure(final WatchFragment watchFragment) {
        watchFragment.hideLoading();
        ToastUtils.show(ToastUtils.getString(R.string.something_went_wrong));
    }
}
