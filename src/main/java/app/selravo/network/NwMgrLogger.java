/*
 * Both helpers write to the Android log only when the static logger is set; an exception without a
 * message is logged through toString().
 */
package app.selravo.network;

import android.util.Log;

public class NwMgrLogger {

	public interface Logger {
	}

	public static Logger logger;


	public static void logException(Exception e) {
		if(logger != null) {
			if(e.getMessage() != null)
				Log.e("Caught Exception", e.getMessage());
			else
				Log.e("Caught Exception", e.toString());
		}
	}

	public static void logDebug(String tag, String message) {
		if(logger != null) {
			Log.d(tag, message);
		}
	}

}
