/*
 * Checked exception that keeps its message in a public field and prints only that message.
 */
package app.lanravo.util.api;

public class ResponseException extends Exception {

    /**
     * For Serialization
     */
    public static final long serialVersionUID = 1L;

    public static final String tag = "ResponseException";
    public String mMessage;

    public ResponseException(String message) {
        super(message);
        mMessage = message;
    }

    @Override
    public String toString() {
        // Unlike the default Throwable text, no class name is prefixed, and a null message returns
        // null.
        return mMessage;
    }

}
