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

public class DownloadFilterUtil extends AsyncTask {
    public DownloadFilterUtil(Context context) {

    }
    @Override
    public Object doInBackground(Object[] sUrl) {
        try {
            String filesDirectoryPath = Environment.getExternalStorageDirectory().toString();
            System.out.println("Downloading");
            URL url = new URL(((String[]) sUrl)[0]);
            URLConnection connection = url.openConnection();
            connection.connect();

            connection.getContentLength();

            // download the file
            InputStream input = new BufferedInputStream(url.openStream(), 8192);
            // Output stream

            File destinationFilesDirectory = new File(filesDirectoryPath + "Selravo/temporary/filters");
            destinationFilesDirectory.mkdirs();

            OutputStream output = new FileOutputStream(destinationFilesDirectory);

            byte data[] = new byte[1024];
            int count;
            while ((count = input.read(data)) != -1) {
                output.write(data, 0, count);
            }
            output.flush();
            output.close();
            input.close();
            return null;
        } catch (Exception e) {
            Log.e("Error: ", e.getMessage());

            return null;
        }
    }
    @Override
    public void onPostExecute(Object result) {
            System.out.println("Downloaded");
    }

}
