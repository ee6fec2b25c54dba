/*
 * Wraps a throwable as the cause of an unchecked exception carrying one fixed message.
 */
package obfuscated;

public final class WrappedRuntimeException extends RuntimeException
{
    private static final long serialVersionUID = -7530898992688511851L;
    
    public WrappedRuntimeException(final Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
