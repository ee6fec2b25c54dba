/*
 * Static string and bundle helpers; getButtonTag maps button type codes 1 to 4 to fixed tag
 * strings.
 */
package obfuscated;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonIds {

   public static Bundle checkedBundle(String value, String name) {
      // The Kotlin check throws if value is null and puts name in the message; the returned Bundle
      // is always empty.
      Intrinsics.checkNotNullParameter(value, name);
      return new Bundle();
   }

   public static String concat(String prefix, int number, String suffix) {
      // Plain concatenation, so ("item_", 3, "_x") gives "item_3_x".
      return prefix + number + suffix;
   }

   public static String getButtonTag(int type) {
      switch(type) {
         case 1:
            return "btn_ellipsis_icon";
         case 2:
            return "btn_dismiss_admin";
         case 3:
            return "btn_remove_member";
         case 4:
            return "btn_make_admin";
         default:
            // Any other code, such as 0 or 5, throws a NullPointerException.
            throw null;
      }
   }
}
