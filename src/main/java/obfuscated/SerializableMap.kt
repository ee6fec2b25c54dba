/*
 * Serializes a map as a flag byte, an entry count and alternating keys and values. On reading,
 * readResolve replaces the object with the rebuilt map itself.
 */
package obfuscated

import java.io.Externalizable
import java.io.InvalidObjectException
import java.io.ObjectInput
import java.io.ObjectOutput

class SerializableMap(
    private var map: Map<*, *>,
) : Externalizable {

    /**
     * Externalizable reading needs a public no-argument constructor; readExternal replaces this
     * empty map.
     */
    constructor() : this(MapUtils.emptyMap())

    @Throws(java.io.IOException::class, ClassNotFoundException::class)
    override fun readExternal(input: ObjectInput) {
        // Any flag byte other than 0 is rejected, matching the 0 that writeExternal writes.
        val flags: Int = input.readByte().toInt()
        if (flags != 0) {
            throw InvalidObjectException(
                ErrorConsumer.appendIndex(
                    "Unsupported flags value: ",
                    flags
                )
            )
        }
        val readInt: Int = input.readInt()
        if (readInt < 0) {
            throw InvalidObjectException("Illegal size value: " + readInt + ".")
        }
        val builder: MapBuilder<Any?, Any?> = MapBuilder(readInt)
        for (index in 0..<readInt) {
            builder.put(input.readObject(), input.readObject())
        }
        this.map = builder.build()
    }

    @Throws(java.io.IOException::class)
    override fun writeExternal(output: ObjectOutput) {
        output.writeByte(0)
        output.writeInt(this.map.size)
        // Each key is written before its value, in the order readExternal reads them; for {a=1}
        // the stream is 0, 1, a, 1.
        for (element in this.map.entries) {
            val value: Any? = element.value
            output.writeObject(element.key)
            output.writeObject(value)
        }
    }

    private fun readResolve(): Any {
        return this.map
    }

    companion object {
        private const val serialVersionUID: Long = 0
    }
}
