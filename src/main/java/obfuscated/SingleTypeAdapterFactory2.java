/*
 * Type adapter factory tied to exactly one class: it returns its stored adapter only for type
 * tokens whose raw type is that class.
 */
package obfuscated;

public final class SingleTypeAdapterFactory2 implements TypeAdapterFactory {
    public final Class rawType;
    public final JsonAdapter2 typeAdapter;

    @Override
    public final String toString() {
        // Produces text of the form Factory[type=java.lang.String,adapter=...], using the
        // adapter's own toString.
        StringBuilder newStringBuilder = StringBuilderFactory.newStringBuilder("Factory[type=");
        newStringBuilder.append(this.rawType.getName());
        newStringBuilder.append(",adapter=");
        newStringBuilder.append(this.typeAdapter);
        newStringBuilder.append("]");
        return newStringBuilder.toString();
    }

    public SingleTypeAdapterFactory2(Class cls, JsonAdapter2 jsonAdapter2) {
        this.rawType = cls;
        this.typeAdapter = jsonAdapter2;
    }

    @Override
    public final <T> JsonAdapter2<T> create(Gson gson, TypeToken<T> typeToken) {
        // Compared by identity, so a subclass or any other raw type gets null.
        if (typeToken.getRawType() == this.rawType) {
            return this.typeAdapter;
        }
        return null;
    }
}
