/*
 * Pairs an optional screen type with an optional target id, both mutable and Serializable.
 */
package app.lanravo.revamp.watch.model

import java.io.Serializable

class ScreenTarget(
    var SCREENTYPE: String? = null,
    var TARGETID: String? = null
) : Serializable
