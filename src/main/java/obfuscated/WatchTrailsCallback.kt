/*
 * Posts the trail list from the pair to the view model's trailsResult as a success and ignores the
 * pair's second value.
 */
package obfuscated

import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.vm.WatchVM
import java.util.ArrayList

class WatchTrailsCallback(@JvmField val vm: WatchVM) : LambdaBase(1), Function1<Pair2<ArrayList<TrailModel?>?, String?>, Unit> {
    override operator fun invoke(pair: Pair2<ArrayList<TrailModel?>?, String?>) {
        vm.trailsResult.postValue(Result.success(pair.component1()))
    }
}
