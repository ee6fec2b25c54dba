/*
 * Decodes WebVTT bytes into a CueSubtitle. HeaderValidator.validate runs on the buffer, the rest
 * of the header block is skipped, and blocks are then read until the input ends. NOTE blocks are
 * skipped, STYLE blocks go to CssParser, and every other block is parsed as a cue. Styles gathered
 * so far are passed to every later cue parse, and cues keep their input order.
 */
package obfuscated;

import android.text.TextUtils;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.text.webvtt.WebvttCssStyle;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WebvttDecoder extends SubtitleDecoderBase {
    public final ParsableBytes buffer = new ParsableBytes();
    public final CssParser cssParser = new CssParser();

    @Override
    public final SubtitleData decode(byte[] bArr, int i, boolean z) throws SubtitleDecoderException {
        this.buffer.reset(bArr, i);
        ArrayList<WebvttCssStyle> arrayList = new ArrayList<>();
        try {
            HeaderValidator.validate(this.buffer);
        } catch (ParserException e) {
            throw new SubtitleDecoderException(e);
        }
        // Skips the remaining header lines up to the first empty line; TextUtils.isEmpty is also
        // true for null, so input that ends here stops the loop as well.
        while (!TextUtils.isEmpty(this.buffer.readLine())) {
        }
        ArrayList<TimedCue> arrayList2 = new ArrayList<>();
        while (true) {
            ParsableBytes parsableBytes = this.buffer;
            // Block type: 0 end of input, 1 comment, 2 style, 3 cue.
            int blockType = -1;
            int position = 0;
            // Each branch sets blockType, so a single line is read; the position saved before it
            // is restored below, so the block's handler reads that line again.
            while (blockType == -1) {
                position = parsableBytes.position;
                String line = parsableBytes.readLine();
                if (line == null) {
                    blockType = 0;
                } else if ("STYLE".equals(line)) {
                    blockType = 2;
                } else if (line.startsWith("NOTE")) {
                    blockType = 1;
                } else {
                    blockType = 3;
                }
            }
            parsableBytes.setPosition(position);
            if (blockType == 0) {
                return new CueSubtitle(arrayList2);
            }
            if (blockType == 1) {
                ParsableBytes parsableBytes2 = this.buffer;
                while (!TextUtils.isEmpty(parsableBytes2.readLine())) {
                }
            } else if (blockType == 2) {
                // Styles may only come before the first cue; a STYLE block after a parsed cue
                // makes decode fail.
                if (!arrayList2.isEmpty()) {
                    throw new SubtitleDecoderException("A style block was found after the first cue.");
                }
                // Consumes the STYLE line itself, so parseBlock starts on the line after it.
                this.buffer.readLine();
                arrayList.addAll(this.cssParser.parseBlock(this.buffer));
            } else if (blockType == 3) {
                ParsableBytes parsableBytes3 = this.buffer;
                Pattern pattern = CueParser.cueHeaderPattern;
                String firstLine = parsableBytes3.readLine();
                TimedCue timedCue = null;
                if (firstLine != null) {
                    Pattern headerPattern = CueParser.cueHeaderPattern;
                    Matcher matcher = headerPattern.matcher(firstLine);
                    // If the first line matches cueHeaderPattern, the cue has no id. Otherwise the
                    // trimmed first line becomes the id and the second line must match. If neither
                    // matches, both lines stay consumed and no cue is added.
                    if (matcher.matches()) {
                        timedCue = CueParser.parseCue(null, matcher, parsableBytes3, arrayList);
                    } else {
                        String secondLine = parsableBytes3.readLine();
                        if (secondLine != null) {
                            Matcher matcher2 = headerPattern.matcher(secondLine);
                            if (matcher2.matches()) {
                                timedCue = CueParser.parseCue(firstLine.trim(), matcher2, parsableBytes3, arrayList);
                            }
                        }
                    }
                }
                if (timedCue != null) {
                    arrayList2.add(timedCue);
                }
            }
        }
    }
}
