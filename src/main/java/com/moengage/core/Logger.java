package com.moengage.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.moengage.core.executor.TaskProcessor;

/**
 * The logging facility for MoEngageSDK applications.
 */

public class Logger {
	/**
	 * Console output needs both this flag and a high enough level. The defaults print nothing
	 * until enableDebugLog sets the flag.
	 */
	public static boolean enabled = false;
	/**
	 * Log level threshold: messages are printed when it is at least
	 * 1 (info), 2 (error), 4 (debug) or 5 (verbose).
	 */
	public static int level = 2;

	/**
	 * Set only by enableDebugLog. While it is null, logException and logError print locally and
	 * queue nothing.
	 */
	public static Context context;


	/**
	 * Sends a debug log message.
	 * @param message The message you would like logged.
	 */
	public static void debug(String message) {
		if (enabled && level >= 4) {
			Log.d("MoEngage_v9401", message);
		}
	}

	/**
	 * Sends a exception log message.
	 * @param message The message you would like logged.
	 * @param exception if a exception is not null, the callstack will be printed
	 */
	public static void logException(String message, Throwable exception) {
		// Queued whatever enabled and level are, so exceptions are forwarded even when console
		// logging is off.
		if (context != null) {
			TaskProcessor.getInstance().enqueue(new SendLogEntriesTask(context, message, exception, "error"));
		}
		if (enabled && level >= 2) {
			Log.e("MoEngage_v9401", message, exception);
		}
	}


	/**
	 * Sends a info log message.
	 * @param message The message you would like logged.
	 */
	public static void info(String message) {
		if (enabled && level >= 1) {
			Log.i("MoEngage_v9401", message);
		}
	}

	/**
	 * Sends a error log message.
	 * @param message The message you would like logged.
	 */
	public static void logError(String message) {
		if (context != null) {
			TaskProcessor.getInstance().enqueue(new SendLogEntriesTask(context, message, null, "error"));
		}
		if (enabled && level >= 2) {
			Log.e("MoEngage_v9401", message);
		}
	}


	/**
	 * Sends a verbose log message.
	 * @param message The message you would like logged.
	 */
	public static void verbose(String message) {
		if (enabled && level >= 5) {
			Log.v("MoEngage_v9401", message);
		}
	}

	/**
	 * Sends a error log message.
	 * @param message The message you would like logged.
	 * @param exception   The exception to log
	 */
	public static void error(String message, Throwable exception) {
		// Unlike logException, this never queues a SendLogEntriesTask.
		if (enabled && level >= 2) {
			Log.e("MoEngage_v9401", message, exception);
		}
	}

	/**
	 * Turns logging on for debuggable apps or when enable_logs is stored. Because of the trailing
	 * "|| enabled", this never turns logging off, and it leaves level unchanged, so verbose output
	 * still needs level 5.
	 */
	public static void enableDebugLog(Context context) {

		if (context == null) {
			return;
		}

		try {
			enabled = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
					|| ConfigurationProvider.getInstance(context).getSharedPrefs().getBoolean("enable_logs", false) || enabled;

			// Stored only if reading the flags succeeded; on an exception the previous context
			// stays.
			Logger.context=context;
		} catch (Exception e) {
			error("Logger : enableDebugLog", e);
		}


	}

	/**
	 * Sends a error log message.
	 * @param message The message you would like logged.
	 */
	public static void errorMessage(String message) {
		// Same output as logError, but nothing is queued for sending.
		if (enabled && level >= 2) {
			Log.e("MoEngage_v9401", message);
		}
	}

	// Short names that other SDK files call for the same levels.
	public static void e(String message) { verbose(message); }
	public static void c(String message) { debug(message); }
	public static void b(String message) { errorMessage(message); }
	public static void b(String message, Throwable exception) { error(message, exception); }
	public static void c(String message, Throwable exception) { error(message, exception); }
	public static void a(String message, Throwable exception) { error(message, exception); }
	public static void warn(String message) { info(message); }
	public static void warn(String message, Throwable exception) { error(message, exception); }
	public static void error(String message) { errorMessage(message); }
}
