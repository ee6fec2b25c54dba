package app.lanravo.revamp.watch

class UserTrailsErrorHandler(private val repository: WatchRepository) :
    (Throwable) -> Unit {
    /**
     * The throwable is discarded. Observers see only DOWNLOAD_USER_TRAILS_FAILED.
     */
    override fun invoke(it: Throwable) {
        repository.actionState.postValue(WatchAction.DOWNLOAD_USER_TRAILS_FAILED)
    }
}
