/*
 * Fetches campaign asset details and a filter-to-music mapping through Retrofit, then saves the
 * listed audio, watermark images, filters and songs to external storage with OkHttp on IO
 * coroutines. Each stage is reported as a CaptureAction on one LiveData that the screen observes.
 * In the campaign flow, audio and watermarks download in parallel, and the flags
 * mIsAudioDownloaded and mIsWatermarkDownloaded act as a handshake: the side that finishes first
 * sets its flag, and the side that finishes second posts the final success. The mapping flow
 * downloads each filter and its song in order and collects the successes in
 * mFilterMusicMappingFilesDownloaded. setValue must run on the main thread, so the IO code
 * switches to Dispatchers.Main before each post.
 */
package com.veltatix.sdkdemo.douvideo.capture

import android.os.Bundle
import android.os.Environment

import androidx.lifecycle.LiveData

import app.lanravo.revamp.model.rest.ApiClient

import com.veltatix.sdkdemo.campaign.CampaignDetails
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.AudioAndFilter
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.FilterMusicMapping
import com.veltatix.sdkdemo.utils.Logger

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsLogger3
import obfuscated.AnalyticsKey
import obfuscated.AssetCategoryHelper
import io.reactivex.disposables.Disposable
import okhttp3.OkHttpClient
import okhttp3.Request
import io.reactivex.schedulers.Schedulers
import io.reactivex.SingleObserver
import obfuscated.MainSchedulerHolder
import androidx.lifecycle.MutableLiveData

/**
 * Top-level constant, so it is visible across the whole package.
 */
const val TAG = "DouVideoCaptureRepo"

class DouVideoCaptureRepo {
    /**
     * Built from ApiClient's shared Retrofit client when the repo is constructed.
     */
    private val mApi: DouVideoCaptureApi = ApiClient.getClient().create(DouVideoCaptureApi::class.java)
    /**
     * The only writable copy. Observers get it read-only through getCaptureAction, and every write
     * uses setValue, so each write must happen on the main thread.
     */
    internal val mDouVideoCaptureAction = MutableLiveData<CaptureAction>()
    /**
     * Set to true when that half of the campaign download finished or had nothing to fetch. No
     * method here sets these back to false.
     */
    var mIsAudioDownloaded = false
    var mIsWatermarkDownloaded = false
    /**
     * Assigned by downloadAudio before any network work. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAudioFile: File
    /**
     * Assigned in the campaign onSuccess. The code that reads campaigns[0] assumes the list is not
     * empty.
     */
    lateinit var mCampaignAssets: CampaignDetails
    lateinit var mFilterMusicMapping: FilterMusicMapping
    /**
     * Starts with one default-constructed entry, added in init. Mappings that download fully are
     * appended after it from an IO coroutine.
     */
    val mFilterMusicMappingFilesDownloaded = ArrayList<AudioAndFilter>()
    var mIsCampaign = false

    init {
        mFilterMusicMappingFilesDownloaded.add(AudioAndFilter())
    }

    fun getCaptureAction(): LiveData<CaptureAction> {
        return mDouVideoCaptureAction
    }

    /**
     * Builds the same path as getFileToCreateAsset but never creates the directory. With no dot in
     * the URL, lastIndexOf gives -1 and the whole URL becomes the extension: url "a/b" with name
     * "x" checks "x.a_b".
     */
    internal fun checkIfAssetExists(assetUrl: String, assetName: String): Boolean {
        val indexOfDot : Int = assetUrl.lastIndexOf(".")
        val fileFormat = assetUrl.substring(indexOfDot+1)

        val dir = File(Environment.getExternalStorageDirectory().path + "/selravoAudio/")
        if(!dir.exists()) {
            return false
        } else {
            val audioFile = File(dir, toFileName("$assetName.$fileFormat"))
            if(audioFile.exists() && audioFile.isFile) {
                return true
            }
            return false
        }
    }

