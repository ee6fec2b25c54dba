/*
 * Serializes any array, primitive or object, by handing each element in index order to one element
 * adapter; a null array produces no output.
 */
package obfuscated;

import java.io.IOException;
import java.lang.reflect.Array;

import javax.annotation.Nullable;

public final class ArrayTypeAdapter extends TypeAdapter<Object> {
    public final TypeAdapter elementAdapter;

    public ArrayTypeAdapter(TypeAdapter elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    @Override
    public final void write(JsonWriter2 writer, @Nullable Object obj) throws IOException {
        if (obj == null) {
            return;
        }
        // Reflective Array access boxes primitive elements, so the same code serves int[] and
        // String[] alike.
        int length = Array.getLength(obj);
        for (int i = 0; i < length; i++) {
            this.elementAdapter.write(writer, Array.get(obj, i));
        }
    }
}
