/*
 * Implements three callback interfaces, is exposed as three shared instances, and adds two static
 * helpers. onResult returns false whatever it is given, and accept only casts its arguments. Each
 * reads a static field it never uses.
 */
package obfuscated;

import androidx.annotation.NonNull;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class ResultStatusHandler implements GiphyLoadListener.LoadListenerBase, BundleableHolder.BundleCreator, ThrowingBiConsumer {
  @NonNull
  public static final ResultStatusHandler DEFAULT = new ResultStatusHandler();

  @NonNull
  public static final ResultStatusHandler SECOND_INSTANCE = new ResultStatusHandler();

  @NonNull
  public static final ResultStatusHandler THIRD_INSTANCE = new ResultStatusHandler();

  // Each value is checked against the parameter name that follows it.
  public static void checkFields(String videoId,
      String userId, Date date, String videoCaption, String url,
      String thumbUrl, String pageUrl, String taggedUsers,
      String videoTag, String imageUrl) {
    // Arguments pair up as value then name, so this throws on the first null among videoId, date,
    // url, pageUrl and videoTag; the other five arguments serve only as names in the message.
    Intrinsics.checkNotNullParameter(videoId, userId);
    Intrinsics.checkNotNullParameter(date, videoCaption);
    Intrinsics.checkNotNullParameter(url, thumbUrl);
    Intrinsics.checkNotNullParameter(pageUrl, taggedUsers);
    Intrinsics.checkNotNullParameter(videoTag, imageUrl);
    return;
  }

  @NonNull
  public static String statusName(int status) {
      String ret = null;
      if (status == 1) {
        ret = "OK";
        return ret;
      }
      if (status == 2) {
        ret = "BAD_CONFIG";
        return ret;
      }
    return "null";
  }

  @Override
  public boolean onResult(int jobId, int status, int intValue, int extraIndex, int ignoredValue) {
    ResultStatusHandler handler = BundleableHolder.resultStatusHandler;
    return false;
  }

  @Override
  public void accept(Object first, Object second) {
    // These casts throw ClassCastException if the arguments are not an ApiResponse and a
    // Throwable; null arguments pass.
    ApiResponse response = (ApiResponse)first;
    Throwable error = (Throwable)second;
    HandshakeConfig.HandshakeSettings settings = HandshakeConfig.settings;
  }
}
