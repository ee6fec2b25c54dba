/*
 * Holds a single optional shop URL string, which stays null unless one is supplied.
 */
package app.lanravo.revamp.watch.model

data class ShopConfig(
    val shopUrl: String? = null
)
