package obfuscated

/** The networks chat uploads may use: here, any network that is not roaming. */
enum class RoamingState {
    NOT_ROAMING,
}
