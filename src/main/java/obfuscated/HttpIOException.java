/*
 * A checked IOException that carries only an optional, possibly null, message.
 */
package obfuscated;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class HttpIOException extends IOException {
    public HttpIOException(@Nullable String str) {
        super(str);
    }
}
