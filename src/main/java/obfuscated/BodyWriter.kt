/*
 * Writes response data for an optional route, may throw IOException, and exposes a shared EMPTY
 * instance.
 */
package obfuscated

import java.io.IOException

internal interface BodyWriter {
    @Throws(IOException::class)
    fun writeTo(route: Route?, responseData: ResponseData)

    companion object {
        @JvmField
        val EMPTY = ChromeCustomTabsHelper()
    }
}
