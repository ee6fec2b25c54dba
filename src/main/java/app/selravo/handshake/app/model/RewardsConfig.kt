/*
 * Holds a rewards home URL template whose double-brace placeholders, like {{userId}}, are not
 * filled in here.
 */
package app.selravo.handshake.app.model

data class RewardsConfig (
    val homeUrl: String? = "https://rewards.company.example/?selravo-auth-token={{selravo-auth-token}}&appVersion={{appVersionInt}}&isGuest={{isGuest}}&userId={{userId}}",
)
