package obfuscated

import app.lanravo.revamp.watch.model.WatchResponse
import io.reactivex.functions.Function

/** Passes a cached (or fallback network) first page on and takes its next page token. */
class CachedTrailsMapper(private val repository: WatchRepository) : Function<WatchResponse, WatchResponse> {
    override fun apply(response: WatchResponse): WatchResponse {
        repository.nextToken = response.nextToken
        return response
    }
}
