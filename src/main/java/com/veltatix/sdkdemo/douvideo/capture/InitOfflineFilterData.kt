package com.veltatix.sdkdemo.douvideo.capture

import com.veltatix.sdkdemo.douvideo.utils.Resource
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.AudioAndFilter
import obfuscated.fw0

internal fun SelravoVideoCaptureVM.initOfflineFilterData(newMapItem: AudioAndFilter) {
    fw0.q(filterMusicMappingFilesDownloaded)
    _filterMusicMappedFiles.value =
        Resource.success(filterMusicMappingFilesDownloaded)
    // The item is flagged downloaded only after the mapped files are published, then its filter is
    // queued.
    newMapItem.isDownloadSuccess = true
    _filterToInstall.value = newMapItem.filter
}
