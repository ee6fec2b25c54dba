/*
 * Pairs a dirty flag with a nullable upload progress listener, both mutable fields.
 */
package obfuscated;

import androidx.annotation.Nullable;

public final class CallbackState {
    public boolean dirty;

    @Nullable
    public UploadProgressListener callback;
}
