/*
 * Writes values whose static type is Object and reads any JSON value into plain Java values.
 * FACTORY hands out this adapter only for the raw Object type. write looks up the adapter for the
 * value's runtime class and delegates to it. read peeks the next token, maps it through
 * TokenSwitchMap to a case number, and builds a list, map, string, double, boolean or null,
 * recursing for nested arrays and objects.
 */
package obfuscated;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public final class ObjectTypeAdapter extends JsonAdapter2<Object> {
     public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        
        @Override
        public final <T> JsonAdapter2<T> create(Gson gson, TypeToken<T> typeToken) {
            // Only exactly Object matches; every other type gets null, so other factories handle
            // it.
            if (typeToken.getRawType() == Object.class) {
                return (JsonAdapter2<T>) new ObjectTypeAdapter(gson);
            }
            return null;
        }
    };

    
    public final Gson gson;

    public ObjectTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson2 = this.gson;
        Class<?> cls = obj.getClass();
        Objects.requireNonNull(gson2);
        JsonAdapter2 adapter = gson2.getAdapter(TypeToken.get(cls));
        // When the runtime class is plain Object, delegating would come back to this method, so an
        // empty object {} is written instead.
        if (adapter instanceof ObjectTypeAdapter) {
            jsonWriter.beginObject();
            jsonWriter.endObject();
            return;
        }
        adapter.write(jsonWriter, obj);
    }

    
    @Override
    public final Object read(JsonReader3 jsonReader) throws IOException {
        int token = jsonReader.peek();
        // A token kind whose VALUES slot was never set reads 0 and reaches the default branch,
        // which throws IllegalStateException.
        switch (TokenSwitchMap.VALUES[ArrayUtils.ordinal(token)]) {
            case 1:
                ArrayList arrayList = new ArrayList();
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    arrayList.add(read(jsonReader));
                }
                jsonReader.endArray();
                return arrayList;
            case 2:
                Map map = new InsertionOrderMap<>();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    map.put(jsonReader.nextName(), read(jsonReader));
                }
                jsonReader.endObject();
                return map;
            case 3:
                return jsonReader.nextString();
            case 4:
                // Every number comes back as a Double, so 3 is read as 3.0.
                return jsonReader.nextDouble();
            case 5:
                return jsonReader.nextBoolean();
            case 6:
                jsonReader.nextNull();
                return null;
            default:
                throw new IllegalStateException();
        }
    }

    // Maps each token kind to the branch that reads it
    public static final class TokenSwitchMap {
        /**
         * One slot per token kind; each starts at 0 until the static block fills it.
         */
        public static final int[] VALUES = new int[JsonTokenKind.values().length];

        static {
            // Each slot is set in its own try, so a NoSuchFieldError leaves only that slot at 0
            // and the rest still load.
            try {
                VALUES[ArrayUtils.ordinal(1)] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                VALUES[ArrayUtils.ordinal(3)] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                VALUES[ArrayUtils.ordinal(6)] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                VALUES[ArrayUtils.ordinal(7)] = 4;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                VALUES[ArrayUtils.ordinal(8)] = 5;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                VALUES[ArrayUtils.ordinal(9)] = 6;
            } catch (NoSuchFieldError ignored) {
            }
        }
    }
}
