package app.lanravo.revamp.watch

import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.vm.WatchVM

class UserTrailsSuccessHandler(private val watchVm: WatchVM) :
    (Any) -> Unit {
    /**
     * Receives the page as TrailsMapper made it: the trails and the next token (already kept by
     * OwnerTitleConsumer). The trails go to the watch screen through userEvents.
     */
    override fun invoke(it: Any) {
        @Suppress("UNCHECKED_CAST")
        val trails = (it as Pair<*, *>).first as List<TrailModel>
        watchVm.userEvents.postValue(Result.success(trails))
    }
}
