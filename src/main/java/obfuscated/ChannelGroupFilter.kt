/*
 * Predicate over groups that accepts a group only when its groupId equals the stored channelId.
 */
package obfuscated

import app.lanravo.revamp.moengage.CustomFcmService

class ChannelGroupFilter(val channelId: String) : LambdaBase<Boolean>(1), Function1<CustomFcmService.Group, Boolean> {

    override fun invoke(it: CustomFcmService.Group): Boolean = it.groupId == channelId

}
