/*
 * Declares an empty singleton object with no members or behaviour.
 */
package app.lanravo.util.api

object ApiErrorBuilder
