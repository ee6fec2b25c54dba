/*
 * Speed classes, each with an upper bound returned by getMaxSpeedRange; FAST is unbounded and
 * NO_CONNECTION is zero.
 */
package app.selravo.network;

public enum NetworkSpeed
{
  SLOW(1_200_000L),
  AVERAGE(4_400_000L),
  GOOD(16_000_000L),
  FAST(Long.MAX_VALUE),
  /**
   * No internet connection
   */
  NO_CONNECTION(0L);

  private long maxSpeedRange;

  NetworkSpeed(long maxSpeedRange) {
    this.maxSpeedRange = maxSpeedRange;
  }

  public long getMaxSpeedRange() {
    return maxSpeedRange;
  }
}
