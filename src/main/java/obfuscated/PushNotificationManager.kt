/*
 * Adds no members of its own and forwards all seven constructor arguments unchanged and in order
 * to ChatClientComponent.
 */
package obfuscated

import android.content.Context

internal class PushNotificationManager(
    appContext: Context,
    scope: ConnectionConfig,
    applicationScope: NetworkStateChecker,
    notificationConfig: ChatNetworkConfig,
    alarmManager: MediaUploader?,
    tokenManager: LazyStringProvider,
    callback: androidx.lifecycle.e
) : ChatClientComponent(
    appContext,
    scope,
    applicationScope,
    notificationConfig,
    alarmManager,
    tokenManager,
    callback
)
