/*
 * Download payload root holding the trail details and popup settings, both defaulting to empty
 * models.
 */
package app.lanravo.revamp.model

data class AppManagerDownloadModel(
    var trail: AppManagerDownloadTrailModel = AppManagerDownloadTrailModel(),
    var popup: AppManagerDownloadPopupModel = AppManagerDownloadPopupModel()
)
