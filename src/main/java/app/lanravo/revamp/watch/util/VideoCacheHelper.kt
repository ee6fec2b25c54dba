/*
 * Caches HLS streams for trails and can cancel that caching. cacheHls wraps one download in a
 * Completable, and cacheHlsAsync runs it on the io scheduler and keeps the subscription in
 * disposables. The cancel methods stop every downloader still listed in activeDownloads, which
 * each download joins before it starts and leaves when it reaches 100 percent or throws.
 */
package app.lanravo.revamp.watch.util

import android.net.Uri
import app.lanravo.revamp.exoplayer.HlsDownloader
import app.lanravo.revamp.watch.model.TrailModel
import com.google.android.exoplayer2.offline.Downloader
import com.google.android.exoplayer2.offline.DownloaderConstructorHelper
import com.google.android.exoplayer2.upstream.BandwidthMeter
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 Cache Helper
 */
@Singleton
class VideoCacheHelper @Inject constructor(
        val downloaderConstructorHelper: DownloaderConstructorHelper,
        val bandwidthMeter: BandwidthMeter
) {

    /**
     * Copy-on-write lets cancelling walk a snapshot while downloads on io threads add and remove
     * themselves.
     */
    val activeDownloads = CopyOnWriteArrayList<Downloader>()
    val disposables = CompositeDisposable()

    fun cacheHls(trailModel: TrailModel?): Completable {

        val url: String? = trailModel?.trailDetails?.post?.getOrNull(0)?.l2Media?.hls

        // A null or blank URL, including one from a missing post or media, completes at once and
        // creates no downloader.
        if (url.isNullOrBlank()) {
            return Completable.complete()
        }



            // Nothing runs until subscription, and each subscription builds its own downloader for
            // the same URL.
            return Completable.fromObservable(ObservableSource<Unit> { observer ->

                val hlsDownloader = HlsDownloader(
                        Uri.parse(url),
                        Collections.emptyList(),
                        downloaderConstructorHelper, bandwidthMeter)
                activeDownloads.add(hlsDownloader)
                try {
                    // The Completable completes only on a progress report of exactly 100 percent;
                    // a thrown exception becomes its error instead.
                    hlsDownloader.download { _, _, percentDownloaded ->
                        if (percentDownloaded == 100f) {
                            activeDownloads.remove(hlsDownloader)
                            observer.onComplete()
                        }
                    }
                } catch (ex: Exception) {
                    activeDownloads.remove(hlsDownloader)
                    observer.onError(ex)
                }
            })
    }

    fun cacheHlsAsync(trailModel: TrailModel?) {
        disposables += cacheHls(trailModel).subscribeOn(Schedulers.io()).subscribeBy(onError = {
            // Download errors are ignored
        })
    }

    fun cancelOngoingDownloadsAsync() {
        disposables += cancelOngoingDownloadsCompletable().subscribeBy(onError = {
            // Cancel errors are ignored
        })
    }

    /**
     * toList().ignoreElement() folds the per-item results into one Completable that ends after the
     * last cancel.
     */
    fun cancelOngoingDownloadsCompletable(): Completable {
        // Cancels every tracked downloader on io and takes each off the list; one that a download
        // adds meanwhile stays tracked for the next cancel.
        return Flowable.fromIterable(activeDownloads).map { it.cancel(); activeDownloads.remove(it) }.toList()
                .ignoreElement().subscribeOn(Schedulers.io())
    }
}
