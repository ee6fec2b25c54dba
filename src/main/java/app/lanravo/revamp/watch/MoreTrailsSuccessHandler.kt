package app.lanravo.revamp.watch

import androidx.lifecycle.MutableLiveData
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.sharedpreference.AppPreference
import app.lanravo.revamp.watch.model.WatchResponse
import app.lanravo.util.common.LoadingState
import obfuscated.WatchRepository

class MoreTrailsSuccessHandler(
    private val repository: WatchRepository,
    private val categoryId: Int,
    private val downloadMoreResponseState: MutableLiveData<LoadingState<WatchResponse>>
) : (WatchResponse) -> Unit {
    override fun invoke(it: WatchResponse) {
        // The page token and the CONFIG_NAME preference are updated before Success is
        // emitted. The featured feed (category 7) also keeps its token app-wide, where the next
        // watch screen of that category continues from it.
        repository.nextToken = it.nextToken
        if (categoryId == 7) {
            Selravo.appData.featuredNextToken = it.nextToken
        }
        AppPreference.putPreference(
            Selravo.context,
            "CONFIG_NAME",
            it.feedConfigCardName
        )
        downloadMoreResponseState.postValue(
            LoadingState.Success(it))
    }
}
