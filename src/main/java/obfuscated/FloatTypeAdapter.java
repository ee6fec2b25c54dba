/*
 * Gson TypeAdapter that reads and writes numbers as floats, with a separate path for nulls in each
 * direction.
 */
package obfuscated;

import java.io.IOException;

public final class FloatTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        Object o;
        // When k0 returns 9, S is called and null is returned. Otherwise E's result is narrowed to
        // a float and boxed as a Float.
        if (jsonReader.k0() == 9) {
            jsonReader.S();
            o = null;
        } else {
            o = (float) jsonReader.E();
        }
        return o;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        final Number n = (Number)o;
        if (n == null) {
            jsonWriter.q();
        } else {
            // Gson.b gets the float value, but L writes the original Number, not the narrowed
            // float.
            Gson.b(n.floatValue());
            jsonWriter.L(n);
        }
    }
}
