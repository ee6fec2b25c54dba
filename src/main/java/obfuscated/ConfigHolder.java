/*
 * Holds an animator config built at creation plus three optional configs; isEnabled reads only
 * primaryConfig.
 */
package obfuscated;

public final class ConfigHolder {
    public final AnimatorConfig animator = new AnimatorConfig(this, 5, 1.0f, false, 4);

    public PrimaryConfig primaryConfig;

    public SecondaryConfig secondaryConfig;

    public FallbackConfig fallbackConfig;

    public final boolean isEnabled() {
        final PrimaryConfig cfg = primaryConfig;
        // A null primaryConfig counts as disabled.
        return cfg != null && cfg.enabled;
    }
}
