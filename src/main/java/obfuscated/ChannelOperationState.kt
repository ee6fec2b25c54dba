/*
 * Holds named Symbol markers and several static helpers, and acts as a FeatureManager callback.
 * createSubstitutor maps one element's type parameters to another's default types.
 * createNotificationUser builds a ChatUserIcon from a User. isRotated90Or270 checks an
 * orientation. When the feature reports enabled, the callback switches EventsFeatureManager on.
 */
package obfuscated

import android.content.Context
import io.getstream.chat.android.client.R
import io.getstream.chat.android.client.models.User

object ChannelOperationState : FeatureManager.Callback {
    @JvmField
    val EMPTY = Symbol("EMPTY")

    @JvmField
    val OFFER_SUCCESS = Symbol("OFFER_SUCCESS")

    @JvmField
    val OFFER_FAILED = Symbol("OFFER_FAILED")

    @JvmField
    val POLL_FAILED = Symbol("POLL_FAILED")

    @JvmField
    val ENQUEUE_FAILED = Symbol("ENQUEUE_FAILED")

    @JvmField
    val ON_CLOSE_HANDLER_INVOKED = Symbol("ON_CLOSE_HANDLER_INVOKED")

    @JvmStatic
    fun createSubstitutor(from: AudioElement, to: AudioElement): TypeSubstitutionBase {
        from.declaredTypeParameters.size
        to.declaredTypeParameters.size
        val fromParameters = from.declaredTypeParameters
        val fromParametersTypes = fromParameters.map { it.typeConstructor }
        val toParameters = to.declaredTypeParameters
        val toTypes = toParameters.map {
            JsonUtils.asProjection(it.defaultType)
        }
        // Pairs parameters by position, and zip stops at the shorter list: with 3 source and 2
        // target parameters the map holds 2 entries and the third source parameter stays unmapped.
        return MapSubstitution(fromParametersTypes.zip(toTypes).toMap(), false)
    }

    @JvmStatic
    fun createNotificationUser(user: User, context: Context): ChatUserIcon {
        val builder = ChatUserIcon.Builder()
        builder.id = user.id
        builder.name =
            user.name.takeUnless { it.isNullOrBlank() } ?: context.getString(R.string.stream_chat_notification_empty_username)
        return ChatUserIcon(builder)
    }

    override fun onCompleted(enabled: Boolean) {
        if (enabled) {
            // Initialization is skipped while the crash shield marks the manager as crashing, and
            // any throw during it goes to the shield instead of propagating.
            if (!CrashShieldHandler.isObjectCrashing(EventsFeatureManager::class.java)) {
                try {
                    EventsFeatureManager.enabled.set(true)
                    EventsFeatureManager.initialize()
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, EventsFeatureManager::class.java)
                }
            }
        }
    }

    @JvmStatic
    fun isRotated90Or270(info: ImageOrientation): Boolean {
        val degrees = info.degrees
        // Only exact values match, so 180 or -90 give false.
        return degrees == 90 || degrees == 270
    }
}
