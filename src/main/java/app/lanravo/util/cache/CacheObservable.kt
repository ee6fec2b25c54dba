/*
 * Loads a typed API result from the network, from a serialized file cache, or from the cache with
 * the network as fallback, depending on CacheType. File and network work runs on the io scheduler.
 * The cacheDoOnNext and cacheDoOnError callbacks run on the Android main thread. Network responses
 * pass through StatusCheckOperator, and each body taken from the network is written under key in
 * the app cache's api_resp directory.
 */
package app.lanravo.util.cache

import android.database.StaleDataException
import app.lanravo.revamp.application.Selravo
import app.lanravo.util.api.StatusCheckOperator
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.concurrent.Callable

/**
 * key names the file under api_resp for both reads and writes, and maxAgeMillis is the largest age
 * in milliseconds an entry may have when read. network is subscribed at most once per execute
 * call, and never in CACHE mode.
 */
class CacheObservable<T> (private val network: Observable<Response<T>>,
                          private val cacheType: CacheType,
                          private val cacheDoOnNext: Consumer<T>,
                          private val cacheDoOnError: Consumer<in Throwable>,
                          private val key: String,
                          private val maxAgeMillis: Long
) {
    companion object {

        /**
         * Removes api_resp and every entry in it, so later CACHE reads fail with
         * FileNotFoundException until a network result is written again.
         */
        fun clearCache() {

            val file = File(Selravo.getInstance().cacheDir, "api_resp")
            file.deleteRecursively()

        }

        /**
         * Joins the URL's hash and the map's hash with an underscore; hashes 12 and -7 give
         * "12_-7". Map.hashCode depends only on the entries, so the same parameters in any
         * insertion order give the same key.
         */
        fun buildCacheKey(url: String, param: Map<String, String>) : String {
            return url.hashCode().toString() + "_" + param.hashCode()
        }

        /**
         * The value is serialized in memory before any file is touched. A value that cannot be
         * serialized therefore throws SerializationException and leaves the old entry in place.
         */
        private fun <T> getCacheWriterConsumer(observable: CacheObservable<T>, key: String) : Consumer<T?> {
            return Consumer<T?> {
                val cacheFile : CacheFile<T> = CacheFile()
                cacheFile.creationTime = System.currentTimeMillis()
                cacheFile.data = it

                val bos = ByteArrayOutputStream()
                try {
                    ObjectOutputStream(bos).use { out -> out.writeObject(cacheFile) }
                } catch (e: IOException) {
                    throw SerializationException(e)
                }
                val serialized = bos.toByteArray()

                val dir = File(Selravo.getInstance().cacheDir, "api_resp")
                dir.mkdir()

                val file = File(dir, key)
                file.delete()

                FileOutputStream(file).use { fileOutputStream -> fileOutputStream.write(serialized) }
            }
        }

    }

    /**
     * Every failure, including a class that can no longer be found, is rethrown as
     * SerializationException, which execute treats as an unreadable entry.
     */
    private fun <T> deserialize(data: ByteArray?): T {
        val bis = ByteArrayInputStream(data)
        try {
            ObjectInputStream(bis).use { `in` -> return `in`.readObject() as T }
        } catch (e: ClassNotFoundException) {
            throw SerializationException(e)
        } catch (e: IOException) {
            throw SerializationException(e)
        } catch (e: Exception) {
            throw SerializationException(e)
        }
    }

    /**
     * Starts one asynchronous load and returns at once; results arrive later only through the two
     * callbacks.
     */
    fun execute() {
        val startTime = System.currentTimeMillis()
        if(cacheType === CacheType.NETWORK) {
            // The body reaches the subscriber first and is then written to the cache on the io
            // thread. An exception from that write ends the stream with an error delivered to
            // cacheDoOnError.
            val sharedObservable = network
                .lift(StatusCheckOperator<T>())
                .doAfterNext(object : Consumer<T?> {
                    override fun accept(s: T?) {
                        (startTime - System.currentTimeMillis()).toString()
                        getCacheWriterConsumer(this@CacheObservable, key).accept(s)
                    }
                });
            sharedObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<T> {
                    override fun onError(e: Throwable) {
                        cacheDoOnError.accept(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: T & Any) {
                        cacheDoOnNext.accept(t)
                    }

                    override fun onComplete() {
                    }
                })

        } else if(cacheType === CacheType.CACHE) {
            // Reads and validates the entry on an io thread and emits its data once. Each
            // rejection below reaches cacheDoOnError as the thrown exception.
            Observable
                .fromCallable<T>(Callable<T> {
                    val dir = File(Selravo.getInstance().cacheDir, "api_resp")
                    val file = File(dir, key)
                    if(!file.exists()) {
                        throw FileNotFoundException("Cache file not found: $key")
                    }

                    val size = file.length()
                    // ByteArray sizes are Int, so a larger file cannot be loaded and is removed
                    // instead.
                    if(size > Int.MAX_VALUE) {
                        file.delete()
                        throw IllegalArgumentException("Cache too big to handle")
                    }

                    val bytes = ByteArray(size.toInt())
                    FileInputStream(file).use { buf -> buf.read(bytes) }

                    // A corrupt or incompatible file is treated like an empty entry instead of
                    // failing with SerializationException.
                    val cacheFile : CacheFile<*>? = try {
                        deserialize<CacheFile<*>>(bytes)
                    } catch (e: Exception) {
                        null
                    }
                    // Covers both a file that did not deserialize and one stored with null data;
                    // either way the file is deleted and the read fails.
                    if(cacheFile?.data == null) {
                        file.delete()
                        throw NullPointerException("Not found in cache")
                    }

                    // With maxAgeMillis 60000 and the current time 70000, an entry created at 1000
                    // is before 10000 and is deleted as stale. One created at 15000 is returned.
                    if(cacheFile.creationTime < System.currentTimeMillis() - maxAgeMillis) {
                        file.delete()
                        throw StaleDataException("Stale cache")
                    }

                    return@Callable cacheFile.data as T
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(object : Observer<T> {
                    override fun onError(e: Throwable) {
                        cacheDoOnError.accept(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: T & Any) {
                        (startTime - System.currentTimeMillis()).toString()
                        cacheDoOnNext.accept(t)
                    }

                    override fun onComplete() {
                    }
                })
        } else if(cacheType === CacheType.CACHE_AND_LAZY_NETWORK) {
            // A valid cache entry is delivered and then refreshed in the background. If the cache
            // read fails for any reason, the network result is delivered and cached instead. The
            // flag records that the fallback ran, so the refresh is skipped after it.
            var networkFallbackUsed = false
            Observable
                .fromCallable<T>(Callable<T> {
                    // Same checks as the CACHE branch; every exception thrown here leads to the
                    // network fallback below.
                    val dir = File(Selravo.getInstance().cacheDir, "api_resp")
                    val file = File(dir, key)
                    if(!file.exists()) {
                        throw FileNotFoundException("Cache file not found: $key")
                    }

                    val size = file.length()
                    if(size > Int.MAX_VALUE) {
                        file.delete()
                        throw IllegalArgumentException("Cache too big to handle")
                    }

                    val bytes = ByteArray(size.toInt())
                    FileInputStream(file).use { buf -> buf.read(bytes) }

                    val cacheFile : CacheFile<*>? = try {
                        deserialize<CacheFile<*>>(bytes)
                    } catch (e: Exception) {
                        null
                    }
                    if(cacheFile?.data == null) {
                        file.delete()
                        throw NullPointerException("Not found in cache")
                    }

                    if(cacheFile.creationTime < System.currentTimeMillis() - maxAgeMillis) {
                        file.delete()
                        throw StaleDataException("Stale cache")
                    }

                    return@Callable cacheFile.data as T
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(Consumer{
                })

                .onErrorResumeNext(Function<Throwable, Observable<T>> { _ ->
                    networkFallbackUsed = true
                    // Bodies are cached before being passed on, so a failing write arrives at
                    // cacheDoOnError instead of a value, as does a network error here.
                    return@Function network
                        .lift(StatusCheckOperator<T>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(Consumer<T?> {
                            (startTime - System.currentTimeMillis()).toString()
                            getCacheWriterConsumer(this@CacheObservable, key).accept(it)
                        })
                })

                .doOnNext(object : Consumer<T?> {
                    override fun accept(s: T?) {
                        // Runs only for a cached value. The separate request just overwrites the
                        // cache file for the next read; its errors are dropped and its body never
                        // reaches cacheDoOnNext.
                        if(!networkFallbackUsed) {
                            network.lift(StatusCheckOperator<T>()).subscribeOn(Schedulers.io()).doOnError(Consumer {}).subscribe(object : Observer<T> {
                                override fun onError(e: Throwable) {
                                }

                                override fun onSubscribe(d: Disposable) {
                                }

                                override fun onNext(t: T & Any) {
                                    getCacheWriterConsumer(this@CacheObservable, key).accept(t)
                                }

                                override fun onComplete() {
                                }
                            })
                        }
                    }
                })
                .subscribe(object : Observer<T> {
                    // Only fallback errors get here, because cache-read errors are resumed above.
                    override fun onError(e: Throwable) {
                        cacheDoOnError.accept(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: T & Any) {
                        cacheDoOnNext.accept(t)
                    }

                    override fun onComplete() {
                    }
                })
        }
    }
}
