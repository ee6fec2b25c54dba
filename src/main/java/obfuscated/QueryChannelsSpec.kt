package obfuscated

import io.getstream.chat.android.client.models.Channel

/**
 * Identifies a channel query by filter and sort.
 */
public class QueryChannelsSpec(
    public val filter: IdentityKey,
    public val querySort: QuerySorter<Channel>,
) {

    /**
     * Not part of equals, hashCode or toString, so changing it leaves a spec's identity unchanged.
     * Only module code can set it.
     */
    public var channelIds: Set<String> = emptySet()
        internal set

    override fun toString(): String {
        return "QueryChannelsSpec(filter=$filter, querySort=$querySort)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QueryChannelsSpec) return false
        if (filter != other.filter) return false
        if (querySort != other.querySort) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, so equal specs hash alike.
        return 31 * filter.hashCode() + querySort.hashCode()
    }
}
