/*
 * Suspending action that asks the notification view model's repository to fetch notifications,
 * starting from the stored page token.
 */
package obfuscated

import app.lanravo.scene.notification.NotificationViewModel
import kotlinx.coroutines.CoroutineScope

class NotificationFetchAction(private val model: NotificationViewModel, private val nextToken: String): suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.repository.fetchNotifications(nextToken)
    }
}
