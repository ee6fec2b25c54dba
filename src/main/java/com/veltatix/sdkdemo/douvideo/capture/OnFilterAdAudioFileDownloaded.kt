/*
 * Marks the item downloaded, re-sorts the shared downloaded list, then publishes that list and the
 * item's filter; setValue calls need the main thread.
 */
package com.veltatix.sdkdemo.douvideo.capture

import com.veltatix.sdkdemo.douvideo.utils.Resource
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.AudioAndFilter


internal fun SelravoVideoCaptureVM.onFilterAdAudioFileDownloaded(
    mapItem: AudioAndFilter,
    isHashTagFilter: Boolean
) {
    mapItem.downloadSuccess = true
    filterMusicMappingFilesDownloaded.sort()
    _filterMusicMappedFiles.setValue(Resource.success(filterMusicMappingFilesDownloaded))
    _filterToInstall.setValue(mapItem.filter)
    // Hashtag filters also post the item's index after sorting, or -1 if the list does not contain
    // it.
    if (isHashTagFilter) _hashTagFilterData.postValue(filterMusicMappingFilesDownloaded.indexOf(mapItem))
}
