/*
 * Holds one shared default value, stored as a string rather than a number.
 */
package app.lanravo.revamp.constants

object Default {
  val defaultValue = "7"
}
