package obfuscated;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import androidx.annotation.Nullable;

/**
 * Parameters that define how far to seek to satisfy a seek request. {@code toleranceBeforeUs} and
 * {@code toleranceAfterUs} define upper and lower bounds on how far the actual seek position is
 * allowed to differ from the requested seek position, enabling implementations to avoid expensive
 * exact seeks. Applications that need precise seeks should use {@link #EXACT}.
 */
public final class SeekParameters {

  /** Parameters that specify that seeks should redirect media to the closest sync frame. */
  public static final SeekParameters CLOSEST_SYNC;

  /** Parameters that specify that seeks should be exact. */
  public static final SeekParameters EXACT;

  static {
    // Zero tolerance on both sides; resolveSeekPositionUs returns the request unchanged for this
    // value, which becomes EXACT.
    SeekParameters seekParameters = new SeekParameters(0, 0);
    CLOSEST_SYNC =
        new SeekParameters(/* toleranceBeforeUs= */ Long.MAX_VALUE, /* toleranceAfterUs= */ Long.MAX_VALUE);
    // Previous-sync and next-sync parameters, created but not kept.
    new SeekParameters(/* toleranceBeforeUs= */ Long.MAX_VALUE, /* toleranceAfterUs= */ 0);
    new SeekParameters(/* toleranceBeforeUs= */ 0, /* toleranceAfterUs= */ Long.MAX_VALUE);
    EXACT = seekParameters;
  }

  public final long toleranceBeforeUs;
  public final long toleranceAfterUs;

  /**
   * @param toleranceBeforeUs The maximum time that the actual position seeked to may precede the
   *     requested seek position, in microseconds. Must be non-negative.
   * @param toleranceAfterUs The maximum time that the actual position seeked to may exceed the
   *     requested seek position, in microseconds. Must be non-negative.
   */
  public SeekParameters(long toleranceBeforeUs, long toleranceAfterUs) {
    // Negative tolerances are rejected; Long.MAX_VALUE means no bound on that side.
    Assertions.checkArgument(toleranceBeforeUs >= 0);
    Assertions.checkArgument(toleranceAfterUs >= 0);
    this.toleranceBeforeUs = toleranceBeforeUs;
    this.toleranceAfterUs = toleranceAfterUs;
  }

  /**
   * Resolves a requested seek position against two adjacent sync positions.
   *
   * @param positionUs The requested seek position, in microseconds.
   * @param firstSyncUs The first adjacent sync position, in microseconds.
   * @param secondSyncUs The second adjacent sync position, in microseconds.
   * @return The sync position within tolerance that is closest to the request (the first one on a
   *     tie), or the earliest allowed position if neither sync position is within tolerance.
   */
  public long resolveSeekPositionUs(long positionUs, long firstSyncUs, long secondSyncUs) {
    // Exact seeks skip the sync search and keep the requested position.
    if (toleranceBeforeUs == 0 && toleranceAfterUs == 0) {
      return positionUs;
    }
    // Touches VideoDefaults; the value itself is unused.
    int sdkInt = Util.SDK_INT;
    long minPositionUs = positionUs - toleranceBeforeUs;
    // Clamp on overflow.
    if (((positionUs ^ minPositionUs) & (positionUs ^ toleranceBeforeUs)) < 0) {
      minPositionUs = Long.MIN_VALUE;
    }
    long maxPositionUs = positionUs + toleranceAfterUs;
    // Clamp on overflow.
    if (((toleranceAfterUs ^ maxPositionUs) & (positionUs ^ maxPositionUs)) < 0) {
      maxPositionUs = Long.MAX_VALUE;
    }
    // Window example: position 5000, before 1000, after 2000 gives [4000, 7000]; syncs 3000 and
    // 6000 resolve to 6000.
    boolean firstSyncPositionValid =
        minPositionUs <= firstSyncUs && firstSyncUs <= maxPositionUs;
    boolean secondSyncPositionValid =
        minPositionUs <= secondSyncUs && secondSyncUs <= maxPositionUs;
    if (firstSyncPositionValid && secondSyncPositionValid) {
      // On equal distance the first sync position wins.
      if (Math.abs(firstSyncUs - positionUs) <= Math.abs(secondSyncUs - positionUs)) {
        return firstSyncUs;
      }
      return secondSyncUs;
    } else if (firstSyncPositionValid) {
      return firstSyncUs;
    } else if (secondSyncPositionValid) {
      return secondSyncUs;
    } else {
      // With no sync in range the window's lower bound is returned, which can be Long.MIN_VALUE
      // after clamping.
      return minPositionUs;
    }
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    boolean z = true;
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    SeekParameters other = (SeekParameters) obj;
      if (toleranceBeforeUs != other.toleranceBeforeUs || toleranceAfterUs != other.toleranceAfterUs) {
      z = false;
      }
    return z;
  }

  @Override
  public int hashCode() {
    // Each tolerance is cut to its low 32 bits; equal objects still get equal hashes.
    return ((int) toleranceBeforeUs * 31) + ((int) toleranceAfterUs);
  }
}
