/*
 * Declares an empty singleton object with no members.
 */
package app.lanravo.revamp.utils

object DataExtractionUtil
