/*
 * Uploads a bitmap as a trail's new cover image off the main thread. doInBackground saves the
 * bitmap to a file through Utils.saveBitmapToFile. It then posts that file, the trail id and an
 * apiType field as a multipart form, and logs the reply text. Any exception inside the request
 * block is logged and swallowed. The task always returns null, so callers learn nothing about the
 * outcome.
 */
package app.lanravo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfHttpClient;

import java.io.File;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public class EditTrailCover extends AsyncTask {
    public Context context;
    public int trailId;

    public EditTrailCover(Context context, int trailId) {
        this.context = context;
        this.trailId = trailId;
    }

    @SuppressWarnings("deprecation")
    @Override
    public Object doInBackground(Object[] params) {
        // This cast sits outside the try, so params must arrive as a Bitmap array with at least
        // one element, or the task throws instead of logging.
        Bitmap bitmap = ((Bitmap[]) params)[0];
        BasicHttpParams httpparameters = new BasicHttpParams();
        // Connecting may take up to 5000 ms before the attempt fails.
        int timeOutConnection = 5000;
        HttpConnectionParams.setConnectionTimeout(httpparameters, timeOutConnection);
        int timeOutSocket = 10000; // Set the default socket timeout (SO_TIMEOUT) in milliseconds which is the timeout for waiting for data.
        HttpConnectionParams.setSoTimeout(httpparameters, timeOutSocket);
        DefaultHttpClient client = new DefaultHttpClient(httpparameters);
        HttpPost post = new HttpPost("https://app-backend.example/expresso/api/trail/");
        try {
            File file = app.lanravo.revamp.utils.Utils.saveBitmapToFile(context, bitmap);
            String filePath = file.getAbsolutePath();
            File f = new File(filePath);
            FileBody fb = new FileBody(f);
            Log.d("msg1", trailId + "");
            MultipartEntityBuilder builder = MultipartEntityBuilder.create();
            // Browser-compatible mode writes part headers the way browsers do for form uploads.
            builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
            builder.addPart("image", fb);
            // Form fields are "image" for the file, "trailId" as decimal text and "apiType" naming
            // the operation. A trailId of 42 is sent as "42".
            builder.addPart("trailId", new StringBody(String.valueOf(trailId), ContentType.TEXT_PLAIN));
            builder.addPart("apiType", new StringBody("updateThumbImage", ContentType.TEXT_PLAIN));
            post.setEntity(builder.build());
            HttpResponse response = FirebasePerfHttpClient.execute(client, post);
            HttpEntity resEntity = response.getEntity();
            String someVal = EntityUtils.toString(resEntity); //content will be consumed only once
            if (resEntity != null) {
                Log.d("msg1", someVal);
            }
        } catch (Exception e) {
            // Only a log line records a failure: a missing file, a timeout or a bad reply all end
            // here and the task still returns null.
            Log.d("msg1", String.valueOf(e));
        }

        return null;
    }
}
