/*
 * Lists the resource classes a data class can be transcoded to, using a synchronized list of
 * entries. Each entry pairs a data class and a result class with a Glide ResourceTranscoder.
 */
package obfuscated;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TranscoderRegistry {

    public final ArrayList entries = new ArrayList();

    @NonNull
    public final synchronized <Z, R> List<Class<R>> getTranscodeClasses(@NonNull Class<Z> dataClass, @NonNull Class<R> resourceClass) {
        ArrayList<Class<R>> res = new ArrayList<>();
        // If the data is already usable as the requested class, that class alone is returned and
        // no entries are consulted.
        if (resourceClass.isAssignableFrom(dataClass)) {
            res.add(resourceClass);
            return res;
        }
        Iterator iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            TranscoderEntry entry = (TranscoderEntry) iterator.next();
            // An entry matches when it accepts a supertype of dataClass and yields a subtype of
            // resourceClass. For example, with Bitmap data and Drawable requested, a
            // Bitmap-to-BitmapDrawable entry adds BitmapDrawable; each class is added at most
            // once, in list order.
            if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) && !res.contains(entry.resourceClass)) {
                res.add(entry.resourceClass);
            }
        }
        return res;
    }

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> dataClass;
        public final ResourceTranscoder<Z, R> transcoder;
        public final Class<R> resourceClass;

        public TranscoderEntry(@NonNull Class<Z> dataClass, @NonNull Class<R> resourceClass, @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }
    }
}
