/*
 * Reads a profile and a level from a byte array and formats them as a codecs string such as
 * dvhe.05.34, choosing the prefix by profile.
 */
package obfuscated;

import com.google.android.exoplayer2.util.ParsableByteArray;

import androidx.annotation.Nullable;

public final class CodecString
{
    public final String codecs;
    
    public CodecString(final String codecs) {
        this.codecs = codecs;
    }
    
    // Builds the codecs string from the profile and level bits; returns null for unsupported profiles.
    @Nullable
    public static CodecString fromBitstream(final ParsableByteArray parsableByteArray) {
        parsableByteArray.skipBytes(2);
        final int header = parsableByteArray.readUnsignedByte();
        final int profile = header >> 1;
        // Level joins bits 7-3 of the next byte with the low bit of header as its top bit, giving
        // 0-63; header 0x0B and next byte 0x10 yield profile 5 and level 2 | 32 = 34.
        final int level = parsableByteArray.readUnsignedByte() >> 3 & 0x1F | (header & 0x1) << 5;
        String prefix;
        if (profile != 4 && profile != 5 && profile != 7) {
            if (profile == 8) {
                prefix = "hev1";
            }
            else {
                if (profile != 9) {
                    return null;
                }
                prefix = "avc3";
            }
        }
        else {
            prefix = "dvhe";
        }
        String separator;
        // Single-digit levels are zero padded, so level 6 becomes .06.
        if (level < 10) {
            separator = ".0";
        }
        else {
            separator = ".";
        }
        final StringBuilder sb = new StringBuilder(prefix.length() + 24 + separator.length());
        sb.append(prefix);
        sb.append(".0");
        sb.append(profile);
        sb.append(separator);
        sb.append(level);
        return new CodecString(sb.toString());
    }
}
