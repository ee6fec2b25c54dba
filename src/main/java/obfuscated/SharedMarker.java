/*
 * A stateless class whose one shared instance sits in INSTANCE.
 */
package obfuscated;

public final class SharedMarker {
    public static final SharedMarker INSTANCE = new SharedMarker();
}
