package obfuscated;

/**
 * Runnable that hands the listener to its owner.
 */
public final class DispatchRunnable3 implements Runnable {
  public final CrashController owner;
  public final Marker6 listener;


  public DispatchRunnable3(CrashController owner, Marker6 listener) {
    this.owner = owner;
    this.listener = listener;
  }

  /**
   * Runs submitCrashReports on whichever thread or executor runs this runnable.
   */
  @Override
  public void run() {
    CrashController.submitCrashReports(owner, listener);
  }
}
