package obfuscated;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Collects one ZIP local file header from input that may arrive in pieces. The fixed part is 30
 * bytes, followed by the file name and the extra field.
 */
public final class ZipLocalFileParser {
	
	public byte[] buffer;
	public int bytesRead;
	public int fileNameLength;
	public long signature;
	public boolean invalid;
	public int totalHeaderLength;
	public long compressedSize;
	public int compressionMethod;
	@Nullable
	public String fileName;
	
	public ZipLocalFileParser() {
		buffer = new byte[4096];
		reset();
	}

    /**
     * Builds an entry from the bytes read so far; a complete header also resets the parser.
     */
    public final LocalFileEntry buildEntry() {
        // A header still short of totalHeaderLength yields an entry with its flag true and keeps
        // the state, so more input can follow. A complete header copies exactly the header bytes
        // and resets.
        if (bytesRead < this.totalHeaderLength) {
            return new LocalFileEntry(this.fileName, this.compressedSize, this.compressionMethod, true, this.invalid, Arrays.copyOf(this.buffer, this.bytesRead));
        }
        LocalFileEntry entry = new LocalFileEntry(this.fileName, this.compressedSize, this.compressionMethod, false, this.invalid, Arrays.copyOf(this.buffer, this.totalHeaderLength));
        reset();
        return entry;
    }

    public final void reset() {
        this.bytesRead = 0;
        // The value 30 makes the first stage collect only the fixed part. -1 marks fields not read
        // yet, and a signature of -1 means the fixed part is still unchecked.
        this.totalHeaderLength = 30;
        this.signature = -1L;
        this.compressedSize = -1L;
        this.compressionMethod = -1;
        this.fileName = null;
        this.fileNameLength = -1;
        this.invalid = false;
    }
	
	/**
	 * Copies bytes into the buffer until it holds {@code i} bytes.
	 *
	 * @return the number of bytes taken, or -1 if more input is still needed
	 */
	public final int readInto(int i, byte[] bArr, int i2, int i3) {
		int i4;
		int i5 = this.bytesRead;
		// When -1 is returned, every offered byte was taken, since the copy is min(i3, i -
		// bytesRead). A buffer already holding i bytes takes nothing and returns 0.
		if (i5 < i) {
			i4 = Math.min(i3, i - i5);
			System.arraycopy(bArr, i2, this.buffer, this.bytesRead, i4);
			this.bytesRead += i4;
			if (this.bytesRead < i) {
				return -1;
			}
		} else {
			i4 = 0;
		}
		return i4;
	}

    /**
     * Feeds input into the local file header parser.
     *
     * @return the number of bytes used, or -1 if the header is not complete yet
     */
    public final int parseLocalFileHeader(byte[] bArr, int i, int i2) {
        int readInto = readInto(30, bArr, i, i2);
        if (readInto == -1) {
            return -1;
        }
        if (this.signature == -1) {
            long readUnsignedInt = DurationFormatter.readUnsignedInt(this.buffer, 0);
            this.signature = readUnsignedInt;
            // 0x04034b50, the local file header signature
            if (readUnsignedInt != 67324752) {
                // An invalid signature leaves totalHeaderLength at 30, so only the fixed part is
                // collected.
                this.invalid = true;
            } else {
                this.invalid = false;
                this.compressedSize = DurationFormatter.readUnsignedInt(this.buffer, 18);
                this.compressionMethod = DurationFormatter.readUnsignedShort(this.buffer, 8);
                this.fileNameLength = DurationFormatter.readUnsignedShort(this.buffer, 26);
                // The name and extra lengths at offsets 26 and 28 follow the 30 fixed bytes: a
                // name of 10 and an extra field of 4 give 44.
                int readUnsignedShort = this.fileNameLength + 30 + DurationFormatter.readUnsignedShort(this.buffer, 28);
                this.totalHeaderLength = readUnsignedShort;
                // The buffer doubles until it fits. The largest header, 30 + 65535 + 65535 =
                // 131100, grows the buffer from 4096 to 262144.
                if (this.buffer.length < readUnsignedShort) {
                    int length = this.buffer.length;
                    do {
                        length += length;
                    } while (length < this.totalHeaderLength);
                    this.buffer = Arrays.copyOf(this.buffer, length);
                }
            }
        }
        // Returns the bytes used in this call across both stages. Starting fresh with 50 offered
        // and a 44-byte header, 30 and then 14 are taken and 44 is returned; the other 6 are not
        // part of the header.
        int readInto2 = readInto(this.totalHeaderLength, bArr, i + readInto, i2 - readInto);
        if (readInto2 == -1) {
            return -1;
        }
        int i3 = readInto + readInto2;
        if (!this.invalid && this.fileName == null) {
            // The name is decoded once, with the platform default charset, and is skipped for an
            // invalid header.
            this.fileName = new String(this.buffer, 30, this.fileNameLength);
        }
        return i3;
    }
}
