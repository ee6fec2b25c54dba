/*
 * Re-sorts and publishes the shared downloaded list before marking the new item downloaded, so
 * list observers still see its old flag; then its filter is set.
 */
package com.veltatix.sdkdemo.douvideo.capture

import com.veltatix.sdkdemo.douvideo.utils.Resource
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.AudioAndFilter


internal fun SelravoVideoCaptureVM.onFilterAndAudioFileForHashtagsDownloaded(
    newMapItem: AudioAndFilter
) {
    filterMusicMappingFilesDownloaded.sort()
    _filterMusicMappedFiles.setValue(Resource.success(filterMusicMappingFilesDownloaded))
    newMapItem.downloadSuccess = true
    _filterToInstall.setValue(newMapItem.filter)
    // Posts the item's index after sorting; indexOf gives -1 if the item is not in the list.
    _hashTagFilterData.postValue(filterMusicMappingFilesDownloaded.indexOf(newMapItem))
}
