package obfuscated;

import java.io.IOException;

public final class VarintReader {
  public int bytesRead;
  public final ParsableByteArray buffer;

  public VarintReader() {
    buffer = new ParsableByteArray(8);
  }

  /**
   * Reads one variable-length integer whose first byte marks the length; a zero first byte returns
   * Long.MIN_VALUE and reads nothing more.
   */
  public final long readVarint(ByteStreamInput input) throws IOException {
    ((DefaultExtractorInput) input).readFullyAllowingEnd(buffer.data, 0, 1, false);
    long firstByte = buffer.data[0] & 0xFF;
    if (firstByte == 0) {
      return Long.MIN_VALUE;
    }

    // The position of the first set bit gives the number of extra bytes to read.
    int mask = 0x80;
    int length = 0;
    // The first byte is non-zero, so the loop stops by mask 0x01; at most 7 extra bytes, which fit
    // the 8-byte buffer.
    while ((firstByte & mask) == 0) {
      mask = mask >> 1;
      length = length + 1;
    }

    // Drop the length marker and append the remaining bytes.
    firstByte = firstByte & ~mask;
    ((DefaultExtractorInput) input).readFullyAllowingEnd(buffer.data, 1, length, false);
    for (int i = 0; i < length; i++) {
      // Example: bytes 0x40 0x05 give mask 0x40 and length 1, so the value is 5 and bytesRead
      // grows by 2.
      firstByte = (firstByte << 8) + (buffer.data[i + 1] & 0xFF);
    }

    // Track the total number of bytes consumed.
    bytesRead = length + 1 + bytesRead;
    return firstByte;
  }
}
