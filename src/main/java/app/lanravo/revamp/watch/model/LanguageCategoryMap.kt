/*
 * Pairs a language with its category list; every field may be null.
 */
package app.lanravo.revamp.watch.model

data class LanguageCategoryMap(
    val id: String? = null,
    val name: String? = null,
    val isoCode: String? = null,
    val title: String? = null,
    val categories: List<Category>? = null
)
