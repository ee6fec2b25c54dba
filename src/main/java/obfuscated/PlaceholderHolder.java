/*
 * Empty class with no fields or methods.
 */
package obfuscated;

public final class PlaceholderHolder {}
