/*
 * Adds nothing to MultiValueMap and only marks the subtype as GWT-compatible.
 */
package obfuscated;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public interface MultiValueMap2<K, V> extends MultiValueMap<K, V>
{
}
