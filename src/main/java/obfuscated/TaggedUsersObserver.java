/*
 * Applies a tagged-users update to the trail currently shown on the watch screen. It looks up the
 * adapter's item at the fragment's currentPosition. The new list is passed on only when that
 * item's trail id equals the update's trail id and the item is a TrailNudgeViewModel.
 */
package obfuscated;

import app.lanravo.revamp.watch.model.TaggedUserModel;
import app.lanravo.revamp.watch.model.TrailDetailsModel;
import app.lanravo.revamp.watch.ui.WatchFragment;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedUsersObserver implements ValueObserver {
    public final WatchFragment fragment;

    public TaggedUsersObserver(WatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        WatchFragment watchFragment = this.fragment;
        TaggedUserModel taggedUserModel = (TaggedUserModel) obj;
        WatchFragment.Companion companion = WatchFragment.Companion;
        Intrinsics.checkNotNullParameter(watchFragment, "this$0");
        WatchableAdapter watchableAdapter = watchFragment.adapter;
        if (watchableAdapter == null) {
            // Thrown when the adapter has not been assigned yet, so an update arriving that early
            // fails rather than being ignored.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        LinkedHashMap trailItems = watchableAdapter.trailItems;
        TrailPlaybackController trailPlaybackController = (TrailPlaybackController) MapExtensions.getOrNull(watchFragment.currentPosition, trailItems);
        if (trailPlaybackController != null) {
            TrailDetailsModel trailDetails = trailPlaybackController.trailModel.get().getTrailDetails();
            String id = trailDetails != null ? trailDetails.getId() : null;
            // areEqual treats two nulls as equal, so an item with no trail details matches an
            // update whose trail id is also null. An update for any other trail is dropped.
            if (Intrinsics.areEqual(id, taggedUserModel.getTrailId()) && (trailPlaybackController instanceof TrailNudgeViewModel)) {
                ((TrailNudgeViewModel) trailPlaybackController).updateTaggedUsers(taggedUserModel.getTaggedUsersList());
            }
        }
    }
}
