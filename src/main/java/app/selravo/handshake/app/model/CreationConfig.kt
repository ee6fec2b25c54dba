/*
 * Carries string settings: a prefetch value defaulting to the literal "disabled" and seven version
 * values that default to empty strings.
 */
package app.selravo.handshake.app.model

data class CreationConfig(
        val creationSDKPrefetch: String = "disabled",
        val versionFilterConfigApi: String = "",
        val versionCaptionConfigApi: String = "",
        val versionFontConfigApi: String = "",
        val versionAnimationConfigApi: String = "",
        val versionStickerConfigApi: String = "",
        val versionAudioConfigApi: String = "",
        val versionTemplateConfigApi: String = "",
)
