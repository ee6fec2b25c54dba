/*
 * Marker interface that fixes TypedMapping's second type to JsonValueWriter and adds no methods.
 */
package obfuscated;

public interface TypedCallback<T> extends TypedMapping<T, JsonValueWriter> {

}
