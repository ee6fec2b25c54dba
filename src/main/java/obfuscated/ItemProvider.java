/*
 * Lets callers add Item3 entries, read them by position, list them or copy the provider.
 */
package obfuscated;

import java.util.List;

public interface ItemProvider extends StringList2 {
   void addItem(Item3 item);

   List<?> getItems();

   ItemProvider copy();

   Item3 getItemAt(int pos);
}
