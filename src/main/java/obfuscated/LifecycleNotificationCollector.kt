/*
 * Shows a game notification dialog for each matching value from EmitBridge.stateFlow, but only
 * while the owner is resumed. The repeatOnLifecycle call in collect starts
 * GameNotificationCollectBlock each time the owner enters RESUMED and cancels it on leaving, so
 * the upstream is collected anew after every resume. NotificationFilterFlow sits between the
 * upstream and the dialog code and passes on only GameNotification values.
 */
package obfuscated

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.lanravo.scene.friends.gameinvitedialog.FriendsGameNotificationDialog
import app.lanravo.scene.friends.gameinvitedialog.FriendsGameNotificationModels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects [FriendsGameNotificationModels.GameNotification] flow items only while RESUMED,
 * and shows [FriendsGameNotificationDialog] dialog for each item.
 */
class LifecycleNotificationCollector {

    /**
     * Suspends the caller and returns only when the owner's lifecycle is destroyed or the calling
     * coroutine is cancelled.
     */
    suspend fun collect(lifecycleOwner: LifecycleOwner, fragmentManager: FragmentManager) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            GameNotificationCollectBlock(fragmentManager).invoke(this)
        }
    }

    /**
     * Handles the notification block logic to be invoked under the repeatOnLifecycle coroutine scope.
     */
    private class GameNotificationCollectBlock(private val fragmentManager: FragmentManager) {

        suspend fun invoke(scope: CoroutineScope) {
            NotificationFilterFlow(EmitBridge.stateFlow)
                .collectLatest { item ->
                    scope.ensureActive()
                    // Cannot fail, since NotificationFilterCollector forwards no other type.
                    val notification = item as FriendsGameNotificationModels.GameNotification
                    val bundle = Bundle()
                    // The notification reaches the dialog as a Parcelable argument under this key.
                    bundle.putParcelable("GAME_NOTIFICATION", notification)
                    val dialog = FriendsGameNotificationDialog()
                    dialog.arguments = bundle
                    // Each value opens a new dialog, and earlier dialogs are not dismissed here.
                    dialog.show(fragmentManager, "FriendsGameNotificationDialog")
                }
        }
    }

    private class NotificationFilterFlow(
        private val upstream: Flow<Any>
    ) : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            upstream.collect(NotificationFilterCollector(collector))
        }

        private class NotificationFilterCollector(
            private val downstream: FlowCollector<Any>
        ) : FlowCollector<Any> {
            /**
             * Non-matching values are dropped silently, and the flow does not end.
             */
            override suspend fun emit(value: Any) {
                if (value is FriendsGameNotificationModels.GameNotification) {
                    downstream.emit(value)
                }
            }
        }
    }
}
