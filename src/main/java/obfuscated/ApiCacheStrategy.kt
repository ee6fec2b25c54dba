/*
 * Runs a Single API call under one of three cache policies keyed by a string, subscribing on the
 * io scheduler and delivering on the Android main thread. Each successful network answer is stored
 * in one shared map, so later cache lookups under that key are answered from memory.
 */
package obfuscated

import android.annotation.SuppressLint
import app.lanravo.util.cache.CacheType
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref.BooleanRef
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.Callable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApiCacheStrategy @Inject constructor() {

    /**
     * Synchronized because io-scheduler threads write to it; this class never removes entries.
     */
    val cache: MutableMap<Any, Any> = Collections.synchronizedMap(LinkedHashMap())

    @SuppressLint("CheckResult")
    @Suppress("UNCHECKED_CAST")
    fun <R : Any> fetchWithCache(apiCall: Single<R>, cacheType: CacheType, key: String): Single<R> {
        return when (cacheType) {
            CacheType.NETWORK -> apiCall.doOnSuccess { cache[key] = it }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            CacheType.CACHE -> {
                // The cache lookup fails (null) when nothing is stored under key, and the network
                // call behind it then answers and fills the cache.
                val cachedSingle = Single.fromCallable(Callable { cache[key] as R? })
                val fallback = apiCall.doOnSuccess { cache[key] = it }
                cachedSingle.onErrorResumeNext(fallback).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            }
            CacheType.CACHE_AND_LAZY_NETWORK -> {
                // Set as soon as the network is used, either as the fallback on a miss or for the
                // refresh, so a cache miss leads to one network call, not two.
                val networkRequested = BooleanRef()
                val cachedSingle = Single.fromCallable(Callable { cache[key] as R? })
                val fallback = Single.defer {
                    networkRequested.element = true
                    apiCall.doOnSuccess { cache[key] = it }
                }
                // A cached answer is refreshed from the network in the background for next time.
                cachedSingle.onErrorResumeNext(fallback).doOnSuccess {
                    if (!networkRequested.element) {
                        networkRequested.element = true
                        // Refresh errors are dropped; the caller already has the cached value.
                        apiCall.subscribeOn(Schedulers.io()).subscribe({ fresh -> cache[key] = fresh }, { })
                    }
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            }
        }
    }
}
