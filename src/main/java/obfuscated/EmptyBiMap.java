/*
 * Serializable empty bimap singleton built from an empty j with size 0; readResolve maps any
 * deserialized copy back to INSTANCE.
 */
package obfuscated;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public final class EmptyBiMap extends com.google.common.collect.r<Object, Object> {
    public static final EmptyBiMap INSTANCE = new EmptyBiMap();
    private static final long serialVersionUID = 0;

    public EmptyBiMap() {
        super(com.google.common.collect.j.of(), 0, null);
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
