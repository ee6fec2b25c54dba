package app.lanravo.revamp.utils;

import android.util.Log;

public final class LogUtil {

  /**
   * The default of 0 prints nothing. Debug needs 1 or more, error needs 4, verbose needs 5.
   */
  public static int logLevel;

  /**
   * Print debug logs.
   *
   * @param tag Tag of log.
   * @param message Message that you want to print.
   */
  public static void logDebug(String tag, String message) {
    if (logLevel >= 1) {
      Log.d(tag, message);
    }
  }

  /**
   * Print error logs.
   *
   * @param tag Tag of log.
   * @param message Message that you want to print.
   */
  public static void logError(String tag, String message) {
    if (logLevel >= 4) {
      Log.e(tag, message);
    }
  }

  /**
   * Print verbose logs.
   *
   * @param tag Tag of log.
   * @param message Message that you want to print.
   */

  public static void logVerbose(String tag, String message) {
    if (logLevel >= 5) {
      Log.v(tag, message);
    }
  }
}
