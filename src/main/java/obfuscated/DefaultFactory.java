/*
 * Single shared instance of a Factory that adds no members of its own.
 */
package obfuscated;

public final class DefaultFactory implements Factory {
    public static final DefaultFactory INSTANCE = new DefaultFactory();
}
