package app.lanravo.revamp.watch

import app.lanravo.revamp.watch.vm.WatchVM

class UserTrailsErrorHandler(private val watchVm: WatchVM) :
    (Throwable) -> Unit {
    /**
     * The throwable is passed on unchanged inside a failed Result.
     */
    override fun invoke(it: Throwable) {
        watchVm.userEvents.postValue(Result.failure(it))
    }
}
