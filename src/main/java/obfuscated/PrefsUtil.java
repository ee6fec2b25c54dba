/*
 * Reads, writes and clears values in the private SharedPreferences file named share_date. The type
 * of each value is chosen by the simple class name of the supplied object, covering String,
 * Integer, Long, Float and Boolean.
 */
package obfuscated;

import android.content.Context;
import android.content.SharedPreferences;

@Deprecated
public final class PrefsUtil {
   public static void clearPrefs(Context context) {
      SharedPreferences.Editor editor = context.getSharedPreferences("share_date", Context.MODE_PRIVATE).edit();
      editor.clear();
      editor.apply();
   }

   public static Object getValue(Context context, String key, Object def) {
      Object result = null;
      if (context != null && def != null) {
         // The default picks the getter: an Integer 5 calls getInt(key, 5). If the stored value
         // has another type, SharedPreferences throws ClassCastException.
         String typName = def.getClass().getSimpleName();
         SharedPreferences sp = context.getSharedPreferences("share_date", Context.MODE_PRIVATE);


         // Any other type, such as a Double, falls through and null is returned.
         switch (typName) {
            case "String":
               result = sp.getString(key, def.toString());
               break;
            case "Integer":
               result = sp.getInt(key, Integer.parseInt(def + ""));
               break;
            case "Long":
               result = sp.getLong(key, Long.parseLong(def + ""));
               break;
            case "Float":
               result = sp.getFloat(key, Float.parseFloat(def + ""));
               break;
            case "Boolean":
               result = sp.getBoolean(key, Boolean.parseBoolean(def + ""));
               break;
         }
      }

      return result;
   }

   public static boolean putValue(Context context, String key, Object baen, boolean sync) {
      if (baen != null && context != null) {
         String simpleName = baen.getClass().getSimpleName();
         SharedPreferences.Editor editor = context.getSharedPreferences("share_date", Context.MODE_PRIVATE).edit();



         // An unsupported type writes nothing, but the empty edit is still saved and reported
         // below.
         switch (simpleName) {
            case "String":
               editor.putString(key, (String)baen);
               break;
            case "Integer":
               editor.putInt(key, (Integer)baen);
               break;
            case "Long":
               editor.putLong(key, (Long)baen);
               break;
            case "Float":
               editor.putFloat(key, (Float)baen);
               break;
            case "Boolean":
               editor.putBoolean(key, (Boolean)baen);
         }

         // commit writes synchronously and returns whether the write succeeded. apply queues the
         // write, and true is returned regardless.
         if (sync) {
            return editor.commit();
         } else {
            editor.apply();
            return true;
         }
      } else {
         return false;
      }
   }

   public static boolean putValueAsync(Context context, String key, Object bean) {
      return putValue(context, key, bean, false);
   }
}
