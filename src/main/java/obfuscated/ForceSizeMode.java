package obfuscated;

/**
 * Modes for controlling whether and how to force a size.
 */
public enum ForceSizeMode {
    /**
     * Do not force any fixed size.
     */
    FORCE_NONE,
    /**
     * Force to a square.
     */
    FORCE_SQUARE,
    /**
     * Force to a rectangle.
     */
    FORCE_RECTANGLE
}
