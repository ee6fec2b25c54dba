package com.veltatix.sdkdemo.utils;

import android.util.Log;

/**
 * Log output of the editor module. A null message (e.g. an exception's message) is logged as "null".
 */
public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /** An exception, logged with its stack trace. */
    public static void e(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable), throwable);
    }
}
