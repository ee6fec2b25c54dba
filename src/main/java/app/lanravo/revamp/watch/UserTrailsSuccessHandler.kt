package app.lanravo.revamp.watch

import app.lanravo.revamp.model.UserTrails

class UserTrailsSuccessHandler(private val repository: WatchRepository) :
    (UserTrails) -> Unit {
    /**
     * The token and userTrails are set before the success action is emitted.
     */
    override fun invoke(it: UserTrails) {
        WatchRepository.nextPageToken = it.nextToken
        repository.userTrails = it
        repository.actionState.postValue(WatchAction.DOWNLOAD_USER_TRAILS_SUCCESS)
    }
}
