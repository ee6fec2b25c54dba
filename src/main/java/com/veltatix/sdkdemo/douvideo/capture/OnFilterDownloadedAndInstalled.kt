package com.veltatix.sdkdemo.douvideo.capture

import com.veltatix.sdkdemo.douvideo.utils.Resource
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.AudioAndFilter


/**
 * Must run on the main thread because setValue notifies list observers synchronously, after the
 * new item is marked downloaded and before the filter to install is set.
 */
internal fun SelravoVideoCaptureVM.onFilterDownloadedAndInstalled(newMapItem: AudioAndFilter) {
    newMapItem.downloadSuccess = true
    filterMusicMappingFilesDownloaded.sort()
    _filterMusicMappedFiles.setValue(Resource.success(filterMusicMappingFilesDownloaded))
    _filterToInstall.setValue(newMapItem.filter)
}
