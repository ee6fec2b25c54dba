/*
 * Parent provider that also supplies a ValueKey on demand.
 */
package obfuscated

public interface Provider2 : ParentProvider {
    public fun provide(): ValueKey
}
