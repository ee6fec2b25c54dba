/*
 * Trail details with nested video variants and share messages; every field has a default, so a
 * no-argument constructor works.
 */
package app.lanravo.revamp.model

data class AppManagerDownloadTrailModel(
    var video: AppManagerDownloadVideoModel = AppManagerDownloadVideoModel(),
    var msg: AppManagerDownloadMsgModel = AppManagerDownloadMsgModel(),
    var name: String = "",
    var image: String = "",
    var link: String = ""
)
