/*
 * Supplies extractors by delegating to ExoPlayerUtil.createExtractors, ignoring the URI and map
 * arguments. DEFAULT_INSTANCE is one shared instance without state.
 */
package obfuscated;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.veltatix.sdkdemo.ExoPlayerUtil;

import java.util.Map;

public final class DefaultExtractorsFactory2 implements ExtractorsFactory {

    public static final DefaultExtractorsFactory2 DEFAULT_INSTANCE = new DefaultExtractorsFactory2();

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return ExoPlayerUtil.createExtractors();
    }
}
