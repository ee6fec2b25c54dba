/*
 * Gathers Android and chat helpers: channel creation by capacity, trace sections, Stream-themed
 * contexts and inflaters, fragment-manager lookup, reaction sync-status bookkeeping, and two
 * type-checker queries. The theme wrapper feeds getLayoutInflater. The reaction helpers move a
 * Reaction from IN_PROGRESS or SYNC_NEEDED toward COMPLETED or FAILED_PERMANENTLY. The
 * type-checker functions read the receiver's typeSystemContext, and hasNotNullSupertype borrows
 * its supertypesDeque and supertypesSet between initialize and clear.
 */
package obfuscated

import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.os.Trace
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import app.lanravo.revamp.application.Selravo
import io.getstream.chat.android.client.models.Reaction
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.core.internal.InternalStreamChatApi
import io.getstream.chat.android.ui.R
import kotlinx.coroutines.channels.BufferOverflow

/**
 * Picks a channel class from capacity and overflow policy. Capacity 0 with SUSPEND gives a
 * rendezvous channel, and 0 with DROP_LATEST gives a one-slot array channel. Capacity 1 with
 * DROP_OLDEST gives a conflated channel, and Int.MAX_VALUE gives an unlimited channel under any
 * policy. Other values, such as 5 with SUSPEND, give an array channel of that size.
 */
public fun <E> createChannel(capacity: Int = 0, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): SendReceiveChannel<E> {
    return when (capacity) {
        // -2: default capacity when suspending, otherwise a single slot
        -2 -> ArrayBufferChannel<E>(
            if (onBufferOverflow == BufferOverflow.SUSPEND) SendReceiveChannel.Factory.defaultCapacity else 1,
            onBufferOverflow,
            null,
        )
        // -1: conflated, only valid with SUSPEND
        -1 -> {
            // A conflated capacity with any other policy fails here with IllegalArgumentException.
            require(onBufferOverflow == BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            ConflatedBufferChannel<E>(null)
        }
        0 -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
            RendezvousBufferChannel<E>(null)
        } else {
            ArrayBufferChannel<E>(1, onBufferOverflow, null)
        }
        Int.MAX_VALUE -> UnlimitedBufferChannel<E>(null)
        else -> if (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            ConflatedBufferChannel<E>(null)
        } else {
            ArrayBufferChannel<E>(capacity, onBufferOverflow, null)
        }
    }
}

// The launcher's storeUserActivity callback that stood here (onResponse/onFailure) is now
// AppOpenEventCallback: the members below are other libraries' internals that can't compile here.
object ChatUtils {
    // Trace sections need API level 18
    fun beginTrace(traceName: String) {
        if (DeviceInfo.sdkInt >= 18) {
            Trace.beginSection(traceName)
        }
    }

    /**
     * Closes the most recent section begun on the same thread, so each beginTrace needs one
     * matching endTrace on that thread.
     */
    fun endTrace() {
        if (DeviceInfo.sdkInt >= 18) {
            Trace.endSection()
        }
    }

    /**
     * Returns the receiver unchanged when its theme already resolves streamUiValidTheme. Otherwise
     * it wraps the receiver in the theme named by streamUiTheme, or in StreamUiTheme when that
     * attribute is absent too.
     */
    public fun Context.createStreamThemeWrapper(): Context {
        var context = this
        val theme = TypedValue()
        if (!context.theme.resolveAttribute(
                R.attr.streamUiValidTheme,
                theme,
                true,
            )
        ) {
            context = if (context.theme.resolveAttribute(R.attr.streamUiTheme, theme, true)) {
                ContextThemeWrapper(context, theme.resourceId)
            } else {
                ContextThemeWrapper(context, R.style.StreamUiTheme)
            }
        }
        return context
    }

    /**
     * Returns a copy stamped with the current user and id, IN_PROGRESS when executed now or
     * SYNC_NEEDED when not, and firstReaction carried into enforceUnique.
     */
    @InternalStreamChatApi
    public fun Reaction.withSyncStatus(
        currentUser: User,
        execute: Boolean,
        firstReaction: Boolean,
    ): Reaction {
        val syncStatus = if (execute) {
            SyncStatus.IN_PROGRESS
        } else {
            SyncStatus.SYNC_NEEDED
        }
        return copy(user = currentUser, userId = currentUser.id, syncStatus = syncStatus, enforceUnique = firstReaction)
    }

    public fun Context.getDrawableCompat(
        @DrawableRes()
        id: Int,
    ): Drawable? {
        return ContextResources.DrawableLoader.getDrawable(this, id)
    }

