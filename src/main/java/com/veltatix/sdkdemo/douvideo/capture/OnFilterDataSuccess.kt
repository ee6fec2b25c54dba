/*
 * Converts the video filters in a FilterList into FilterInfo rows and inserts them through
 * channelDao. A null or empty list inserts an empty list.
 */
package com.veltatix.sdkdemo.douvideo.capture

import app.lanravo.revamp.db.entities.FilterInfo

import com.veltatix.sdkdemo.selravo.filterRecord.pojo.FilterList

suspend fun onFilterDataSuccess(activity: SelravoVideoCaptureActivity, filters: FilterList) {
    // Besides building rows, the map writes the adjusted intensity back onto each source filter
    // object.
    val filterInfos =
        if (filters.filter.video.isNullOrEmpty()) emptyList<FilterInfo>() else filters.filter.video?.map { filter ->
            // Default intensity depends on the filter type
            if (filter.type == "adjust") {
                // "adjust" filters get 50 and "Video Effects" filters get 100, while other types
                // keep their own value. For example, an "adjust" filter with intensity 80 is
                // stored as 50.
                filter.intensity = 50
            } else if (filter.type == "Video Effects") {
                filter.intensity = 100
            }
            FilterInfo(
                UUID = filter.uuid,
                name = filter.newFilterName,
                thumbnail = filter.thumbnail,
                type = filter.type,
                intensity = filter.intensity
            )
        }
    val icFilters = activity.appDatabase.channelDao()
    // filterInfos cannot be null here: a null or empty list takes the emptyList branch, and
    // otherwise video is non-null.
    icFilters.insertAll(filterInfos!!)
}
