/*
 * Scans MediaStore's Files table on a background thread for image and video rows and groups files
 * that exist into MediaFolder entries named after each file's parent directory. reloadFolders
 * stops any running loader, clears the shared folders list and starts MediaLoaderRunnable, which
 * fills it and posts MEDIA_FOUND with a copy to the Handler on the constructing thread's Looper.
 * The Handler replaces SingletonDemo.mediaFolders with that copy and, if a folder listener is set,
 * gives the list to it as a GalleryFragment and redraws it while its activity is alive. A failed
 * query posts NO_MEDIA_FOUND, which stops the loader.
 */
package app.lanravo.util.detection;

import android.app.Activity;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDiskIOException;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.provider.MediaStore;

import app.lanravo.revamp.model.beans.Media;
import app.lanravo.revamp.model.beans.MediaFolder;
import app.lanravo.revamp.utils.singleton.SingletonDemo;
import app.lanravo.ui.fragments.GalleryFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public class MediaFolderDetection {

	public Context context;
	public Thread loaderThread;
	public Handler handler;
	public Message pendingMessage;
	public ArrayList<MediaFolder> folders = new ArrayList<MediaFolder>();
	public ArrayList<String> loadedPaths = new ArrayList<String>();

	public final String[] projection;

	/**
	 * Limits rows to the image and video media types, so other entries in the Files table are
	 * never read.
	 */
	public String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "="
			+ MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR "
			+ MediaStore.Files.FileColumns.MEDIA_TYPE + "="
			+ MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;

	public MediaFolderDetection(Context aContext, final MediaFolderGet listener) {
		super();
		context = aContext;

		// Later reads index this array: 1 file path, 2 MIME type, 3 duration.
		projection = new String[]{
				MediaStore.Files.FileColumns._ID,
				MediaStore.Files.FileColumns.DATA,
				MediaStore.Files.FileColumns.MIME_TYPE,
				MediaStore.Files.FileColumns.DURATION
		};

		handler = new Handler() {
			@Override
			public void handleMessage(Message message) {
				switch (message.what) {
					case LOAD_STARTED:
						break;
					case NO_MEDIA_FOUND:
						stopLoader();
						break;
					case MEDIA_FOUND:
						ArrayList<MediaFolder> theList = new ArrayList<MediaFolder>();
						theList.addAll((ArrayList<MediaFolder>) message.obj);
						Objects.requireNonNull(listener);
						// Publish the folders to the singleton and refresh the gallery screen
						SingletonDemo.mediaFolders.clear();
						SingletonDemo.mediaFolders.addAll(theList);
						SingletonDemo.FolderListener folderListener = SingletonDemo.folderListener;
						if (folderListener != null) {
							ArrayList<MediaFolder> singletonFolders = SingletonDemo.mediaFolders;
							// The listener must be a GalleryFragment or this throws
							// ClassCastException; the fragment then holds the singleton list
							// itself, so the next MEDIA_FOUND changes its data too.
							GalleryFragment fragment = (GalleryFragment) folderListener;
							fragment.mediaFolders = singletonFolders;
							Activity activity = fragment.activity;
							if (activity != null && !activity.isFinishing()) {
								fragment.showFolders();
							}
						}
						break;

					default:
						super.handleMessage(message);
						break;
				}
			}

		};
	}

	public static void sendHandlerMessage(MediaFolderDetection loader, int msgId) {
		loader.pendingMessage = loader.handler.obtainMessage();
		loader.pendingMessage.what = msgId;
		loader.pendingMessage.sendToTarget();

	}

	public final static int LOAD_STARTED = 2001;
	public final static int MEDIA_FOUND = 2002;
	public final static int NO_MEDIA_FOUND = 2003;


	/**
	 * Stops the loader thread if active
	 */
	public final void stopLoader() {
		if (loaderThread == null) {
			return;
		}
		// join waits for the loader to return; interruption is only checked between rows, so a
		// query in progress is waited out.
		if (loaderThread.isAlive()) {
			loaderThread.interrupt();
			try {
				loaderThread.join();
			} catch (InterruptedException e) {
				// Nothing to do here
			}
		}
	}

	public void reloadFolders() {
		ContentObserver contentObserver = new ContentObserver(handler) {
			@Override
			public void onChange(boolean selfChange) {
				reloadFolders();
			}
		};

		stopLoader();
		folders.clear();
		loadedPaths.clear();

		try {
			loaderThread = new Thread(new MediaLoaderRunnable());
			loaderThread.start();
		} catch (Exception e) {
		}

	}

	public MediaFolder findFolder(String folderName) {
		for (MediaFolder folder : folders) {
			// Names come from parent directory names, so two directories with the same name, such
			// as two different "Camera" folders, merge into one entry.
			if (folder.name.equals(folderName)) {
				return folder;
			}
		}
		return null;
	}

	public class MediaLoaderRunnable implements Runnable {

		@Override
		public void run() {
			Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
			sendHandlerMessage(MediaFolderDetection.this, LOAD_STARTED);
			if (Thread.interrupted()) {
				return;
			}
			Cursor cursor = null;
			try {

				// Any failure of this query, including a SecurityException without storage
				// permission, posts NO_MEDIA_FOUND and ends the run.
				cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), // Uri
						projection,     // Projection
						selection,         // Selection
						null,         // Selection args (none).
						MediaStore.Files.FileColumns.DATE_ADDED);
			} catch (SecurityException e) {
				sendHandlerMessage(MediaFolderDetection.this, NO_MEDIA_FOUND);
				return;
			} catch (SQLiteDiskIOException e) {
				sendHandlerMessage(MediaFolderDetection.this, NO_MEDIA_FOUND);
				return;
			} catch (Exception e) {
				sendHandlerMessage(MediaFolderDetection.this, NO_MEDIA_FOUND);
				return;
			}
			if (cursor == null) {
				sendHandlerMessage(MediaFolderDetection.this, NO_MEDIA_FOUND);
				return;
			}
			ArrayList<String> tmpList = new ArrayList<String>(cursor.getCount());
			try {
				// DATE_ADDED sorts ascending and the loop walks from the last row, so each folder
				// lists newest first and its picture is its newest file.
				if (cursor.moveToLast()) {
					do {
						if (Thread.interrupted()) {
							cursor.close();
							return;
						}
						String data = cursor.getString(cursor.getColumnIndex(projection[1]));
						String mimeType = cursor.getString(cursor.getColumnIndex(projection[2]));
						String duration = cursor.getString(cursor.getColumnIndex(projection[3]));
						// continue in a do-while jumps to the moveToPrevious condition, so
						// skipping a null path still advances the cursor.
						if (data == null) {
							continue;
						}
						File file = new File(data);
						// For /storage/emulated/0/DCIM/Camera/a.jpg this gives "Camera". A path
						// with no parent makes getParentFile return null and throws here, outside
						// the per-row try, so the outer catch ends the loop and only rows read so
						// far are posted.
						String folderPath = file.getParentFile().getName();
						if (file.exists()) {
							try {
								tmpList.add(data);
								Media media = new Media();
								media.file = data;
								media.type = mimeType;
								media.duration = duration;
								MediaFolder folder = findFolder(folderPath);
								if (folder == null) {
									folder = new MediaFolder();
									folder.name = folderPath;
									folder.isSelected = false;
									folder.picture = data;
									folders.add(folder);
								}
								if (folder.mMediaArrayList == null) {
									folder.mMediaArrayList = new ArrayList<Media>();
								}
								folder.mMediaArrayList.add(media);
							} catch (Exception e) {

							}
						}
					} while (cursor.moveToPrevious());
				}
			} catch (Exception e) {
			}

			// Clean up
			cursor.close();

			if (handler != null) {
				pendingMessage = handler.obtainMessage();
				pendingMessage.what = MEDIA_FOUND;
				// Posting a copy keeps the handler's list intact when a later reload clears
				// folders.
				pendingMessage.obj = new ArrayList<MediaFolder>(folders);
				pendingMessage.sendToTarget();
			}
			Thread.interrupted();
		}


	}

	/**
	 * Declares no methods; the listener passed to the constructor is only checked for null when
	 * MEDIA_FOUND is handled.
	 */
	public interface MediaFolderGet {
	}
}
