/*
 * Converts nullable Long values to and from JSON. read maps a JSON null to null and otherwise
 * reads a long. write emits null, or the value's toString form for any Number, so 42L is written
 * from "42".
 */
package obfuscated;

import java.io.IOException;

public final class LongTypeAdapter extends JsonAdapter {

    @Override
    public final Object read(JsonReader reader) throws IOException {
        Long value;
        // 9 is the token for a JSON null.
        if (reader.peek() == 9) {
            reader.nextNull();
            value = null;
        } else {
            value = reader.nextLong();
        }

        return value;
    }

    @Override
    public final void write(JsonWriter writer, Object boxedLong) throws IOException {
        Number number = (Number) boxedLong;
        if (number == null) {
            writer.nullValue();
        } else {
            writer.value(number.toString());
        }
    }
}
