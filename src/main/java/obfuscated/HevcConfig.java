package obfuscated;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ParserException;

import java.util.Collections;
import java.util.List;

/**
 * Parsed hvcC box. initializationData holds all parameter sets as one buffer, with each NAL unit
 * prefixed by a 4-byte start code.
 */
public final class HevcConfig {

    public final List<byte[]> initializationData;
    public final int nalUnitLengthFieldLength;
    public final float pixelWidthHeightRatio;
    @Nullable public final String codecs;

    public HevcConfig(
            List<byte[]> initializationData,
            int nalUnitLengthFieldLength,
            float pixelWidthHeightRatio,
            @Nullable String codecs) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.codecs = codecs;
    }

    /**
     * Constructs an instance from the contents of an {@code hvcC} box.
     *
     * @param data A {@link ParsableByteArray} with the box contents set to start after the type.
     * @return A parsed representation of the HEVC configuration.
     * @throws ParserException If the box contents run past the end of the data.
     */
    public static HevcConfig parse(ParsableByteArray data) throws ParserException {
        try {
            // Skips the first 21 bytes of the record. The low two bits of the next byte give the
            // NAL length field size minus one, so 0..3 maps to 1..4 bytes.
            data.skipBytes(21);
            int lengthSizeMinusOne = data.readUnsignedByte() & 0x03; // 重要: 从 21 到 22 取出 NalUnitLengthlength

            // 从 22 到 22 取出 arrayCount
            int numberOfArrays = data.readUnsignedByte();
            // The first pass only sums sizes so the buffer can be allocated exactly. For example,
            // NAL units of 24 and 8 bytes give (4+24)+(4+8) = 40.
            int csdLength = 0;
            int csdStartPosition = data.position;
            for (int i = 0; i < numberOfArrays; i++) {
                // 1 byte 解析
                data.skipBytes(1); // completeness (1), nal_unit_type (7)

                // 2 byte 解析
                int numberOfNalus = data.readUnsignedShort();
                for (int j = 0; j < numberOfNalus; j++) {
                    // 2 byte 解析
                    int nalUnitLength = data.readUnsignedShort();
                    csdLength += 4 + nalUnitLength; // Start code and NAL unit.
                    data.skipBytes(nalUnitLength);
                }
            }
            // Rewinds so the second pass reads the same arrays again.
            data.setPosition(csdStartPosition);

            byte[] buffer = new byte[csdLength];
            int bufferPosition = 0;
            float pixelWidthHeightRatio = 1;
            String codecs = null;
            for (int i = 0; i < numberOfArrays; i++) {
                // 1 byte 解析
                int nalUnitTypeAndRawNalUnitSize = data.readUnsignedByte();
                int nalUnitType = nalUnitTypeAndRawNalUnitSize & 0x7F;

                // 2 byte 解析
                int numNalusInArray = data.readUnsignedShort();
                for (int j = 0; j < numNalusInArray; j++) {
                    int nalUnitLength = data.readUnsignedShort();
                    System.arraycopy(
                            NalUtils.NAL_START_CODE, 0, buffer, bufferPosition, 4);
                    bufferPosition += 4;

                    System.arraycopy(data.data, data.position, buffer, bufferPosition, nalUnitLength);
                    // 33: HEVC sequence parameter set
                    if (nalUnitType == 33 && j == 0) {
                        NalUtils.SpsInfo spsInfo =
                                NalUtils.parseSps(buffer, bufferPosition, bufferPosition + nalUnitLength);
                        pixelWidthHeightRatio = spsInfo.pixelAspectRatio;
                        codecs = CodecStringUtil.hevcCodecString(spsInfo.profileSpace, spsInfo.tierFlag,
                                spsInfo.profileIdc, spsInfo.profileCompatibilityFlags, spsInfo.constraintBytes,
                                spsInfo.levelIdc);
                    }
                    bufferPosition += nalUnitLength;
                    data.skipBytes(nalUnitLength);
                }
            }

            // With no arrays or no NAL units, the list is empty, the ratio stays 1 and codecs
            // stays null.
            List<byte[]> initializationData = csdLength == 0 ? Collections.emptyList()
                    : Collections.singletonList(buffer);

            return new HevcConfig(
                    initializationData, lengthSizeMinusOne + 1, pixelWidthHeightRatio, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            // A truncated box shows up as an out-of-bounds array access and is rethrown as
            // ParserException.
            throw ParserException.createForMalformedContainer("Error parsing HEVC config", e);
        }
    }
}
