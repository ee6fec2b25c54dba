/*
 * Sorts and publishes the downloaded filter-music mappings, marks the given item as downloaded,
 * and sets its filter as the one to install.
 */
package com.veltatix.sdkdemo.douvideo.capture

import com.veltatix.sdkdemo.douvideo.utils.Resource
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.AudioAndFilter

internal fun SelravoVideoCaptureVM.initOfflineFilterData(newMapItem: AudioAndFilter) {
    filterMusicMappingFilesDownloaded.sort()
    _filterMusicMappedFiles.value =
        Resource.success(filterMusicMappingFilesDownloaded)
    newMapItem.downloadSuccess = true
    _filterToInstall.value = newMapItem.filter
}
