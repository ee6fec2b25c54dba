/*
 * Describes a language entry whose id, names, ISO code and categories are all nullable and default
 * to null.
 */
package app.selravo.handshake.onboarding

data class LanguageCategoryMap(
    val id: String? = null,
    val name: String? = null,
    val isoCode: String? = null,
    val title: String? = null,
    val categories: List<Category>? = null
)
