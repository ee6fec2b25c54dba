/*
 * Groups unrelated helpers in one open class. The companion holds static utilities for Moshi
 * adapters, radix checks, case-insensitive char comparison, draining a Reader and whitespace
 * tests. Instances implement three interfaces: a stack-trace filter that collapses repeated frame
 * cycles, a response callback that reads a successful body and discards it, and a mapper that
 * hands a container to FirebaseAuthRegistrar.
 */
package obfuscated

import com.google.firebase.auth.FirebaseAuthRegistrar
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import kotlin.ExperimentalStdlibApi
import kotlin.PublishedApi
import kotlin.jvm.JvmField

open class ChatUtils2 : StackTraceFilter, ResponseCallback, ComponentMapper {


    companion object {

        @JvmField
        val NO_DECISION: Symbol = Symbol("NO_DECISION")

        @JvmField
        val RETRY_ATOMIC: Symbol = Symbol("RETRY_ATOMIC")

        /**
         * Creates a [JsonAdapter] for a Kotlin type.
         */
        @ExperimentalStdlibApi
        @JvmStatic
        public fun Moshi.jsonAdapter(ktype: KType): JsonAdapter<Any?> {
            val jsonAdapter: JsonAdapter<Any?> = adapter(TypeConversions.toJavaType(ktype))
            return when {
                // An adapter already wrapped by nullSafe or nonNull is returned as is, so it is
                // not wrapped twice. Otherwise a nullable type like String? gets nullSafe, which
                // reads JSON null as null, and String gets nonNull, which throws on JSON null.
                jsonAdapter is NullSafeAdapter<*> || jsonAdapter is NonNullAdapter<*> -> jsonAdapter
                ktype.isMarkedNullable -> jsonAdapter.nullSafe()
                else -> jsonAdapter.nonNull()
            }
        }


        @JvmField
        public val DEFAULT_INSTANCE: ChatUtils2 = ChatUtils2()

        @JvmField
        public val ALTERNATE_INSTANCE: ChatUtils2 = ChatUtils2()

        /**
         * Checks whether the given `radix` is valid radix for string to number and number to string conversion.
         */

        @PublishedApi
        @JvmStatic
        internal fun checkRadix(radix: Int): Int {
            // Accepts 2 through 36 inclusive, so 37 throws. The radix comes back unchanged, so
            // callers can check it inline.
            if (radix !in IntRange(2, 36)) {
                throw IllegalArgumentException("radix " + radix + " was not in valid range " + IntRange(2, 36))
            }
            return radix
        }

        @JvmStatic
        public fun charsEqualIgnoreCase(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            // With ignoreCase, the upper-case forms are compared first and then their lower-case
            // forms as well. Without it, this is plain equality, so 'a' against 'A' gives false.
            val firstChar = if (ignoreCase) Character.toUpperCase(first) else first
            val secondChar = if (ignoreCase) Character.toUpperCase(second) else second
            return firstChar == secondChar || if (ignoreCase) firstChar.lowercaseChar() == secondChar.lowercaseChar() else firstChar == secondChar
        }

        @Throws(IOException::class)
        @JvmStatic
        public fun Reader.readAll(): String {
            // Reads chunks until read returns -1, appending only the n chars each read filled. The
            // reader is not closed here.
            val sb = StringWriter()
            val buf = CharArray(DEFAULT_BUFFER_SIZE)
            var n = read(buf)
            while (n >= 0) {
                sb.write(buf, 0, n)
                n = read(buf)
            }
            return sb.toString()
        }



        @JvmStatic
        public fun isWhitespaceOrSpace(c: Char): Boolean {
            // isSpaceChar adds space separators such as U+00A0, which isWhitespace rejects.
            // isWhitespace adds controls such as tab and newline.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

    }


    // Collapses repeated cycles of frames, keeping at most 10 repetitions of a cycle.
    override fun filter(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // seen maps each frame to its latest index. result collects the kept frames, and nextDst
        // is their count.
        val seen = hashMapOf<StackTraceElement, Int>()
        val result = elements.copyOf()
        var nextDst = 0
        var repetitions = 1
        var dupMarker = false
        var i = 0
        while (i < elements.size) {
            val element = elements[i]
            val elementIndex = i
            val idx = seen[element]
            if (idx != null) {
                // The frames since the previous occurrence form a candidate cycle of length (i - idx).
                val traceDelta = i - idx
                var isTraceCyclic = true
                // A cycle needs a full second copy starting at i. For A B A B A B C, at i=2 A was
                // seen at 0 with delta 2. Frames 2-3 match 0-1, so they are copied and scanning
                // resumes at 4. The same happens at 4, then C is kept, so all 7 frames survive and
                // the original array is returned.
                if (i + traceDelta <= elements.size) {
                    for (j in 0 until traceDelta) {
                        if (elements[idx + j] != elements[i + j]) {
                            isTraceCyclic = false
                            break
                        }
                    }
                } else {
                    isTraceCyclic = false // out of range, cannot be cyclic
                }
                if (isTraceCyclic) {
                    // Copy the repeated cycle once more
                    if (repetitions < 10) {
                        elements.copyInto(result, nextDst, i, i + traceDelta)
                        nextDst += traceDelta
                        repetitions++
                    }
                    // Do not add more than 10 repetitions.
                    i += traceDelta - 1
                    dupMarker = true
                }
            }
            if (!dupMarker) {
                result[nextDst++] = elements[i]
                repetitions = 1
            }
            // Stores the index where this frame was matched, not the advanced i.
            seen[element] = elementIndex
            dupMarker = false
            i++
        }
        val copy = result.copyOfRange(0, nextDst)
        // Return the trimmed copy only when frames were dropped
        if (nextDst < elements.size) return copy
        return elements
    }

   override fun onResponse(call: Call2, response: ApiResponse) {
        // Reading the string consumes the body, and its text is discarded. An IOException is
        // printed, not rethrown.
        if (response.isSuccessful() && response.body != null) {
            try {
                (response.body as ResponseBody).string()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

   override fun map(container: ComponentContainer): Any? {
        // Passes the container straight through and returns the result unchanged.
        return FirebaseAuthRegistrar.`_lambda$getComponents$0`(container)
    }

    /**
     * Failures are ignored.
     */
    override  fun onFailure(call: Call2, e: Throwable) {
    }



}
