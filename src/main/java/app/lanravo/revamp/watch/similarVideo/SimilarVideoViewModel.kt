/*
 * View model holding a Retrofit-style SimilarApi client and a LiveData of the latest suggestion
 * result, which FetchSimilarVideosSuccess writes and observers read.
 */
package app.lanravo.revamp.watch.similarVideo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.lanravo.revamp.model.rest.ApiClient
import app.lanravo.revamp.watch.similarVideo.api.SimilarApi
import app.lanravo.revamp.watch.similarVideo.api.SuggestionApiItem

class SimilarVideoViewModel : ViewModel() {

    /**
     * Created once, when the view model is constructed.
     */
    val similarApi: SimilarApi = ApiClient.getClient().create(SimilarApi::class.java)
    val suggestionLiveData: MutableLiveData<SuggestionApiItem> = MutableLiveData()

}
