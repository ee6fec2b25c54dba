/*
 * Callback-pool task that holds a request's outcome: error, a more-results flag and a start/end
 * range. Running it clears the request and error references.
 */
package obfuscated;

import androidx.annotation.Nullable;

public final class ResultHolder extends ChainedTask {
    @Nullable
    public Throwable error;
    public boolean hasMore;
    public PendingRequest request;
    public int start;
    public int end;

    public ResultHolder() {
        super(PoolType.CALLBACK);
    }

    @Override
    public final void execute() {
        this.request = null;
        this.error = null;
    }
}
