/*
 * Two footer flags: enabled defaults to true, while clickEnabled defaults to false.
 */
package app.lanravo.revamp.watch.model

data class TrailCardShopFooter(
    val enabled : Boolean = true,
    val clickEnabled : Boolean = false
)
