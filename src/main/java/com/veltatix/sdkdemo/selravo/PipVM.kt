package com.veltatix.sdkdemo.selravo

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import app.lanravo.revamp.enums.TrailDownloadStatus

/**
 * Written from PipActivity's calls: the state of the reference video's download, which the screen's
 * download broadcasts update (percent done, whether a download runs, and where it stands).
 */
class PipVM : ViewModel() {
    val downloadProgress = ObservableInt(0)
    val isDownloading = ObservableBoolean(false)
    val downloadStatus = ObservableField(TrailDownloadStatus.NOT_DOWNLOADED)
}
