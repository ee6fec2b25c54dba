/*
 * Defines two in-memory Glide GIF options: a decode format defaulting to DecodeFormat.DEFAULT and
 * an animation switch defaulting to false.
 */
package obfuscated;

public final class GifOptions {

    public static final Option<DecodeFormat> DECODE_FORMAT;
    public static final Option<Boolean> DISABLE_ANIMATION;
    static
    {
        DECODE_FORMAT = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);
        DISABLE_ANIMATION = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.valueOf(false));
    }
}
