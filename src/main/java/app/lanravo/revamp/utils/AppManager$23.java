/*
 * Handles the reply to a trail share started from a notification. It closes the progress dialog
 * and parses the reply into a DownloadModel with source "Notification". When parsing succeeds, it
 * replaces any stored download for the trail and starts DownloadIntentService with the model under
 * the download_model extra.
 */
package app.lanravo.revamp.utils;

import android.content.Intent;

import app.lanravo.revamp.activity.share.DownloadIntentService;
import app.lanravo.revamp.model.DownloadModel;

import com.android.volley.Response;

public class AppManager$23 implements Response.Listener<String> {
    public final AppManager manager;
    public final String trailId;
    public final boolean isGoToHome;

    public AppManager$23(AppManager appManager, String trailId, boolean isGoToHome) {
        this.manager = appManager;
        this.trailId = trailId;
        this.isGoToHome = isGoToHome;
    }

    @Override
    public void onResponse(String str) {
        Utils.dismissProgressDialog();
        DownloadModel model = AppManager.parseDownloadModel(str, this.trailId, "Notification", this.isGoToHome);
        if (model != null) {
            // With no DBHelper the download service still starts, but nothing is recorded.
            if (this.manager.dbHelper != null) {
                DownloadModel download = this.manager.dbHelper.getDownload(this.trailId);
                // parseDownloadModel uses the trail id as the download id, so deleting by the
                // found row's download id before inserting keeps a single row per trail.
                if (download != null) {
                    this.manager.dbHelper.deleteDownload(download.getDownloadId());
                }
                this.manager.dbHelper.insertDownload(model);
            }
            Intent intent = new Intent(this.manager.context, DownloadIntentService.class);
            intent.putExtra("download_model", model);
            this.manager.context.startService(intent);
        }
    }
}
