/*
 * Wraps one chat message to expose its text, a poll flag, a summed reaction count and its poll
 * answers, and maps answer strings to their indexes by digest prefix.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message
import java.math.BigInteger
import java.security.MessageDigest
import obfuscated.ChatExtensionsKt.hasReactionInScores

internal class PollMessageHelper(private val message: Message) {

    val text: String = message.text
    val isPoll: Boolean = hasReactionInScores(message)
    /**
     * Sum of all reactionCounts values, computed once in init; for example, counts 2 and 3 give 5.
     */
    var reactionTotal = 0

    init {
        for ((key, value) in message.reactionCounts) {
            reactionTotal += value
        }
    }

    fun md5KeyMap(list: List<String>): HashMap<String, Int> {
        val map = HashMap<String, Int>()
        for (i in list.indices) {
            val digest: MessageDigest = MessageDigest.getInstance("MD5")
            val digestResult: ByteArray = digest.digest(list[i].toByteArray())
            var encodedValue = BigInteger(1, digestResult).toString(16)
            // BigInteger drops leading zeros, so padding restores the full 32-digit hex form
            // before its first 30 digits become the key.
            encodedValue = encodedValue.padStart(32, '0')
            // Equal strings give equal keys, so a later duplicate overwrites the earlier index.
            map[encodedValue.substring(0, Math.min(30, encodedValue.length))] = i
        }
        return map
    }

    val pollAnswers: List<String>
        get() {
            if (message.extraData.containsKey("poll_answers")) {
                try {
                    return message.extraData["poll_answers"] as List<String>
                } catch (e: Exception) {
                    // Falls back to an empty list when the value is missing or not a list.
                }
            }
            return emptyList()
        }
}
