/*
 * HD and SD variants of a trail's video, each read for its URL and size.
 */
package app.lanravo.revamp.model

data class AppManagerDownloadVideoModel(
    var hd: AppManagerDownloadVideoTypeModel = AppManagerDownloadVideoTypeModel(),
    var sd: AppManagerDownloadVideoTypeModel = AppManagerDownloadVideoTypeModel()
)