    /**
     * Runs on the main thread from onSuccess, after the empty-campaigns check. A null or empty
     * list counts as already downloaded. When both lists are empty it posts the regular-vlog
     * success whatever mIsCampaign says.
     */
    private fun checkIfWatermarkAndAudioListHaveToBeDownloaded() {
        if(mCampaignAssets.campaigns[0].assets?.audioList.isNullOrEmpty()) {
            mIsAudioDownloaded = true
        }

        if(mCampaignAssets.campaigns[0].assets?.watermarkList.isNullOrEmpty()) {
            mIsWatermarkDownloaded = true
        }

        if(mIsAudioDownloaded && mIsWatermarkDownloaded) {
            mDouVideoCaptureAction.setValue(CaptureAction.ON_CAMPAIGN_API_SUCCESS_FOR_REGULAR_VLOG_PRO)
        }
    }

    /**
     * Runs on an IO coroutine. An existing file is reused without a request. Otherwise the body is
     * streamed to mAudioFile, and every failure path logs status 0 and posts
     * AUDIO_DOWNLOAD_FAILED.
     */
    internal suspend fun downloadAudio(audioUrl: String, audioName: String) {
        mAudioFile = getFileToCreateAsset(audioUrl, audioName)
        if(mAudioFile.exists()) {
            onAudioDownloadSuccess()
        } else {
            // The start event is logged only when a request is actually made.
            triggerAnalyticsDownloadStartEvent(audioUrl)

            val requestBuilder = Request.Builder()
            requestBuilder.url(audioUrl)
            requestBuilder.get()
            // A new OkHttpClient is made for each call, and execute blocks this IO thread until
            // the headers arrive.
            val call = OkHttpClient().newCall(requestBuilder.build())
            try {
                val finalResponse = call.execute()

                if(finalResponse.code == 200) {
                    var inputStream : InputStream? = null
                    var fileOutputStream : FileOutputStream? = null
                    try {
                        inputStream = finalResponse.body?.byteStream()
                        fileOutputStream = FileOutputStream(mAudioFile)

                        val data = ByteArray(4096)
                        var total = 0L
                        val fileLength = finalResponse.body!!.contentLength()
                        var count: Int
                        // also stores the read result in count before the -1 end-of-stream test,
                        // so the write uses the real chunk length.
                        while (inputStream!!.read(data).also { count = it } != -1) {
                            fileOutputStream.write(data, 0, count)
                            total += count
                            val progress = total * 100 / fileLength
                        }
                        fileOutputStream.flush()

                        triggerAnalyticsDownloadStatusEvent(1, audioUrl)

                        onAudioDownloadSuccess()
                    } catch (e: IOException) {
                        Logger.e("DouVideoCaptureRepo", e.message)
                        // Removes the partial file; otherwise the exists() check above would treat
                        // it as finished on the next call.
                        mAudioFile.delete()

                        triggerAnalyticsDownloadStatusEvent(0, audioUrl)

                        withContext(Dispatchers.Main) {
                            mDouVideoCaptureAction.setValue(CaptureAction.AUDIO_DOWNLOAD_FAILED)
                        }
                    } finally {
                        // Runs whether the copy succeeded or threw.
                        inputStream?.close()
                        fileOutputStream?.close()
                    }
                } else {
                    finalResponse.close()
                    triggerAnalyticsDownloadStatusEvent(0, audioUrl)

                    withContext(Dispatchers.Main) {
                        mDouVideoCaptureAction.setValue(CaptureAction.AUDIO_DOWNLOAD_FAILED)
                    }
                }
            } catch (e: Exception) {
                // Catches any Exception, including failures from execute itself and errors that
                // escape the inner catch.
                Logger.e("DouVideoCaptureRepo", e.message)

                triggerAnalyticsDownloadStatusEvent(0, audioUrl)

                withContext(Dispatchers.Main) {
                    mDouVideoCaptureAction.setValue(CaptureAction.AUDIO_DOWNLOAD_FAILED)
                }
            }
        }
    }

