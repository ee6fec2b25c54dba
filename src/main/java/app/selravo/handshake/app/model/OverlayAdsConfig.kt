/*
 * Overlay ad setting with a single flag that defaults to enabled.
 */
package app.selravo.handshake.app.model

data class OverlayAdsConfig(val isEnabled: Boolean = true)
