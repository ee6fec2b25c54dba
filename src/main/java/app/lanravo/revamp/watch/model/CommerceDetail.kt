/*
 * Mutable data holder whose fields default to hidden (show false) and null.
 */
package app.lanravo.revamp.watch.model

class CommerceDetail(
    var show: Boolean = false,
    var text: String? = null,
    var url: String? = null,
    var iconType: Int? = null
)
