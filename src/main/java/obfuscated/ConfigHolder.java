package obfuscated;

public final class ConfigHolder {
    /**
     * Each holder builds its own AnimatorConfig, passing itself as the first argument.
     */
    public final AnimatorConfig animator = new AnimatorConfig(this, 5, 1.0f, false, 4);
}
