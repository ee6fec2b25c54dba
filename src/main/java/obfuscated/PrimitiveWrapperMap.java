/*
 * Builds two read-only tables between the nine primitive Class objects, void included, and their
 * wrapper classes, once when the class loads. Each pair is added to both maps in the same step, so
 * each map is the exact inverse of the other.
 */
package obfuscated;

import com.google.common.annotations.GwtIncompatible;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

@GwtIncompatible
public final class PrimitiveWrapperMap {
    public static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER;
    public static final Map<Class<?>, Class<?>> WRAPPER_TO_PRIMITIVE;

    static {
        // LinkedHashMap keeps insertion order, so iterating either map yields boolean, byte, char,
        // double, float, int, long, short, void.
        final Map<Class<?>, Class<?>> m = new LinkedHashMap<>(16);
        final Map<Class<?>, Class<?>> m2 = new LinkedHashMap<>(16);
        final Class<Boolean> type = Boolean.TYPE;
        m.put(type, Boolean.class);
        m2.put(Boolean.class, type);
        final Class<Byte> type2 = Byte.TYPE;
        m.put(type2, Byte.class);
        m2.put(Byte.class, type2);
        final Class<Character> type3 = Character.TYPE;
        m.put(type3, Character.class);
        m2.put(Character.class, type3);
        final Class<Double> type4 = Double.TYPE;
        m.put(type4, Double.class);
        m2.put(Double.class, type4);
        final Class<Float> type5 = Float.TYPE;
        m.put(type5, Float.class);
        m2.put(Float.class, type5);
        final Class<Integer> type6 = Integer.TYPE;
        m.put(type6, Integer.class);
        m2.put(Integer.class, type6);
        final Class<Long> type7 = Long.TYPE;
        m.put(type7, Long.class);
        m2.put(Long.class, type7);
        final Class<Short> type8 = Short.TYPE;
        m.put(type8, Short.class);
        m2.put(Short.class, type8);
        final Class<Void> type9 = Void.TYPE;
        m.put(type9, Void.class);
        m2.put(Void.class, type9);
        // Wrapped as unmodifiable, so a put on either public map throws
        // UnsupportedOperationException.
        PRIMITIVE_TO_WRAPPER = Collections.unmodifiableMap(m);
        WRAPPER_TO_PRIMITIVE = Collections.unmodifiableMap(m2);
    }
}
