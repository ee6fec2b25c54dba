/*
 * Downloads one trail media file for a story and places it in a gallery folder. onPreExecute shows
 * a progress dialog. doInBackground streams the URL in string[0] into the app media directory and
 * returns the saved path, or an empty string on failure. onPostExecute moves the file into
 * MediaApp/mediaStory and confirms with a dialog, or shows an error toast. It then deletes
 * whatever remains at the download path.
 */
package app.lanravo.dump.services.asynctask;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Environment;

import app.lanravo.R;
import app.lanravo.revamp.utils.DialogFinishClickListener;
import app.lanravo.revamp.utils.Utils;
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

import obfuscated.ToastUtils;
import obsfuctaed.UiHelper;

public class DownloadFileExFromURL extends AsyncTask<String, String, Object> {
	public String trailId = null;
	public int mediaType;
	/**
	 * Held weakly so a closed Activity can be collected during the download; get() may return null
	 * in every callback.
	 */
	public WeakReference<Activity> activityRef = null;

	public DownloadFileExFromURL(Activity activity, String trailId, int mediaType)
	{
		super();
		this.activityRef = new WeakReference<Activity>(activity);
		this.trailId = trailId;
		this.mediaType = mediaType;
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
		Utils.showProgressDialog(activityRef.get());
	}

	@Override
	protected Object doInBackground(String... string)
	{
		File mediaStorageDir = Utils.getMediaDirectory();

		String fileName = "";

		// mediaType 1 gives a .mp4 name and any other value a .jpg one, both built from the trail
		// id.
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
			// The length comes from this connection, while the bytes are read through a second
			// stream opened on the same URL.
			int fileLength = connection.getContentLength();
			input = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url), 5 * 1024);
			output = new FileOutputStream(mediaFile.getAbsoluteFile());

			byte data[] = new byte[5 * 1024];
			long total = 0;
			int count;
			while ((count = input.read(data)) != -1)
			{
				total += count;
				// Progress is a whole percentage of the reported length, published before the
				// chunk is written; for example, 10240 of 40960 bytes gives 25.
				publishProgress("" + (int) ((total * 100) / fileLength));
				output.write(data, 0, count);
			}

			output.flush();
			output.close();
			input.close();
		}
		catch (Exception e)
		{
			// On any failure the partial file is deleted and an empty path is returned.
			if (mediaFile.exists())
				mediaFile.delete();
			return "";
		}
		finally
		{
			// Runs on every path, including success, where both streams were already closed;
			// errors from closing are ignored.
			try { if (output != null) output.close(); } catch (Exception ignored) {}
			try { if (input != null) input.close(); } catch (Exception ignored) {}
		}

		return mediaFile.getAbsolutePath();
	}

	@Override
	protected void onPostExecute(Object path)
	{
		String filepath = (String) path;
		if (StringUtils.isValid(filepath))
		{
			String path_ = Environment.getExternalStorageDirectory().toString() + File.separator;
			File storyFolder = new File(UiHelper.appendPath(path_, "MediaApp/mediaStory"));
			new File(storyFolder.toString()).mkdirs();
			File fileFolder = Utils.getMediaDirectory();
			String destination = storyFolder.getPath();
			String source = fileFolder.getPath();
			// Removing the source folder path from the saved path leaves the part after it, which
			// moveFileAndScan receives as the file name.
			String cleanFileName = filepath.replace(source, "");
			Utils.moveFileAndScan(activityRef.get(), source, cleanFileName, destination);
			Utils.dismissProgressDialog();
			// The confirmation needs a live Activity, so it is skipped once the reference is
			// cleared.
			if (activityRef.get() != null) {
			AlertDialog alertDialog = new AlertDialog.Builder(activityRef.get(), R.style.Theme_AppCompat_Light_Dialog).setMessage("Video for Instagram story saved to Gallery. You can now share it as Instagram Story.")
					.setCancelable(false)
					.setPositiveButton(android.R.string.ok, new DialogFinishClickListener(false, activityRef.get()))
					.show();
			}
		}
		else
		{
			Utils.dismissProgressDialog();
			Utils.showToast(this.activityRef.get(), ToastUtils.getStringById(R.string.something_went_wrong), false, true);
		}

		// Runs on both branches, so the download location does not keep the file.
		File file = new File(filepath);
		if (file.exists())
		{
			file.delete();
		}

	}



}
