/*
 * An empty generic interface over T that declares no methods.
 */
package obfuscated;

public interface TypedMarker2<T>
{
}
