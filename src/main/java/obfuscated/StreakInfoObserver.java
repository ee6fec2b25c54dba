/*
 * Observes UserStreakInfo values for a WatchFragment. A value is acted on only when it is
 * non-null, getCreditSelravoCash is true and isEmulator is false. If streak tracking is enabled,
 * the fragment's onStreak runs and a broadcast with code 21 carries the day's video counter and
 * streak status. Whether or not tracking is enabled, the same info is then pushed into the adapter
 * items at the current position and the two positions beside it. Trail nudge bindings and streak
 * episode models each receive it.
 */
package obfuscated;

import app.lanravo.revamp.trellcash.UserStreakInfo;
import app.lanravo.revamp.watch.ui.WatchFragment;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class StreakInfoObserver implements androidx.lifecycle.Observer {
      public final WatchFragment fragment;

      public StreakInfoObserver(WatchFragment fragment) {
            this.fragment = fragment;
      }

      @Override
      public final void onChanged(Object value) {
            WatchFragment fragment = this.fragment;
            // A null value is allowed here because the guard below checks for it before any use.
            UserStreakInfo info = (UserStreakInfo) value;
            WatchFragment.Companion companion = WatchFragment.Companion;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            if (info != null && info.getCreditSelravoCash() && !info.isEmulator()) {
                  // Only the onStreak call and the broadcast depend on this flag; the adapter
                  // updates further down run either way.
                  if (fragment.getContentTrackingVm().isStreakEnabled()) {
                        fragment.onStreak(info);
                        int videosToday = info.getVideosToday();
                        int streakStatus = info.getStreakStatus();
                        // Both extras are sent as decimal strings. For example, 3 videos today is
                        // sent as "3".
                        HashMap map = new HashMap<>();
                        map.put("WATCH_VIDEOS_COUNTER", Integer.toString(videosToday));
                        map.put("WATCH_VIDEO_STREAK_STATUS", Integer.toString(streakStatus));
                        BroadcastUtils.broadcastWithExtras(21, map);
                  }

                  WatchableAdapter adapter = fragment.adapter;
                  // When the adapter is null, no item is updated.
                  if (adapter != null) {
                        // update the current item and its neighbours
                        Map items = adapter.getTrailItems();
                        // Items are looked up by key: at position 5 the keys used are 5, 6 and 4.
                        // A key with no item gives null, which fails the instanceof test and is
                        // skipped, as with key -1 at position 0.
                        MediaItem current = (MediaItem) items.get(fragment.currentPosition.get());
                        if (current instanceof TrailNudgeViewModel) {
                              TrailWatchBindingBase binding = ((TrailNudgeViewModel) current).getWatchBinding();
                              if (binding != null) {
                                    binding.setStreakInfo(info);
                              }
                        }

                        // The adapter field is read again before each lookup. An
                        // UninitializedPropertyAccessException is thrown only if it has become
                        // null since the check above.
                        WatchableAdapter nextAdapter = fragment.adapter;
                        if (nextAdapter == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("adapter");
                              throw null;
                        }
                        MediaItem next = nextAdapter.getTrailItems().get(fragment.currentPosition.get() + 1);
                        if (next instanceof TrailNudgeViewModel) {
                              TrailWatchBindingBase binding = ((TrailNudgeViewModel) next).getWatchBinding();
                              if (binding != null) {
                                    binding.setStreakInfo(info);
                              }
                        }

                        WatchableAdapter previousAdapter = fragment.adapter;
                        if (previousAdapter == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("adapter");
                              throw null;
                        }
                        MediaItem previous = previousAdapter.getTrailItems().get(fragment.currentPosition.get() - 1);
                        if (previous instanceof TrailNudgeViewModel) {
                              TrailWatchBindingBase binding = ((TrailNudgeViewModel) previous).getWatchBinding();
                              if (binding != null) {
                                    binding.setStreakInfo(info);
                              }
                        }

                        // The second pass repeats the current, next and previous lookups, this
                        // time setting streakInfo on StreakEpisodeViewModel items.
                        WatchableAdapter episodeAdapter = fragment.adapter;
                        if (episodeAdapter == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("adapter");
                              throw null;
                        }
                        Map episodeItems = episodeAdapter.getTrailItems();
                        MediaItem currentEpisode = (MediaItem) episodeItems.get(fragment.currentPosition.get());
                        if (currentEpisode instanceof StreakEpisodeViewModel) {
                              ((StreakEpisodeViewModel) currentEpisode).streakInfo.set(info);
                        }

                        WatchableAdapter nextEpisodeAdapter = fragment.adapter;
                        if (nextEpisodeAdapter == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("adapter");
                              throw null;
                        }
                        MediaItem nextEpisode = nextEpisodeAdapter.getTrailItems().get(fragment.currentPosition.get() + 1);
                        if (nextEpisode instanceof StreakEpisodeViewModel) {
                              ((StreakEpisodeViewModel) nextEpisode).streakInfo.set(info);
                        }

                        WatchableAdapter previousEpisodeAdapter = fragment.adapter;
                        if (previousEpisodeAdapter == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("adapter");
                              throw null;
                        }
                        MediaItem previousEpisode = previousEpisodeAdapter.getTrailItems().get(fragment.currentPosition.get() - 1);
                        if (previousEpisode instanceof StreakEpisodeViewModel) {
                              ((StreakEpisodeViewModel) previousEpisode).streakInfo.set(info);
                        }
                  }
            }
      }
}
