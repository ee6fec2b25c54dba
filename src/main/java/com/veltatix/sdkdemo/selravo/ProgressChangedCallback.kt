/*
 * Data-binding callback that, on any change notification, copies the view model's downloadProgress
 * into the circular progress bar and shows it as text, e.g. 42 becomes "42 %".
 */
package com.veltatix.sdkdemo.selravo

import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.Observable
import com.veltatix.sdkdemo.R

internal class ProgressChangedCallback(private val activity: PipActivity) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val mProgress = activity.findViewById<ProgressBar>(R.id.circularProgressbar)
        mProgress.progress = activity.viewModel.downloadProgress.get()
        val mProgressText = activity.findViewById<TextView>(R.id.progressMeter)
        mProgressText.text = activity.viewModel.downloadProgress.get().toString() + " %"
    }
}
