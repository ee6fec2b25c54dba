/*
 * Builds the ordered list of media extractors for a stream. createExtractors first adds extractors
 * for the file type inferred from the response headers, then for the type inferred from the URI,
 * then for each remaining type in EXTRACTOR_ORDER, so no type is added twice. addExtractors maps
 * one type number to its extractors. The FLAC case looks up an optional extension once per process
 * through the shared static holder and falls back to the built-in FlacExtractor.
 */
package obfuscated;

import android.net.Uri;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.DefaultTsPayloadReaderFactory;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.util.FileTypes;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DefaultExtractorsFactory3 implements ExtractorsFactory {
    /**
     * Fallback order of type numbers; addExtractors turns each into extractors, so 5 yields
     * FlvExtractor first and 14 yields JpegExtractor last.
     */
    public static final int[] EXTRACTOR_ORDER = {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 14};
    public static final FlacConstructorHolder flacConstructorHolder = new FlacConstructorHolder();

    @Override
    public final synchronized Extractor[] createExtractors(Uri uri, Map<String, List<String>> map) {
        ArrayList arrayList;
        int headerType = FileTypes.inferFileTypeFromResponseHeaders(map);
        arrayList = new ArrayList(14);
        if (headerType != -1) {
            addExtractors(headerType, arrayList);
        }
        int uriType = FileTypes.inferFileTypeFromUri(uri);
        // Example: headers give 8 and the URI gives 7, so the list starts FragmentedMp4Extractor,
        // Mp4Extractor, Mp3Extractor, and the loop below skips 8 and 7.
        if (!(uriType == -1 || uriType == headerType)) {
            addExtractors(uriType, arrayList);
        }
        for (int fileType : EXTRACTOR_ORDER) {
            if (!(fileType == headerType || fileType == uriType)) {
                addExtractors(fileType, arrayList);
            }
        }
        // The array keeps the insertion order built above.
        return (Extractor[]) arrayList.toArray(new Extractor[arrayList.size()]);
    }

    public final void addExtractors(int i, List<Extractor> list) {
        switch (i) {
            case 0:
                list.add(new com.google.android.exoplayer2.extractor.ts.a_2());
                return;
            case 1:
                list.add(new com.google.android.exoplayer2.extractor.ts.c());
                return;
            case 2:
                list.add(new AdtsExtractor(0));
                return;
            case 3:
                list.add(new AmrExtractor(0));
                return;
            case 4:
                // The lookup runs under the holder's lock, so only one thread does the reflection
                // and later calls read the cached result.
                FlacConstructorHolder holder = flacConstructorHolder;
                Constructor<? extends Extractor> result;
                synchronized (holder.initialized) {
                    if (holder.initialized.get()) {
                        result = holder.constructor;
                    } else {
                        try {
                            // The extension is used only when its availability method returns
                            // Boolean.TRUE; a false or null result leaves the constructor null.
                            if (Boolean.TRUE.equals(Class.forName("obfuscated.gi2").getMethod("isAvailable", new Class[0]).invoke((Object) null, new Object[0]))) {
                                holder.constructor = Class.forName("com.google.android.exoplayer2.ext.flac.a").asSubclass(Extractor.class).getConstructor(new Class[]{Integer.TYPE});
                            }
                        } catch (ClassNotFoundException unused) {
                            // The FLAC extension is optional; fall back to the built-in extractor.
                        } catch (Exception e) {
                            // The flag stays false on this path, so the next call repeats the
                            // lookup.
                            throw new RuntimeException("Error instantiating FLAC extension", e);
                        }
                        // Set after a successful lookup or a missing class, so a missing extension
                        // is not searched for again.
                        holder.initialized.set(true);
                        result = holder.constructor;
                    }
                }
                Extractor extractor = null;
                if (result != null) {
                    try {
                        // Each call builds a new extension extractor with flags 0.
                        extractor = (Extractor) result.newInstance(new Object[]{0});
                    } catch (Exception e2) {
                        throw new IllegalStateException("Unexpected error creating FLAC extractor", e2);
                    }
                }
                if (extractor != null) {
                    list.add(extractor);
                    return;
                } else {
                    // Reached when the extension is absent or unavailable.
                    list.add(new FlacExtractor());
                    return;
                }
            case 5:
                list.add(new FlvExtractor());
                return;
            case 6:
                list.add(new MatroskaExtractor(0));
                return;
            case 7:
                list.add(new Mp3Extractor(0));
                return;
            case 8:
                // Type 8 yields two extractors, the fragmented one first.
                list.add(new FragmentedMp4Extractor(0, null, null, Collections.emptyList()));
                list.add(new Mp4Extractor(0));
                return;
            case 9:
                list.add(new OggExtractor());
                return;
            case 10:
                list.add(new com.google.android.exoplayer2.extractor.ts.r());
                return;
            case 11:
                list.add(new TsExtractor(1, new TimestampAdjuster(0L), new DefaultTsPayloadReaderFactory()));
                return;
            case 12:
                list.add(new WavExtractor());
                return;
            case 14:
                list.add(new JpegExtractor());
                return;
            // Type numbers without a case, such as 13, add nothing.
            default:
                return;
        }
    }

    /**
     * Process-wide cache of the optional FLAC extension constructor; constructor stays null when
     * the extension is absent.
     */
    public static final class FlacConstructorHolder {
        @GuardedBy("initialized")
        @Nullable
        public Constructor<? extends Extractor> constructor;
        public final AtomicBoolean initialized = new AtomicBoolean(false);

        public FlacConstructorHolder() {
        }
    }
}
