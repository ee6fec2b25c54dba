/*
 * Android version thresholds, each null unless supplied.
 */
package app.lanravo.revamp.watch.model

data class Android(
        val minimumAppVersion: Int? = null,
        val optionalAppVersion: Int? = null,
        val unstableAppVersion: Int? = null
)
