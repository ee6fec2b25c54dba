/*
 * Declares an empty UserStatsManager object with no members or state.
 */
package app.lanravo.util

object UserStatsManager
