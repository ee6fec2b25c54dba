package obfuscated;

/** Failure because there's no Play Store, or it's an unauthorized app store. */
public final class PlayStoreUnavailableException extends com.google.android.play.core.tasks.j {
  /**
   * Always reports error code -1 with a fixed message.
   */
  public PlayStoreUnavailableException() {
    super("Play Store app is either not installed or not the official version");
  }

  @Override
  public final int getErrorCode() {
    return -1;
  }
}
