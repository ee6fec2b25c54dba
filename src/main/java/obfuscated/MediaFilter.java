package obfuscated;

import android.content.Context;

import com.obsafen.photo.matisse.internal.entity.IncapableCause;
import com.obsafen.photo.matisse.internal.entity.Item;

/**
 * A rule of the image picker (its spec's filters): null when the item may be picked, else why not.
 */
public abstract class MediaFilter {
    public abstract IncapableCause filter(Context context, Item item);
}
