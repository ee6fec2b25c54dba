/*
 * Drives live capture filters from the filter picker. Selecting an item removes every named
 * capture effect except the one the AR mode keeps. Then it appends the chosen builtin or packaged
 * filter, stores it in captureFilterFx at full intensity and records its mode and name in
 * videoClipFxInfo. The intensity slider scales whatever captureFilterFx holds. The more button
 * opens the filter download screen under REQUEST_FILTER and disables itself.
 */
package com.veltatix.sdkdemo.selravo

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.download.AssetDownloadActivity
import com.veltatix.sdkdemo.edit.data.FilterItem
import com.veltatix.sdkdemo.utils.AppManager
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData
import com.veltatix.sdkdemo.view.FilterView
import java.util.ArrayList

internal class FilterListener(private val activity: PipActivity) : FilterView.OnFilterListener {
    override fun onFilterSelected(v: View, pos: Int) {
        // Out-of-range positions and reselecting the current filter are ignored, so no effects are
        // removed or appended.
        if (pos >= 0 && pos < activity.filterItems.size) {
            if (activity.selectedFilterPos == pos) {
                return
            }
            activity.selectedFilterPos = pos
            val videoRemoveList = ArrayList<Int>()
            // Indices are collected first and removed afterwards so the scan over
            // captureVideoFxCount is not disturbed. Effects with a null builtin name are never
            // removed.
            for (i in 0 until activity.mStreamingContext.captureVideoFxCount) {
                val filter = activity.mStreamingContext.getCaptureVideoFxByIndex(i) ?: continue
                val name = filter.builtinCaptureVideoFxName
                // When arModuleState is 1 the AR scene effect survives; in any other state the
                // beauty effect survives instead.
                if (activity.arModuleState == 1) {
                    if (name != null && name != PipActivity.AR_SCENE_FX_NAME) {
                        videoRemoveList.add(i)
                    }
                } else {
                    if (name != null && name != PipActivity.BEAUTY_FX_NAME) {
                        videoRemoveList.add(i)
                    }
                }
            }
            if (videoRemoveList.isNotEmpty()) {
                // Remove from the highest index down so earlier removals don't shift the remaining indices
                for (i in videoRemoveList.indices.reversed()) {
                    activity.mStreamingContext.removeCaptureVideoFx(videoRemoveList.get(i))
                }
            }
            // The old reference is cleared before anything is appended, so if nothing is appended
            // below, slider changes are ignored.
            activity.captureFilterFx = null
            // The slider is reset to 100 of 100, matching the intensity 1 given to a newly
            // appended filter below.
            activity.filterView!!.setIntensitySeekBarMaxValue(100)
            activity.filterView!!.setIntensitySeekBarProgress(100)
            // Position 0 means no filter: the icon reverts, videoClipFxInfo becomes mode 0 with no
            // name, and nothing is appended.
            if (pos == 0) {
                activity.findViewById<ImageView>(R.id.filter_img).setImageResource(R.drawable.ic_filter)
                activity.videoClipFxInfo.setMode(0)
                activity.videoClipFxInfo.name = null
                return
            }
            val filterItem = activity.filterItems.get(pos) as FilterItem
            // Builtin filters are appended by name and recorded as mode 0; otherwise the package
            // id is appended and recorded as mode 1. An empty name or id appends nothing but is
            // still recorded.
            if (filterItem.getFilterMode() == FilterItem.FILTERMODE_BUILTIN) {
                val builtinFilterName = filterItem.filterName
                if (!TextUtils.isEmpty(builtinFilterName)) {
                    activity.captureFilterFx = activity.mStreamingContext.appendBuiltinCaptureVideoFx(builtinFilterName)
                }
                activity.videoClipFxInfo.setMode(0)
                activity.videoClipFxInfo.name = builtinFilterName
            } else {
                val id = filterItem.packageId
                if (!TextUtils.isEmpty(id)) {
                    activity.captureFilterFx = activity.mStreamingContext.appendPackagedCaptureVideoFx(id)
                }
                activity.videoClipFxInfo.setMode(1)
                activity.videoClipFxInfo.name = id
            }
            // The applied icon is shown even when no effect was appended.
            activity.findViewById<ImageView>(R.id.filter_img).setImageResource(R.drawable.ic_filter_applied)
            if (activity.captureFilterFx != null) {
                activity.captureFilterFx!!.setFilterIntensity(1f)
            }
        }
    }

    override fun onMoreFilterClicked() {
        TimelineData.instance().bitrate = 0
        val bundle = Bundle()
        bundle.putInt("titleResId", R.string.moreFilter)
        bundle.putInt("assetType", 2)
        AppManager.getInstance().startActivityForResult(AppManager.getInstance().currentActivity(), AssetDownloadActivity::class.java, bundle, PipActivity.REQUEST_FILTER)
        // Disabled after launching so another tap cannot open a second download screen until
        // something re-enables the button.
        activity.filterView!!.setMoreFilterClickable(false)
    }

    /**
     * Progress maps to intensity by dividing by 100, so 35 becomes 0.35. With no current filter
     * the change is dropped.
     */
    override fun onIntensityChanged(i: Int) {
        if (activity.captureFilterFx != null) {
            activity.captureFilterFx!!.setFilterIntensity((i.toFloat()) / 100)
        }
    }
}
