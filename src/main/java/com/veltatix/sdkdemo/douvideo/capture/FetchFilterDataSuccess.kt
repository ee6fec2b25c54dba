/*
 * On a successful filter fetch, saves the response through saveFilterDataToSP first and then
 * publishes it as a success Resource.
 */
package com.veltatix.sdkdemo.douvideo.capture

import com.veltatix.sdkdemo.douvideo.utils.Resource
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.FilterApiResponse

private fun SelravoVideoCaptureVM.fetchFilterDataSuccess(response: FilterApiResponse) {
    saveFilterDataToSP(response)
    _filterMusicData.value = Resource.success(response)
}
