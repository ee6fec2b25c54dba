/*
 * Hash set of media types that starts with only GIF and also holds a GIF size filter.
 */
package obfuscated;

import java.util.HashSet;

public final class ImageFormatSet extends HashSet<MediaType> {

    public final GifSizeFilter gifSizeFilter;

    public ImageFormatSet(GifSizeFilter gifSizeFilter) {
        this.gifSizeFilter = gifSizeFilter;
        add(MediaType.GIF);
    }
}
