/*
 * Turns a list of chat items into pending upload records off the main thread. onPreExecute shows a
 * non-cancellable loading dialog. doInBackground tags each item with userTrails, broadcasts a
 * start event, stores a PENDING upload row, starts UploadIntentService for the first item only,
 * and logs the item count to analytics. onPostExecute dismisses the dialog. When the context is a
 * CreateGenericActivity, it then either opens the home screen or finishes with result code 5,
 * depending on a stored preference.
 */
package app.lanravo.dump.services.asynctask;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.db.DBHelper;
import app.lanravo.revamp.dialog.LoadingDialog;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.services.UploadIntentService;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import co.selravo.video.model.UploadModel;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.UUID;

public class PostMediaAsyncTask extends AsyncTask {

    public SoftReference<Context> contextRef;
    public LoadingDialog loadingDialog;
    public DBHelper dbHelper;
    public ArrayList<LanraVo> chats;
    public String userTrails, source;

    public PostMediaAsyncTask(Context context, ArrayList<LanraVo> chats, String userTrails, String source) {
        this.contextRef = new SoftReference<>(context);
        this.chats = chats;
        this.userTrails = userTrails;
        this.source = source;
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setCancelable(false);
        dbHelper = DBHelper.getInstance(context);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        loadingDialog.show();
    }

    @Override
    public Object doInBackground(Object[] objects) {
        int count = 0;
        // The loop walks a shallow copy of chats, so the items are the same objects and
        // setUserTrails changes the caller's entries too.
        ArrayList<LanraVo> tempChatList = new ArrayList<>(chats);
        for (LanraVo item : tempChatList) {
            item.setUserTrails(userTrails);
            UploadModel uploadModel = new UploadModel();
            // Each item gets its own random id, which is used both in the broadcast payload and as
            // the database key.
            uploadModel.uploadId = UUID.randomUUID().toString();
            uploadModel.status = "PENDING";
            uploadModel.lanraVo = item;

            Intent intent = new Intent();
            intent.setAction("SEND_VIEW_START");
            intent.putExtra("KEY_UPLOAD_INTENT_FROM_SERVICE", uploadModel);
            contextRef.get().sendBroadcast(intent);

            // The row is written after the broadcast, with empty strings for the last two columns.
            dbHelper.insertUpload(uploadModel.uploadId, uploadModel.status, uploadModel.lanraVo, "", "");
            // only the first upload is started here
            if (count == 0) {
                Intent mediaService = new Intent(contextRef.get(), UploadIntentService.class);
                mediaService.putExtra("upload_model", uploadModel);
                contextRef.get().startService(mediaService);
            }
            // count only marks the first item: for three chats the service starts once, for item
            // 0, while items 1 and 2 only get a broadcast and a PENDING row. An empty list starts
            // nothing.
            count++;
        }
        // Uses chats.size(), so three chats log "MULTI_POST_TOTAL_POST_COUNT_3", and an empty list
        // still logs a count of 0.
        FirebaseAnalyticsEvent.logEvent("Create Post", new StringBuilder().append("MULTI_POST_TOTAL_POST_COUNT_").append(String.valueOf(chats.size())).toString());

        return "Success";
    }

    @Override
    public void onPostExecute(Object o) {
        // The dialog is dismissed only if it exists and is still showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // For any other kind of context, nothing navigates and only the dialog is closed.
        if (contextRef.get() instanceof CreateGenericActivity) {
            // The preference defaults to false when unset, which leads to the setResult branch.
            if ((Boolean) AppPreference.getValue(contextRef.get(), "OPEN_HOME_FROM_CREATE", Boolean.FALSE)) {
                Intent intent = new Intent(contextRef.get(), HomeGenericActivity.class);
                contextRef.get().startActivity(intent);
                ((CreateGenericActivity) contextRef.get()).finish();
            } else {
                // Returns result code 5 with the source and KEY_CREATE_IS_FOLLOWING set to true to
                // whatever launched the create screen.
                Intent intent = new Intent();
                intent.putExtra("KEY_SOURCE", source);
                intent.putExtra("KEY_CREATE_IS_FOLLOWING", true);
                ((CreateGenericActivity) contextRef.get()).setResult(5, intent);
                ((CreateGenericActivity) contextRef.get()).finish();
            }
        }
    }
}
