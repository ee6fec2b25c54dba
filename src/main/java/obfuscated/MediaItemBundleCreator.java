/*
 * Rebuilds a com.google.android.exoplayer2.p from a Bundle by reading a string and three nested
 * Bundles under the keys p.d(0) through p.d(3). When a nested Bundle is absent, that part falls
 * back to a static default instead of being parsed.
 */
package obfuscated;

import android.os.Bundle;

import com.google.android.exoplayer2.MediaMetadata;

import java.util.Objects;

public final class MediaItemBundleCreator implements com.google.android.exoplayer2.f.a_2 {
    public static final MediaItemBundleCreator INSTANCE = new MediaItemBundleCreator();

    @Override // com.google.android.exoplayer2.f.a_2
    public final com.google.android.exoplayer2.f a(Bundle bundle) {
        // Bundle.getString with a default yields "" when the key is absent or mapped to null.
        String str = bundle.getString(com.google.android.exoplayer2.p.d(0), "");
        Objects.requireNonNull(str);
        Bundle bundle2 = bundle.getBundle(com.google.android.exoplayer2.p.d(1));
        com.google.android.exoplayer2.p.f part1 = bundle2 == null ? com.google.android.exoplayer2.p.f.s : (com.google.android.exoplayer2.p.f) com.google.android.exoplayer2.p.f.t.a(bundle2);
        Bundle bundle3 = bundle.getBundle(com.google.android.exoplayer2.p.d(2));
        MediaMetadata mediaMetadata = bundle3 == null ? MediaMetadata.U : (MediaMetadata) MediaMetadata.V.a(bundle3);
        Bundle bundle4 = bundle.getBundle(com.google.android.exoplayer2.p.d(3));
        com.google.android.exoplayer2.p.d part3 = bundle4 == null ? com.google.android.exoplayer2.p.d.t : (com.google.android.exoplayer2.p.d) com.google.android.exoplayer2.p.c.s.a(bundle4);
        // The constructor order differs from the key order: the part read under key 3 comes second
        // and the part read under key 1 comes third.
        return new com.google.android.exoplayer2.p(str, part3, part1, mediaMetadata);
    }
}
