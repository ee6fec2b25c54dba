/*
 * Wraps a byte stream input so that its position, peek position and length are reported relative
 * to a fixed offset. For example, upstream at 1000 with offset 200 reports 800. Reads, peeks and
 * skips go straight to the upstream input, so they move its real position. Each forwarded call
 * that can fail catches any Throwable and rethrows it through sneakyThrow, which lets checked
 * exceptions pass through methods that don't declare them.
 */
package obfuscated;

import com.google.android.exoplayer2.util.Assertions;

public final class OffsetExtractorInput implements ByteStreamInput {

  public final ByteStreamInput upstream;
  public final long offset;

  public OffsetExtractorInput(ByteStreamInput upstream, long offset) {
    this.upstream = upstream;
    // The upstream input must already be at or past the offset, so reported positions start at
    // zero or more. Otherwise the check throws IllegalArgumentException.
    Assertions.checkArgument(upstream.getPosition() >= offset);
    this.offset = offset;
  }

  @Override
  public long getPosition() {
    return upstream.getPosition() - offset;
  }

  @Override
  public long getPeekPosition() {
    return upstream.getPeekPosition() - offset;
  }

  @Override
  public long getLength() {
    // For example, an upstream length of 5000 with offset 200 reports 4800.
    return upstream.getLength() - offset;
  }

  @Override
  public <E extends Throwable> void failWith(long bytesPeeked, E e) throws E {
    // The relative value is shifted back by the offset before forwarding, so 50 with offset 200
    // becomes 250.
    long adjustedPosition = bytesPeeked + offset;
    upstream.failWith(adjustedPosition, e);
  }

  /**
   * Here offset is the array parameter, which shadows the field; it is passed on unchanged and
   * never adjusted by the stream offset.
   */
  @Override
  public boolean peekFullyAllowingEnd(byte[] target, int offset, int length,
      boolean allowEndOfInput) {
    try {
      return upstream.peekFullyAllowingEnd(target, offset, length, allowEndOfInput);
    } catch (Throwable t) {
      // sneakyThrow always throws. The throw keyword only tells the compiler that this branch
      // ends.
      throw sneakyThrow(t);
    }
  }

  @Override
  public boolean readFullyAllowingEnd(byte[] target, int offset, int length,
      boolean allowEndOfInput) {
    try {
      return upstream.readFullyAllowingEnd(target, offset, length, allowEndOfInput);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public void skipFully(int length) {
    try {
      upstream.skipFully(length);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public int skip(int length) {
    try {
      return upstream.skip(length);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public int readSome(byte[] buffer, int offset, int length) {
    try {
      return upstream.readSome(buffer, offset, length);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public void resetPeekPosition() {
    upstream.resetPeekPosition();
  }

  @Override
  public void advancePeekPosition(int length) {
    try {
      upstream.advancePeekPosition(length);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public boolean advancePeekPositionAllowingEnd(int length, boolean rewindWhenUnavailable) {
    try {
      return upstream.advancePeekPositionAllowingEnd(length, rewindWhenUnavailable);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public void peekFully(byte[] target, int offset, int length) {
    try {
      upstream.peekFully(target, offset, length);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public int read(byte[] buffer, int offset, int length) {
    try {
      return upstream.read(buffer, offset, length);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public void readFully(byte[] target, int offset, int length) {
    try {
      upstream.readFully(target, offset, length);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // Rethrows checked exceptions from the upstream input without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable leaves unchanged whatever type T is
    // inferred as.
    throw (T) thrown;
  }
}
