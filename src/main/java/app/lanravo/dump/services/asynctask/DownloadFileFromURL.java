/*
 * Downloads one trail media file into the shared directory and hands its path to a share screen
 * for preview. Progress goes to a weakly held ProgressBar and TextView through onProgressUpdate,
 * with no dialog. After a failure doInBackground deletes the partial file but still returns the
 * target path. onPostExecute therefore checks that the file exists before calling showPreview, and
 * otherwise shows a toast.
 */
package app.lanravo.dump.services.asynctask;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.activities.PostShareActivity;
import app.lanravo.util.StringUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;

import obsfuctaed.UiHelper;

public class DownloadFileFromURL extends AsyncTask<String, String, Object> {
	public String trailId;
	public int mediaType;
    public WeakReference<Activity> activityRef;
	public WeakReference<ProgressBar> barRef;
    public WeakReference<TextView> textRef;

    /**
     * Held strongly and cast to PostShareActivity on success, so any other listener type fails
     * there with ClassCastException.
     */
    public ServerUrlDownloadListener listener;

	public DownloadFileFromURL(Activity activity, ServerUrlDownloadListener callbackListener,
                               String trailId, int mediaType, ProgressBar bar, TextView tv)
	{
		super();
        this.activityRef = new WeakReference<>(activity);
		this.barRef = new WeakReference<>(bar);
        this.textRef = new WeakReference<>(tv);
		this.trailId = trailId;
		this.mediaType = mediaType;
		this.listener = callbackListener;
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
	}

	@Override
	protected Object doInBackground(String... string)
	{
		File mediaStorageDir = Utils.getSharedDirectory();

		String fileName = "";

		if (this.mediaType == 1)
		{
			fileName = UiHelper.concat3(UiHelper.normalize("Trail-"), this.trailId, ".mp4");
		}
		else
		{
			fileName = UiHelper.concat3(UiHelper.normalize("Trail-"), this.trailId, ".jpg");
		}

		File mediaFile = new File(mediaStorageDir, fileName);
		InputStream input = null;
		OutputStream output = null;

		try
		{
			URL url = new URL(string[0]);
			URLConnection connection = null;
			connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
			connection.connect();
			int fileLength = connection.getContentLength();
			input = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url), 5 * 1024);
			output = new FileOutputStream(mediaFile.getAbsoluteFile());

			byte data[] = new byte[5 * 1024];
			long total = 0;
			int count;
			while ((count = input.read(data)) != -1)
			{
				total += count;
				// getContentLength gives -1 when the length is unknown, so progress is published
				// only for a positive length, which also keeps the divisor non-zero.
				if (fileLength > 0)
					publishProgress("" + (int) ((total * 100) / fileLength));
				output.write(data, 0, count);
			}

			output.flush();
			output.close();
			input.close();
		}
		catch (Exception e)
		{
			e.getMessage();
			// The partial file is removed, yet the path is still returned below; onPostExecute
			// detects the failure by the file being absent.
			if (mediaFile.exists())
				mediaFile.delete();
		}
		finally
		{
			try { if (output != null) output.close(); } catch (Exception ignored) {}
			try { if (input != null) input.close(); } catch (Exception ignored) {}
		}

		return mediaFile.getAbsolutePath();
	}

	@Override
	protected void onPostExecute(Object path)
	{
		String filepath = (String) path;
		if (StringUtils.isValid(filepath) && new File(filepath).exists())
		{
            ((PostShareActivity) listener).showPreview(filepath);
		}
		else
			app.lanravo.util.Utils.showCustomToast(activityRef.get(), "Empty saved file path", true, false);
	}

    /**
     * Declares no methods; it only types the listener passed in.
     */
    public interface ServerUrlDownloadListener {

    }

	/**
	 * Runs on the main thread. A value of 42 sets the bar to 42 and the label to 42%; views
	 * already collected are skipped.
	 */
	@Override
	protected void onProgressUpdate(String... progress)
	{
		ProgressBar bar = barRef.get();
		TextView text = textRef.get();
		if (bar != null)
			bar.setProgress(Integer.parseInt(progress[0]));
		if (text != null)
			text.setText(String.valueOf(progress[0] + "%"));
	}
}
