/*
 * Declares only a type, with no fields, methods or constructor of its own.
 */
package obfuscated;

public final class PlaceholderHolder2
{
}
