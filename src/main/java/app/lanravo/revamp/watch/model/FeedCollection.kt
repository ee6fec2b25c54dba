/*
 * Holds a single enabled flag, true unless explicitly set false.
 */
package app.lanravo.revamp.watch.model

data class FeedCollection(val enabled: Boolean = true)
