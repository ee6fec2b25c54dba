/*
 * Mutable shop settings; the defaults leave it disabled, unclickable and without text or target.
 */
package app.lanravo.revamp.watch.model

import java.io.Serializable

class ShopCommerce(
    var enabled: Boolean = false,
    var text: String? = null,
    var clickEnabled: Boolean = false,
    var target: ScreenTarget? = null
) : Serializable{}
