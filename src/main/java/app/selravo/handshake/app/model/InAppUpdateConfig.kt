/*
 * Update settings that default to enabled and isImmediateUpdate both true, with updatedAppVersion
 * 6195.
 */
package app.selravo.handshake.app.model

data class InAppUpdateConfig(
    val enabled: Boolean = true,
    val updatedAppVersion: Int = 6195,
    val isImmediateUpdate: Boolean = true
)
