/*
 * An AsyncTask that downloads one file from a URL into "Selravo/temporary/filters" on external
 * storage. It shows no progress and returns nothing. It records failure only in a private flag,
 * which onPostExecute reads to print either "Download failed" or "Downloaded". The Context passed
 * to the constructor is not kept.
 */
package app.lanravo.util;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import obfuscated.ImageUtils2;

public class DownloadFilterUtil extends AsyncTask {
    /**
     * Set only in the catch block; it is read on the UI thread after doInBackground returns.
     */
    private boolean failed;
    public DownloadFilterUtil(Context context) {

    }
    @Override
    public Object doInBackground(Object[] sUrl) {
        InputStream input = null;
        OutputStream output = null;
        try {
            String filesDirectoryPath = Environment.getExternalStorageDirectory().toString();
            System.out.println("Downloading");
            URL url = new URL(((String[]) sUrl)[0]);
            URLConnection connection = url.openConnection();
            connection.connect();

            // The content length is fetched but discarded, since this task reports no progress.
            connection.getContentLength();

            // download the file
            input = new BufferedInputStream(url.openStream(), 8192);
            // Output stream

            File destinationFilesDirectory = new File(filesDirectoryPath, "Selravo/temporary/filters");
            // Missing parent folders are created, and an existing directory is left as is.
            destinationFilesDirectory.mkdirs();

            // The name is the last segment of the URL path, without any query. An existing file
            // with that name is overwritten.
            output = new FileOutputStream(new File(destinationFilesDirectory, new File(url.getPath()).getName()));

            byte data[] = new byte[1024];
            int count;
            while ((count = input.read(data)) != -1) {
                output.write(data, 0, count);
            }
            output.flush();
            output.close();
            input.close();
            // Success and failure both return null, so the result cannot be used to tell them
            // apart; only the failed flag does.
            return null;
        } catch (Exception e) {
            failed = true;
            Log.e("Error: ", String.valueOf(e.getMessage()), e);

            return null;
        } finally {
            // closeQuietly also receives the streams on the failure path, where the explicit
            // closes were skipped.
            ImageUtils2.closeQuietly(output);
            ImageUtils2.closeQuietly(input);
        }
    }
    @Override
    public void onPostExecute(Object result) {
            if (failed) {
                System.out.println("Download failed");
                return;
            }
            System.out.println("Downloaded");
    }

}
