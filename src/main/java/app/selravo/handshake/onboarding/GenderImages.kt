package app.selravo.handshake.onboarding

/**
 * Data class Gender image for onboarding
 *
 * @property male Male image
 * @property female Female image
 * @property lgbt LGBT image
 */
public data class GenderImages(
    public val male: String = "",
    public val female: String = "",
    public val lgbt: String = ""
)
