/*
 * IntentService that pre-caches the start of each video URL passed in the "videos" string-list
 * extra into the app's shared SimpleCache. onHandleIntent resolves the cache and launches one IO
 * coroutine on GlobalScope. That coroutine starts one child per URL, and each child downloads the
 * first bytes over HTTP through ExoPlayer's CacheUtil. The handler then blocks its worker thread
 * until every child finishes. A failure on one URL is printed and does not stop the others, and
 * onDestroy cancels whatever is still running.
 */
package app.lanravo.scene.onboarding

import android.annotation.SuppressLint
import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.lanravo.R
import app.lanravo.revamp.application.Selravo
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheUtil
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@SuppressLint("StaticFieldLeak")
class VideoPreLoadingService : IntentService(VideoPreLoadingService::class.java.simpleName) {

    /**
     * Holds the list from the most recent intent; null until an intent with the extra arrives.
     */
    private var videos: ArrayList<String>? = null
    private lateinit var mContext: Context
    private var cache: SimpleCache? = null
    private var preCacheJob: Job? = null

    override fun onHandleIntent(intent: Intent?) {
        mContext = applicationContext
        // The shared cache must be a SimpleCache; any other Cache implementation makes this cast
        // throw.
        cache = Selravo.getInstance().videoCacheHelper.get().downloaderConstructorHelper.cache as SimpleCache
        intent?.let {
            videos = it.extras?.getStringArrayList("videos")
            // With a missing or empty list nothing new is launched, and the join below only waits
            // on a job that an earlier intent already finished.
            if (!videos.isNullOrEmpty()) {
                if (videos == null || (videos?.isEmpty() == true))
                    Log.e("preCacheVideo", "preCache empty ").also { stopSelf() }

                Log.e("preCacheVideo", "preCache init ")
                // Captured as a local so the coroutines keep using this intent's list even if a
                // later intent reassigns the field.
                val videosFinal = videos!!
                val userAgent = Util.getUserAgent(this, getString(R.string.app_name))
                // The job runs on GlobalScope; onHandleIntent waits for it below before
                // returning.
                preCacheJob = GlobalScope.launch(Dispatchers.IO) {
                    // Each URL gets its own async and nested launch, all children of preCacheJob,
                    // so downloads run concurrently and the join waits for all of them.
                    videosFinal.forEach { url ->
                        async {
                            launch {
                                try {
                                    // Only the first 10000 bytes of each video are cached
                                    val requestDataSpec = DataSpec(Uri.parse(url), 0, 10000L, null)
                                    Log.e("preCacheVideo", "preCache started $url")
                                    val defaultFactory: DataSource.Factory = DefaultHttpDataSourceFactory(userAgent, null)
                                    val dataSource = DefaultDataSource(mContext.applicationContext, defaultFactory.createDataSource())
                                    // Blocks this coroutine until the requested range is cached or
                                    // fails. The default key factory means playback of the same
                                    // URL can find these bytes.
                                    CacheUtil.cache(requestDataSpec, cache!!, CacheUtil.DEFAULT_CACHE_KEY_FACTORY, dataSource, object : CacheUtil.ProgressListener {
                                        override fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
                                            // Example: with requestLength 10000 and bytesCached
                                            // 2500, this logs 25.0.
                                            val downloadPercentage: Double = bytesCached * 100.0 / requestLength
                                            Log.e("preCacheVideo", "preCache progress $downloadPercentage")
                                        }
                                    }, null)

                                } catch (e: Exception) {
                                    // The exception is caught inside the child, so sibling
                                    // downloads and the parent job are not cancelled.
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }

        }

        // Keeps onHandleIntent from returning, which would let the service stop before caching
        // completes.
        runBlocking { preCacheJob?.join() }
    }

    override fun onDestroy() {
        Log.e("preCacheVideo", "preCache destroy ")
        super.onDestroy()
        // Cancels any pre-cache coroutines still running when the service is destroyed.
        preCacheJob?.cancel()
    }
}
