package app.lanravo.util.twitter;

/**
 * Marker interface with no methods; it only types the listener handed to TwitterHelper.
 */
public interface TwitterListener {
}