    /**
     * Unwraps ContextWrapper layers recursively until an AppCompatActivity appears. The activity
     * branch must come first because an activity is itself a ContextWrapper. A null context, or a
     * chain ending elsewhere, yields null.
     */
    public fun getFragmentManager(context: Context?): FragmentManager? {
        when {
            context is AppCompatActivity -> {
                return (context as AppCompatActivity).getSupportFragmentManager()
            }
            context is ContextWrapper -> {
                return getFragmentManager(context.getBaseContext())
            }
            else -> {
                return null
            }
        }
    }

    /**
     * Inflaters from here apply the Stream theme through createStreamThemeWrapper.
     */
    public fun Context.getLayoutInflater(): LayoutInflater {
        return LayoutInflater.from(createStreamThemeWrapper())
    }

    // Walks the supertypes of the type until a non-nullable class type or a definitely-not-null type is found
    public fun AbstractTypeCheckerContext.hasNotNullSupertype(
        type: SimpleTypeMarker,
        supertypesPolicy: AbstractTypeCheckerContext.SupertypesPolicy,
    ): Boolean {
        val typeSystem = typeSystemContext
        if ((typeSystem.isClassType(type) && !typeSystem.isMarkedNullable(type)) || typeSystem.isDefinitelyNotNullType(type)) {
            return true
        }
        // The early return above comes before initialize, so only the search below uses the deque
        // and set, and both of its return paths clear them.
        initialize()
        val deque = supertypesDeque!!
        val visited = supertypesSet!!
        deque.push(type)
        while (!deque.isEmpty()) {
            // More than 1000 distinct visited types aborts with IllegalStateException listing
            // them.
            if (visited.size > 1000) {
                throw IllegalStateException(
                    "Too many supertypes for type: $type. Supertypes = ${visited.joinToString()}",
                )
            }
            val current = deque.pop()
            // Revisited types are skipped, which stops cycles in the supertype graph.
            if (!visited.add(current)) {
                continue
            }
            // supertypes of a nullable type are not followed
            var policy: AbstractTypeCheckerContext.SupertypesPolicy? = if (typeSystem.isMarkedNullable(current)) {
                AbstractTypeCheckerContext.SupertypesPolicy.None
            } else {
                supertypesPolicy
            }
            if (policy == AbstractTypeCheckerContext.SupertypesPolicy.None) {
                policy = null
            }
            if (policy == null) {
                continue
            }
            val context = typeSystemContext
            for (supertype in context.supertypes(context.typeConstructor(current))) {
                // Each supertype passes through the policy before testing, and the first non-null
                // class or definitely-not-null result ends the search with true.
                val newType = policy.transformType(this, supertype)
                if ((typeSystem.isClassType(newType) && !typeSystem.isMarkedNullable(newType)) ||
                    typeSystem.isDefinitelyNotNullType(newType)
                ) {
                    clear()
                    return true
                }
                deque.add(newType)
            }
        }
        clear()
        return false
    }

    /**
     * Checks in order: Nothing is accepted, any other nullable type is rejected, a stub type is
     * accepted when isStubTypeEqualsToAnything is set, and otherwise the type constructor must
     * equal end.
     */
    public fun AbstractTypeCheckerContext.isApplicableAsEndNode(
        type: SimpleTypeMarker,
        end: TypeConstructorMarker,
    ): Boolean {
        val typeSystem = typeSystemContext
        if (typeSystem.isNothing(type)) {
            return true
        }
        if (typeSystem.isMarkedNullable(type)) {
            return false
        }
        if (isStubTypeEqualsToAnything && typeSystem.isStubType(type)) {
            return true
        }
        return typeSystem.areEqualTypeConstructors(typeSystem.typeConstructor(type), end)
    }

    /**
     * Keeps one reaction per type, and on a clash the local one wins because the right-hand map
     * overrides in plus. For example, server like and love with local like gives local like and
     * server love.
     */
    @InternalStreamChatApi
    public fun mergeReactions(
        localReactions: Collection<Reaction>,
        serverReactions: Collection<Reaction>,
    ): Collection<Reaction> =
        (serverReactions.associateBy { it.type } + localReactions.associateBy { it.type }).values

    /**
     * Success gives a COMPLETED copy. Failure gives FAILED_PERMANENTLY when the error reports
     * itself permanent, and SYNC_NEEDED otherwise.
     */
    @InternalStreamChatApi
    public fun updateReactionResult(reaction: Reaction, result: Result<*>): Reaction {
        return if (result.isSuccess) {
            reaction.copy(syncStatus = SyncStatus.COMPLETED)
        } else {
            reaction.copy(
                syncStatus = if (result.error().isPermanent()) SyncStatus.FAILED_PERMANENTLY else SyncStatus.SYNC_NEEDED,
            )
        }
    }

    @ColorInt()
    public fun Context.getColorCompat(@ColorRes() id: Int): Int = ContextResources.getColor(this, id)

    @Px()
    public fun Context.getDimenPixelSize(@DimenRes() id: Int): Int = resources.getDimensionPixelSize(id)

}
