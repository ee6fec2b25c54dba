/*
 * Groups per-platform version settings, each defaulting to its no-argument instance.
 */
package app.lanravo.revamp.watch.model

data class Versions (
    val android : Android = Android(),
    val ios : Ios = Ios()
)
