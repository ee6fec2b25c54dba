/*
 * Sources a deeplink can come from; INDUS is the only one defined.
 */
package app.lanravo.revamp.deeplink

enum class DeeplinkSouce {
    INDUS;
}
