/*
 * Flattens the nested download payload into a new DownloadModel record by copying the trail,
 * video, message and popup fields.
 */
package app.lanravo.revamp.model

data class AppManagerDownloadDataModel(
    var data: AppManagerDownloadModel = AppManagerDownloadModel()
) {
    /**
     * trailId is used as the downloadId too, and the status always starts as "PENDING". Booleans
     * are stored as text, so gotoHome true becomes "true".
     */
    fun getDownloadModel(
        trailId: String,
        gotoHome: Boolean,
        source: String
    ): DownloadModel {
        val model = DownloadModel();
        model.downloadId = trailId;
        model.downloadStatus = "PENDING";
        model.trailId = trailId;
        model.trailName = data.trail.name;
        model.trailImage = data.trail.image;
        model.trailLink = data.trail.link;
        // The HD and SD variants each give a separate link and size field.
        model.videoHDLink = data.trail.video.hd.url;
        model.videoHDSize = data.trail.video.hd.size;
        model.videoSDLink = data.trail.video.sd.url;
        model.videoSDSize = data.trail.video.sd.size;
        model.defaultMessage = data.trail.msg.default;
        model.whatsappMessage = data.trail.msg.whatsapp;
        model.instagramMessage = data.trail.msg.instagram;
        // A show flag left at its default becomes "false".
        model.popupShow = data.popup.show.toString();
        model.popupType = data.popup.type;
        model.goToHome = gotoHome.toString();
        model.source = source;
        return model;
    }
}
