/*
 * Bundles language, gender and category drop-off settings, each built from its own no-argument
 * default.
 */
package app.lanravo.revamp.watch.model

data class DropOffNotifications(
    val languageDropOff: LanguageDropOff = LanguageDropOff(),
    val genderDropOff: GenderDropOff = GenderDropOff(),
    val categoryDropOff: CategoryDropOff = CategoryDropOff()
)
