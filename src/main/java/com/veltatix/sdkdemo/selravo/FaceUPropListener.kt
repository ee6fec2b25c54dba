/*
 * Handles the FaceU prop picker. Picking an item records its position and package id on the
 * activity and sets that id as the "Scene Id" string of the AR scene effect. The "more" action
 * clears the shared bitrate, disables its own button and opens the asset download screen with
 * asset type 15 under REQUEST_FACEU.
 */
package com.veltatix.sdkdemo.selravo

import android.os.Bundle
import android.util.Log
import android.view.View
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.download.AssetDownloadActivity
import com.veltatix.sdkdemo.edit.data.FilterItem
import com.veltatix.sdkdemo.utils.AppManager
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData
import com.veltatix.sdkdemo.view.FaceUPropView

internal class FaceUPropListener(private val activity: PipActivity) : FaceUPropView.OnFaceUPropListener {
    override fun onItemSelected(v: View, pos: Int) {
        // An out-of-range position, a missing AR scene effect, or reselecting the current item
        // changes nothing.
        if (pos >= 0 && pos < activity.faceUItems.size) {
            if (activity.mArSceneFx == null) {
                return
            }
            if (activity.selectedFaceUPos == pos) {
                return
            }
            activity.selectedFaceUPos = pos
            activity.selectedFaceUPropId = (activity.faceUItems.get(pos) as FilterItem).packageId
            Log.e("===>", "mArSceneId: " + activity.selectedFaceUPropId)
            activity.mArSceneFx!!.setStringVal("Scene Id", activity.selectedFaceUPropId)
        }
    }

    override fun onMoreClicked() {
        TimelineData.instance().bitrate = 0
        // The more button stays unclickable until something re-enables it, so a quick second tap
        // cannot start another download screen.
        activity.faceUPropView!!.setMoreFaceUPropClickable(false)
        val bundle = Bundle()
        bundle.putInt("titleResId", R.string.moreFaceU)
        bundle.putInt("assetType", 15)
        AppManager.getInstance().startActivityForResult(AppManager.getInstance().currentActivity(), AssetDownloadActivity::class.java, bundle, PipActivity.REQUEST_FACEU)
    }
}
