/*
 * Downloads the file at the "url" input into app-private storage as a background WorkManager job,
 * reporting percentage progress and returning the saved path. doWork reads url, id and
 * viewpager_position from the input data and fails at once without an id. It then streams the
 * response in 1 KB chunks to the path from getMusicFilePath, publishing progress while the length
 * is known. When done it sets a "music_<id>" flag in the "musicPrefs" preferences and returns the
 * path as output data. Any exception is logged and turned into failure, and the finally block
 * closes both streams.
 */
package com.veltatix.sdkdemo.edit.music;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.veltatix.sdkdemo.utils.Logger;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

public class DownLoadFileWorkManager extends Worker {
    public Context mContext;
    public WorkerParameters workerParameters;
    /**
     * Byte count from the latest read in the copy loop; it becomes -1 when the stream ends.
     */
    public int count;

    public DownLoadFileWorkManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
        workerParameters = workerParams;
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        InputStream input = null;
        OutputStream output = null;
        try {
            URL url = new URL(getInputData().getString("url"));
            // -1 is the default when the key is absent, and the next check treats that as a
            // missing id.
            int id = getInputData().getInt("id", -1);
            // Used only to echo back in progress data, so an observer can tell which page the
            // progress belongs to.
            int viewpagerPostion = getInputData().getInt("viewpager_position", -1);
            // check for id is it empty or not
            if (id == -1) {
                return Result.failure();
            }

            URLConnection url1 = url.openConnection();
            url1.connect();


            // this will be useful to display download percentage
            // might be -1: server did not report the length
            int fileLength = url1.getContentLength();

            // download the file
            input = new BufferedInputStream(url.openStream(), 8192);

            // Path comes only from the id, e.g. id 42 gives ".../Selravo/_music/music_42.mp3".
            String filePath = getMusicFilePath(getApplicationContext(), id);
            // The output data is built and size-checked before the file is opened, so an oversized
            // result fails before anything is written.
            HashMap<String, Object> outputValues = new HashMap<>();
            outputValues.put("path", filePath);
            Data outputData = new Data(outputValues);
            // validates the size of the data
            Data.toByteArrayInternal(outputData);
            output = new FileOutputStream(filePath);

            byte data[] = new byte[1024];

            int total = 0;

            while ((count = input.read(data)) != -1) {
                total += count;

                // publishing the progress....
                if (fileLength > 0) {
                    HashMap<String, Object> progressValues = new HashMap<>();
                    progressValues.put("id", id);
                    progressValues.put("viewpager_position", viewpagerPostion);
                    // Example: 512000 of 1024000 bytes gives 50; the long multiply stops total *
                    // 100 overflowing int once total passes about 21 MB.
                    progressValues.put("progress", (int) (total * 100L / fileLength));
                    Data progressData = new Data(progressValues);
                    Data.toByteArrayInternal(progressData);
                    setProgressAsync(progressData);
                }
                // writing data to file
                output.write(data, 0, count);
            }

            // flushing output
            output.flush();

            // closing streams
            output.close();
            input.close();

            if (id != -1) {
                SharedPreferences preferences = mContext.getSharedPreferences("musicPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("music_" + id, true);
                // commit writes synchronously, so the flag is stored before success is reported.
                editor.commit();
            }
            // returning the result
            return Result.success(outputData);

        } catch (Exception e) {
            Logger.d("msg1", e.getMessage());
            // Failure carries no output data, so an observer gets no path.
            return Result.failure();
        } finally {
            // Repeats the closes for the exception path; after success both streams are already
            // closed, and any close error is ignored.
            try { if (output != null) output.close(); } catch (Exception ignored) { }
            try { if (input != null) input.close(); } catch (Exception ignored) { }
        }

    }

    /**
     * Converts the id to its decimal string so both overloads produce the same file name.
     */
    public static String getMusicFilePath(Context context, int pakage_id) {
        return getMusicFilePath(context, Integer.toString(pakage_id));
    }

    public static String getMusicFilePath(Context context, String pakage_id) {
        File storagePath = new File(context.getFilesDir(), "Selravo/_music");
        // mkdirs does nothing if the directory already exists, so every call may repeat it.
        storagePath.mkdirs();
        return storagePath.getAbsolutePath() + File.separator + "music_" + pakage_id + ".mp3";
    }
}
