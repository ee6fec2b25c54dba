/*
 * Stores and reads single values of five boxed types in the app's private "share_date" preferences
 * file, choosing the typed SharedPreferences call from the runtime class of the value or the
 * default. putPreference and getPreference do the work, putValue and getValue forward to them, and
 * clearPreferences empties the whole file.
 */
package app.lanravo.revamp.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreference {

  public static boolean putPreference(Context mContext, String key, Object data) {
    boolean bln = false;
    if (mContext != null && data != null) {
      // Matching is by simple class name, so a type outside String, Integer, Long, Float and
      // Boolean writes nothing, yet apply still runs and true is returned.
      String dataType = data.getClass().getSimpleName();
      SharedPreferences df =
          mContext.getSharedPreferences("share_date", Context.MODE_PRIVATE);
      SharedPreferences.Editor refEdit = df.edit();

      if (dataType.equals(String.class.getSimpleName())) { // 如果是string类型
        refEdit.putString(key, (String) data);
      } else if (dataType.equals(Integer.class.getSimpleName())) { // 如果是int类型
        refEdit.putInt(key, (Integer) data);
      } else if (dataType.equals(Long.class.getSimpleName())) { // 如果是long类型
        refEdit.putLong(key, (Long) data);
      } else if (dataType.equals(Float.class.getSimpleName())) {
        refEdit.putFloat(key, (Float) data);
      } else if (dataType.equals(Boolean.class.getSimpleName())) { // 如果是boolean类型
        refEdit.putBoolean(key, (Boolean) data);
      }
      // apply writes in the background, so a true result means the edit was queued, not that it
      // reached storage.
      refEdit.apply();
      bln = true;
    }
    return bln;
  }

  public static Object getPreference(Context mContext, String key, Object defValue) {
    // The default's class also sets the type expected in storage, e.g. a defValue of 0 reads
    // through getInt, and a key stored under another type makes SharedPreferences throw
    // ClassCastException.
    if (mContext != null && defValue != null) {
      String dataType = defValue.getClass().getSimpleName();
      SharedPreferences df =
          mContext.getSharedPreferences("share_date", Context.MODE_PRIVATE);

      if (dataType.equals(String.class.getSimpleName())) { // 如果是string类型
        return df.getString(key, defValue.toString());
      } else if (dataType.equals(Integer.class.getSimpleName())) { // 如果是int类型
        // The default is rebuilt from its string form, e.g. Integer 5 becomes "5" and parses back
        // to 5.
        return df.getInt(key, Integer.parseInt(defValue + ""));
      } else if (dataType.equals(Long.class.getSimpleName())) { // 如果是long类型
        return df.getLong(key, Long.parseLong(defValue + ""));
      } else if (dataType.equals(Float.class.getSimpleName())) { // 如果是float类型
        return df.getFloat(key, Float.parseFloat(defValue + ""));
      } else if (dataType.equals(Boolean.class.getSimpleName())) { // 如果是boolean类型
        return df.getBoolean(key, Boolean.parseBoolean(defValue + ""));
      }
      return null;
    }
    return null;
  }

  /** putPreference under the name most of the app's callers use. */
  public static boolean putValue(Context mContext, String key, Object data) {
    return putPreference(mContext, key, data);
  }

  /** getPreference under the name most of the app's callers use. */
  public static Object getValue(Context mContext, String key, Object defValue) {
    return getPreference(mContext, key, defValue);
  }

  /**
   * 功能：清除保存所有偏好变量
   */
  public static void clearPreferences(Context mContext) {
    SharedPreferences df =
        mContext.getSharedPreferences("share_date", Context.MODE_PRIVATE);
    SharedPreferences.Editor dfe = df.edit();
    dfe.clear();
    // commit writes synchronously, unlike apply in putPreference; its boolean result is ignored
    // here.
    dfe.commit();
  }
}
