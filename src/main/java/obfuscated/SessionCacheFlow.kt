package obfuscated

import app.lanravo.util.cache.CacheType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Session cache of the Selravo TV page's API answers, by cache key, as a Flow (the coroutine
 * counterpart of ApiCacheStrategy). NETWORK asks the server and stores the body; CACHE emits the
 * stored body, or asks the server when there is none; CACHE_AND_LAZY_NETWORK emits the stored
 * body first and then the server's fresh one. A failed or bodiless answer emits nothing.
 */
@Singleton
class SessionCacheFlow @Inject constructor() {

    val cache = HashMap<String, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> fetch(repoFetch: suspend () -> Response<T>, fetchPolicy: CacheType, cacheKey: String): Flow<T> = flow {
        val cached = cache[cacheKey] as T?
        if (cached != null && fetchPolicy != CacheType.NETWORK) {
            emit(cached)
            if (fetchPolicy == CacheType.CACHE) return@flow
        }
        val response = repoFetch()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            cache[cacheKey] = body
            emit(body)
        }
    }
}
