/*
 * An immutable value that pairs a nonzero status with a wait time in milliseconds. It exposes them
 * through CacheSnapshot's getPriority and getTimestamp, and equals compares through those getters,
 * so it matches any CacheSnapshot holding the same two values.
 */
package obfuscated;

public final class BackendResponse extends CacheSnapshot {
    public final int status;
    public final long nextRequestWaitMillis;

    public BackendResponse(int i, long j) {
        // A status of 0 is rejected with NullPointerException, so every instance holds a nonzero
        // status.
        if (i == 0) {
            throw new NullPointerException("Null status");
        }
        this.status = i;
        this.nextRequestWaitMillis = j;
    }

    @Override
    public final boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (that instanceof CacheSnapshot) {
            CacheSnapshot cacheSnapshot = (CacheSnapshot) that;
            if (!ArrayUtils.isEqual(this.status, cacheSnapshot.getPriority()) || this.nextRequestWaitMillis != cacheSnapshot.getTimestamp()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = (ArrayUtils.hashOf(this.status) ^ 1000003) * 1000003;
        long j = this.nextRequestWaitMillis;
        // XOR of the long with its upper 32 bits shifted down folds both halves into an int, the
        // same fold Long.hashCode uses, before mixing with the status hash.
        return ((int) (j ^ (j >>> 32))) ^ hash;
    }

    @Override
    public final String toString() {
        // The status is printed through ErrorResultFactory.nameOf rather than as the raw int.
        return "BackendResponse{status=" + ErrorResultFactory.nameOf(this.status) + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }

    @Override
    public final long getTimestamp() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public final int getPriority() {
        return this.status;
    }
}