    /**
     * Downloads the URLs one after another. nDownloadedItems counts only successes, so the
     * handshake runs only if every URL succeeded. A failure posts IMAGES_DOWNLOAD_FAILED and the
     * loop goes on. For example, with 3 URLs where the second fails, the count ends at 2 and no
     * success is reported.
     */
    internal suspend fun downloadImage(imageUrlList: ArrayList<String>) {
        var nDownloadedItems = 0

        for(imageUrl in imageUrlList) {
            triggerAnalyticsDownloadStartEvent(imageUrl)

            // Uses the same naming as the existence check in downloadAssetsRequiredForCampaign, so
            // that check finds this file later.
            val imageName = imageAssetName(imageUrl)

            val imageFile = getFileToCreateAsset(imageUrl, imageName)

            val requestBuilder = Request.Builder()
            requestBuilder.url(imageUrl)
            requestBuilder.get()
            val call = OkHttpClient().newCall(requestBuilder.build())
            try {
                val finalResponse = call.execute()

                if(finalResponse.code == 200) {
                    var inputStream : InputStream? = null
                    var fileOutputStream : FileOutputStream? = null
                    try {
                        inputStream = finalResponse.body?.byteStream()
                        fileOutputStream = FileOutputStream(imageFile)

                        val data = ByteArray(4096)
                        var total = 0L
                        val fileLength = finalResponse.body!!.contentLength()
                        var count: Int
                        while (inputStream!!.read(data).also { count = it } != -1) {
                            fileOutputStream.write(data, 0, count)
                            total += count
                            val progress = total * 100 / fileLength
                        }
                        fileOutputStream.flush()

                        nDownloadedItems++

                        triggerAnalyticsDownloadStatusEvent(1, imageUrl)

                        // Equal only after the last URL, and only if none failed before it.
                        if(nDownloadedItems == imageUrlList.size) {
                            withContext(Dispatchers.Main) {
                                if(mIsAudioDownloaded) {
                                    if(mIsCampaign) {
                                        mDouVideoCaptureAction.setValue(CaptureAction.AUDIO_AND_IMAGE_DOWNLOAD_SUCCESS)
                                    } else {
                                        mDouVideoCaptureAction.setValue(CaptureAction.ON_CAMPAIGN_API_SUCCESS_FOR_REGULAR_VLOG_PRO)
                                    }
                                } else {
                                    // Audio is still in progress; onAudioDownloadSuccess will see
                                    // this flag and post the final action.
                                    mIsWatermarkDownloaded = true
                                }
                            }
                        }
                    } catch (e: IOException) {
                        Logger.e("DouVideoCaptureRepo", e.message)

                        triggerAnalyticsDownloadStatusEvent(0, imageUrl)

                        withContext(Dispatchers.Main) {
                            mDouVideoCaptureAction.setValue(CaptureAction.IMAGES_DOWNLOAD_FAILED)
                        }
                    } finally {
                        inputStream?.close()
                        fileOutputStream?.close()
                    }
                } else {
                    finalResponse.close()
                    triggerAnalyticsDownloadStatusEvent(0, imageUrl)

                    withContext(Dispatchers.Main) {
                        mDouVideoCaptureAction.setValue(CaptureAction.IMAGES_DOWNLOAD_FAILED)
                    }
                }
            } catch (e: IOException) {
                // Only IOException is caught here. Any other exception leaves the loop and ends
                // the launching coroutine.
                Logger.e("DouVideoCaptureRepo", e.message)

                triggerAnalyticsDownloadStatusEvent(0, imageUrl)

                withContext(Dispatchers.Main) {
                    mDouVideoCaptureAction.setValue(CaptureAction.IMAGES_DOWNLOAD_FAILED)
                }
            }
        }
    }

