/*
 * Decodes one subtitle sample made of sections into bitmap cues. The sample may be inflated first.
 * Each section is then read as a type, a length and a body. Type 20 fills a 256-entry ARGB color
 * table, 21 supplies the bitmap size and appends pixel bytes, 22 sets the display size and the
 * region position, and 128 turns everything gathered into a bitmap cue and clears the state.
 * pageState carries this data between the sections of one sample and is reset before each sample,
 * so sections from different samples never combine.
 */
package obfuscated;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;
import java.util.zip.Inflater;

public final class DvbSubtitleDecoder extends SimpleSubtitleDecoder {
    public final ParsableByteArray decompressBuffer = new ParsableByteArray();
    public final ParsableByteArray inputBuffer = new ParsableByteArray();
    @Nullable
    public Inflater inflater;
    public final DvbPageState pageState = new DvbPageState();

    /**
     * Accumulates one page across sections. colors is the table that pixel values index, pixelData
     * holds the bytes to expand, width and height give the display size, and regionX and regionY
     * give the offset. clutDefined records that a color table arrived.
     */
    public static final class DvbPageState {
        public int bitmapHeight;
        public int bitmapWidth;
        public boolean clutDefined;
        public final int[] colors = new int[256];
        public int height;
        public final ParsableByteArray pixelData = new ParsableByteArray();
        public int regionX;
        public int regionY;
        public int width;

        public final void reset() {
            this.width = 0;
            this.height = 0;
            this.regionX = 0;
            this.regionY = 0;
            this.bitmapWidth = 0;
            this.bitmapHeight = 0;
            this.pixelData.A(0);
            this.clutDefined = false;
        }
    }

