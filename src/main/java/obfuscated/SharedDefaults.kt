/*
 * Holds one ChatViewUtils instance, shared as a static default field.
 */
package obfuscated

import kotlin.jvm.JvmField

interface SharedDefaults {
    companion object {
        @JvmField
        val defaultSettings = ChatViewUtils()
    }
}
