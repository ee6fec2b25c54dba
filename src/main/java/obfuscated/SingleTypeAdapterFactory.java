/*
 * Returns its one adapter only when asked for a type token equal to the stored one, and null for
 * any other token.
 */
package obfuscated;

public final class SingleTypeAdapterFactory
implements TypeAdapterFactory {
    public final TypeToken type;

    public final JsonAdapter2 adapter;

    public SingleTypeAdapterFactory(TypeToken typeToken,
        JsonAdapter2 jsonAdapter2) {

        type = typeToken;
        adapter = jsonAdapter2;
    }

    @Override
    public final <T> JsonAdapter2<T> create(Gson gson, TypeToken<T> typeToken) {
        return typeToken.equals(type) ? adapter : null;
    }
}
