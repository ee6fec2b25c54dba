package obfuscated;

/** {@link StackTraceFilter} implementation that truncates the stack trace. */
public final class StackTraceLimiter implements StackTraceFilter {

  public final int maxFrames;

  /**
   * Create a new {@link StackTraceLimiter}.
   */
  public StackTraceLimiter() {
    this.maxFrames = 1024;
  }

  @Override
  public final StackTraceElement[] filter(StackTraceElement[] trace) {
    if (trace.length <= maxFrames) {
      return trace;
    }

    // Keep frames from both the beginning and the end of the stack trace
    StackTraceElement[] retval = new StackTraceElement[maxFrames];
    int backStackFrames = maxFrames / 2;
    int frontStackFrames = maxFrames - backStackFrames;

    System.arraycopy(trace, 0, retval, 0, frontStackFrames );
    System.arraycopy(trace, trace.length - backStackFrames , retval, frontStackFrames , backStackFrames );

    return retval;
  }
}
