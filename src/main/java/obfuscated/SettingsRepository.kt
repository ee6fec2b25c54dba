package obfuscated

/**
 * The app settings GamesFragment reads: whether the games page runs its experiment (variant "B"), i.e. the
 * handshake's test variant "games" is enabled with type 2, as the other A/B switches of HandshakeSettings read.
 */
object SettingsRepository {
    @JvmField
    val settings = Settings()

    class Settings {
        fun isExperimentEnabled(): Boolean =
            HandshakeConfig.settings.isVariantEnabled("games") && HandshakeConfig.settings.getVariantType("games") == 2
    }
}
