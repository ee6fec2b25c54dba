/*
 * Parses one point from the animation JSON, scaling its coordinates by f; token kinds 1 and 3 go
 * to JsonValueReader.readPoint, kind 7 is read here, and any other kind throws.
 */
package obfuscated

import android.graphics.PointF

/** The animation parser's point value parser (merged into AppUtils3 before). */
object PointValueParser : ValueParser {

    override fun parse(g: JsonReader2, f: Float): Any {
        val token = g.peek()
        val points = when (token) {
            1 -> JsonValueReader.readPoint(g, f)
            3 -> JsonValueReader.readPoint(g, f)
            // The first two numbers are x and y, and extra values are skipped: [2, 3, 0] with f 2
            // gives (4, 6).
            7 -> {
                val x = g.nextDouble().toFloat() * f
                val y = g.nextDouble().toFloat() * f
                while (g.hasNext()) {
                    g.skipValue()
                }
                PointF(x, y)
            }
            else -> throw IllegalArgumentException("Cannot convert json to point. Next token is ${JsonTokens.describe(token)}")
        }
        return points
    }
}
