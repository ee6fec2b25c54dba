/*
 * Holds two JVM-static constants: the Class of Kotlin's Metadata annotation and a bare Any
 * instance named LOCK.
 */
package obfuscated

import kotlin.Metadata

object ClassConstants {
    @JvmField
    val METADATA_CLASS: Class<Metadata> = Metadata::class.java
    @JvmField
    val LOCK = Any()
}
