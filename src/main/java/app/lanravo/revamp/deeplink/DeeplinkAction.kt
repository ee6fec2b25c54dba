/*
 * Outcomes of a guest login that DeeplinkRepo posts through its LiveData.
 */
package app.lanravo.revamp.deeplink

enum class DeeplinkAction{
    ON_GUEST_LOGIN_SUCCESS,
    ON_GUEST_LOGIN_FAILURE
}
