/*
 * Data-binding callback that, on any notification, shows the progress wrapper while the view
 * model's isDownloading is true and sets it GONE otherwise.
 */
package com.veltatix.sdkdemo.selravo

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.Observable
import com.veltatix.sdkdemo.R

internal class ProgressVisibilityCallback(private val activity: PipActivity) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val mProgressDetails = activity.findViewById<ConstraintLayout>(R.id.progress_wrapper)
        mProgressDetails.visibility = if (activity.viewModel.isDownloading.get()) View.VISIBLE else View.GONE
    }
}
