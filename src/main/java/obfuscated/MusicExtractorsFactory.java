/*
 * A single shared instance returns the Extractor array from MusicPlayer.a() for every call,
 * whatever URI and map are passed.
 */
package obfuscated;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.veltatix.sdkdemo.douvideo.MusicPlayer;

import java.util.Map;

public final class MusicExtractorsFactory implements cb2 {
    public static final MusicExtractorsFactory INSTANCE = new MusicExtractorsFactory();

    @Override
    public final Extractor[] a(Uri uri, Map map) {
        return MusicPlayer.a();
    }
}
