/*
 * Gathers static helpers: a shared serializer and empty array, a walk up a Context chain to its
 * Application, a check for two-member direct-message channels, substitution of type parameters
 * into fresh descriptors, and mapping of a reaction DTO to a Reaction. substitute delegates to
 * substituteTypeParameters with no erasure flag and turns a null result into an AssertionError.
 * Apart from that call, the helpers do not call each other.
 */
package obfuscated

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import io.getstream.chat.android.client.api2.model.dto.DownstreamReactionDto
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Reaction
import io.getstream.chat.android.core.ExperimentalStreamChatApi
import io.getstream.chat.android.core.internal.InternalStreamChatApi

@ExperimentalStreamChatApi
public object ChannelHelper : StreamChatExperimentalMarker {

    /** A shared instance of [Serializer]. */
    @JvmField
    public val mapper: Serializer = Serializer()

    @JvmField
    public val EMPTY_ARRAY: Array<Continuation2<*>> = arrayOf()

    @JvmStatic
    public fun findApplication(context: Context): Application {
        if (context is Application) {
            return context
        } else {
            var base = context
            while (base is ContextWrapper) {
                val newBase = base.baseContext
                if (newBase is Application) {
                    return newBase
                } else {
                    base = newBase
                }
            }
            throw IllegalStateException("Could not find an Application in the given context: $context")
        }
    }

    @InternalStreamChatApi
    @JvmStatic
    public fun isDirectMessage(channel: Channel): Boolean {
        val members = channel.members

        // Only channels with exactly two members can qualify; for those, the result is true when
        // either member's user id equals the current user's id.
        return if (members.size == 2) {
            val currentUser = ChatClient.clientStore.currentState().currentUser

            members.any { it.user.id == currentUser?.id }
        } else {
            false
        }
    }

    @JvmStatic
    public fun substitute(
        typeParameters: List<TypeParameter>,
        originalSubstitution: Substitution,
        newContainingDeclaration: DescriptorVisibility,
        result: MutableList<in TypeParameterHolder>
    ): TypeSubstitution2 {
        // A null result from the full variant becomes an AssertionError here, so callers of
        // substitute never receive null.
        return substituteTypeParameters(
            typeParameters,
            originalSubstitution,
            newContainingDeclaration,
            result,
            null
        ) ?: throw AssertionError("Substitution failed")
    }

    @JvmStatic
    public fun substituteTypeParameters(
        typeParameters: List<TypeParameter>,
        originalSubstitution: Substitution,
        newContainingDeclaration: DescriptorVisibility,
        result: MutableList<in TypeParameterHolder>,
        isErasure: BooleanArray?
    ): TypeSubstitution2? {
        // Maps each original type constructor to the default type of its fresh copy, so bounds
        // that mention the old parameters are rewritten to the new ones.
        val substitution: MutableMap<TypeConstructor?, TypeProjection?> = HashMap()
        val substitutedDescriptors: MutableMap<TypeParameter?, TypeParameterHolder?> = HashMap()
        var i = 0
        for (declaredTypeParameter in typeParameters) {
            // The fresh descriptor is placed in the new containing declaration at index i, so
            // indices run 0, 1, 2… in list order whatever the original indices were.
            val substitutedDescriptor = TypeParameterImpl.create(
                newContainingDeclaration,
                declaredTypeParameter.annotations,
                declaredTypeParameter.isReified,
                declaredTypeParameter.variance,
                declaredTypeParameter.name,
                i++,
                declaredTypeParameter.isCapturedFromOuter
            )

            substitution[declaredTypeParameter.typeConstructor] = TypeProjection(substitutedDescriptor.defaultType)
            substitutedDescriptors[declaredTypeParameter] = substitutedDescriptor
            // Fresh descriptors are appended to the caller's list as they are created, before any
            // bound is processed.
            result.add(substitutedDescriptor)
        }
        // Both substitutors share the same map-based substitution.
        val mapSubstitution = MapSubstitution(substitution, false)
        val substitutorForBounds: TypeSubstitution2? =
            TypeSubstitution2.create(originalSubstitution, mapSubstitution)

        val anotherSubstitutorForBounds: TypeSubstitution2? = TypeSubstitution2.create(
            SubstitutionWrapper(
                originalSubstitution
            ), mapSubstitution
        )
        // Second pass: every fresh descriptor exists before any bound is substituted, so a bound
        // such as T : Comparable<U> can refer to a parameter U declared later.
        for (typeParameter in typeParameters) {
            val substitutedTypeParameter = substitutedDescriptors[typeParameter] as TypeParameterImpl?
            for (upperBound in typeParameter.upperBounds) {
                val descriptor = upperBound.style.declarationDescriptor
                val typeSubstitutorForUpperBound: TypeSubstitution2?
                typeSubstitutorForUpperBound =
                    if (descriptor is TypeParameter && JsonUtils.isCyclic(descriptor as TypeParameter?, null, null)) substitutorForBounds else anotherSubstitutorForBounds
                val substitutedBound: KotlinType? = typeSubstitutorForUpperBound!!.substituteWithVariance(
                    upperBound,
                    Variance2.OUT_VARIANCE
                )
                if (substitutedBound == null) {
                    // A single bound that fails to substitute aborts everything with null;
                    // descriptors already added to result are then left without seal or
                    // initialization.
                    return null
                }
                if (substitutedBound !== upperBound && isErasure != null) {
                    // isErasure[0] is only ever set to true, when some bound comes back as a
                    // different object, so the caller must initialize it beforehand.
                    isErasure[0] = true
                }
                substitutedTypeParameter!!.addUpperBound(substitutedBound)
            }
            // A descriptor is sealed and marked initialized only after all of its bounds have been
            // added.
            substitutedTypeParameter!!.seal()
            substitutedTypeParameter.isInitialized = true
        }
        // The unwrapped substitutor is the one returned to the caller.
        return substitutorForBounds
    }

    @JvmStatic
    public fun toReaction(reactionDto: DownstreamReactionDto): Reaction {
        // score is dereferenced with !!, so a DTO without a score throws; user is mapped only when
        // present, and extraData is copied into a new map.
        return Reaction(
            messageId = reactionDto.message_id,
            type = reactionDto.type,
            score = reactionDto.score!!,
            user = reactionDto.user?.let(ActivityScope::toDomainUser),
            userId = reactionDto.user_id,
            createdAt = reactionDto.created_at,
            updatedAt = reactionDto.updated_at,
            extraData = reactionDto.extraData.toMap(),
        )
    }
}
