package obfuscated;

/**
 * Kinds of bitmap BitmapTarget keeps per image: 1 the preview, 2 the thumbnail, 3 the full-resolution region.
 */
public final class BitmapTypes {
    public static String nameOf(int type) {
        switch (type) {
            case 1:
                return "PREVIEW";
            case 2:
                return "THUMBNAIL";
            case 3:
                return "REGION";
            default:
                return "null";
        }
    }
}
