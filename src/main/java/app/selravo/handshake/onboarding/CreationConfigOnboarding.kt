/*
 * Holds onboarding creation settings, where creationSDKPrefetch is "disabled" unless given.
 */
package app.selravo.handshake.onboarding

public data class CreationConfigOnboarding(
    public val creationSDKPrefetch: String = "disabled"
)
