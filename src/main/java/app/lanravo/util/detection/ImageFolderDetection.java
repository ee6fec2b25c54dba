/*
 * Reads image rows from MediaStore on a background thread and groups files that exist into
 * ImageFolder entries by bucket display name. reloadFolders stops any running loader, clears the
 * shared folders list and starts ImageLoaderRunnable, which fills that list and posts MEDIA_FOUND
 * with a copy to the Handler. The Handler replaces ImageSingleton.imageFolders with that copy and,
 * when a folder listener is set, hands the list to it as a PhotosFragment and redraws it. A failed
 * query posts NO_MEDIA_FOUND instead, which only stops the loader.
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

import app.lanravo.revamp.model.beans.ImageFolder;
import app.lanravo.revamp.model.beans.Media;
import app.lanravo.revamp.utils.singleton.ImageSingleton;
import app.lanravo.ui.fragments.PhotosFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public class ImageFolderDetection {

	public Context context;
	public Thread loaderThread;
	public Handler handler;
	public Message pendingMessage;
	public ArrayList<ImageFolder> folders = new ArrayList<ImageFolder>();
	public ArrayList<String> loadedPaths = new ArrayList<String>();

	/**
	 * Later reads index this array: 2 bucket name, 3 file path, 4 and 5 coordinates, 6 MIME type,
	 * so reordering it breaks the row parsing.
	 */
	public final String[] projection;

	public ImageFolderDetection(Context aContext, final ImageFolderGet listener) {
		super();
		context = aContext;
		projection = new String[]{
				MediaStore.Images.Media._ID,
				MediaStore.Images.Media.DISPLAY_NAME,
				MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
				MediaStore.Images.Media.DATA,
				MediaStore.Images.Media.LATITUDE,
				MediaStore.Images.Media.LONGITUDE,
				MediaStore.Images.Media.MIME_TYPE
		};

		// The no-argument Handler binds to the Looper of the thread running this constructor, so
		// every fragment update below runs on that thread, which must have a Looper.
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
						ArrayList<ImageFolder> theList = new ArrayList<ImageFolder>();
						theList.addAll((ArrayList<ImageFolder>) message.obj);
						Objects.requireNonNull(listener);
						// Publish the folders to the singleton and refresh the photos screen
						ImageSingleton.imageFolders.clear();
						ImageSingleton.imageFolders.addAll(theList);
						ImageSingleton.ImageFolderListener folderListener = ImageSingleton.folderListener;
						if (folderListener != null) {
							ArrayList<ImageFolder> singletonFolders = ImageSingleton.imageFolders;
							// The registered listener must be a PhotosFragment or this cast throws
							// ClassCastException.
							PhotosFragment fragment = (PhotosFragment) folderListener;
							// The fragment receives the singleton list itself, not a copy, so the
							// next MEDIA_FOUND clearing and refilling it also changes the
							// fragment's data.
							fragment.imageFolders = singletonFolders;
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

	public static void sendHandlerMessage(ImageFolderDetection loader, int msgId) {
		loader.pendingMessage = loader.handler.obtainMessage();
		loader.pendingMessage.what = msgId;
		loader.pendingMessage.sendToTarget();

	}

	public final static int LOAD_STARTED = 2001;
	public final static int MEDIA_FOUND = 2002;
	public final static int NO_MEDIA_FOUND = 2003;


	/**
	 * Stops imageLoader if active
	 */
	public final void stopLoader() {
		if (loaderThread == null) {
			return;
		}
		// join blocks the caller until the loader returns; the runnable only checks interruption
		// between cursor rows, so a slow query is waited out in full.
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


		// Stopping first keeps an old thread from adding to folders while it is being cleared and
		// refilled by the new one.
		stopLoader();
		folders.clear();
		loadedPaths.clear();

		try {
			loaderThread = new Thread(new ImageLoaderRunnable());
			loaderThread.start();
		} catch (Exception e) {
		}

	}

	public ImageFolder findFolder(String bucket) {
		for (ImageFolder folder : folders) {
			// A null bucket never matches, so each image whose bucket name is null gets a folder
			// of its own.
			if (folder.name != null && folder.name.equals(bucket)) {
				return folder;
			}
		}
		return null;
	}

	public class ImageLoaderRunnable implements Runnable {

		@Override
		public void run() {
			Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
			sendHandlerMessage(ImageFolderDetection.this, LOAD_STARTED);
			if (Thread.interrupted()) {
				return;
			}
			// Do the loading
			Cursor cursor = null;
			try {
				// Any failure of this query, such as a SecurityException without storage
				// permission, posts NO_MEDIA_FOUND and ends the run.
				cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, // Uri
						projection,     // Projection
						null,         // Selection
						null,         // Selection args (none).
						MediaStore.Images.Media.DATE_ADDED);
			} catch (SecurityException e) {
				sendHandlerMessage(ImageFolderDetection.this, NO_MEDIA_FOUND);
				return;
			} catch (SQLiteDiskIOException e) {
				sendHandlerMessage(ImageFolderDetection.this, NO_MEDIA_FOUND);
				return;
			} catch (Exception e) {
				sendHandlerMessage(ImageFolderDetection.this, NO_MEDIA_FOUND);
				return;
			}
			if (cursor == null) {
				sendHandlerMessage(ImageFolderDetection.this, NO_MEDIA_FOUND);
				return;
			}
			ArrayList<String> tmpList = new ArrayList<String>(cursor.getCount());
			try {
				// Rows are sorted by DATE_ADDED ascending and walked from the last, so newest
				// first: images added at times 1, 2, 3 in one bucket are listed 3, 2, 1, and image
				// 3 becomes the folder picture.
				if (cursor.moveToLast()) {
					do {
						// A cancelled run closes the cursor and returns without posting, so the
						// handler never receives a partial list.
						if (Thread.interrupted()) {
							cursor.close();
							return;
						}
						String data = cursor.getString(cursor.getColumnIndex(projection[3]));
						String mimeType = cursor.getString(cursor.getColumnIndex(projection[6]));
						String bucketDisplayName = cursor.getString(cursor.getColumnIndex(projection[2]));
						String latitude = cursor.getString(cursor.getColumnIndex(projection[4]));
						String longitude = cursor.getString(cursor.getColumnIndex(projection[5]));
						if (data != null && new File(data).exists()) {
							try {
								tmpList.add(data);
								Media image = new Media();
								image.file = data;
								image.type = mimeType;
								image.latitude = latitude;
								image.longitude = longitude;
								ImageFolder folder = findFolder(bucketDisplayName);
								if (folder == null) {
									// This is a new folder
									folder = new ImageFolder();
									folder.name = bucketDisplayName;
									folder.isSelected = false;
									folder.picture = data;
									folders.add(folder);
								}
								if (folder.mImageArrayList == null) {
									folder.mImageArrayList = new ArrayList<Media>();
								}
								folder.mImageArrayList.add(image);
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
				// A copy is posted so the handler's list is unaffected when a later reload clears
				// folders.
				pendingMessage.obj = new ArrayList<ImageFolder>(folders);
				pendingMessage.sendToTarget();
			}
			Thread.interrupted();
		}


	}

	/**
	 * Declares no methods; the listener passed to the constructor is only checked for null when
	 * MEDIA_FOUND is handled, where a null one throws NullPointerException.
	 */
	public interface ImageFolderGet {
	}
}
