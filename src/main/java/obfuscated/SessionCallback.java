/*
 * Callback for a session: a state lookup, a close notice, and an event with connection options and
 * a message.
 */
package obfuscated;

public interface SessionCallback {
    FeedItemData getSessionState();

    void onSessionClosed();

    void onSessionEvent(long value, ConnectionHandler.ConnectionOptions connectionOptions, String message);
}
