/*
 * Holds one preference key string, so readers and writers use the same key.
 */
package app.lanravo.revamp.constants

object SharedPref {
  val lifestyleDataDeletedKey = "IS_LIFESTYLE_DATA_DELETED"
}
