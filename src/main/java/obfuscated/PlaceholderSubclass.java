/*
 * Declares a final subclass of ContainerBase that adds no members of its own.
 */
package obfuscated;

public final class PlaceholderSubclass extends ContainerBase {
}
