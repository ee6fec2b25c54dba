/*
 * Holds the options for loading one bitmap and gives them value semantics. Equality compares the
 * fields one by one, and hashCode chains every field's hash with multiply-by-31 steps.
 * copyWithConfig builds an instance that differs from its source only in config.
 */
package obfuscated

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build

class BitmapLoadOptions(
    val context: Context,
    val config: Bitmap.Config,
    val colorSpace: ColorSpace?,
    val memoryCachePolicy: FrameSize,
    val scaleType: Int,
    val allowRgb565: Boolean,
    val premultipliedAlpha: Boolean,
    val allowHardware: Boolean,
    val tag: String?,
    val parameters: ImageOptions,
    val size: Tags,
    val precision: Precision,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val transitionPolicy: CachePolicy
) {

    // The color space only takes part in equality from API 26 on.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Compares all fifteen fields and stops at the first one that differs.
        return other is BitmapLoadOptions &&
            (this.context == other.context) &&
            (this.config == other.config) &&
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || this.colorSpace == other.colorSpace) &&
            (this.memoryCachePolicy == other.memoryCachePolicy) &&
            (this.scaleType == other.scaleType) &&
            (this.allowRgb565 == other.allowRgb565) &&
            (this.premultipliedAlpha == other.premultipliedAlpha) &&
            (this.allowHardware == other.allowHardware) &&
            (this.tag == other.tag) &&
            (this.parameters == other.parameters) &&
            (this.size == other.size) &&
            (this.precision == other.precision) &&
            (this.diskCachePolicy == other.diskCachePolicy) &&
            (this.networkCachePolicy == other.networkCachePolicy) &&
            (this.transitionPolicy == other.transitionPolicy)
    }

    override fun hashCode(): Int {
        // Each step multiplies the running total by 31 before adding the next hash, so field order
        // matters; e.g. hashes 5 then 7 give 31 * 5 + 7 = 162.
        var result = context.hashCode()
        result = 31 * result + config.hashCode()
        // A null color space here, like a null tag below, contributes 0.
        result = 31 * result + (colorSpace?.hashCode() ?: 0)
        result = 31 * result + memoryCachePolicy.hashCode()
        // scaleType is a plain Int, so it is hashed through EnumUnboxing.ordinal rather than
        // hashCode.
        result = 31 * result + EnumUnboxing.ordinal(scaleType)
        result = 31 * result + allowRgb565.hashCode()
        result = 31 * result + premultipliedAlpha.hashCode()
        result = 31 * result + allowHardware.hashCode()
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + parameters.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + precision.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        result = 31 * result + transitionPolicy.hashCode()
        return result
    }

    companion object {
        /**
         * Exposed to Java callers as a static method of the class.
         */
        @JvmStatic
        fun copyWithConfig(options: BitmapLoadOptions, config: Bitmap.Config): BitmapLoadOptions {
            // The other fourteen fields are passed through unchanged, so the copy equals its
            // source when config is the same.
            return BitmapLoadOptions(
                context = options.context,
                config = config,
                colorSpace = options.colorSpace,
                memoryCachePolicy = options.memoryCachePolicy,
                scaleType = options.scaleType,
                allowRgb565 = options.allowRgb565,
                premultipliedAlpha = options.premultipliedAlpha,
                allowHardware = options.allowHardware,
                tag = options.tag,
                parameters = options.parameters,
                size = options.size,
                precision = options.precision,
                diskCachePolicy = options.diskCachePolicy,
                networkCachePolicy = options.networkCachePolicy,
                transitionPolicy = options.transitionPolicy,
            )
        }
    }

}
