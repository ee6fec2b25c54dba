/*
 * Holds two precompiled regexes and a parser that splits a cid of the form channelType:channelId
 * into a pair.
 */
package obfuscated

@JvmField
internal val UNDERSCORE_REGEX = Regex("_[a-zA-Z]")

@JvmField
internal val CAMEL_CASE_REGEX = Regex("(?<=[a-zA-Z])[A-Z]")

@Throws(IllegalStateException::class)
internal fun String.parseCid(): Pair<String, String> {
    check(length > 0) { "cid can not be empty" }
    check(contains(':')) { "cid needs to be in the format channelType:channelId. For example, messaging:123" }
    val cid = split(":")
    return cid.takeIf { it.size >= 2 }?.run {
        val channelType = first()
        // With extra colons, the first and last segments win: "a:b:c" gives ("a", "c").
        val channelId = last()
        channelType to channelId
    } ?: throw IllegalStateException("Required value was null.")
}
