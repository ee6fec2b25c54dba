/*
 * Stateless ContentReceiver, shared through INSTANCE, whose onReceiveContent returns the same
 * ContentInfoCompat it was given without reading or changing it.
 */
package obfuscated;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class NoOpContentReceiver implements ContentReceiver {

    public static final NoOpContentReceiver INSTANCE = new NoOpContentReceiver();

    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat contentInfoCompat) {
        WeakHashMap<View, ViewPropertyAnimation> animators = ViewCompat.a;
        return contentInfoCompat;
    }
}
