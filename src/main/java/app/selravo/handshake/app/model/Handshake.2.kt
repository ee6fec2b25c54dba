package app.selravo.handshake.app.model

/**
 * A compile-time constant, inlined at each use, so changing it needs callers recompiled.
 */
const val APP_BEHAIVIOUR = "app behaviour"
