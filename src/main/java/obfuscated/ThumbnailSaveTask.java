package obfuscated;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;

import app.lanravo.revamp.activity.SelectNewTrailActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Saves the cover the user chose on the publish screen for the trail just created: writes the bitmap to
 * a JPEG in the cache and posts it as the trail's thumbnail, the same multipart call the thumbnail
 * screen (UploadThumbnail) makes: image, trailId and apiType "updateThumbImage" to expresso/api/trail/.
 * The result is whether the server answered "Success".
 */
public final class ThumbnailSaveTask extends AsyncTask<Bitmap, Void, Boolean> {
    public final SelectNewTrailActivity activity;
    public final int trailId;

    public ThumbnailSaveTask(SelectNewTrailActivity activity, int trailId) {
        this.activity = activity;
        this.trailId = trailId;
    }

    @Override
    protected Boolean doInBackground(Bitmap... bitmaps) {
        try {
            File file = new File(activity.getCacheDir(), "thumb_" + trailId + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmaps[0].compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("image", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file))
                    .addFormDataPart("trailId", String.valueOf(trailId))
                    .addFormDataPart("apiType", "updateThumbImage")
                    .build();
            Request request = new Request.Builder().url("https://app.example/expresso/api/trail/").post(body).build();
            try (Response response = NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL).newCall(request).execute()) {
                String text = response.body() != null ? response.body().string() : "";
                return new org.json.JSONObject(text).optString("status").equalsIgnoreCase("Success");
            }
        } catch (Exception e) {
            return false;
        }
    }
}
