/*
 * Decodes subtitle samples stored as a sequence of MP4-style boxes into a list of cues. Each
 * top-level box carries an 8-byte header, a 4-byte size and a 4-byte type, followed by its body.
 * Boxes of type TYPE_vttc are opened, and their child boxes are read as settings text or payload
 * text. The two are combined into one Cue per TYPE_vttc box, and boxes of any other type are
 * skipped using their size. The one reused ParsableByteArray is reset for each call.
 */
package obfuscated;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.util.ArrayList;
import java.util.Collections;

public final class Mp4WebvttDecoder extends SubtitleDecoderBase {
    private static final int TYPE_payl = 1885436268;
    private static final int TYPE_sttg = 1937011815;
    private static final int TYPE_vttc = 1987343459;
    public final ParsableByteArray buffer = new ParsableByteArray();

    @Override
    public final Subtitle decode(byte[] bArr, int i, boolean z) throws SubtitleDecoderException {
        // Only the first i bytes of bArr are treated as data.
        this.buffer.reset(bArr, i);
        ArrayList<Cue> arrayList = new ArrayList<>();
        while (true) {
            ParsableByteArray parsableByteArray = this.buffer;
            int bytesLeft = parsableByteArray.limit - parsableByteArray.position;
            if (bytesLeft <= 0) {
                return new TextCueSubtitle(arrayList);
            }
            // Fewer than 8 bytes cannot hold a size and a type, so a truncated header is rejected
            // instead of being read past the limit.
            if (bytesLeft < 8) {
                throw new SubtitleDecoderException("Incomplete Mp4Webvtt Top Level box header found.");
            }
            int readInt = this.buffer.readInt();
            if (this.buffer.readInt() == TYPE_vttc) {
                parsableByteArray = this.buffer;
                // The size includes the 8-byte header, so subtracting 8 leaves the byte count of
                // the child boxes. For example, a size of 40 leaves 32.
                readInt -= 8;
                Cue.Builder builder = null;
                CharSequence charSequence = null;
                while (readInt > 0) {
                    if (readInt < 8) {
                        throw new SubtitleDecoderException("Incomplete vtt cue box header found.");
                    }
                    int readInt2 = parsableByteArray.readInt();
                    int readInt3 = parsableByteArray.readInt();
                    // Each child's body length is its size minus its own 8-byte header. Both
                    // header and body are taken from the remaining count. For example, a child of
                    // size 20 with 32 bytes left reads 12 bytes of text and leaves 12.
                    int i2 = readInt2 - 8;
                    readInt -= 8;
                    String readUtf8String = VideoDefaults.readUtf8String(parsableByteArray.data, parsableByteArray.position, i2);
                    parsableByteArray.skipBytes(i2);
                    readInt -= i2;
                    // If several settings or payload children appear, the later one overwrites the
                    // earlier, so the last of each kind wins. Other child types are read and
                    // ignored.
                    if (readInt3 == TYPE_sttg) {
                        WebvttCueParser.CueInfoBuilder cueInfoBuilder = new WebvttCueParser.CueInfoBuilder();
                        WebvttCueParser.parseCueSettingsList(readUtf8String, cueInfoBuilder);
                        builder = cueInfoBuilder.toCueBuilder();
                    } else if (readInt3 == TYPE_payl) {
                        charSequence = WebvttCueParser.parseCueText(null, readUtf8String.trim(), Collections.emptyList());
                    }
                }
                // A cue box with no payload child still yields a cue, with empty text.
                if (charSequence == null) {
                    charSequence = "";
                }
                Cue cue;
                if (builder != null) {
                    cue = builder.setText(charSequence).build();
                } else {
                    // No settings box: build a cue with default settings around the text
                    WebvttCueParser.CueInfoBuilder cueInfoBuilder = new WebvttCueParser.CueInfoBuilder();
                    cueInfoBuilder.text = charSequence;
                    cue = cueInfoBuilder.toCueBuilder().build();
                }
                arrayList.add(cue);
            } else {
                // Non-cue boxes are skipped whole. Their 8 header bytes were already read, hence
                // size minus 8.
                parsableByteArray.skipBytes(readInt - 8);
            }
        }
    }
}
