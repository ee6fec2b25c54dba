/*
 * Supplies three container extractors in a fixed order, MP3, MP4 and then Matroska, all with flags
 * 0. The URI and the response map are ignored, so every source gets the same list, built as a new
 * array on each call, also through the shared INSTANCE.
 */
package obfuscated;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;

import java.util.Map;

public final class DefaultExtractorsFactory implements com.google.android.exoplayer2.extractor.ExtractorsFactory {

    public static final DefaultExtractorsFactory INSTANCE = new DefaultExtractorsFactory();

    public DefaultExtractorsFactory() {
    }

    public final Extractor[] createExtractors() {
        return new Extractor[]{
                new Mp3Extractor(/* flags= */ 0),
                new Mp4Extractor(/* flags= */ 0),
                new MatroskaExtractor(/* flags= */ 0)
        };
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map responese) {
        return createExtractors();
    }
}
