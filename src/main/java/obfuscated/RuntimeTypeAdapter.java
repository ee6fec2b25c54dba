/*
 * Gson adapter that writes with the adapter for a value's runtime class when the declared type is
 * a Class or type variable, and always reads with the delegate.
 */
package obfuscated;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAdapter<T> extends JsonAdapter2<T> {
    public final Gson gson;
    public final JsonAdapter2<T> delegate;
    public final Type declaredType;

    public RuntimeTypeAdapter(Gson gson, JsonAdapter2<T> jsonAdapter2, Type type) {
        this.gson = gson;
        this.delegate = jsonAdapter2;
        this.declaredType = type;
    }

    @Override
    public final void write(JsonWriter jsonWriter, T t) throws IOException {
        JsonAdapter2 jsonAdapter2 = this.delegate;
        Type type = this.declaredType;
        // Prefer the runtime type when the declared type is not specific enough.
        if (t != null && (type == Object.class || (type instanceof TypeVariable) || (type instanceof Class))) {
            // Example: declared type Animal with a Dog value gives Dog, and Gson is asked for
            // Dog's adapter; a null value keeps the delegate.
            type = t.getClass();
        }
        if (type != this.declaredType) {
            jsonAdapter2 = this.gson.getAdapter(TypeToken.get(type));
            // A reflective adapter for the runtime class gives way to a non-reflective delegate,
            // so a custom delegate is kept.
            if ((jsonAdapter2 instanceof ReflectiveAdapterFactory.Companion) && !(this.delegate instanceof ReflectiveAdapterFactory.Companion)) {
                jsonAdapter2 = this.delegate;
            }
        }
        jsonAdapter2.write(jsonWriter, t);
    }

    @Override
    public final T read(JsonReader3 jsonReader3) throws IOException {
        return this.delegate.read(jsonReader3);
    }
}
