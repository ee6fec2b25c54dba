package obfuscated

import android.annotation.SuppressLint
import kotlin.jvm.internal.Ref.BooleanRef
import java.util.LinkedHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApiCacheStrategy @Inject constructor() {

    val cache = LinkedHashMap<Any, Any>()

    @SuppressLint("CheckResult")
    fun <R> fetchWithCache(apiCall: Observable2<R>, cacheType: CacheType, key: String): Observable2<R> {
        // Every branch subscribes on the IO scheduler and delivers on the main scheduler.
        return when (cacheType) {
            // Always calls the API and stores each successful result in cache under key.
            CacheType.NETWORK -> apiCall.doOnSuccess(MapPutConsumer(this, key)).subscribeOn(IoScheduler.scheduler).observeOn(MainSchedulerHolder.getMainScheduler())
            CacheType.CACHE -> {
                val lookup = CacheLookup(this, key)
                val cachedSingle = CallableSingle(lookup)
                val fallback = NetworkFallback(apiCall, this, key)
                // The cache lookup is the first source, with NetworkFallback behind it.
                FallbackSingle(cachedSingle, fallback).subscribeOn(IoScheduler.scheduler).observeOn(MainSchedulerHolder.getMainScheduler())
            }
            CacheType.CACHE_AND_LAZY_NETWORK -> {
                // The same flag goes to both the fallback and the success refresh, so each one
                // sees whether the other has set it.
                val networkRequested = BooleanRef()
                val lookup = CacheLookup(this, key)
                val cachedSingle = CallableSingle(lookup)
                val fallback = LazyNetworkFallback(networkRequested, apiCall, this, key)
                FallbackSingle(cachedSingle, fallback).doOnSuccess(LazyNetworkRefresh(networkRequested, apiCall, this, key)).subscribeOn(IoScheduler.scheduler).observeOn(MainSchedulerHolder.getMainScheduler())
            }
        }
    }
}
