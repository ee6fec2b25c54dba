/*
 * Reads and writes one reflected field of a fixed target object, and casts every read to the
 * stored type. appendAll and prependAll grow an array-valued field without resizing it in place.
 * Each one reads the current array through getValue, allocates a larger array of the field's
 * declared component type, copies the old and new elements into it, and stores it back with
 * setValue, so the field ends up referencing a fresh array. Reflection failures in getValue and
 * setValue are rethrown as bi, carrying a formatted message and the original cause.
 */
package obfuscated;

import com.google.android.play.core.internal.bi;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Iterator;

public final class FieldArrayAccessor<T> {
   public final Object target;
   public final Field field;
   public final Class<T> type;

   // Accessor whose value type is the array type of the given component type.
   public FieldArrayAccessor(Object target, Field field, Class componentType, byte[] arrayTypeMarker) {
      Class arrayType = Array.newInstance(componentType, 0).getClass();
      this.target = target;
      this.field = field;
      this.type = arrayType;
   }

   public FieldArrayAccessor(Object target, Field field, Class<T> type) {
      this.target = target;
      this.field = field;
      this.type = type;
   }

   /**
    * Example: a field holding [a, b] and a collection [c] give the new 3-element array [a, b, c].
    * A null field counts as empty. Each element must fit the field's component type, or storing it
    * fails.
    */
   public final void appendAll(Collection collection) {
      Object[] current = (Object[]) this.getValue();
      int index;
      if (current == null) {
         index = 0;
      } else {
         index = current.length;
      }

      Object[] combined = (Object[]) Array.newInstance(this.field.getType().getComponentType(), collection.size() + index);
      if (current != null) {
         System.arraycopy(current, 0, combined, 0, current.length);
      }

      Iterator iterator = collection.iterator();

      while(iterator.hasNext()) {
         combined[index] = iterator.next();
         ++index;
      }

      this.setValue((T) combined);
   }

   /**
    * Old elements are shifted right by collection.size(), so [a, b] with [c] becomes [c, a, b].
    */
   public final void prependAll(Collection collection) {
      Object[] current = (Object[]) this.getValue();
      int index = 0;
      int currentLength = current == null ? 0 : current.length;

      Object[] combined = (Object[]) Array.newInstance(this.field.getType().getComponentType(), collection.size() + currentLength);
      if (current != null) {
         System.arraycopy(current, 0, combined, collection.size(), current.length);
      }

      Iterator iterator = collection.iterator();

      while(iterator.hasNext()) {
         combined[index] = iterator.next();
         ++index;
      }

      this.setValue((T) combined);
   }

   public final T getValue() {
      try {
         Object value = this.field.get(this.target);
         return this.type.cast(value);
      } catch (Exception e) {
         throw new bi(String.format("Failed to get value of field %s of type %s on object of type %s", this.field.getName(), this.target.getClass().getName(), this.type.getName()), e);
      }
   }

   public final void setValue(T value) {
      try {
         this.field.set(this.target, value);
      } catch (Exception e) {
         throw new bi(String.format("Failed to set value of field %s of type %s on object of type %s", this.field.getName(), this.target.getClass().getName(), this.type.getName()), e);
      }
   }
}
