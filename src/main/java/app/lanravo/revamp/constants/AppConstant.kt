/*
 * Holds the app's display name as a single string constant.
 */
package app.lanravo.revamp.constants

object AppConstant {
  val appName = "Lumora"
}
