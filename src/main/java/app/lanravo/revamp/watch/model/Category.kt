/*
 * Carries a category's id, name and image reference, all nullable strings.
 */
package app.lanravo.revamp.watch.model

data class Category(
    val id: String? = null,
    val name: String? = null,
    val img: String? = null
)
