package app.lanravo.revamp.enums

/** Where a trail's offline download stands: not started, running, or saved on the device. */
enum class TrailDownloadStatus {
    NOT_DOWNLOADED,
    DOWNLOAD_IN_PROGRESS,
    DOWNLOADED
}
