/*
 * Static helpers for chat views. One tests whether a touch falls on a view's on-screen bounds. One
 * maps a channel config into a config entity plus one command entity per command. The others
 * convert a duration between units and check whether a result failed. None of them keeps state, so
 * they can be called in any order.
 */
package obfuscated

import android.view.MotionEvent
import android.view.View

import io.getstream.chat.android.client.models.ChannelConfig

open class ChatViewUtils : SharedDefaults {
    companion object {
        @JvmStatic
        fun isTouchInside(view: View, event: MotionEvent): Boolean {
            // Raw coordinates are screen-based, matching getLocationOnScreen, so the test does not
            // depend on the view's parent; toInt drops any fraction.
            val x = event.rawX.toInt()
            val y = event.rawY.toInt()
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val width = view.width
            val height = view.height
            // Both edges are inclusive, so a view with left 100 and width 50 accepts x from 100 to
            // 150, one pixel past its last column.
            if (x >= left && x <= left + width && y >= top && y <= top + height) {
                return true
            }
            return false
        }

        @JvmStatic
        fun toDomainChannelConfig(channelConfig: ChannelConfig): ChannelConfigWithCommands {
            val config = channelConfig.config
            val configEntity = ChannelConfigEntity(
                channelConfig.type,
                config.createdAt,
                config.updatedAt,
                config.name,
                config.typingEventsEnabled,
                config.readEventsEnabled,
                config.connectEventsEnabled,
                config.searchEnabled,
                config.isReactionsEnabled,
                config.isThreadEnabled,
                config.muteEnabled,
                config.uploadsEnabled,
                config.urlEnrichmentEnabled,
                config.customEventsEnabled,
                config.pushNotificationsEnabled,
                config.messageRetention,
                config.maxMessageLength,
                config.automod,
                config.automodBehavior,
                config.blocklistBehavior
            )
            val commands = channelConfig.config.commands
            val arrayList = ArrayList<CommandEntity>(CollectionUtils.sizeOrDefault(commands, 10))
            for (command in commands) {
                // Each command entity carries the channel's type, which ties it back to the config
                // entity built above.
                val channelType = channelConfig.type
                arrayList.add(
                    CommandEntity(
                        command.name,
                        command.description,
                        command.args,
                        command.set,
                        channelType
                    )
                )
            }
            return ChannelConfigWithCommands(configEntity, arrayList)
        }

        @JvmStatic
        fun convertDuration(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            // TimeUnit.convert truncates toward a coarser unit, so 1500 ms becomes 1 second, and
            // it saturates at Long.MAX_VALUE or Long.MIN_VALUE on overflow.
            return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
        }

        @JvmStatic
        fun convertDurationChecked(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
        }

        @JvmStatic
        fun isFailureState(result: ResultModels.Result): Boolean {
            // Only the Failure subtype counts; any other Result gives false.
            return result is ResultModels.Result.Failure
        }
    }
}
