/*
 * An empty class with an empty companion object; it holds no state.
 */
package app.selravo.analytics

class SessionManager {
    companion object
}
