/*
 * Loads the template preview list, installs a chosen template package and turns its replaceable
 * footage into a clip list, and exposes each result to the UI through LiveData wrapped in
 * Resource. Previews come either from the network or from a JSON copy kept in preferences; a
 * network result is written back to that copy together with the handshake's template config
 * version. Installation runs in order: create the per-template folder, download under a mutex,
 * install through EditorController, then post the clip list from the install callback. Other
 * members remove local template folders whose ids are missing from the loaded preview list and
 * send click analytics events.
 */
package com.veltatix.sdkdemo.douvideo.videotemplate.viewModel
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.model.TemplateClip
import com.meicam.sdk.NvsAssetPackageManager
import com.meicam.sdk.NvsStreamingContext
import com.veltatix.sdkdemo.douvideo.Template
import com.veltatix.sdkdemo.douvideo.TemplatePreview
import com.veltatix.sdkdemo.douvideo.TemplatePreviewResponse
import com.veltatix.sdkdemo.douvideo.utils.Resource
import com.veltatix.sdkdemo.douvideo.videotemplate.VideoTemplateRepo
import com.veltatix.sdkdemo.edit.EditorController
import com.veltatix.sdkdemo.mimodemo.common.utils.CommonUtil
import com.veltatix.sdkdemo.utils.Logger
import com.veltatix.sdkdemo.utils.Util
import com.veltatix.sdkdemo.utils.asset.NvAssetManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.AppUtils2
import obfuscated.AssetCategoryHelper
import obfuscated.ClickTrigger
import obfuscated.ClipListHelper
import obfuscated.HandshakeConfig
import obfuscated.JsonEncoder
import obfuscated.PrefsUtil
import obfuscated.TrimPathTypeHelper

class TemplateVM : ViewModel() {

    private val _videoTemplatePreviews: MutableLiveData<Resource<TemplatePreviewResponse>> =
        MutableLiveData()
    val videoTemplatePreviews: LiveData<Resource<TemplatePreviewResponse>> get() = _videoTemplatePreviews

    private val _templateClipListObserver : MutableLiveData<Resource<ArrayList<TemplateClip>>> =
        MutableLiveData()
    val templateClipListObserver : LiveData<Resource<ArrayList<TemplateClip>>> get() = _templateClipListObserver

    // Only one template download/installation runs at a time
    private val mutex = Mutex()

    /**
     * Replaced by a fresh list on each successful install, so a list already posted to observers
     * is not changed by a later install.
     */
    private var templateClipList: ArrayList<TemplateClip> = arrayListOf()
    val videoTemplateRepo =
        VideoTemplateRepo()

    /**
     * Set only after a successful install that yields footage descriptions; empty until then.
     */
    var currentTemplateId: String = ""
    var currentTemplateName: String = ""


