package obfuscated

import app.lanravo.revamp.moengage.CustomFcmService

import kotlin.jvm.internal.Lambda

/**
 * Simple Predicate class to match notification id to groupId
 */
public class GroupIdMatcher(@JvmField val notificationId: String) : Lambda<Boolean>(1), (CustomFcmService.Group) -> Boolean {

    /**
     * Matches only when groupId equals notificationId exactly, with case counted.
     */
    override fun invoke(group: CustomFcmService.Group): Boolean {
        return group.groupId == notificationId
    }
}