    /**
     * The name downloadImage saves an image under: the last path segment without its extension.
     * "https://cdn.example/wm/logo.png" gives "logo".
     */
    private fun imageAssetName(imageUrl: String): String {
        val indexOfDot : Int = imageUrl.lastIndexOf(".")
        val fileFormat = imageUrl.substring(indexOfDot+1)
        // substringAfterLast falls back to the whole string when there is no '/'.
        return imageUrl.substringAfterLast('/', imageUrl).removeSuffix(".$fileFormat")
    }

    /**
     * Creates the directory if needed but not the file, which the caller writes. Every asset type
     * lands in selravoAudio on external storage.
     */
    private fun getFileToCreateAsset(assetUrl: String, assetName: String): File {

        val indexOfDot : Int = assetUrl.lastIndexOf(".")
        val fileFormat = assetUrl.substring(indexOfDot+1)

        val dir = File(Environment.getExternalStorageDirectory().path + "/selravoAudio/")
        if(!dir.exists()) {
            // mkdir creates only the last directory level, unlike the mkdirs used in
            // downloadAllAssetsFromFilterMusicMappings.
            dir.mkdir()
        }
        val file = File(dir, toFileName("$assetName.$fileFormat"))
        return file
    }

    /**
     * Stops a name from adding path levels: "a/b.mp3" becomes "a_b.mp3". A name that is exactly
     * "." or ".." becomes "_" or "__".
     */
    private fun toFileName(name: String): String {
        val fileName = name.replace('/', '_').replace('\\', '_')
        return if (fileName == "." || fileName == "..") fileName.replace('.', '_') else fileName
    }

    /**
     * The audio half of the handshake. Like the image half, it reads and writes the flags on the
     * main thread, so the two halves run one after the other and never interleave.
     */
    private suspend fun onAudioDownloadSuccess() {
        withContext(Dispatchers.Main) {
            if (mIsWatermarkDownloaded) {
                if (mIsCampaign) {
                    mDouVideoCaptureAction.setValue(CaptureAction.AUDIO_AND_IMAGE_DOWNLOAD_SUCCESS)
                } else {
                    mDouVideoCaptureAction.setValue(CaptureAction.ON_CAMPAIGN_API_SUCCESS_FOR_REGULAR_VLOG_PRO)
                }
            } else {
                mIsAudioDownloaded = true
            }
        }
    }

    private fun triggerAnalyticsDownloadStartEvent(assetUrl: String) {
        var bundle = Bundle()
        bundle.putString(AnalyticsKey.asset_category.name, AssetCategoryHelper.trackingName(1))
        bundle.putString(AnalyticsKey.asset_url.name, assetUrl)
        AnalyticsLogger3.logEvent(AnalyticsEvent.DOWNLOAD_START, bundle)
    }

    /**
     * Callers pass 1 for a successful download and 0 for a failed one.
     */
    private fun triggerAnalyticsDownloadStatusEvent(downloadStatus: Int, assetUrl: String) {
        var bundle = Bundle()
        bundle.putString(AnalyticsKey.asset_category.name, AssetCategoryHelper.trackingName(1))
        bundle.putString(AnalyticsKey.asset_url.name, assetUrl)
        bundle.putInt(AnalyticsKey.success.name, downloadStatus)
        AnalyticsLogger3.logEvent(AnalyticsEvent.DOWNLOAD_END, bundle)
    }

