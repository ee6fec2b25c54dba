/*
 * An AsyncTask that downloads one file from a URL into the app's files directory while a
 * non-cancelable progress dialog shows its percentage. onPreExecute takes a one-hour partial wake
 * lock, builds the dialog and records the start time. doInBackground streams the bytes, publishes
 * percentages as strings and returns a message starting with "Downloaded" or the string "Error".
 * onPostExecute must follow onPreExecute because it releases the lock and dismisses the dialog. On
 * success it stores the "is_ffmpeg_downloaded" preference, shows a toast and logs two analytics
 * events with the elapsed time.
 */
package app.lanravo.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.util.Log;
import android.widget.Toast;

import app.lanravo.dump.services.ffmpeg.FFmpegUtil;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.sharedpreference.AppPreference;

import com.facebook.FacebookSdk;

import app.lanravo.util2.CommonHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import obfuscated.ImageUtils2;

public class DownloadFile extends AsyncTask {

    public Context context;
    public PowerManager.WakeLock mWakeLock;
    public ProgressDialog progressDialog ;
    public Long startTime = 0L;
    public DownloadFile(Context context) {
        this.context = context;
    }
    @Override
    public Object doInBackground(Object[] sUrl) {
        // Only the first URL in the array is used; execute must be given String arguments.
        String[] urls = (String[]) sUrl;
        Log.d("Filter", "doInBackground");
        InputStream input = null;
        OutputStream output = null;
        try {
            URL url = new URL(urls[0]);
            URLConnection connection = url.openConnection();
            connection.connect();

            // this will be useful so that you can show a typical 0-100% progress bar
            int fileLength = connection.getContentLength();

            // download the file
            input = new BufferedInputStream(url.openStream(), 8192);
            // The file name is everything after the last slash of the URL string, so any query
            // string stays in the name.
            fileName = urls[0].substring(urls[0].lastIndexOf('/') + 1);
            // The directory path ends with a separator so the name can be appended directly;
            // fileName and destinationDir stay set on the task after it finishes.
            destinationDir = FacebookSdk.getApplicationContext().getFilesDir().getAbsolutePath() + File.separator;

            File futureStudioIconFile = new File(destinationDir);
            if (!futureStudioIconFile.exists()) {
                futureStudioIconFile.mkdirs();
            }

            output = new FileOutputStream(destinationDir + fileName);

            byte data[] = new byte[1024];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                total += count;
                // publishing the progress....
                if (fileLength > 0) {
                    // Because total is a long, multiplying by 100 cannot overflow. For example,
                    // 512 of 2048 bytes publishes "25".
                    publishProgress(new String[]{"" + (int) ((total * 100) / fileLength)});
                }
                output.write(data, 0, count);
            }
            output.flush();
            output.close();
            input.close();
            File outFile = new File(destinationDir + fileName);

            // The downloaded file is marked executable.
            outFile.setExecutable(true);

            // onPostExecute recognises success only by this "Downloaded" prefix.
            String msg = "Downloaded at: " + destinationDir + fileName;
            return msg;
        } catch (Exception e) {
            Log.e("Error: ", String.valueOf(e.getMessage()), e);
            // On any failure, the file at the path returned by FFmpegUtil.getFfmpegPath is deleted
            // if it exists.
            File file = new File(FFmpegUtil.getFfmpegPath(context));
            if (file.exists()) {
                file.delete();
            }
            return "Error";
        } finally {
            // Streams are handed to closeQuietly here as well, so the failure path that skipped
            // the explicit close calls still attempts a close.
            ImageUtils2.closeQuietly(output);
            ImageUtils2.closeQuietly(input);
        }
    }

    @Override
    public void onPostExecute(Object result) {
        Log.d("Filter", "onPostExecute");
        // This call assumes onPreExecute already acquired the lock.
        mWakeLock.release();
        // Any exception from dismissing the dialog is swallowed, so the steps below still run.
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }

        boolean isReady = ((String) result).startsWith("Downloaded");
        if(isReady) {
            AppPreference.putValue(context, "is_ffmpeg_downloaded", true);
            Toast.makeText(context, "Ready for creation", Toast.LENGTH_SHORT).show();
            app.lanravo.revamp.utils.Utils.sendAnalyticsEvent("", "", "FF_Mpeg", "Load", "TIME::" + System.currentTimeMillis(), "end", "", "", "");
            // The elapsed time comes from startTime set in onPreExecute; the reset afterwards
            // gives a later run a clean start.
            Selravo.getInstance().getCreationEvents().logEvent("ffmpeg_download","","","",CommonHelper.getCurrentUserId(),"","" + (System.currentTimeMillis() - startTime.longValue()),"creation","");
            startTime=0L;
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        Log.d("Filter", "onPreExecute");
        // take CPU lock to prevent CPU from going off if the user
        // presses the power button during download
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, DownloadFile.class.getName());
        // The timeout is 60 × 60 × 1000 = 3,600,000 ms, one hour, so the lock ends even if it is
        // never released.
        mWakeLock.acquire((long) (60 * 60 * 1000));
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Preparing ...");
        progressDialog.setMessage("Please keep the app open");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setProgress(0);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Recorded last, after the dialog is shown, so the measured duration starts just before
        // the background work.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onProgressUpdate(Object[] progress) {
        // Each progress value arrives as a decimal string from publishProgress and is parsed back
        // to an int.
        Log.d("Filter", "Progress: " + Integer.parseInt(((String[]) progress)[0]));
        progressDialog.setIndeterminate(false);
        progressDialog.setProgress(Integer.parseInt(((String[]) progress)[0]));
    }


    public String fileName;
    public String destinationDir;
}
