package com.veltatix.sdkdemo.douvideo.capture

import com.veltatix.sdkdemo.douvideo.utils.Resource
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.AudioAndFilter


/**
 * Must run on the main thread because setValue notifies list observers synchronously, before the
 * filter to install is set.
 */
internal fun SelravoVideoCaptureVM.onFilterDownloadedAndInstalled(newMapItem: AudioAndFilter) {
    filterMusicMappingFilesDownloaded.sort()
    _filterMusicMappedFiles.setValue(Resource.success(filterMusicMappingFilesDownloaded))
    newMapItem.downloadSuccess = true
    _filterToInstall.setValue(newMapItem.filter)
}
