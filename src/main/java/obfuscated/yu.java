/*
 * Shared, stateless encoder that casts its arguments and passes the clientMetrics descriptor and
 * the message's a() result to the context's f.
 */
package obfuscated;

import java.io.IOException;

public final class yu implements vr5 {
    public static final yu a = new yu();
    public static final yc2 b = yc2.a("clientMetrics");

    @Override
    public final void a(Object value, Object context) throws IOException {
        md6 message = (md6) value;
        ((wr5) context).f(b, message.a());
    }
}
