/*
 * Rejects picked GIF items whose measured dimensions or item.d value miss the limits given to the
 * constructor, and passes every other item with a null result. a asks b for the types to check,
 * returns early for items of any other type, then compares the Point from PhotoMetadataUtils.a and
 * item.d with the limits.
 */
package app.lanravo.revamp.activity.thumbnail;

import android.content.Context;
import android.graphics.Point;

import app.lanravo.R;

import com.obsafen.photo.matisse.MimeType;
import com.obsafen.photo.matisse.filter.Filter;
import com.obsafen.photo.matisse.internal.entity.IncapableCause;
import com.obsafen.photo.matisse.internal.entity.Item;
import com.obsafen.photo.matisse.internal.utils.PhotoMetadataUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * Filter for size of GIF image
 */
public class GifSizeFilter extends Filter {
    public int maxWidth;
    public int maxHeight;
    public int maxSize;

    public GifSizeFilter(int maxWidth, int maxHeight, int maxSizeInBytes) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.maxSize = maxSizeInBytes;
    }

    /**
     * A new set holding only GIF is built on each call.
     */
    public Set<MimeType> b() {
        return new HashSet<MimeType>() {
            {
                add(MimeType.GIF);
            }
        };
    }

    @Override
    public IncapableCause a(Context context, Item item) {
        // Only items of one of the filtered types are checked
        boolean isFilteredType = false;
        for (MimeType type : b()) {
            if (type.checkType(context.getContentResolver(), item.c)) {
                isFilteredType = true;
                break;
            }
        }
        if (!isFilteredType) {
            return null;
        }

        Point size = PhotoMetadataUtils.a(context.getContentResolver(), item.c);
        // An item passes only if both x and y are at least the limits and item.d is at most
        // maxSize; with limits 320, 320 and 5000, a 400 by 300 item fails because 300 is below
        // 320.
        if (size.x >= maxWidth && size.y >= maxHeight && item.d <= maxSize) {
            return null;
        }
        // The message is formatted with maxWidth and the value PhotoMetadataUtils.c returns for
        // maxSize.
        return new IncapableCause(1, context.getString(R.string.error_gif, maxWidth,
                String.valueOf(PhotoMetadataUtils.c(maxSize))));
    }
}
