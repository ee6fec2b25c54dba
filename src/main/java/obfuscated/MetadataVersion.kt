/*
 * Builds a version from integer components on the BinaryVersion base, with a shared 1.0.7 instance
 * and a reader that decodes a version from a stream.
 */
package obfuscated

import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion as SemanticVersion

import kotlin.jvm.JvmField

class MetadataVersion(vararg numbers: Int) : SemanticVersion(*numbers) {

    companion object {
        @JvmField
        val INSTANCE: MetadataVersion = MetadataVersion(1, 0, 7)

        init {
            MetadataVersion()
        }

        // Reads a count followed by that many version components
        @Throws(IOException::class)
        fun fromStream(stream: InputStream): MetadataVersion {
            val dataStream = DataInputStream(stream)
            // The count and components are big-endian ints; a count of zero or less yields no
            // components, and a short stream makes readInt throw EOFException.
            val numbers = (1..dataStream.readInt()).map { dataStream.readInt() }
            return MetadataVersion(*numbers.toIntArray())
        }
    }
}
