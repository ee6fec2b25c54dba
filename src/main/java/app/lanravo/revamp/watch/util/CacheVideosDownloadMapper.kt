/*
 * RxJava function turning each watchable model into a Completable: a TrailModel yields the
 * helper's HLS caching work, and any other model yields one that is already complete.
 */
package app.lanravo.revamp.watch.util

import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.model.WatchableModel
import io.reactivex.Completable
import io.reactivex.functions.Function

class CacheVideosDownloadMapper(val helper: VideoCacheHelper) : Function<WatchableModel, Completable> {

    override fun apply(watchableModel: WatchableModel): Completable {
        return if (watchableModel is TrailModel) {
            helper.cacheHls(watchableModel)
        } else {
            Completable.complete()
        }
    }
}
