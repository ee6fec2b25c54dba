/*
 * Enum of three constants naming a source, transformed, or absent kind.
 */
package obfuscated;

public enum SourceKind {
    SOURCE,
    TRANSFORMED,
    NONE;

    private SourceKind() {
    }
}
