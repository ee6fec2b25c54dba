package app.lanravo.revamp.watch.model

/**
 * The value is a lowercase phrase containing a space, not an identifier-style key.
 */
const val APP_BEHAIVIOUR : String = "app behaviour"
