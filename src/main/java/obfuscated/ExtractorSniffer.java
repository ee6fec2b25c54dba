/*
 * Picks one extractor for a stream and hands it the output. Each call to b wraps the reader in a
 * fresh input and stores it, which a reads back; the extractor chosen on the first call is kept,
 * so later calls only replace the input. When several candidates exist, each is tried in order
 * until its g call returns true, and none accepting ends in UnrecognizedInputFormatException.
 */
package obfuscated;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ExtractorSniffer implements com.google.android.exoplayer2.source.l {
    @Nullable
    public gk1 currentInput;
    @Nullable
    public Extractor extractor;
    public final cb2 extractorFactory;

    public ExtractorSniffer(cb2 factory) {
        this.extractorFactory = factory;
    }

    public final long a() {
        gk1 input = this.currentInput;
        // Returns -1 until b has stored an input.
        return input != null ? input.d : -1L;
    }

    public final void b(ByteReader byteReader, Uri uri, Map<String, List<String>> map, long position, long length, bb2 extractorOutput) throws IOException {
        gk1 input = new gk1(byteReader, position, length);
        this.currentInput = input;
        if (this.extractor != null) {
            return;
        }
        Extractor[] extractors = this.extractorFactory.a(uri, map);
        // A single candidate is taken without testing the input.
        if (extractors.length == 1) {
            this.extractor = extractors[0];
        } else {
            int count = extractors.length;
            int i = 0;
            while (i < count) {
                Extractor extractor = extractors[i];
                try {
                    if (extractor.g(input)) {
                        this.extractor = extractor;
                        input.f = 0;
                        break;
                    }
                } catch (EOFException e) {
                    // Input ended while sniffing; move on to the next extractor.
                } catch (Throwable th) {
                    // Other failures still run the state check and reset input.f before being
                    // rethrown, leaving the input as after a normal attempt.
                    StateCheck.check(this.extractor != null || input.d == position);
                    input.f = 0;
                    throw th;
                }
                // Checks that an extractor was picked or that input.d still equals the start
                // position, then resets input.f before the next candidate.
                StateCheck.check(this.extractor != null || input.d == position);
                input.f = 0;
                i++;
            }
        }
        if (this.extractor == null) {
            int defaultValue = VideoDefaults.DEFAULT_VALUE;
            StringBuilder sb = new StringBuilder();
            // Joins simple class names with ", "; for candidates A and B the message reads "None
            // of the available extractors (A, B) could read the stream."
            for (int index = 0; index < extractors.length; index++) {
                sb.append(extractors[index].getClass().getSimpleName());
                if (index < extractors.length - 1) {
                    sb.append(", ");
                }
            }
            String extractorNamesString = sb.toString();
            StringBuilder sb2 = new StringBuilder(HashCombiner.capacityFor(extractorNamesString, 58));
            sb2.append("None of the available extractors (");
            sb2.append(extractorNamesString);
            sb2.append(") could read the stream.");
            // A null uri throws NullPointerException here instead of the format exception.
            Objects.requireNonNull(uri);
            throw new UnrecognizedInputFormatException(sb2.toString(), uri);
        }
        this.extractor.d(extractorOutput);
    }
}
