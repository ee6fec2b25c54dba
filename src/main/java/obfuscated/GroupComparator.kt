package obfuscated

import app.lanravo.revamp.moengage.CustomFcmService

/**
 * Orders pending chat groups by the time of their latest message, oldest first, so the last group holds the
 * newest message (the summary notification shows its time).
 */
class GroupComparator : Comparator<CustomFcmService.Group> {
    override fun compare(o1: CustomFcmService.Group, o2: CustomFcmService.Group): Int =
        compareValues(o1.messages.lastOrNull()?.sentAt, o2.messages.lastOrNull()?.sentAt)
}
