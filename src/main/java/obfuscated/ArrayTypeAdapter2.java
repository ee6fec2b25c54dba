/*
 * Converts Java arrays, including generic arrays, to and from JSON arrays by passing each element
 * to a per-component adapter. The static factory recognises array types and builds the adapter
 * from the component's adapter and raw class. write walks the array reflectively. read buffers
 * elements in a list, then copies them into a new array of the component class.
 */
package obfuscated;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ArrayTypeAdapter2<E> extends JsonAdapter2<Object> {
    public static final gk8 FACTORY = new gk8() {
        @Override
        public <T> JsonAdapter2<T> d(ga3 gson, sm8<T> typeToken) {
            Type type = typeToken.getType();
            // Only generic array types and array classes qualify; any other type gets null from
            // this factory.
            if ((type instanceof GenericArrayType) || ((type instanceof Class) && ((Class) type).isArray())) {
                Type type2;
                if (type instanceof GenericArrayType) {
                    type2 = ((GenericArrayType) type).getGenericComponentType();
                } else {
                    type2 = ((Class) type).getComponentType();
                }
                return new ArrayTypeAdapter2(gson, gson.g(sm8.get(type2)), ReflectTypes.rawTypeOf(type2));
            }
            return null;
        }
    };
    public final RuntimeTypeAdapter componentAdapter;
    public final Class<E> componentType;

    public ArrayTypeAdapter2(ga3 gson, JsonAdapter2<E> jsonAdapter2, Class<E> cls) {
        this.componentAdapter = new RuntimeTypeAdapter<>(gson, jsonAdapter2, cls);
        this.componentType = cls;
    }

    @Override
    public void write(s54 jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.q();
            return;
        }
        jsonWriter.b();
        int length = Array.getLength(obj);
        for (int i = 0; i < length; i++) {
            this.componentAdapter.write(jsonWriter, Array.get(obj, i));
        }
        jsonWriter.f();
    }

    @Override
    public Object read(JsonReader3 jsonReader) throws IOException {
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        // Elements are buffered because the JSON array's length is unknown until its end. For
        // example, [1,2,3] read as int[] gives three list entries, then an int[3] that Array.set
        // fills by unboxing each one.
        ArrayList arrayList = new ArrayList();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            arrayList.add(this.componentAdapter.read(jsonReader));
        }
        jsonReader.endArray();
        int size = arrayList.size();
        Object newInstance = Array.newInstance((Class<?>) this.componentType, size);
        for (int i = 0; i < size; i++) {
            Array.set(newInstance, i, arrayList.get(i));
        }
        return newInstance;
    }
}
