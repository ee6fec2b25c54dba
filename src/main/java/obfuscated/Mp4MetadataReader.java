/*
 * Reads a MetadataList from a binary buffer with big-endian headers. It walks a directory of
 * 16-byte records to find the offset of the record whose tag matches one constant, jumps there,
 * and scans 12-byte records for either of two other tags. The matching record's offset, added to
 * the first one, gives a little-endian block whose first int is a relative offset to the
 * MetadataList root. Work happens on a duplicate, so the caller's buffer position stays as it was.
 */
package obfuscated;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.emoji2.text.flatbuffer.MetadataList;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@AnyThread
@RequiresApi
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class Mp4MetadataReader
{
    public static MetadataList readMetadata(final ByteBuffer byteBuffer) throws IOException {
        final ByteBuffer duplicate = byteBuffer.duplicate();
        final BoxReader boxReader = new BoxReader(duplicate);
        // The header is 4 bytes, a 16-bit count and 6 more bytes, so the first record starts at
        // byte 12 and record i at 12 + 16 * i.
        boxReader.skip(4);
        final int tableCount = duplicate.getShort() & 0xFFFF;
        // More than 100 records fails with IOException.
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        boxReader.skip(6);
        int j = 0;
        int i = 0;
        long metaOffset;
        // Walk the table directory: tag, checksum, offset, length.
        while (true) {
            // After all records without a match, metaOffset becomes -1.
            if (i >= tableCount) {
                metaOffset = -1L;
                break;
            }
            final int tag = boxReader.buffer.getInt();
            boxReader.skip(4);
            // Each record reads the tag and offset and skips the 4-byte fields after each.
            metaOffset = boxReader.readUnsignedInt();
            boxReader.skip(4);
            if (1835365473 == tag) {
                break;
            }
            i++;
        }
        if (metaOffset != -1L) {
            // The skip is relative, so metaOffset minus the current position moves to the absolute
            // offset.
            boxReader.skip((int) (metaOffset - boxReader.buffer.position()));
            boxReader.skip(12);
            // After 12 skipped bytes comes the count of 12-byte records: tag, offset and a length
            // that is read and dropped.
            final long entryCount = boxReader.readUnsignedInt();
            while (j < entryCount) {
                final int tag = boxReader.buffer.getInt();
                final long dataOffset = boxReader.readUnsignedInt();
                boxReader.readUnsignedInt();
                if (1164798569 != tag && 1701669481 != tag) {
                    j++;
                    continue;
                }
                ((Buffer) duplicate).position((int) (dataOffset + metaOffset));
                final MetadataList metadataTable = new MetadataList();
                duplicate.order(ByteOrder.LITTLE_ENDIAN);
                // An absolute get reads the root offset without moving the position; a value of 8
                // at position 240 places the root at 248.
                final int rootOffset = duplicate.getInt(duplicate.position());
                metadataTable.__init(duplicate.position() + rootOffset, duplicate);
                return metadataTable;
            }
        }
        // Reached when either search finds no matching tag.
        throw new IOException("Cannot read metadata.");
    }
    
    public static final class BoxReader
    {
        @NonNull
        public final ByteBuffer buffer;
        
        public BoxReader(@NonNull final ByteBuffer buffer) {
            (this.buffer = buffer).order(ByteOrder.BIG_ENDIAN);
        }
        
        /**
         * The mask keeps the 32-bit value unsigned, so 0xFFFFFFFF reads as 4294967295 rather than
         * -1.
         */
        public final long readUnsignedInt() throws IOException {
            return this.buffer.getInt() & 0xFFFFFFFFL;
        }
        
        public final void skip(final int numBytes) throws IOException {
            this.buffer.position(this.buffer.position() + numBytes);
        }
    }
}
