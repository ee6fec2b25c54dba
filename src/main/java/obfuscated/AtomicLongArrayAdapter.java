/*
 * Converts between a JSON array and an AtomicLongArray, passing each element through
 * elementAdapter. Read collects the values in a list before creating the array, and write emits
 * the elements in index order.
 */
package obfuscated;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicLongArrayAdapter extends ValueAdapter {
   public final ValueAdapter elementAdapter;

   @Override
   public Object read(JsonReader3 in) throws IOException {
      List<Long> list = new ArrayList<>();
      in.beginArray();

      while (in.hasNext()) {
         // Each element must come back as a Number; longValue truncates, so [1, 2.7] yields 1 and
         // 2.
         list.add(((Number) this.elementAdapter.read(in)).longValue());
      }

      in.endArray();
      // The array is sized only after endArray, because the element count is not known while
      // reading.
      int length = list.size();
      AtomicLongArray array = new AtomicLongArray(length);

      for (int i = 0; i < length; i++) {
         array.set(i, list.get(i));
      }

      return array;
   }

   @Override
   public void write(JsonWriter3 out, Object value) throws IOException {
      AtomicLongArray array = (AtomicLongArray)value;
      out.beginArray();
      int length = array.length();

      for (int i = 0; i < length; i++) {
         this.elementAdapter.write(out, array.get(i));
      }

      out.endArray();
   }

   public AtomicLongArrayAdapter(ValueAdapter elementTypeAdapter) {
      this.elementAdapter = elementTypeAdapter;
   }
}
