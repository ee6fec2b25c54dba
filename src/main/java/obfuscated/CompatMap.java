/*
 * Abstract map base that only extends Guava's class d and is marked GWT-compatible.
 */
package obfuscated;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public abstract class CompatMap<K, V> extends com.google.common.collect.d<K, V> {
}
