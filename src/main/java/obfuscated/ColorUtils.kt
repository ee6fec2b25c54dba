package obfuscated

import java.io.InputStream
import java.io.OutputStream

/**
 * Returns the total number of bytes copied. The loop stops when read returns -1, and neither
 * stream is closed here.
 */
internal fun InputStream.copyStream(output: OutputStream, bufferSize: Int): Long {
    var bytesCopied: Long = 0
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    while (bytes >= 0) {
        output.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
    }
    return bytesCopied
}

/**
 * Interpolate between two ARGB colour values and return an ARGB colour
 *
 * @param factor Percentage between the values to use in interpolation (0 -> 1)
 * @param start Start colour in ARGB format
 * @param end End colour in ARGB format
 */
fun interpolateColor(factor: Float, start: Int, end: Int): Int {
    // Equal colours are returned unchanged, with no conversion.
    if (start == end) {
        return start
    }
    // Extract the individual components, colour channels converted to linear space
    val startFloatA = ((start shr 24) and 0xff) / 255f
    val startFloatR = srgbToLinear(((start shr 16) and 0xff) / 255f)
    val startFloatG = srgbToLinear(((start shr 8) and 0xff) / 255f)
    val startFloatB = srgbToLinear((start and 0xff) / 255f)

    val endFloatR = srgbToLinear(((end shr 16) and 0xff) / 255f)
    val endFloatG = srgbToLinear(((end shr 8) and 0xff) / 255f)
    val endFloatB = srgbToLinear((end and 0xff) / 255f)

    // Alpha is interpolated as is, without the sRGB curve.
    val a = MiscUtils2.lerp(((end shr 24) and 0xff) / 255f, startFloatA, factor, startFloatA)
    val r = MiscUtils2.lerp(endFloatR, startFloatR, factor, startFloatR)
    val g = MiscUtils2.lerp(endFloatG, startFloatG, factor, startFloatG)
    val b = MiscUtils2.lerp(endFloatB, startFloatB, factor, startFloatB)

    // Convert back into sRGB
    val nOnlyR = linearToSrgb(r) * 255f
    val nOnlyG = linearToSrgb(g) * 255f
    val nOnlyB = linearToSrgb(b) * 255f

    // Each channel is rounded and packed back as ARGB. For example, alpha 1.0 puts 255 in the top
    // byte.
    return ((Math.round(nOnlyR) shl 16)
            or (Math.round(a * 255f) shl 24)
            or (Math.round(nOnlyG) shl 8)
            or Math.round(nOnlyB))
}

/**
 * Convert to linear colour space
 *
 * @param f Value to convert
 */
fun srgbToLinear(f: Float): Float = when  {
    // Values up to 0.04045 use the linear segment (0.04 / 12.92 ≈ 0.0031). Larger values use the
    // 2.4 power curve.
    f <= 0.04045f -> f / 12.92f
    else -> Math.pow(((f + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
}

/**
 * Convert back into sRGB
 *
 * @param f Value to convert
 */
fun linearToSrgb(f: Float): Float = when {
    // This is the inverse of srgbToLinear. 0.0031308 is where the linear segment meets the 1/2.4
    // power curve.
    f <= 0.0031308f -> f * 12.92f
    else -> (Math.pow(f.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
}
