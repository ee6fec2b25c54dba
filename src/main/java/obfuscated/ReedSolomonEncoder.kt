package obfuscated

/**
 * Reed-Solomon encoder over a [GaloisField] (ZXing's encoder, which ChatSupport.reedSolomonEncode calls with the
 * project's own field class): [encode] replaces the last ecBytes words of the array by the check words of the words
 * before them, for the generator (x - a^base)(x - a^(base+1))... of the field.
 */
class ReedSolomonEncoder(private val field: GaloisField) {

    fun encode(toEncode: IntArray, ecBytes: Int) {
        require(ecBytes > 0) { "No error correction bytes" }
        val dataBytes = toEncode.size - ecBytes
        require(dataBytes > 0) { "No data bytes provided" }
        // The generator's coefficients, highest degree first; the leading one is 1.
        var generator = intArrayOf(1)
        for (d in 0 until ecBytes) {
            val root = field.expTable[(d + field.generatorBase) % (field.size - 1)]
            val next = IntArray(generator.size + 1)
            for (i in generator.indices) {
                next[i] = next[i] xor generator[i]
                next[i + 1] = next[i + 1] xor field.multiply(generator[i], root)
            }
            generator = next
        }
        // The remainder of data * x^ecBytes divided by the generator, by shifting the data words through.
        val remainder = IntArray(ecBytes)
        for (i in 0 until dataBytes) {
            val factor = toEncode[i] xor remainder[0]
            for (j in 0 until ecBytes - 1) remainder[j] = remainder[j + 1] xor field.multiply(generator[j + 1], factor)
            remainder[ecBytes - 1] = field.multiply(generator[ecBytes], factor)
        }
        remainder.copyInto(toEncode, dataBytes)
    }
}
