/*
 * Keeps each element in the form it arrived in, as a String, an Item3 or a byte[], and converts it
 * when it is accessed. get returns a String and writes it back in place only when the source is
 * valid UTF-8. getItemAt returns an Item3 and always writes it back. Mutators bump modCount so
 * AbstractList iterators fail fast on structural changes. add and set accept only Strings.
 */
package obfuscated;

import java.io.UnsupportedEncodingException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringList extends AbstractList implements RandomAccess, ItemProvider {
   /**
    * A shared empty instance wrapped in UnmodifiableStringList.
    */
   public static final UnmodifiableStringList EMPTY;
   public final ArrayList list;

   static {
      LazyStringList emptyList = new LazyStringList();
      EMPTY = new UnmodifiableStringList(emptyList);
   }

   public LazyStringList() {
      this.list = new ArrayList();
   }

   public LazyStringList(ItemProvider provider) {
      this.list = new ArrayList(provider.size());
      this.addAll(provider);
   }

   /**
    * Converts a stored element of any of the three forms to a String without caching it. remove
    * and set use it to return the old element as text.
    */
   public static String toStringUtf8(Object element) {
      if (element instanceof String) {
         return (String)element;
      }
      if (element instanceof Item3) {
         return ((Item3)element).toStringUtf8();
      }
      byte[] bytes = (byte[])element;
      try {
         return new String(bytes, "UTF-8");
      } catch (UnsupportedEncodingException e) {
         throw new RuntimeException("UTF-8 not supported?", e);
      }
   }

   @Override
   public void add(int index, Object element) {
      String value = (String)element;
      this.list.add(index, value);
      super.modCount++;
   }

   @Override
   public void addItem(Item3 item) {
      this.list.add(item);
      super.modCount++;
   }

   @Override
   public boolean addAll(int index, Collection collection) {
      // An ItemProvider source is unwrapped through getItems, so its Item3 and byte[] elements are
      // copied unconverted. modCount rises even when nothing was added.
      Collection source = collection instanceof ItemProvider ? ((ItemProvider)collection).getItems() : collection;
      boolean changed = this.list.addAll(index, source);
      super.modCount++;
      return changed;
   }

   @Override
   public boolean addAll(Collection collection) {
      return this.addAll(this.size(), collection);
   }

   @Override
   public void clear() {
      this.list.clear();
      super.modCount++;
   }

   @Override
   public Item3 getItemAt(int index) {
      Object element = this.list.get(index);
      Item3 item;
      if (element instanceof Item3) {
         item = (Item3)element;
      } else if (element instanceof String) {
         item = Item3.copyFromUtf8((String)element);
      } else {
         // The byte[] is copied before wrapping, so later changes to the stored array do not reach
         // the LiteralItem.
         byte[] bytes = (byte[])element;
         int length = bytes.length;
         byte[] copy = new byte[length];
         System.arraycopy(bytes, 0, copy, 0, length);
         item = new LiteralItem(copy);
      }

      if (item != element) {
         this.list.set(index, item);
      }

      return item;
   }

   @Override
   public List<?> getItems() {
      return Collections.unmodifiableList(this.list);
   }

   @Override
   public ItemProvider copy() {
      return new UnmodifiableStringList(this);
   }

   @Override
   public Object get(int index) {
      Object element = this.list.get(index);
      String value;
      if (element instanceof String) {
         value = (String)element;
      } else if (element instanceof Item3) {
         Item3 item = (Item3)element;
         value = item.toStringUtf8();
         if (item.isValidUtf8()) {
            this.list.set(index, value);
         }
      } else {
         byte[] bytes = (byte[])element;
         try {
            value = new String(bytes, "UTF-8");
         } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 not supported?", e);
         }
         // Invalid bytes still decode, using replacement characters, but are not cached. The raw
         // bytes stay in the list and the String is rebuilt on each call.
         if (BrowserPreferences.isValidUtf8(bytes, 0, bytes.length)) {
            this.list.set(index, value);
         }
      }

      return value;
   }

   @Override
   public Object remove(int index) {
      Object removed = this.list.remove(index);
      super.modCount++;
      return toStringUtf8(removed);
   }

   /**
    * Replacing an element is not a structural change, so modCount is left alone.
    */
   @Override
   public Object set(int index, Object element) {
      String value = (String)element;
      return toStringUtf8(this.list.set(index, value));
   }

   @Override
   public int size() {
      return this.list.size();
   }
}
