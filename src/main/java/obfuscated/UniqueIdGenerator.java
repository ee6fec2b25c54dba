/*
 * Builds an identifier from the current time, a sequence number, the process id and a hash of the
 * install id. The constructor stores the result in the static uniqueId, so each new instance
 * replaces the shared value and toString on any instance returns the latest one.
 */
package obfuscated;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public final class UniqueIdGenerator {
    /**
     * Incremented once per construction and shared by every instance.
     */
    public static final AtomicLong counter = new AtomicLong(0L);
    public static String uniqueId;

    public UniqueIdGenerator(InstallIdProvider installIdProvider) {
        // Layout: seconds (4 bytes), milliseconds (2), sequence number (2), process id (2).
        byte[] bytes = new byte[10];
        long time = new Date().getTime();
        // A time of 5123 ms gives 5 seconds and 123 millis.
        long seconds = time / 1000L;
        long millis = time % 1000L;
        ByteBuffer buffer = ByteBuffer.allocate(4);
        // The int cast keeps only the low 32 bits of the seconds.
        buffer.putInt((int) seconds);
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        byte[] secondsBytes = buffer.array();
        bytes[0] = secondsBytes[0];
        bytes[1] = secondsBytes[1];
        bytes[2] = secondsBytes[2];
        bytes[3] = secondsBytes[3];
        byte[] millisBytes = UniqueIdGenerator.toShortBytes(millis);
        bytes[4] = millisBytes[0];
        bytes[5] = millisBytes[1];
        // Only the low 16 bits of the sequence are kept, so 65536 encodes like 0.
        byte[] sequenceBytes = UniqueIdGenerator.toShortBytes(counter.incrementAndGet());
        bytes[6] = sequenceBytes[0];
        bytes[7] = sequenceBytes[1];
        byte[] pidBytes = UniqueIdGenerator.toShortBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
        bytes[8] = pidBytes[0];
        bytes[9] = pidBytes[1];
        String installHash = StreamUtils.hashOf(installIdProvider.getInstallId());
        String hex = StreamUtils.toHex(bytes);
        Locale locale = Locale.US;
        // The pieces are joined with no separator: the first 20 hex digits of the byte array, then
        // 12 of the install hash. Locale.US keeps formatting and upper-casing independent of the
        // device locale.
        uniqueId = String.format(locale, "%s%s%s%s", hex.substring(0, 12), hex.substring(12, 16), hex.subSequence(16, 20),
                installHash.substring(0, 12)).toUpperCase(locale);
    }

    public static byte[] toShortBytes(long value) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(2);
        // ByteBuffer writes big-endian by default, so 123 becomes the bytes 0x00, 0x7B.
        byteBuffer.putShort((short) value);
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) byteBuffer).position(0);
        return byteBuffer.array();
    }

    @Override
    public final String toString() {
        return uniqueId;
    }
}