    /**
     * Requires mFilterMusicMapping, which downloadFilterMusicMapping sets. Launches one IO
     * coroutine that handles the mappings in list order. For each mapping it downloads the filter,
     * then the song only if the filter succeeded. A full success records both paths, appends the
     * mapping and posts FILTER_MUSIC_MAPPING_DOWNLOAD_SUCCESS, so a success is posted once for
     * each good mapping. Example: filter id 7 and song "Hey/You" map to ".../Filter/7.videofx" and
     * ".../music/Hey_You.mp3".
     */
    fun downloadAllAssetsFromFilterMusicMappings() {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {

            for (filterMusic in mFilterMusicMapping.list) {

                var videoFilterPath = Environment.getExternalStorageDirectory().path + "/Selravo/Asset/Filter/"
                var videoFilterFile = File(videoFilterPath)
                if(!videoFilterFile.exists()) {
                    videoFilterFile.mkdirs()
                }

                // The path is built by string concatenation, so toFileName keeps the id from
                // adding directories.
                videoFilterPath += toFileName("${filterMusic.filter!!.id}.videofx")

                var audioPath = Environment.getExternalStorageDirectory().path + "/selravo/music/"
                val audioFile = File(audioPath)
                if(!audioFile.exists()) {
                    audioFile.mkdirs()
                }
                audioPath += toFileName("${filterMusic.audio!!.songName}.mp3")

                // If the filter fails, the song is never requested and downloadSuccess stays
                // false.
                var downloadSuccess = downloadAsset(filterMusic.filter!!.packageUrl, videoFilterPath)
                if(downloadSuccess) {
                    downloadSuccess =
                        downloadAsset(filterMusic.audio!!.url, audioPath)
                }
                if(downloadSuccess) {
                    filterMusic.filter!!.downloadFilePath = videoFilterPath
                    filterMusic.audio!!.downloadFilePath = audioPath

                    mFilterMusicMappingFilesDownloaded.add(filterMusic)

                    withContext(Dispatchers.Main) {
                        mDouVideoCaptureAction.setValue(CaptureAction.FILTER_MUSIC_MAPPING_DOWNLOAD_SUCCESS)
                    }
                }
                // Set on every mapping, whether it succeeded or failed.
                filterMusic.downloadSuccess = downloadSuccess
            }

        }
    }

    // Returns true when the file already exists or the server answered 200 and the copy finished
    // without an exception.
    fun downloadAsset(downloadUrl: String, fileName: String): Boolean {
        // runBlocking holds the calling thread until the copy ends. Here the caller is already an
        // IO coroutine.
        return runBlocking(Dispatchers.IO) {

            val videoFilterFile = File(fileName)

            if(videoFilterFile.exists()) {
                return@runBlocking true
            }
            // Reserves the file before the request. Each failure path below deletes it, so the
            // exists() shortcut will not count a failed download as done.
            videoFilterFile.createNewFile()

            val requestBuilder = Request.Builder()
            requestBuilder.url(downloadUrl)
            requestBuilder.get()
            val call = OkHttpClient().newCall(requestBuilder.build())
            try {
                val finalResponse = call.execute()

                if(finalResponse.code == 200) {
                    // use closes the response after the block, even when the copy throws.
                    finalResponse.use {
                        val inputStream : InputStream? = finalResponse.body?.byteStream()

                        val fileOutputStream : OutputStream = FileOutputStream(videoFilterFile)
                        try {
                            val data = ByteArray(4096)
                            var count: Int
                            while (inputStream!!.read(data).also { count = it } != -1) {
                                fileOutputStream.write(data, 0, count)
                                // Flushes after every 4096-byte chunk, not only at the end.
                                fileOutputStream.flush()
                            }
                        } finally {
                            inputStream?.close()
                            fileOutputStream.close()
                        }
                    }
                    true
                } else {
                    finalResponse.close()
                    videoFilterFile.delete()
                    false
                }
            } catch (e: Exception) {
                Logger.e("DouVideoCaptureRepo", e.message)
                videoFilterFile.delete()
                false
            }
        }
    }

