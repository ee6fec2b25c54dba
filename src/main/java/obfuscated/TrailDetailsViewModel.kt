/*
 * ViewModel holding a trail data source and realtime feed LiveData, and building the string map of
 * analytics parameters for a viewed trail.
 */
package obfuscated

import androidx.lifecycle.MutableLiveData

import androidx.lifecycle.ViewModel

import app.lanravo.revamp.watch.model.TrailDetailsModel

class TrailDetailsViewModel:ViewModel() {
    var trailDataSource: TrailDetailsApi = TrailDetailsApi()
    val mutableDetails = MutableLiveData<RealtimeFeedResponse>()
    /**
     * Same object as mutableDetails.
     */
    val details: MutableLiveData<RealtimeFeedResponse> = mutableDetails

    fun buildAnalyticsParams(
        trailDetailsModel: TrailDetailsModel,
        totalTime: Int?
    ): HashMap<String, String> {
        // A null totalTime becomes "null", and a null trail id throws.
        val params = mutableMapOf<String, String>(
            "likes" to trailDetailsModel.loveCount.toString(),
            "userId" to DeviceInfo4.getUserId(),
            "timeSpent" to totalTime.toString(),
            "langId" to DeviceInfo4.getLanguageId(),
            "trailId" to trailDetailsModel.id!!,
            "topTrails" to "1",
            "share" to "4",
            "userAge" to DeviceInfo4.getUserAge()
        )
        // mutableMapOf builds a LinkedHashMap, a HashMap subclass, so this cast holds.
        return params as HashMap<String, String>
    }
}
