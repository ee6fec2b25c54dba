/*
 * Builds and parses PSSH boxes. buildPssh writes the size, type, version and flags, the system
 * UUID, an optional key-id list and optional data. parsePssh checks size, type and version and
 * reads the same fields back, returning null on any mismatch. getSchemeData returns the data only
 * when the box's UUID equals the requested one.
 */
package obfuscated;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.util.UUID;

public final class PsshBox {
    public static byte[] buildPssh(UUID uuid, @Nullable UUID[] uuidArr, @Nullable byte[] bArr) {
        // The base 32 bytes cover size, type, version and flags, the 16-byte UUID and the
        // data-size field. For example, 3 key ids and 10 data bytes give 32 + 10 + 4 + 48 = 94.
        int length = 32;
        if (bArr != null) {
            length = 32 + bArr.length;
        }
        if (uuidArr != null) {
            length += 4 + (uuidArr.length * 16);
        }
        ByteBuffer allocate = ByteBuffer.allocate(length);
        allocate.putInt(length);
        // 'pssh' box type
        allocate.putInt(1886614376);
        // Version 1 sits in the top byte (16777216 is 1 << 24) and is used only when key ids are
        // given.
        allocate.putInt(uuidArr != null ? 16777216 : 0);
        allocate.putLong(uuid.getMostSignificantBits());
        allocate.putLong(uuid.getLeastSignificantBits());
        if (uuidArr != null) {
            allocate.putInt(uuidArr.length);
            int length2 = uuidArr.length;
            for (int i = 0; i < length2; i++) {
                UUID uuid2 = uuidArr[i];
                allocate.putLong(uuid2.getMostSignificantBits());
                allocate.putLong(uuid2.getLeastSignificantBits());
            }
        }
        if (bArr != null && bArr.length != 0) {
            allocate.putInt(bArr.length);
            allocate.put(bArr);
        }
        return allocate.array();
    }

    @Nullable
    public static PsshData parsePssh(byte[] bArr) {
        ParsableByteArray atomData = new ParsableByteArray(bArr);
        if (atomData.limit < 32) {
            return null;
        }
        atomData.setPosition(0);
        // the declared size must cover the whole buffer
        if (atomData.readInt() != atomData.limit - atomData.position + 4) {
            return null;
        }
        if (atomData.readInt() != 1886614376) {
            return null;
        }
        // Only the top byte is the version; the lower 24 flag bits are ignored.
        int version = atomData.readInt() >> 24 & 0xff;
        if (version > 1) {
            return null;
        }
        UUID uuid = new UUID(atomData.readLong(), atomData.readLong());
        if (version == 1) {
            // Version 1 key ids, 16 bytes each, are skipped rather than returned.
            atomData.skipBytes(atomData.readUnsignedIntToInt() * 16);
        }
        int dataSize = atomData.readUnsignedIntToInt();
        if (dataSize != atomData.limit - atomData.position) {
            return null;
        }
        byte[] data = new byte[dataSize];
        atomData.readBytes(data, 0, dataSize);
        return new PsshData(uuid, version, data);
    }

    @Nullable
    public static byte[] getSchemeData(byte[] bArr, UUID uuid) {
        PsshData parsePssh = parsePssh(bArr);
        if (parsePssh == null) {
            return null;
        }
        // A well-formed box for a different UUID also yields null.
        if (uuid.equals(parsePssh.uuid)) {
            return parsePssh.data;
        }
        String valueOf = String.valueOf(uuid);
        String valueOf2 = String.valueOf(parsePssh.uuid);
        new StringBuilder(33 + valueOf.length() + valueOf2.length());
        return null;
    }

    public static final class PsshData {
        public final UUID uuid;
        public final int version;
        public final byte[] data;

        public PsshData(UUID uuid, int version, byte[] data) {
            this.uuid = uuid;
            this.version = version;
            this.data = data;
        }
    }
}
