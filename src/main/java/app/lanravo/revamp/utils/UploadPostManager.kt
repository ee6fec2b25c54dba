/*
 * Receives the result of a create-trail request and turns the pending trails into queued uploads.
 * Callers set pendingTrails, coverImagePath, isEditing and isVideoConverted before the callback
 * fires, since resultCallback reads them then. It uploads the cover, stores the new trail id in
 * preferences and, unless editing, tags each pending trail with that id, inserts one upload row
 * per trail in the database, starts UploadIntentService at most once and clears the vlog drafts.
 */
package app.lanravo.revamp.utils

import android.content.Intent
import android.util.Log
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.callback.HttpCallback
import app.lanravo.revamp.db.DBHelper
import app.lanravo.revamp.db.vlogdrafts.VlogDraftDb
import app.lanravo.revamp.model.CreateNewTrail
import app.lanravo.revamp.model.beans.LanraVo
import app.lanravo.revamp.services.UploadIntentService
import app.lanravo.revamp.sharedpreference.AppPreference
import app.lanravo.util.UploadCover
import app.lanravo.util.analytics.FirebaseAnalyticsEvent
import co.selravo.video.model.UploadModel
import java.util.UUID

object UploadPostManager : HttpCallback<Any?> {
    var pendingTrails: List<LanraVo>? = null
    var coverImagePath: String? = null
    var isEditing = false
    var isVideoConverted = false
    /**
     * Only CreateNewTrail results are handled; any other object, including null, is ignored. The
     * four integer arguments are unused.
     */
    override fun resultCallback(firstInt: Int, secondInt: Int, thirdInt: Int, fourthInt: Int, `object`: Any?) {
        if (`object` is CreateNewTrail) {
            val lastSelravoId = `object`.lastTrailId.toString()
            val coverTrail = coverImagePath
            if (coverTrail != null) {
                UploadCover(Selravo.getContext(), `object`.lastTrailId).execute(coverTrail)
            }
            // The id is saved before the editing check, so edits also update it.
            AppPreference.PutPreference(Selravo.getContext(), "last_selravo_id_2", lastSelravoId)


            if (isEditing) {
                return
            }

            for (i in pendingTrails ?: emptyList()) {
                i.userTrails = lastSelravoId
            }

            FirebaseAnalyticsEvent.logLevelAchieved("CREATOR")

            try {
                // pendingTrails!! throws when null; the catch below logs it and skips both queuing
                // and draft clearing.
                val uploadList: List<LanraVo> = ArrayList<LanraVo>(pendingTrails!!)
                for (i in uploadList.indices) {
                    val upload = uploadList[i]
                    upload.userTrails = lastSelravoId
                    // Each trail gets its own random parent group id and task id, so no two
                    // uploads share a group.
                    val globalRelatedPanelId: String = UUID.randomUUID().toString()
                    val bean = UploadModel()
                    bean.taskID = UUID.randomUUID().toString()
                    bean.uploadStatus = "PENDING"
                    bean.userEmail = Selravo.getInstance().getAccount().getEmail()
                    bean.parentGroupID = globalRelatedPanelId
                    bean.lanraVo = upload

                    // When conversion already happened, the original file becomes the converted
                    // URI and the row starts at PROCESSING_COMPLETED instead of PENDING.
                    if (isVideoConverted) {
                        upload.convertedVideoUri = upload.file
                        bean.uploadStatus = "PROCESSING_COMPLETED"
                    }
                    DBHelper.getInstance(Selravo.getContext()).insertUpload(bean.taskID, bean.uploadStatus, bean.lanraVo, bean.userEmail, bean.parentGroupID)
                    val isServiceRunning = Utils.isServiceRunning(UploadIntentService::class.java)

                    // Only the first upload starts the service; it picks up the rest from the database
                    if (i == 0 && !isServiceRunning) {
                        Log.d("Filter", "Starting upload service emotion")
                        val `in` = Intent(Selravo.getContext(), UploadIntentService::class.java)
                        `in`.putExtra("upload_model", bean)
                        `in`.putExtra("KEY_UPLOAD_INTENT_FROM_SERVICE", bean)
                        Selravo.getContext().startService(`in`)

                    }
                }
                // Drafts are cleared only after every trail is queued without an exception.
                VlogDraftDb.getInstance(Selravo.getContext()).clearDrafts()
            } catch (e: Exception) {
                Log.e("UploadPostManager", "Failed to queue pending trails for upload", e)
            }
        }
    }

}
