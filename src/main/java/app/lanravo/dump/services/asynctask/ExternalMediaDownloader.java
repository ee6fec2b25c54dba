/*
 * Downloads one remote image or video on a background thread and hands the saved local path to a
 * listener on the UI thread. The caller passes the media type as params[0] and the URL as
 * params[1]. For "video", doInBackground streams the bytes into a file in the media directory. Any
 * other type is decoded as a Bitmap by downloadBitmap and saved through Utils.saveSharedImage.
 * onPreExecute builds a non-cancelable LoadingDialog from the weakly held activity, and
 * onPostExecute dismisses it and reports the result. mediaType is written in doInBackground and
 * read in onPostExecute, so the callback depends on that background step having run.
 */
package app.lanravo.dump.services.asynctask;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import app.lanravo.revamp.dialog.LoadingDialog;
import app.lanravo.revamp.utils.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class ExternalMediaDownloader extends AsyncTask<String, Integer, String> {
    public LoadingDialog loadingDialog;
    /**
     * Held weakly so a running download does not keep a finished screen in memory; get() can
     * return null once the activity is collected.
     */
    public WeakReference<Activity> activityRef;
    public ServerUrlDownloadListener listener;
    /**
     * Compared case-insensitively in both doInBackground and onPostExecute, so "Video" and "VIDEO"
     * take the video path.
     */
    public String mediaType;

    public ExternalMediaDownloader(Activity activity, ServerUrlDownloadListener listener, boolean
            shouldShowProgressDialog) {
        activityRef = new WeakReference<>(activity);
        this.listener = listener;
    }

    /**
     * Blocking GET that returns a decoded bitmap only for a 200 response with an entity; every
     * other outcome returns null, and any exception also aborts the request first.
     */
    public final Bitmap downloadBitmap(String url) {
        final DefaultHttpClient client = new DefaultHttpClient();
        final HttpGet getRequest = new HttpGet(url);
        try {
            HttpResponse response = client.execute(getRequest);
            final int statusCode = response.getStatusLine().getStatusCode();
            // A status such as 404 returns null at once, without reading the body.
            if (statusCode != HttpStatus.SC_OK) {
                String error = "Error " + statusCode + " while retrieving bitmap from " + url;
                return null;
            }
            final HttpEntity entity = response.getEntity();
            if (entity != null) {
                InputStream inputStream = null;
                try {
                    inputStream = entity.getContent();
                    // BitmapFactory.decodeStream yields null when the bytes are not a decodable
                    // image, so null can come back even after a 200.
                    final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    return bitmap;
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    entity.consumeContent();
                }
            }
        } catch (Exception e) {
            getRequest.abort();
            String error = "Something went wrong while retrieving bitmap from " + url + e.toString();
        }
        return null;
    }

    @Override
    public String doInBackground(String... params) {
        // Two params are required; fewer throws ArrayIndexOutOfBoundsException on the background
        // thread.
        mediaType = params[0];
        String fileName = "External-" + System.currentTimeMillis();
        // The two millisecond timestamps may differ, but each branch uses only one of these names.
        String videoFileName = "External-" + System.currentTimeMillis() + ".mp4";
        if (mediaType.equalsIgnoreCase("video")) {
            File directory = Utils.getMediaDirectory();
            File file = new File(directory, videoFileName);
            try {
                URL url = new URL(params[1]);
                // The bytes are actually read through url.openStream(), a second connection; the
                // length read from this one is not kept.
                URLConnection conection = url.openConnection();
                conection.connect();
                // getting file length
                conection.getContentLength();
                // input stream to read file - with 8k buffer
                InputStream input = new BufferedInputStream(url.openStream(), 8192);

                // Output stream to write file
                OutputStream output = new FileOutputStream(file.getAbsoluteFile());

                byte data[] = new byte[8192];

                int count;

                // read returns -1 at end of stream and may fill fewer than 8192 bytes, so only the
                // first count bytes of each chunk are written.
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();

            } catch (Exception e) {
                // Any failure mid-copy removes the partly written file.
                if (file.exists()) {
                    file.delete();
                }
            }

            return file.getAbsolutePath();
        } else {
            try {
                Bitmap bitmapImage = downloadBitmap(params[1]);
                String path = Utils.saveSharedImage(bitmapImage, fileName);
                return path;
            } catch (OutOfMemoryError | Exception e) {
                return "";
            }
        }
    }

    @Override
    public void onPreExecute() {
        loadingDialog = new LoadingDialog(activityRef.get());
        // Non-cancelable, so the back key cannot dismiss it while the task runs.
        loadingDialog.setCancelable(false);
    }

    @Override
    public void onPostExecute(String result) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // A type other than "video" or "image" was still downloaded as an image, but no callback
        // fires for it.
        if (mediaType.equalsIgnoreCase("video")) {
            listener.onMediaDownloaded(result, "video");
        } else if (mediaType.equalsIgnoreCase("image")) {
            listener.onMediaDownloaded(result, "image");
        }
    }

    /**
     * filePath is "" when an image download or save fails; type is the literal "video" or "image".
     */
    public interface ServerUrlDownloadListener {
        void onMediaDownloaded(String filePath, String type);
    }
}
