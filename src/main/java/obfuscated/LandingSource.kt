package obfuscated

/**
 * The feed page a full-screen watch was entered from, as the watch screen reports it
 * ("previous_page" and the landing-source analytics); its name is the value sent.
 */
enum class LandingSource {
    L2_Discovery,
    L2_Following,
    L2_Trending
}
