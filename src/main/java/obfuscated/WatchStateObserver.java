package obfuscated;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.ListAdapter;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.watch.model.TrailDetailsModel;
import app.lanravo.revamp.watch.model.TrailModel;
import app.lanravo.revamp.watch.model.WatchResponse;
import app.lanravo.revamp.watch.ui.WatchFragment;
import app.lanravo.revamp.watch.vm.WatchVM;
import app.selravo.R;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Applies watch feed load results to the fragment; states other than Success and Error are
 * ignored.
 */
public final class WatchStateObserver implements ValueObserver {
    public final WatchFragment fragment;

    public WatchStateObserver(WatchFragment watchFragment) {
        this.fragment = watchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LoadState state = (LoadState) obj;
        if (state instanceof LoadState.Success) {
            this.fragment.binding.loadingView.setVisibility(8);
            BaseBundle arguments = this.fragment.getArguments();
            // Source 6 adds the fetched trails to the existing feed; any other source hands the
            // response to onTrailsFetched.
            if (arguments != null && arguments.getInt("source") == 6) {
                ArrayList<TrailModel> trails = ((WatchResponse) ((LoadState.Success) state).data).getTrails();
                // A null trail list leaves the feed untouched apart from the already hidden
                // loading view.
                if (trails != null) {
                    if (trails.size() == 1) {
                        // Autoplay is turned off for any single-trail result, before the duplicate
                        // check runs.
                        this.fragment.autoPlayEnabled = false;
                        if (this.fragment.getFeedEngine().items.size() != 0) {
                            Object lastItem = this.fragment.getFeedEngine().items.get(this.fragment.getFeedEngine().items.size() - 1);
                            if ((lastItem instanceof TrailModel ? (TrailModel) lastItem : null) != null) {
                                TrailDetailsModel trailDetails = trails.get(0).getTrailDetails();
                                // Objects.equals treats two null ids as equal, so a trail without
                                // details matches a last item without details.
                                String id = trailDetails != null ? trailDetails.getId() : null;
                                Object lastItemAgain = this.fragment.getFeedEngine().items.get(this.fragment.getFeedEngine().items.size() - 1);
                                TrailModel trailModel = lastItemAgain instanceof TrailModel ? (TrailModel) lastItemAgain : null;
                                String lastId = null;
                                if (trailModel != null) {
                                    TrailDetailsModel trailDetails2 = trailModel.getTrailDetails();
                                    if (trailDetails2 != null) {
                                        lastId = trailDetails2.getId();
                                    }
                                }
                                // The single fetched trail is already the last one in the feed
                                if (Objects.equals(id, lastId)) {
                                    this.fragment.binding.loadingView.setVisibility(8);
                                    this.fragment.hideLoading();
                                    this.fragment.eventsLive.setValue(LoadingEvent.Finished.INSTANCE);
                                    return;
                                }
                            }
                        }
                    }
                    WatchVM watchVm = this.fragment.getWatchVm();
                    // Trails go to the view model in a coroutine while the list is rebuilt here;
                    // an empty list still takes this path.
                    CoroutineBuilders.launch(ViewModelScopes.of(watchVm), null, null, new AddTrailsBlock(watchVm, trails, null), 3);
                    this.fragment.binding.loadingView.setVisibility(8);
                    this.fragment.hideLoading();
                    this.fragment.eventsLive.setValue(LoadingEvent.Finished.INSTANCE);
                    ListAdapter adapter = this.fragment.adapter;
                    adapter.submitList(this.fragment.getFeedEngine().buildFeed(ListUtils.toList(trails), this.fragment.isFromWatchContainer(), this.fragment.getFeedMode(), true));
                    WatchFragment watchFragment = this.fragment;
                    // Example: with 13 feed items and 3 fetched trails, the toast fires only when
                    // the current position is 9.
                    if (watchFragment.currentPosition.get() == watchFragment.getFeedEngine().items.size() - trails.size() - 1) {
                        String string = Selravo.helper.getContext().getString(R.string.new_videos_available_scroll_down);
                        if (!StringUtils2.isBlank(string)) {
                            ToastUtils.postToast(string, 0, new Handler(Looper.getMainLooper()));
                        }
                    }
                }
            } else {
                LoadState.Success success = (LoadState.Success) state;
                WatchFragment.onTrailsFetched$default(this.fragment, (WatchResponse) success.data, null, 2);
                WatchResponse watchResponse = (WatchResponse) success.data;
                this.fragment.binding.loadingView.setVisibility(8);
            }
        } else if (state instanceof LoadState.Error) {
            // Errors end the loading event and hide both loading indicators without touching the
            // list.
            this.fragment.eventsLive.setValue(LoadingEvent.Finished.INSTANCE);
            this.fragment.binding.loadingView.setVisibility(8);
            this.fragment.hideLoading();
        }
    }
}
