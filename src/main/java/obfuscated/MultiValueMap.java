/*
 * Map contract in which each key can hold several values. The values are exposed per key as a
 * Collection through get and asMap, and as single key-value pairs through entries.
 */
package obfuscated;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.CompatibleWith;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public interface MultiValueMap<K, V>
{
    Map<K, Collection<V>> asMap();
    
    void clear();
    
    /**
     * CompatibleWith lets Error Prone flag arguments whose type cannot match K or V, even though
     * the parameters accept any Object.
     */
    boolean containsEntry(@NullableDecl @CompatibleWith("K") final Object key, @NullableDecl @CompatibleWith("V") final Object value);
    
    boolean containsKey(@NullableDecl @CompatibleWith("K") final Object key);
    
    Collection<Map.Entry<K, V>> entries();
    
    Collection<V> get(@NullableDecl final K key);
    
    boolean isEmpty();
    
    Set<K> keySet();
    
    /**
     * Callers may drop the boolean result without a static-analysis warning.
     */
    @CanIgnoreReturnValue
    boolean put(@NullableDecl final K key, @NullableDecl final V value);
    
    @CanIgnoreReturnValue
    boolean remove(@NullableDecl @CompatibleWith("K") final Object key, @NullableDecl @CompatibleWith("V") final Object value);
    
    @CanIgnoreReturnValue
    Collection<V> removeAll(@NullableDecl @CompatibleWith("K") final Object key);
    
    int size();
    
    Collection<V> values();
}
