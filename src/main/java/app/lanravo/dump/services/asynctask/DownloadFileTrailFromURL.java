/*
 * Downloads a trail video into the shared directory and passes the saved path to
 * PostViewPagerAdapter.shareTrail. A progress dialog from app.lanravo.util.Utils is shown in
 * onPreExecute and dismissed first in onPostExecute. When the download fails, doInBackground
 * returns an empty string, which leads to an error toast instead of sharing.
 */
package app.lanravo.dump.services.asynctask;

import android.app.Activity;
import android.os.AsyncTask;

import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.adapters.PostViewPagerAdapter;
import app.lanravo.util.StringUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import obfuscated.ImageUtils2;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;

import obsfuctaed.UiHelper;

public class DownloadFileTrailFromURL extends AsyncTask<String, String, Object> {
	public String trailId = null;
	public WeakReference<Activity> activityRef = null;
	/**
	 * Has no methods. The listener is cast to PostViewPagerAdapter on success, so only that type
	 * works there.
	 */
	public interface ServerUrlDownloadListener
	{
	}
	public ServerUrlDownloadListener listener;

	public DownloadFileTrailFromURL(Activity activity, String trailId, ServerUrlDownloadListener listener)
	{
		super();
		this.activityRef = new WeakReference<Activity>(activity);
		this.trailId = trailId;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
		app.lanravo.util.Utils.showProgressDialog(activityRef.get());
	}

	@Override
	protected Object doInBackground(String... string)
	{
		File mediaStorageDir = Utils.getSharedDirectory();

		// The name always ends in .mp4, whatever the media is.
		String fileName = UiHelper.concat3(UiHelper.normalize("Trail-"), this.trailId, ".mp4");

		File mediaFile = new File(mediaStorageDir, fileName);
		InputStream input = null;
		OutputStream output = null;

		try
		{
			// string[0] is the media URL; an unparsable one throws MalformedURLException, which
			// the catch below handles as a failure.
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
				publishProgress("" + (int) ((total * 100) / fileLength));
				output.write(data, 0, count);
			}

			output.flush();
			output.close();
			input.close();
		}
		catch (Exception e)
		{
			// Streams are closed before the partial file is deleted; the finally block then
			// repeats the closes.
			ImageUtils2.closeQuietly(output);
			ImageUtils2.closeQuietly(input);
			if (mediaFile.exists())
				mediaFile.delete();
			// An empty path signals failure to onPostExecute.
			return "";
		}
		finally
		{
			ImageUtils2.closeQuietly(output);
			ImageUtils2.closeQuietly(input);
		}

		return mediaFile.getAbsolutePath();
	}

	@Override
	protected void onPostExecute(Object path)
	{
		String filepath = (String) path;
		// Dismissed before branching, so the dialog goes away on success and failure alike.
		app.lanravo.util.Utils.dismissProgressDialog();
		if (StringUtils.isValid(filepath))
		{
			((PostViewPagerAdapter) this.listener).shareTrail(filepath);
		}
		else
			app.lanravo.util.Utils.showCustomToast(activityRef.get(), "Empty saved file path", true, false);
	}

}
