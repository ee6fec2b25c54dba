/*
 * Models the actions applied to a channel list as a closed set: an idle no-op, adding a known
 * channel, watching then adding by cid, and removing by cid. Each case that carries data bases
 * equality and hash on its single field, so two actions with the same payload compare equal.
 */
package obfuscated

import io.getstream.chat.android.client.models.Channel

sealed class ChannelListAction {

    /**
     * A singleton, so every idle action is the same instance.
     */
    object IdleAction : ChannelListAction()

    class AddChannel(val channel: Channel) : ChannelListAction() {
        /**
         * Prints the short label Add rather than the class name.
         */
        override fun toString(): String {
            return "Add(channel=$channel)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AddChannel) return false

            if (channel != other.channel) return false

            return true
        }

        override fun hashCode(): Int {
            return channel.hashCode()
        }
    }

    /**
     * Equality and hash rest on the cid string alone, so two instances for one cid behave as the
     * same key in sets and maps.
     */
    class WatchAndAddChannel(val cid: String) : ChannelListAction() {
        override fun toString(): String {
            return "WatchAndAdd(cid=$cid)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WatchAndAddChannel) return false

            if (cid != other.cid) return false

            return true
        }

        override fun hashCode(): Int {
            return cid.hashCode()
        }
    }

    class RemoveChannel(val cid: String) : ChannelListAction() {
        override fun toString(): String {
            return "Remove(cid=$cid)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RemoveChannel) return false

            if (cid != other.cid) return false

            return true
        }

        override fun hashCode(): Int {
            return cid.hashCode()
        }
    }
}
