package obfuscated;

import androidx.arch.core.util.Function;
import app.lanravo.util.common.LoadingState;

import app.lanravo.revamp.watch.model.TrailDetailsModel;
import app.lanravo.revamp.watch.model.TrailModel;
import app.lanravo.revamp.watch.model.WatchResponse;
import app.lanravo.revamp.watch.vm.WatchVM;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 maps a watch result for a WatchVM. The target must match the mode. (The event store
 * cleanup that shared this class under the other modes stands in EventStoreCleanupFunction.)
 */
public final class WatchMapper implements Function {
    public final Object target;
    public final int mode;

    public WatchMapper(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        int mode = this.mode;
        ArrayList arrayList = null;
        switch (mode) {
            default: {
                WatchVM this$0 = (WatchVM) this.target;
                LoadingState watchLoadResult = (LoadingState) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (watchLoadResult instanceof LoadingState.Success) {
                    LoadingState.Success success = (LoadingState.Success) watchLoadResult;
                    Iterable trails = ((WatchResponse) success.getData()).getTrails();
                    if (trails != null) {
                        arrayList = new ArrayList<>();
                        for (Object trail : trails) {
                            TrailDetailsModel trailDetails = ((TrailModel) trail).getTrailDetails();
                            // Drops trails whose id equals trailId, the page token this answer
                            // carries (set on the repository before this map runs): the trail the
                            // next page starts at, so it is shown there and not twice. A trail
                            // without details is compared with a null id.
                            if (!kotlin.text.StringsKt.equals(trailDetails != null ? trailDetails.getId() : null, this$0.getRepository().getNextToken(), false)) {
                                arrayList.add(trail);
                            }
                        }
                    }
                    // Loading ends on success or failure; any other result type leaves the flag
                    // unchanged.
                    this$0.setLoadingMore(false);
                    // A null trail list adds nothing, and the response's trails are replaced by
                    // the filtered list or null.
                    this$0.getTrailModels().addAll(arrayList != null ? arrayList : java.util.Collections.emptyList());
                    ((WatchResponse) success.getData()).setTrails(arrayList);
                } else if (watchLoadResult instanceof LoadingState.Failure) {
                    this$0.setLoadingMore(false);
                }
                // The same result object is returned, mutated in place.
                return watchLoadResult;
            }
        }
    }
}
