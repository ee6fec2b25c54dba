package app.selravo.handshake.onboarding

/**
 * Drop off notifications configuration data model
 *
 * @property languageDropOff Language drop off notification configuration
 * @property genderDropOff Gender drop off notification configuration
 * @property loginDropOff Login drop off notification configuration
 */
public data class DropOffNotifications(
    public val languageDropOff: LanguageDropOff = LanguageDropOff(),
    public val genderDropOff: GenderDropOff = GenderDropOff(),
    public val loginDropOff: LoginDropOff = LoginDropOff()
)
