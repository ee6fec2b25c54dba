package obfuscated

import app.lanravo.revamp.watch.model.WatchResponse
import io.reactivex.functions.Function
import retrofit2.HttpException
import retrofit2.Response

/**
 * The page a feed response carries; its next page token goes to the repository. An unsuccessful
 * or empty response is an error.
 */
class NetworkTrailsMapper(private val repository: WatchRepository) : Function<Response<WatchResponse?>, WatchResponse> {
    override fun apply(response: Response<WatchResponse?>): WatchResponse {
        val body = response.body()
        if (!response.isSuccessful || body == null) throw HttpException(response)
        repository.nextToken = body.nextToken
        return body
    }
}
