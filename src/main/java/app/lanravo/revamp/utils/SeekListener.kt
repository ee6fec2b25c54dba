/*
 * Declares the SeekListener interface, which has no members of its own.
 */
package app.lanravo.revamp.utils

interface SeekListener {
}
