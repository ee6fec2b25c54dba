/*
 * Builds a type adapter for types whose class carries a @JsonAdapter annotation. The annotation's
 * value class is instantiated through the registry. The instance is then used directly as an
 * adapter, asked for one as a factory, or wrapped with whichever serializer and deserializer it
 * implements. Any other kind of instance fails with IllegalArgumentException.
 */
package obfuscated;

import com.google.gson.annotations.JsonAdapter;

public final class JsonAdapterFactoryBridge implements gk8 {
   public final InstanceCreatorRegistry constructorPool;

   public JsonAdapterFactoryBridge(InstanceCreatorRegistry registry) {
      this.constructorPool = registry;
   }

   public final JsonAdapter2<?> createAdapter(InstanceCreatorRegistry registry, ga3 gson, sm8<?> type, JsonAdapter annotation) {
      Object instance = registry.create(sm8.get(annotation.value())).construct();
      JsonAdapter2 adapter;
      if (instance instanceof JsonAdapter2) {
         adapter = (JsonAdapter2) instance;
      } else if (instance instanceof gk8) {
         adapter = ((gk8) instance).d(gson, type);
      } else {
         boolean isSerializer = instance instanceof Provider3;
         if (!isSerializer && !(instance instanceof JsonValueDeserializer)) {
            throw new IllegalArgumentException(StringBuilderFactory.newBuilder("Invalid attempt to bind an instance of ")
                    .append(instance.getClass().getName()).append(" as a @JsonAdapter for ").append(type.toString())
                    .append(". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.")
                    .toString());
         }

         Provider3 serializer = isSerializer ? (Provider3) instance : null;
         JsonValueDeserializer deserializer = instance instanceof JsonValueDeserializer ? (JsonValueDeserializer) instance : null;
         // An instance that is only a serializer or only a deserializer gets null for the other
         // half.
         adapter = new DelegatingTypeAdapter<>(serializer, deserializer, gson, type, null);
      }

      // With nullSafe set, the adapter is wrapped in NullSafeAdapter; a null returned by a factory
      // is passed through unwrapped.
      return adapter != null && annotation.nullSafe() ? new NullSafeAdapter(adapter) : adapter;
   }

   @Override
   public final <T> JsonAdapter2<T> d(ga3 gson, sm8<T> type) {
      JsonAdapter annotation = type.getRawType().getAnnotation(JsonAdapter.class);
      // A type without the annotation yields null, meaning this factory does not handle it.
      if (annotation == null) {
         return null;
      }

      return (JsonAdapter2<T>) this.createAdapter(this.constructorPool, gson, type, annotation);
   }
}
