/*
 * Declares one abstract hook that turns a float into display text.
 */
package obfuscated;

public abstract class DistanceFormatter {
    public abstract String format(float f);
}
