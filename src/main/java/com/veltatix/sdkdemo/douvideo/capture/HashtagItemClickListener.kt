/*
 * Handles a tap on a hashtag in the capture screen's hashtag list. It shows the chosen hashtag's
 * name, image, button and cancel control, and it hides the list. It then stores the hashtag's name
 * and filter on the activity and asks the view model to check for that filter and apply it. Every
 * view and field it touches belongs to the activity it was built with.
 */
package com.veltatix.sdkdemo.douvideo.capture

import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.veltatix.sdkdemo.CameraHashtagModel
import com.veltatix.sdkdemo.CameraHashtagsAdapter
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.utils.Logger

class HashtagItemClickListener(private val captureActivity: SelravoVideoCaptureActivity) :
    CameraHashtagsAdapter.HashTagClickListener {

    override fun onHashTagClick(data: CameraHashtagModel.Data) {
        // The visible text comes from getFormattedHashtagName, while the raw name is the value
        // stored further down.
        captureActivity.videoCaptureBinding.cameraHashtagName.text = data.getFormattedHashtagName()
        captureActivity.setVisibility(captureActivity.videoCaptureBinding.cameraHashtagName, true)
        captureActivity.setVisibility(captureActivity.videoCaptureBinding.hashtagButton, true)
        captureActivity.setVisibility(captureActivity.videoCaptureBinding.cameraHashtagLayout, false)
        captureActivity.videoCaptureBinding.hashtagNew.visibility = View.VISIBLE
        // Width and height both use selected_hashtag_size, so the image is square. The params are
        // assigned back to the view afterwards because editing the fields alone does not make the
        // view lay out again.
        val layoutParams = captureActivity.videoCaptureBinding.hashtagNew.layoutParams
        layoutParams.width =
            captureActivity.resources.getDimensionPixelSize(R.dimen.selected_hashtag_size)
        layoutParams.height =
            captureActivity.resources.getDimensionPixelSize(R.dimen.selected_hashtag_size)
        captureActivity.videoCaptureBinding.hashtagNew.layoutParams = layoutParams
        captureActivity.setVisibility(captureActivity.videoCaptureBinding.cancelHashtag, true)
        captureActivity.hashtagNameToPass = data.name
        // Glide applies CenterCrop first and RoundedCorners second, so the corners are cut from
        // the already cropped image.
        Glide.with(captureActivity)
            .load(data.imageUrl)
            .transform(
                CenterCrop(),
                RoundedCorners(captureActivity.resources.getDimensionPixelSize(R.dimen.dp8))
            )
            .into(captureActivity.videoCaptureBinding.hashtagNew)
        captureActivity.videoCaptureVM.toggleHashtag()
        Logger.d(
            "ExampleVideoCapture",
            "getHashtagName: executed"
        )
        // When the hashtag has no audioAndFilter, this writes null over any earlier filter value.
        captureActivity.currentHashtagFilter = data.audioAndFilter?.filter
        // The progress indicator is switched on before checkIfFilterExistAndApply runs, so it
        // shows while that call works.
        captureActivity.videoCaptureVM.showProgressVisibility()
        captureActivity.videoCaptureVM.checkIfFilterExistAndApply(data)
    }
}
