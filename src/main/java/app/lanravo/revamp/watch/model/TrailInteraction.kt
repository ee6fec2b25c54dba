/*
 * A nullable trail open count that defaults to 6 when omitted, though null can be passed
 * explicitly.
 */
package app.lanravo.revamp.watch.model

data class TrailInteraction(
    val trailOpenCount: Int? = 6
)
