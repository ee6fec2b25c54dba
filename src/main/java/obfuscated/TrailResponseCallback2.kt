/*
 * Handles a watch response by publishing Success when the body has trails and storing its next
 * token as the repository's last trail id. Otherwise it publishes a Failure.
 */
package obfuscated

import androidx.lifecycle.MutableLiveData

import app.lanravo.revamp.watch.model.WatchResponse

class TrailResponseCallback2(
    private val trailIdResponseState: MutableLiveData<Resource2<ApiResponse<WatchResponse>>>,
    private val watchRepository: WatchRepository
) : Function1<ApiResponse<WatchResponse>, Unit> {
    override fun invoke(response: ApiResponse<WatchResponse>) {
        // A null body or a null or empty trails list fails; a body with zero trails also fails.
        if(response?.body?.trails?.size?:0 != 0 && response?.body!=null) {
            trailIdResponseState.value = Resource2.Success(response)
            watchRepository.lastTrailId = response?.body?.nextToken
        }else{
            trailIdResponseState.value = Resource2.Failure(Throwable("null response recieved"))
        }
    }
}
