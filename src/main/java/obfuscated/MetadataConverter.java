/*
 * Two singleton instances of one class serve unrelated conversions. One rebuilds a media metadata
 * object from a Bundle: it reads each field under the key MediaMetadata.b gives for a fixed index,
 * fills a builder, then builds. The other walks a database Cursor, turns each row into a built
 * send context and collects them into a list.
 */
package obfuscated;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.google.android.exoplayer2.MediaMetadata;

import java.util.ArrayList;

public final class MetadataConverter implements com.google.android.exoplayer2.f.a_2, ContentRepository.CursorMapper {
    public static final MetadataConverter BUNDLE_CREATOR = new MetadataConverter();
    public static final MetadataConverter CURSOR_MAPPER = new MetadataConverter();

    @Override
    public com.google.android.exoplayer2.f a(Bundle bundle) {
        MediaMetadata.a_2 builder = new MediaMetadata.a_2();
        // Text fields are copied as they are; getCharSequence returns null for a missing key, so
        // absent fields stay null.
        builder.a = bundle.getCharSequence(MediaMetadata.b(0));
        builder.b = bundle.getCharSequence(MediaMetadata.b(1));
        builder.c = bundle.getCharSequence(MediaMetadata.b(2));
        builder.d = bundle.getCharSequence(MediaMetadata.b(3));
        builder.e = bundle.getCharSequence(MediaMetadata.b(4));
        builder.f = bundle.getCharSequence(MediaMetadata.b(5));
        builder.g = bundle.getCharSequence(MediaMetadata.b(6));
        builder.h = (Uri) bundle.getParcelable(MediaMetadata.b(7));
        byte[] byteArray = bundle.getByteArray(MediaMetadata.b(10));
        // Checked with containsKey because getInt returns 0 for a missing key, which would turn an
        // absent value into a real 0.
        Integer valueOf = bundle.containsKey(MediaMetadata.b(29)) ? Integer.valueOf(bundle.getInt(MediaMetadata.b(29))) : null;
        // Cloned so the built object does not share the array held by the Bundle.
        builder.k = byteArray == null ? null : (byte[]) byteArray.clone();
        builder.l = valueOf;
        builder.m = (Uri) bundle.getParcelable(MediaMetadata.b(11));
        builder.x = bundle.getCharSequence(MediaMetadata.b(22));
        builder.y = bundle.getCharSequence(MediaMetadata.b(23));
        builder.z = bundle.getCharSequence(MediaMetadata.b(24));
        builder.C = bundle.getCharSequence(MediaMetadata.b(27));
        builder.D = bundle.getCharSequence(MediaMetadata.b(28));
        builder.E = bundle.getCharSequence(MediaMetadata.b(30));
        // The nested Bundle is taken by reference, not copied.
        builder.F = bundle.getBundle(MediaMetadata.b(1000));
        // Nested rating bundles are decoded through BundleCreator.ratingFactory only when the key
        // exists and holds a non-null bundle; otherwise the field stays unset.
        if (bundle.containsKey(MediaMetadata.b(8))) {
            Bundle ratingBundle = bundle.getBundle(MediaMetadata.b(8));
            if (ratingBundle != null) {
                int ratingField = com.google.android.exoplayer2.w.a;
                builder.i = (com.google.android.exoplayer2.w) BundleCreator.ratingFactory.a(ratingBundle);
            }
        }
        if (bundle.containsKey(MediaMetadata.b(9))) {
            Bundle ratingBundle = bundle.getBundle(MediaMetadata.b(9));
            if (ratingBundle != null) {
                int ratingField = com.google.android.exoplayer2.w.a;
                builder.j = (com.google.android.exoplayer2.w) BundleCreator.ratingFactory.a(ratingBundle);
            }
        }
        // The remaining integer and boolean fields follow the same containsKey rule, so missing
        // ones stay null instead of defaulting to 0 or false.
        if (bundle.containsKey(MediaMetadata.b(12))) {
            builder.n = Integer.valueOf(bundle.getInt(MediaMetadata.b(12)));
        }
        if (bundle.containsKey(MediaMetadata.b(13))) {
            builder.o = Integer.valueOf(bundle.getInt(MediaMetadata.b(13)));
        }
        if (bundle.containsKey(MediaMetadata.b(14))) {
            builder.p = Integer.valueOf(bundle.getInt(MediaMetadata.b(14)));
        }
        if (bundle.containsKey(MediaMetadata.b(15))) {
            builder.q = Boolean.valueOf(bundle.getBoolean(MediaMetadata.b(15)));
        }
        if (bundle.containsKey(MediaMetadata.b(16))) {
            builder.r = Integer.valueOf(bundle.getInt(MediaMetadata.b(16)));
        }
        if (bundle.containsKey(MediaMetadata.b(17))) {
            builder.s = Integer.valueOf(bundle.getInt(MediaMetadata.b(17)));
        }
        if (bundle.containsKey(MediaMetadata.b(18))) {
            builder.t = Integer.valueOf(bundle.getInt(MediaMetadata.b(18)));
        }
        if (bundle.containsKey(MediaMetadata.b(19))) {
            builder.u = Integer.valueOf(bundle.getInt(MediaMetadata.b(19)));
        }
        if (bundle.containsKey(MediaMetadata.b(20))) {
            builder.v = Integer.valueOf(bundle.getInt(MediaMetadata.b(20)));
        }
        if (bundle.containsKey(MediaMetadata.b(21))) {
            builder.w = Integer.valueOf(bundle.getInt(MediaMetadata.b(21)));
        }
        if (bundle.containsKey(MediaMetadata.b(25))) {
            builder.A = Integer.valueOf(bundle.getInt(MediaMetadata.b(25)));
        }
        if (bundle.containsKey(MediaMetadata.b(26))) {
            builder.B = Integer.valueOf(bundle.getInt(MediaMetadata.b(26)));
        }
        return builder.a();
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        EncodingInfo encodingInfo = ContentRepository.defaultEncoding;
        ArrayList arrayList = new ArrayList();
        // Iteration starts after the cursor's current position, so a fresh cursor yields every row
        // and an empty one yields an empty list; the cursor is not closed here.
        while (cursor.moveToNext()) {
            SendContext.Builder builder = SendContext.builder();
            // Column 0 is not read; columns 1, 2 and 3 supply the name, the priority value and the
            // Base64-encoded extras.
            builder.setName(cursor.getString(1));
            EventPriority priority = PriorityMapping.fromValue(cursor.getInt(2));
            // Assumes SendContext.builder() returns a SendContextImpl.Builder; any other type
            // throws ClassCastException.
            SendContextImpl.Builder implBuilder = (SendContextImpl.Builder) builder;
            implBuilder.priority = priority;
            String string = cursor.getString(3);
            // Flag 0 is Base64.DEFAULT, and a null column leaves extras null instead of being
            // decoded.
            implBuilder.extras = string == null ? null : Base64.decode(string, 0);
            arrayList.add(implBuilder.build());
        }
        return arrayList;
    }
}
