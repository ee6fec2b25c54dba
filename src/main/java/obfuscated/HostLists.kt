package obfuscated

import app.selravo.handshake.app.model.ShopConfig

/**
 * The hosts the shop and browser web views may open when the handshake names none: the shop
 * config's own default list. Written from HandshakeConfig.HandshakeSettings.allowedHosts; no other
 * list for API 23 and below is known, so both read the same one.
 */
object HostLists {
    @JvmField val defaultAllowedHosts: Array<String> = ShopConfig().allowedHosts
    @JvmField val legacyAllowedHosts: Array<String> = ShopConfig().allowedHosts
}
