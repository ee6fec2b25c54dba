/*
 * Manages on-disk storage of downloaded animation files. Cache names are built from the URL and
 * the file type, the cache folder is recreated when needed, and downloads are streamed into a file
 * with the temporary extension, which is returned to the caller.
 */
package obfuscated;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class LottieNetworkCache {
	@NonNull public final yr4 context;

	public LottieNetworkCache(@NonNull yr4 context) {
		this.context = context;
	}

	@NonNull
	public static String getCacheFileName(String url, be2 validFileType, boolean withTempExtension) {
		return "lottie_cache_" + url.replaceAll("\\W+", "") + (withTempExtension? validFileType.tempExtension() : validFileType.extension);
	}

	@SuppressWarnings("ResultOfMethodCallIgnored")
	public final File getNetworkCacheDir() {
		File networkCacheDir = new File(((v94) context).a.getCacheDir(), "lottie_network_cache");
		// A plain file that occupies the folder's name is deleted first, so that mkdirs can create
		// the directory.
		if (networkCacheDir.isFile()) {
			networkCacheDir.delete();
		}
		if (!networkCacheDir.exists()) {
			networkCacheDir.mkdirs();
		}
		return networkCacheDir;
	}

	@NonNull
	public final File writeToCache(String url, InputStream inputStream, @NonNull be2 validFileType) throws IOException {
		File tempFile = new File(getNetworkCacheDir(), getCacheFileName(url, validFileType, true));
		try {
			OutputStream output = new FileOutputStream(tempFile);
			try {
				byte[] buffer = new byte[1024];
				int read;
				while((read = inputStream.read(buffer)) != -1) {
					output.write(buffer, 0, read);
				}
				output.flush();
			} finally {
				output.close();
			}
		} finally {
			inputStream.close();
		}
		return tempFile;
	}
}
