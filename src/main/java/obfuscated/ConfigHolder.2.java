package obfuscated;

public final class ConfigHolder {

    public PrimaryConfig primaryConfig;

    public SecondaryConfig secondaryConfig;

    public FallbackConfig fallbackConfig;

    /**
     * False when no primary config is set. The secondary and fallback configs play no part.
     */
    public final boolean isEnabled() {
        final PrimaryConfig cfg = primaryConfig;
        return cfg != null && cfg.enabled;
    }
}
