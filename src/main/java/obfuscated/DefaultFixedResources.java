/*
 * Adds nothing to FixedResources; it only provides a final subclass.
 */
package obfuscated;

public final class DefaultFixedResources extends FixedResources {
}
