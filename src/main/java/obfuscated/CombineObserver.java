/*
 * Observer that recomputes a merged LiveData value each time it is notified. It calls the block
 * with the results of d() on both captured sources and pushes the block's return value into the
 * merged result through update.
 */
package obfuscated;

import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;

public final class CombineObserver implements ValueObserver {
    public final MergedLiveData f$0;
    public final TwoArgFunction f$1;
    public final LiveData f$2;
    public final LiveData f$3;

    public CombineObserver(MergedLiveData mergedLiveData, TwoArgFunction twoArgFunction, LiveData liveData, LiveData liveData2) {
        this.f$0 = mergedLiveData;
        this.f$1 = twoArgFunction;
        this.f$2 = liveData;
        this.f$3 = liveData2;
    }

    @Override
    public final void onChanged(Object obj) {
        MergedLiveData mergedLiveData = this.f$0;
        TwoArgFunction twoArgFunction = this.f$1;
        LiveData liveData = this.f$2;
        LiveData liveData2 = this.f$3;
        Intrinsics.checkNotNullParameter(mergedLiveData, "$result");
        Intrinsics.checkNotNullParameter(twoArgFunction, "$block");
        Intrinsics.checkNotNullParameter(liveData, "$this_combineWith");
        Intrinsics.checkNotNullParameter(liveData2, "$liveData");
        // The notified value itself is ignored; the block always receives both sources' d()
        // results, in the captured order.
        mergedLiveData.update(twoArgFunction.invoke(liveData.d(), liveData2.d()));
    }
}