    @Override
    public final Subtitle decode(byte[] data, int length, boolean reset) throws SubtitleDecoderException {
        this.inputBuffer.B(data, length);
        ParsableByteArray input = this.inputBuffer;
        // Only input whose first value from b() is 120 goes through Util.inflate. When that
        // returns true, the buffer is reloaded with the decompressed bytes; otherwise the raw
        // bytes are parsed as they are.
        if (input.c - input.b > 0 && input.b() == 120) {
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }
            if (Util.inflate(input, this.decompressBuffer, this.inflater)) {
                ParsableByteArray decompressed = this.decompressBuffer;
                input.B(decompressed.a, decompressed.c);
            }
        }
        this.pageState.reset();
        ArrayList<Cue> cues = new ArrayList<>();
        while (true) {
            ParsableByteArray buffer = this.inputBuffer;
            int limit = buffer.c;
            // The loop ends once fewer than three bytes remain between b and c, and it returns the
            // cues gathered so far as an unmodifiable list; an empty sample yields an empty list.
            if (limit - buffer.b < 3) {
                return new i46(Collections.unmodifiableList(cues));
            }
            DvbPageState state = this.pageState;
            int sectionType = buffer.t();
            int sectionLength = buffer.y();
            int sectionEnd = buffer.b + sectionLength;
            Cue cue = null;
            // A section longer than the data left is not parsed, and D is called with c before the
            // next pass.
            if (sectionEnd > limit) {
                buffer.D(limit);
            } else {
                if (sectionType != 128) {
                    boolean hasDimensions = false;
                    switch (sectionType) {
                        case 20:
                            Objects.requireNonNull(state);
                            // The length must be two more than a multiple of five. For example, 12
                            // gives 12 % 5 == 2 and 12 / 5 == 2 entries, each read as id, luma,
                            // Cr, Cb and alpha. Any other length leaves the previous table and
                            // clutDefined untouched.
                            if (sectionLength % 5 == 2) {
                                buffer.E(2);
                                // Entries not listed in this section stay 0, which is fully
                                // transparent.
                                Arrays.fill(state.colors, 0);
                                int entryCount = sectionLength / 5;
                                for (int entry = 0; entry < entryCount; entry++) {
                                    int entryId = buffer.t();
                                    int lumaByte = buffer.t();
                                    int crByte = buffer.t();
                                    int cbByte = buffer.t();
                                    int alpha = buffer.t();
                                    double luma = lumaByte;
                                    double cr = crByte - 128;
                                    double cb = cbByte - 128;
                                    int[] colors = state.colors;
                                    // Converts YCbCr to RGB with the full-range BT.601
                                    // coefficients and places alpha in the top byte. Each channel
                                    // goes through Util.i with bounds 0 and 255. With Cr and Cb
                                    // both 128, the offsets vanish and every channel is just luma.
                                    int redGreenAlpha = Util.i((int) (1.402 * cr + luma), 0, 255) << 16 | alpha << 24
                                            | Util.i((int) (luma - 0.34414 * cb - cr * 0.71414), 0, 255) << 8;
                                    colors[entryId] = Util.i((int) (cb * 1.772 + luma), 0, 255) | redGreenAlpha;
                                }
                                state.clutDefined = true;
                            }
                            break;
                        case 21:
                            Objects.requireNonNull(state);
                            if (sectionLength >= 4) {
                                buffer.E(3);
                                // Bit 128 of the value read after E(3) marks a section that also
                                // carries a total size and the bitmap dimensions.
                                if ((buffer.t() & 128) != 0) {
                                    hasDimensions = true;
                                }
                                // remaining counts the body bytes after the first four, and the
                                // dimension block uses seven of them. For example, a length of 20
                                // with the flag set leaves 9 pixel bytes.
                                int remaining = sectionLength - 4;
                                if (hasDimensions) {
                                    if (remaining < 7) {
                                        break;
                                    }
                                    int totalLength = buffer.v();
                                    if (totalLength < 4) {
                                        break;
                                    }
                                    state.bitmapWidth = buffer.y();
                                    state.bitmapHeight = buffer.y();
                                    state.pixelData.A(totalLength - 4);
                                    remaining -= 7;
                                }
                                ParsableByteArray pixelData = state.pixelData;
                                int position = pixelData.b;
                                int pixelLimit = pixelData.c;
                                // Pixel bytes may arrive over several type 21 sections. Each copy
                                // starts at pixelData's b and takes the smaller of remaining and c
                                // minus b, so it never writes past c.
                                if (position < pixelLimit && remaining > 0) {
                                    int min = Math.min(remaining, pixelLimit - position);
                                    buffer.d(state.pixelData.a, position, min);
                                    state.pixelData.D(position + min);
                                }
                            }
                            break;
                        case 22:
                            Objects.requireNonNull(state);
                            // Type 22 sections shorter than 19 are ignored and leave the previous
                            // sizes in place.
                            if (sectionLength >= 19) {
                                state.width = buffer.y();
                                state.height = buffer.y();
                                buffer.E(11);
                                state.regionX = buffer.y();
                                state.regionY = buffer.y();
                                break;
                            }
                            break;
                    }
                } else {
                    // Nothing is drawn unless both sizes are non-zero, pixelData's c is non-zero
                    // and equal to its b, and a color table was set; otherwise the state is only
                    // reset.
                    if (state.width != 0 && state.height != 0 && state.bitmapWidth != 0 && state.bitmapHeight != 0) {
                        ParsableByteArray pixelData = state.pixelData;
                        int pixelLimit = pixelData.c;
                        if (pixelLimit != 0 && pixelData.b == pixelLimit && state.clutDefined) {
                            pixelData.D(0);
                            // Example: a 4x2 bitmap needs 8 ARGB values.
                            int pixelCount = state.bitmapWidth * state.bitmapHeight;
                            int[] argb = new int[pixelCount];
                            int index = 0;
                            while (index < pixelCount) {
                                int colorIndex = state.pixelData.t();
                                int next;
                                // A non-zero byte is one pixel, and its color is looked up in the
                                // table.
                                if (colorIndex != 0) {
                                    next = index + 1;
                                    argb[index] = state.colors[colorIndex];
                                } else {
                                    // After a zero byte, a zero switch byte is passed over without
                                    // moving index. Otherwise bit 64 picks a 6-bit or 14-bit run
                                    // length, and bit 128 picks a table color over 0. For example,
                                    // 0x85 is a run of 5 in the color named by the next byte, and
                                    // 0x41 followed by 0x00 is a run of 256 in color 0.
                                    int switchBits = state.pixelData.t();
                                    if (switchBits == 0) {
                                        continue;
                                    }
                                    int runLength = (switchBits & 64) == 0 ? switchBits & 63 : (switchBits & 63) << 8 | state.pixelData.t();
                                    int runColor = (switchBits & 128) == 0 ? 0 : state.colors[state.pixelData.t()];
                                    // Arrays.fill throws if a run reaches past pixelCount.
                                    next = runLength + index;
                                    Arrays.fill(argb, index, next, runColor);
                                }
                                index = next;
                            }
                            Bitmap createBitmap = Bitmap.createBitmap(argb, state.bitmapWidth, state.bitmapHeight, Bitmap.Config.ARGB_8888);
                            // Position and size are given as fractions of the display size; for
                            // example, regionX 180 on a width of 720 puts the left edge at 0.25.
                            float regionX = (float) state.regionX;
                            float width = (float) state.width;
                            float regionY = (float) state.regionY;
                            float height = (float) state.height;
                            cue = new Cue(null, null, null, createBitmap, regionY / height, 0, 0, regionX / width, 0, Integer.MIN_VALUE, -3.4028235E38f, ((float) state.bitmapWidth) / width, ((float) state.bitmapHeight) / height, false, -16777216, Integer.MIN_VALUE, 0.0f);
                        }
                    }
                    // The state is reset after each 128 section, so the next page starts empty
                    // whether or not a cue was built.
                    state.reset();
                }
                // D is called with sectionEnd after every parsed section, whatever each case read.
                buffer.D(sectionEnd);
            }
            if (cue != null) {
                cues.add(cue);
            }
        }
    }
}
