/*
 * Holds a logging response's wait time before the next request, in milliseconds, with value
 * equality and hashing based on that one number.
 */
package obfuscated;

public final class LogResponse extends BaseLogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality is against any BaseLogResponse and compares only the wait time, so a different
        // subclass with the same value is equal to this one.
        if (!(obj instanceof BaseLogResponse)) {
            return false;
        }
        BaseLogResponse other = (BaseLogResponse) obj;
        if (this.nextRequestWaitMillis != other.getNextRequestWaitMillis()) {
            return false;
        }
        return true;
    }

    @Override
    public final long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public final int hashCode() {
        long value = this.nextRequestWaitMillis;
        // Folds the long into an int, then XORs in 1000003; for example a wait of 5 hashes to 5 ^
        // 1000003 = 1000006.
        return ((int) (value ^ (value >>> 32))) ^ 1000003;
    }

    @Override
    public final String toString() {
        // For example a wait of 5 prints as "LogResponse{nextRequestWaitMillis=5}".
        StringBuilder builder = StringBuilderFactory.create("LogResponse{nextRequestWaitMillis=");
        builder.append(this.nextRequestWaitMillis);
        builder.append("}");
        return builder.toString();
    }
}