    /**
     * When Util.shouldMakeApiCall(105) is false, the cached copy is used; an empty cache starts a
     * network fetch inside getCachedTemplateData, and that fetch posts the result itself.
     */
    fun fetchPreviewData() {
        if(Util.shouldMakeApiCall(105)) {
            fetchPreviewDataFromApi()
        }else{
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val response = getCachedTemplateData()
                    if (response != null) {
                        withContext(Dispatchers.Main) {
                            val successData =
                                Resource.success(response)
                            // LiveData.value must be set on the main thread, hence the switch from
                            // the IO dispatcher.
                            _videoTemplatePreviews.value = successData
                        }
                    }
                }catch (e: Exception){
                    withContext(Dispatchers.Main) {
                        // An exception whose message is null posts nothing, so observers keep
                        // their previous state.
                        e.message?.let {
                            _videoTemplatePreviews.value =
                                Resource.error(null, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null when the stored JSON is null or empty, after starting a network fetch; the
     * caller then posts nothing, and the fetch's own coroutine updates the LiveData later.
     */
    private fun getCachedTemplateData(): TemplatePreviewResponse? {
        val data = PrefsUtil.getValue(Selravo.context, "KEY_TEMPLATE_API_DATA", "") as String?
        return if (data.isNullOrEmpty()){
            fetchPreviewDataFromApi()
            null
        }else{
            JsonEncoder.fromJson(
                PrefsUtil.getValue(Selravo.context, "KEY_TEMPLATE_API_DATA", "") as String?,
                TemplatePreviewResponse::class.java
            )
        }
    }

    private fun fetchPreviewDataFromApi() {

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    videoTemplateRepo.fetchVideoTemplatePreviews()
                withContext(Dispatchers.Main) {
                    // Saving happens before publishing, so the cached copy matches what observers
                    // receive.
                    saveTemplateApiResponseToSp(response)
                    val successData = Resource.success(response)
                    _videoTemplatePreviews.value = successData
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    e.message?.let{
                        _videoTemplatePreviews.value =
                            Resource.error(null, it)
                    }
                }
            }
        }
    }

    /**
     * The version is stored with the JSON only when serialisation succeeds, so the pair is never
     * written half-way.
     */
    private fun saveTemplateApiResponseToSp(response: TemplatePreviewResponse) {
        val responseString: String? = JsonEncoder.toJson(response)
        if (responseString != null) {
            PrefsUtil.putValueAsync(Selravo.context, "KEY_TEMPLATE_API_DATA", responseString)

            val version = HandshakeConfig.handshake.data.creationConfig.versionTemplateConfigApi
            PrefsUtil.putValueAsync(Selravo.context, "KEY_TEMPLATE_LOCAL_VERSION", version)
        }
    }


    fun downloadAndInstallTemplateFile(
        defaultFilesDir: String,
        templatePreview: TemplatePreview,
        mStreamingContext: NvsStreamingContext,
        context: Context
    ) {
        // Each template gets its own folder named by its id, for example id "t1" gives
        // .../Template/t1/t1.template; deleteTemplateFilesNotPresentInApi depends on this id-named
        // layout.
        val downloadDirectory = File("$defaultFilesDir/Selravo/Asset/Template/${templatePreview.id}/")
        if (!downloadDirectory.exists()){
            downloadDirectory.mkdirs()
        }
        val templateDownloadFileName = "$defaultFilesDir/Selravo/Asset/Template/${templatePreview.id}/${templatePreview.id}.template"
        val templateName = templatePreview.displayName

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Holding the mutex around download and install keeps two templates from
                // downloading or installing at once; the block's value (the download result)
                // leaves the lock as downloaded.
                val downloaded = mutex.withLock {

                    AppUtils2.sendDownloadStartWithTemplate(
                        TrimPathTypeHelper.trackingName(62),
                        AssetCategoryHelper.trackingName(4),
                        templatePreview.displayName
                    )

                    val downloadFile = File(templateDownloadFileName)
                    // An existing file large enough is reported to downloadAsset as already
                    // present; otherwise an empty file is created first for the download to write
                    // into.
                    val downloadFileExists = checkForFile(downloadFile, templatePreview.packageSize)

                    if (!downloadFileExists) {
                        downloadFile.createNewFile()
                    }

                    val response = videoTemplateRepo.downloadAsset(templatePreview.packageUrl, downloadFile, downloadFileExists, context)

                    if (response) {
                        val templateData = CommonUtil.getTemplate(templatePreview)
                        // Installation starts only after a successful download, and its result
                        // arrives later through the callback in startInstallAssets.
                        startInstallAssets(templateDownloadFileName, mStreamingContext, templateData)
                    }
                    response
                }

                val trackingName = TrimPathTypeHelper.trackingName(63)

                val params = Bundle()
                params.putString(AnalyticsKey.current_page_name.name, trackingName)
                params.putString(AnalyticsKey.asset_category.name, AssetCategoryHelper.trackingName(4))
                params.putString(AnalyticsKey.template_name.name, templatePreview.displayName)
                // The end event records the download result only; an exception skips this event
                // and is only logged.
                params.putBoolean(AnalyticsKey.success.name, downloaded)
                AnalyticsLogger3.launchEvent(AnalyticsEvent.DOWNLOAD_END, params, ClickTrigger.auto)

            }catch (e: Exception){
                Logger.d("TemplateVM","downloadAndInstallTemplateFile: ${e.localizedMessage}")
            }
        }

    }

    /**
     * Example: totalBytes 1000 gives true for a 1000-byte file and false for a 999-byte one; a
     * missing file always gives false, and since a length is never negative, an existing file
     * passes for any totalBytes of zero or less, -1 included.
     */
    fun checkForFile(file: File, totalBytes: Long): Boolean {
        if (file.exists()){
            if (file.length() >= totalBytes){
                return true
            }
            if (totalBytes == -1L) return true
        }
        return false
    }

    private fun startInstallAssets(
        templateFilePath: String,
        mStreamingContext: NvsStreamingContext,
        template: Template
    ) {
        // Receives the id of the installed template package
        val mTemplateId: StringBuilder = java.lang.StringBuilder()
        EditorController.getInstance().installAssetPackagedNoSynchronous(mStreamingContext, templateFilePath, EditorController.ASSET_PACKAGE_TYPE_TEMPLATE, mTemplateId, object : NvsAssetPackageManager.AssetPackageManagerCallback {
            override fun onFinishAssetPackageInstallation(packageId: String, filePath: String, assetPackageType: Int, errorCode: Int) {
                // "Already installed" counts as success, so a template installed earlier still
                // produces a clip list; any other error posts an error with an empty message.
                if (errorCode != EditorController.ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR && errorCode != EditorController.ASSET_PACKAGE_MANAGER_ERROR_ALREADY_INSTALLED) {
                    _templateClipListObserver.postValue(
                        Resource.error(null,"")
                    )
                    return
                } else {
                    val templateFootageDescVideo: List<NvsAssetPackageManager.NvsTemplateFootageDesc>? =
                        EditorController.getInstance().getTemplateFootageDescVideo(
                            mStreamingContext,
                            mTemplateId.toString()
                        )
                    // A null description list posts nothing, so observers get no result for that
                    // install.
                    if (templateFootageDescVideo != null) {
                        templateClipList = arrayListOf()
                        // Starts at -1 so the first grouped footage gets index 0; footage without
                        // a group keeps the latest index. Example: A with 1 clip, B with 2, C with
                        // 3 gives A: false/-1, B: true/0 twice, C: true/1 three times.
                        var groupIndex = -1
                        for (desc in templateFootageDescVideo) {
                            // Non-replaceable footage adds no clips and does not advance
                            // groupIndex.
                            if (!desc.canReplace) {
                                continue
                            }
                            var hasGroup = false
                            val correspondingClipInfos = desc.correspondingClipInfos

                            // A footage used by two or more clips forms a group
                            if (!CommonUtil.isEmpty(correspondingClipInfos) && correspondingClipInfos.size >= 2) {
                                hasGroup = true
                                groupIndex += 1
                            }

                            for (info in correspondingClipInfos) {
                                // One TemplateClip per clip that uses the footage, with duration
                                // outpoint minus inpoint, e.g. 2000 to 5000 gives 3000.
                                templateClipList.add(TemplateClip()
                                    .setDuration(info.outpoint - info.inpoint)
                                    .setInPoint(info.inpoint)
                                    .setNeedReverse(info.needReverse)
                                    .setTrackIndex(info.trackIndex)
                                    .setType(desc.type)
                                    .setHasGroup(hasGroup)
                                    .setGroupIndex(groupIndex)
                                    .setFootageId(desc.id))
                            }
                        }
                        ClipListHelper.normalize(templateClipList)
                        // The shot count is taken after normalize, so it counts the list as
                        // posted.
                        template.setShotsNumber(templateClipList.size)
                        currentTemplateId = template.id
                        currentTemplateName = template.displayName
                        // postValue is used because this callback is not guaranteed to run on the
                        // main thread.
                        _templateClipListObserver.postValue(
                            Resource.success(templateClipList)
                        )
                    }
                }
            }

            override fun onFinishAssetPackageUpgrading(
                s: String,
                s1: String,
                assetPackageType: Int,
                errorCode: Int
            ) {
                Logger.d("TemplateVM","onFinishAssetPackageUpgrading: $s")
            }
        })
    }

    /**
     * Searches the local assets of type 16, then the reserved ones under the "compoundcaption"
     * folder, through the shared NvAssetManager.
     */
    fun installComcaptions(
        streamingContext: NvsStreamingContext?,
        currentTemplateId: String,
        context: Context?
    ) {
        val nvAssetManager = NvAssetManager.sharedInstance()
        nvAssetManager.searchLocalAssets(16)
        nvAssetManager.searchReservedAssets(
            16,
            "compoundcaption",
            context
        )
    }

    fun deleteTemplateFilesNotPresentInApi(defaultFilesDir: String) {
        // Works only from previews already loaded; if none have loaded, or the last value carries
        // no data, nothing is deleted.
        val apiList = _videoTemplatePreviews.value?.data?.data?.template
        if (apiList == null){
            return
        }

        val templateIdList = arrayListOf<String>()
        apiList.forEach {
            templateIdList.add(it.id)
        }

        val templateLocalDirectory = File("$defaultFilesDir/Selravo/Asset/Template")

        val allTemplateFiles = templateLocalDirectory.listFiles()
        if (allTemplateFiles != null){
            // Each entry whose name is not an id from the API counts as stale, so only id-named
            // folders survive.
            allTemplateFiles.forEach { file ->
                if (!templateIdList.contains(file.name)){
                    val innerFiles = file.listFiles()
                    // java.io.File.delete removes a directory only when it is empty, so the folder
                    // goes only if its first listed file was its sole entry.
                    innerFiles?.firstOrNull()?.delete()
                    file.delete()
                }
            }
        }
    }

    fun triggerMoreCTAClickEvent() {
        val params = Bundle()
        params.putString(AnalyticsKey.item_name.name, TrimPathTypeHelper.trackingName(122))
        params.putString(AnalyticsKey.current_page.name, TrimPathTypeHelper.trackingName(62))
        AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_CLICK, params, ClickTrigger.manual)
    }

    /**
     * templateRank is sent as given; its base is set by the caller.
     */
    fun triggerUseTemplateCTAClickEvent(templateName: String, templateRank: Int) {
        val params = Bundle()
        params.putString(AnalyticsKey.template_name.name, templateName)
        params.putInt(AnalyticsKey.template_rank.name, templateRank)
        AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_CLICK, params, ClickTrigger.manual)
    }

}

const val TAG = "TemplateVM"
