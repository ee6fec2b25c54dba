/*
 * Adds nothing to its base binding class, so all behaviour comes from the base.
 */
package obfuscated;

public final class EmptyStubBinding extends BaseEmptyStubBinding {
}
