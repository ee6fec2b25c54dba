/*
 * A Gson factory that returns one adapter for exactly two raw classes, such as a primitive and its
 * boxed type. For every other type it returns null, so Gson asks the next factory.
 */
package obfuscated;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class SingleTypeAdapterFactory3 implements TypeAdapterFactory {
  public final Class rawClass;
  public final Class rawBoxedClass;
  public final TypeAdapter adapter;

public  SingleTypeAdapterFactory3(final Class rawClass, final Class rawBoxedClass, final TypeAdapter adapter) {
    this.rawClass = rawClass;
    this.rawBoxedClass = rawBoxedClass;
    this.adapter = adapter;
  }

  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    final Class<? super T> rawType = type.getRawType();
    TypeAdapter<T> adapter2 = null;
    // Compares by identity, so subclasses of either class don't match.
    if (rawType == this.rawClass || rawType == this.rawBoxedClass) {
      adapter2 = (TypeAdapter<T>) this.adapter;
    }
    return adapter2;
  }

  @Override
  public final String toString() {
    // For example, Integer and int produce "Factory[type=java.lang.Integer+int,adapter=...]".
    return new StringBuilder("Factory[type=").append(this.rawBoxedClass.getName()).append("+")
        .append(this.rawClass.getName()).append(",adapter=").append(this.adapter).append("]").toString();
  }
}
