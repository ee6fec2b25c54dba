package app.lanravo.revamp.watch

import androidx.lifecycle.MutableLiveData
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.sharedpreference.AppPreference
import app.lanravo.revamp.watch.model.WatchResponse
import app.lanravo.util.common.LoadingState

class MoreTrailsSuccessHandler(private val downloadMoreResponseState: MutableLiveData<LoadingState<WatchResponse>>) :
    (WatchResponse) -> Unit {
    override fun invoke(it: WatchResponse) {
        // The shared page token and the CONFIG_NAME preference are updated before Success is
        // emitted.
        WatchRepository.nextPageToken = it.nextToken
        AppPreference.putPreference(
            Selravo.context,
            "CONFIG_NAME",
            it.feedConfigCardName
        )
        downloadMoreResponseState.l(
            LoadingState.Success(it))
    }
}