    /**
     * Subscribes on the io scheduler and delivers results on the main scheduler, so the callbacks
     * can call setValue directly. onSubscribe posts ASSET_DOWNLOAD_STARTED before any result.
     */
    fun downloadAssetsRequiredForCampaign(campaignId: Long? = null, isCampaign: Boolean) {
        mIsCampaign = isCampaign
        mApi.downloadAssetsDataForCampaign(campaignId).
        subscribeOn(Schedulers.io()).
        observeOn(MainSchedulerHolder.getMainScheduler()).
        subscribe(object : SingleObserver<CampaignDetails> {
            override fun onSuccess(campaignAssets: CampaignDetails) {
                mCampaignAssets = campaignAssets
                if(campaignAssets.campaigns.isEmpty()){
                    mDouVideoCaptureAction.setValue(CaptureAction.ON_CAMPAIGN_API_SUCCESS_NO_DATA)
                } else {
                    // Must run before the downloads start, so the flags for empty lists are
                    // already set when either download finishes.
                    checkIfWatermarkAndAudioListHaveToBeDownloaded()
                    if (!campaignAssets.campaigns[0].assets?.audioList.isNullOrEmpty()) {
                        val scope = CoroutineScope(Dispatchers.IO)
                        scope.launch {
                            // Only the first audio entry is downloaded.
                            downloadAudio(
                                campaignAssets.campaigns[0].assets?.audioList?.get(0)!!.assetUrl,
                                campaignAssets.campaigns[0].assets?.audioList!![0].name
                            )
                        }
                    }

                    campaignAssets.campaigns[0].assets?.watermarkList
                    // A separate coroutine, so the watermark work runs in parallel with the audio.
                    val scope = CoroutineScope(Dispatchers.IO)
                    scope.launch {
                        var imageListToDownload = ArrayList<String>()
                        campaignAssets.campaigns[0].assets?.watermarkList?.let {
                            for(imageAsset in it) {
                                // Skips watermarks already on disk. Both the check and
                                // downloadImage name the file with imageAssetName.
                                if(!checkIfAssetExists(imageAsset.assetUrl, imageAssetName(imageAsset.assetUrl))) {
                                    imageListToDownload.add(imageAsset.assetUrl)
                                }
                            }
                        }

                        // Nothing left to fetch: this path alone posts IMAGES_DOWNLOAD_SUCCESS,
                        // then runs the same handshake as downloadImage's completion.
                        if (imageListToDownload.size == 0) {
                            withContext(Dispatchers.Main) {
                                mDouVideoCaptureAction.setValue(CaptureAction.IMAGES_DOWNLOAD_SUCCESS)
                                if (mIsAudioDownloaded && !mIsWatermarkDownloaded) {
                                    if (mIsCampaign) {
                                        mDouVideoCaptureAction.setValue(CaptureAction.AUDIO_AND_IMAGE_DOWNLOAD_SUCCESS)
                                    } else {
                                        mDouVideoCaptureAction.setValue(CaptureAction.ON_CAMPAIGN_API_SUCCESS_FOR_REGULAR_VLOG_PRO)
                                    }
                                } else {
                                    mIsWatermarkDownloaded = true
                                }
                            }
                        } else {
                            downloadImage(imageListToDownload)
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                // Covers a failed request or a response that could not be mapped to
                // CampaignDetails.
                mDouVideoCaptureAction.setValue(CaptureAction.ASSET_DOWNLOAD_FAILED)
            }

            override fun onSubscribe(d: Disposable) {
                mDouVideoCaptureAction.setValue(CaptureAction.ASSET_DOWNLOAD_STARTED)
            }

        })
    }

    fun downloadFilterMusicMapping() {
        mApi.downloadFilterMusicMapping().
        subscribeOn(Schedulers.io()).
        observeOn(MainSchedulerHolder.getMainScheduler()).
        subscribe(object : SingleObserver<FilterMusicMapping> {
            // Runs on the main thread; asset downloading then moves to its own IO coroutine.
            override fun onSuccess(filterMusicMapping: FilterMusicMapping) {
                mFilterMusicMapping = filterMusicMapping
                downloadAllAssetsFromFilterMusicMappings()
            }

            override fun onError(e: Throwable) {
                mDouVideoCaptureAction.setValue(CaptureAction.FILTER_MUSIC_MAPPING_DOWNLOAD_FAILURE)
            }

            override fun onSubscribe(d: Disposable) {
                d.isDisposed()
            }

        })
    }
}
