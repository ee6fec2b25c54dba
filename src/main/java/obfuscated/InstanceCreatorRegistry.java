/*
 * Chooses how Gson makes an instance of a requested type, trying each option in order. It first
 * looks for a creator registered for the exact type, then one registered for its raw class, then
 * the class's no-argument constructor. After that it tries a default for collection or map
 * interfaces, and last g51 with the raw and full type. The first match wins, so a registered
 * creator overrides even a public constructor.
 */
package obfuscated;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

public final class InstanceCreatorRegistry {
    public final fn6 accessor = fn6.a;
    public final Map<Type, InstanceCreator<?>> instanceCreators;

    public InstanceCreatorRegistry(Map<Type, InstanceCreator<?>> map) {
        this.instanceCreators = map;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.instanceCreators.toString();
    }

    public final <T> ObjectConstructor<T> create(TypeToken<T> typeToken) {
        ObjectConstructor<T> objectConstructor;
        i51 defaultConstructor;
        Type type = typeToken.getType();
        Class<? super T> rawType = typeToken.getRawType();
        // Example: with a creator keyed by List<String>, a request for that exact type finds it
        // here, while List<Integer> falls through to the raw-class lookup for List.
        InstanceCreator<?> typeCreator = this.instanceCreators.get(type);
        if (typeCreator != null) {
            return new ExactTypeCreator(typeCreator, type);
        }
        InstanceCreator<?> rawTypeCreator = this.instanceCreators.get(rawType);
        if (rawTypeCreator != null) {
            return new RawTypeCreator(rawTypeCreator, type);
        }
        try {
            // Interfaces declare no constructors, so a request for List throws here and moves on
            // to the collection defaults.
            Constructor<? super T> declaredConstructor = rawType.getDeclaredConstructor(new Class[0]);
            if (!declaredConstructor.isAccessible()) {
                this.accessor.a(declaredConstructor);
            }
            defaultConstructor = new i51(declaredConstructor);
        } catch (NoSuchMethodException unused) {
            defaultConstructor = null;
        }
        if (defaultConstructor != null) {
            return (ObjectConstructor<T>) defaultConstructor;
        }
        // Order matters. SortedSet is checked before Set, and ConcurrentNavigableMap before
        // ConcurrentMap and SortedMap, because the narrower interface extends the wider one. For
        // example, List<String> matches no subtype here and gets wm.
        if (Collection.class.isAssignableFrom(rawType)) {
            if (SortedSet.class.isAssignableFrom(rawType)) {
                objectConstructor = new p60();
            } else if (EnumSet.class.isAssignableFrom(rawType)) {
                objectConstructor = new j51(type);
            } else if (Set.class.isAssignableFrom(rawType)) {
                objectConstructor = new zv0();
            } else if (Queue.class.isAssignableFrom(rawType)) {
                objectConstructor = new md1();
            } else {
                objectConstructor = new wm();
            }
        } else if (!Map.class.isAssignableFrom(rawType)) {
            objectConstructor = null;
        } else if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
            objectConstructor = new jf1();
        } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
            objectConstructor = new kl();
        } else if (SortedMap.class.isAssignableFrom(rawType)) {
            objectConstructor = new lo9();
        } else if (!(type instanceof ParameterizedType) || String.class.isAssignableFrom(TypeToken.get(((ParameterizedType) type).getActualTypeArguments()[0]).getRawType())) {
            objectConstructor = new fq();
        } else {
            objectConstructor = new eq();
        }
        // Only types that are neither Collection nor Map can reach g51 here.
        return objectConstructor != null ? objectConstructor : (ObjectConstructor<T>) new g51(rawType, type);
    }
}
