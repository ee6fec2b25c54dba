package obfuscated;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Fallback stringifier to format null values.
 *
 */

public final class NullSafeStringifier extends Stringifier {

    public final Stringifier delegate;

    public final String nullText;

    /**
     * Constructor of NullSafeStringifier to set the stringifier to use
     * for non-null values and fallback to use for null values.
     */
    public NullSafeStringifier(Stringifier delegate, Stringifier fallback) {
        // The fallback goes only to the superclass.
        super(fallback);
        this.delegate = delegate;
        this.nullText = "null";
    }

    @Override
    public final CharSequence stringify(@NullableDecl Object o) {
        // Null always yields the literal text "null". Every other value is passed to the delegate.
        if (o == null) {
            return nullText;
        } else {
            return delegate.stringify(o);
        }
    }
}
