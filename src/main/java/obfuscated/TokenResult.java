/*
 * Immutable result of a token request: a nullable token, an expiry timestamp and a response code,
 * compared by content with any TokenResultBase. A response code of 0 is treated as unset in equals
 * and hashCode. toString prints the code through ResponseCodes.toName. The nested builder checks
 * only that an expiry timestamp was set before building.
 */
package obfuscated;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TokenResult extends TokenResultBase {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final int responseCode;

    /**
     * Stores the values as given; only the builder checks that an expiry was set.
     */
    public TokenResult(@Nullable String str, long j, int i) {
        this.token = str;
        this.tokenExpirationTimestamp = j;
        this.responseCode = i;
    }

    @Override // obfuscated.TokenResultBase
    @Nullable
    public final String getToken() {
        return this.token;
    }

    @Override // obfuscated.TokenResultBase
    @NonNull
    public final long getTokenExpirationTimestamp() {
        return this.tokenExpirationTimestamp;
    }

    @Override // obfuscated.TokenResultBase
    @Nullable
    public final int getResponseCode() {
        return this.responseCode;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TokenResultBase)) {
            return false;
        }
        TokenResultBase tokenResultBase = (TokenResultBase) obj;
        String str = this.token;
        // A null token matches only null; otherwise String.equals decides.
        if (str != null ? str.equals(tokenResultBase.getToken()) : tokenResultBase.getToken() == null) {
            // Timestamps must be exactly equal.
            if (this.tokenExpirationTimestamp == tokenResultBase.getTokenExpirationTimestamp()) {
                int i = this.responseCode;
                // Code 0 matches only 0; non-zero codes are compared through
                // ArrayUtils.isSameCode.
                if (i == 0) {
                    if (tokenResultBase.getResponseCode() == 0) {
                        return true;
                    }
                } else if (ArrayUtils.isSameCode(i, tokenResultBase.getResponseCode())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i;
        String str = this.token;
        long j = this.tokenExpirationTimestamp;
        // Folds the long timestamp into an int by XORing its high and low halves; for example,
        // 0x100000002 gives 1 ^ 0x100000002 = 0x100000003, which truncates to 3.
        int hashCode = (((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003) ^ ((int) ((j >>> 32) ^ j));
        int i2 = this.responseCode;
        // Non-zero codes are hashed through ArrayUtils.hashCodeOf and 0 contributes 0, mirroring
        // the rule in equals.
        if (i2 != 0) {
            i = ArrayUtils.hashCodeOf(i2);
        } else {
            i = 0;
        }
        return (hashCode * 1000003) ^ i;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder a = StringBuilderFactory.create("TokenResult{token=");
        a.append(this.token);
        a.append(", tokenExpirationTimestamp=");
        a.append(this.tokenExpirationTimestamp);
        a.append(", responseCode=");
        // The code is printed by name through ResponseCodes.toName rather than as a number.
        a.append(ResponseCodes.toName(this.responseCode));
        a.append("}");
        return a.toString();
    }

    /**
     * token and responseCode are set by assigning the public fields directly; if left unset they
     * stay null and 0.
     */
    public static final class TokenResultBuilder extends TokenResultBase.Builder {
        public String token;
        public Long tokenExpirationTimestamp;
        public int responseCode;

        @Override // obfuscated.TokenResultBase.Builder
        public final TokenResultBase.Builder setTokenExpirationTimestamp(long j) {
            this.tokenExpirationTimestamp = Long.valueOf(j);
            return this;
        }

        @Override // obfuscated.TokenResultBase.Builder
        public final TokenResultBase build() {
            String str;
            // Only the expiry is required; when it is missing, its name is collected for the error
            // message.
            if (this.tokenExpirationTimestamp == null) {
                str = " tokenExpirationTimestamp";
            } else {
                str = "";
            }
            if (str.isEmpty()) {
                return new TokenResult(this.token, this.tokenExpirationTimestamp.longValue(), this.responseCode);
            }
            // Thrown when the expiry was never set, with the missing property's name appended to
            // the message prefix.
            throw new IllegalStateException(StringUtils.concat("Missing required properties:", str));
        }
    }
}
