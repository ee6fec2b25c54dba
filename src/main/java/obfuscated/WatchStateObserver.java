/*
 * Reacts to loading states of the watch fragment's trail requests. On success it hides the
 * load-more progress. When the fragment's source argument is 6, it appends the fetched trails to
 * the view model and the adapter's feed; otherwise it passes the response to
 * WatchFragment.handleTrailsResponse. Appending and failure both set the auto-scroll event to
 * Finished and hide loading, and other states are ignored.
 */
package obfuscated;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.watch.model.TrailDetailsModel;
import app.lanravo.revamp.watch.model.TrailModel;
import app.lanravo.revamp.watch.model.WatchResponse;
import app.lanravo.revamp.watch.ui.WatchFragment;
import app.lanravo.revamp.watch.vm.WatchVM;
import app.lanravo.util.common.LoadingState;
import app.selravo.R;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class WatchStateObserver implements Observer {
    public final WatchFragment fragment;

    public WatchStateObserver(WatchFragment watchFragment) {
        this.fragment = watchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LoadingState state = (LoadingState) obj;
        if (state instanceof LoadingState.Success) {
            this.fragment.binding.loadMoreProgress.setVisibility(View.GONE);
            BaseBundle arguments = this.fragment.getArguments();
            // Source 6 adds the fetched trails to the existing feed; any other source hands the
            // response to handleTrailsResponse.
            if (arguments != null && arguments.getInt("source") == 6) {
                ArrayList<TrailModel> trails = ((WatchResponse) ((LoadingState.Success) state).getData()).getTrails();
                // A null trail list only hides the progress: nothing is appended, hideLoading is
                // not called and no Finished event is sent.
                if (trails != null) {
                    // A one-trail page turns autoplay off. If its id equals that of the feed's
                    // last TrailModel, the page is dropped and the load ends with Finished.
                    // Objects.equals is used, so two null ids also match.
                    if (trails.size() == 1) {
                        this.fragment.setAutoPlayEnabled(false);
                        if (this.fragment.getFeedEngine().getItems().size() != 0) {
                            Object lastItem = this.fragment.getFeedEngine().getItems().get(this.fragment.getFeedEngine().getItems().size() - 1);
                            if ((lastItem instanceof TrailModel ? (TrailModel) lastItem : null) != null) {
                                TrailDetailsModel trailDetails = trails.get(0).getTrailDetails();
                                String id = trailDetails != null ? trailDetails.getId() : null;
                                Object lastItemAgain = this.fragment.getFeedEngine().getItems().get(this.fragment.getFeedEngine().getItems().size() - 1);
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
                                    this.fragment.binding.loadMoreProgress.setVisibility(View.GONE);
                                    this.fragment.hideLoading();
                                    this.fragment.getEventsLive().setValue(AutoScrollViewState.Finished);
                                    return;
                                }
                            }
                        }
                    }
                    // Trails go into the view model's list first. The feed engine then builds
                    // adapter items from an immutable copy of the page, using the fragment's
                    // container flag and feed mode, and submitList hands them to the adapter.
                    WatchVM watchVm = this.fragment.getWatchVm();
                    watchVm.getTrailModels().addAll(trails);
                    this.fragment.binding.loadMoreProgress.setVisibility(View.GONE);
                    this.fragment.hideLoading();
                    ListAdapter adapter = this.fragment.adapter;
                    adapter.submitList(this.fragment.getFeedEngine().buildFeed(CollectionsKt.toList(trails), this.fragment.isFromContainer(), this.fragment.getFeedMode(), true));
                    // The load ends once its trails are in the feed: the following page reads the feed's trail count
                    // on Finished (ended before the feed was built, it saw none, asked again, and with autoplay off
                    // after a one-trail page asked without end).
                    this.fragment.getEventsLive().setValue(AutoScrollViewState.Finished);
                    WatchFragment watchFragment = this.fragment;
                    // The toast shows when the current position equals the item count minus the
                    // page size minus one. For example, with 13 items and 3 new trails, position 9
                    // matches. The hint is posted to the main looper and skipped if the string is
                    // blank.
                    if (watchFragment.currentPosition.get() == watchFragment.getFeedEngine().getItems().size() - trails.size() - 1) {
                        String string = watchFragment.getString(R.string.new_videos_available_scroll_down);
                        if (!StringsKt.isBlank(string)) {
                            ToastUtils.postToast(string, 0, new Handler(Looper.getMainLooper()));
                        }
                    }
                }
            } else {
                LoadingState.Success success = (LoadingState.Success) state;
                // null is passed as the third argument, and the progress is hidden only after the
                // handler returns.
                WatchFragment.handleTrailsResponse(this.fragment, (WatchResponse) success.getData(), null);
                WatchResponse watchResponse = (WatchResponse) success.getData();
                this.fragment.binding.loadMoreProgress.setVisibility(View.GONE);
            }
        } else if (state instanceof LoadingState.Failure) {
            // A failure ends the load like an append does, without touching the feed.
            this.fragment.getEventsLive().setValue(AutoScrollViewState.Finished);
            this.fragment.binding.loadMoreProgress.setVisibility(View.GONE);
            this.fragment.hideLoading();
        }
    }
}
