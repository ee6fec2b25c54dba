/*
 * Process-wide holder for the clip list saved when the cut screen finishes. Saving replaces the
 * contents in place, so a list already obtained from getTrimmedClipInfo shows the new clips.
 */
package com.veltatix.sdkdemo.edit.cut

import com.veltatix.sdkdemo.utils.dataInfo.ClipInfo

object TrimCutClipInfoSinleton {
    var trimmedClipInfoArray = arrayListOf<ClipInfo>()

    fun saveTrimmedClipInfo(clipArrayList: ArrayList<ClipInfo>){
        trimmedClipInfoArray.clear()
        trimmedClipInfoArray.addAll(clipArrayList)
    }

    fun getTrimmedClipInfo(): ArrayList<ClipInfo>{
        return trimmedClipInfoArray
    }
}
