/*
 * Pairs an underlying property name with its type, generic over KotlinTypeMarker.
 */
package obfuscated

class UnderlyingValue<Type : KotlinTypeMarker>(
    val underlyingPropertyName: ChannelMember,
    val underlyingType: Type
)
