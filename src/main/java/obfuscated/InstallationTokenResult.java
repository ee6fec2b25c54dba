/*
 * Immutable value holding a token string with its expiration and creation timestamps. Equality,
 * hashing and toString all use these three values. Because equals compares through the TokenResult
 * getters, it can match any TokenResult carrying the same values.
 */
package obfuscated;

import androidx.annotation.NonNull;

public final class InstallationTokenResult extends TokenResult {
    public final long tokenCreationTimestamp;
    public final long tokenExpirationTimestamp;
    public final String token;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any TokenResult is accepted, not just this class, and a null token in this object throws
        // NullPointerException.
        if (!(obj instanceof TokenResult)) {
            return false;
        }
        TokenResult tokenResult = (TokenResult) obj;
        return this.token.equals(tokenResult.getToken()) && this.tokenExpirationTimestamp == tokenResult.getExpirationTimestamp() && this.tokenCreationTimestamp == tokenResult.getCreationTimestamp();
    }

    @Override
    public final int hashCode() {
        // Multiplies by 1000003 between terms and XORs in each long folded to 32 bits (high half
        // XOR low half), so all three fields affect the hash.
        int hashCode = (this.token.hashCode() ^ 1000003) * 1000003;
        long expiration = this.tokenExpirationTimestamp;
        int combined = (hashCode ^ ((int) (expiration ^ (expiration >>> 32)))) * 1000003;
        long creation = this.tokenCreationTimestamp;
        return ((int) (creation ^ (creation >>> 32))) ^ combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderFactory.newBuilder("InstallationTokenResult{token=");
        builder.append(this.token);
        builder.append(", tokenExpirationTimestamp=");
        builder.append(this.tokenExpirationTimestamp);
        builder.append(", tokenCreationTimestamp=");
        builder.append(this.tokenCreationTimestamp);
        builder.append("}");
        return builder.toString();
    }

    @Override
    @NonNull
    public final long getCreationTimestamp() {
        return this.tokenCreationTimestamp;
    }

    @Override
    @NonNull
    public final long getExpirationTimestamp() {
        return this.tokenExpirationTimestamp;
    }

    @Override
    @NonNull
    public final String getToken() {
        return this.token;
    }

    /**
     * There is no null check here, so token must be non-null for equals and hashCode to work.
     */
    public InstallationTokenResult(String token, long tokenExpirationTimestamp, long tokenCreationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }
}
