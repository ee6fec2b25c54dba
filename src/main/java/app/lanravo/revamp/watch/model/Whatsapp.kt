/*
 * Contact settings: enabled by default, with phone number and text left null unless given.
 */
package app.lanravo.revamp.watch.model

data class Whatsapp (
    val enabled : Boolean = true,
    val phoneNumber : String? = null,
    val text : String? = null
)
