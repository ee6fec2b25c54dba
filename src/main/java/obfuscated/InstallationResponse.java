/*
 * Value object for the result of an installation request: a uri, an fid, a refresh token, an auth
 * token and an int response code, all set once in the constructor. equals and hashCode go field by
 * field, treating two nulls as equal, and compare against any InstallationResult through its
 * getters. toString shows the response code through ResultStatusHandler.toName instead of as a raw
 * number.
 */
package obfuscated;

import androidx.annotation.Nullable;

public final class InstallationResponse extends InstallationResult {
    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final AuthToken authToken;
    /**
     * 0 is treated as no code: equals then requires the other code to be 0 as well, and hashCode
     * adds nothing for it.
     */
    public final int responseCode;

    public InstallationResponse(String uri, String fid, String refreshToken, AuthToken authToken, int responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Any InstallationResult can be equal to this one, since the comparison reads the other
        // side only through getters.
        if (obj instanceof InstallationResult) {
            InstallationResult installationResult = (InstallationResult) obj;
            String uri = this.uri;
            // Each field must match, with null equal only to null, before the next field is
            // checked; the first mismatch returns false.
            if (uri != null ? uri.equals(installationResult.getUri()) : installationResult.getUri() == null) {
                String fid = this.fid;
                if (fid != null ? fid.equals(installationResult.getFid()) : installationResult.getFid() == null) {
                    String refreshToken = this.refreshToken;
                    if (refreshToken != null ? refreshToken.equals(installationResult.getRefreshToken()) : installationResult.getRefreshToken() == null) {
                        AuthToken authToken = this.authToken;
                        if (authToken != null ? authToken.equals(installationResult.getAuthToken()) : installationResult.getAuthToken() == null) {
                            int code = this.responseCode;
                            // Nonzero codes are compared with ArrayUtils.matches, not with ==.
                            if (code != 0) {
                                if (!ArrayUtils.matches(code, installationResult.getResponseCode())) {
                                    z = false;
                                }
                                return z;
                            } else if (installationResult.getResponseCode() == 0) {
                                return z;
                            } else {
                                return false;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int uriHash;
        int fidHash;
        String uri = this.uri;
        int refreshTokenHash = 0;
        if (uri == null) {
            uriHash = 0;
        } else {
            uriHash = uri.hashCode();
        }
        // Each step XORs the next field's hash into the running value and multiplies by 1000003,
        // starting from 1000003; a null field adds 0, and int overflow just wraps.
        int hash1 = (uriHash ^ 1000003) * 1000003;
        String fid = this.fid;
        if (fid == null) {
            fidHash = 0;
        } else {
            fidHash = fid.hashCode();
        }
        int hash2 = (hash1 ^ fidHash) * 1000003;
        String refreshToken = this.refreshToken;
        if (refreshToken != null) {
            refreshTokenHash = refreshToken.hashCode();
        }
        int hash3 = (hash2 ^ refreshTokenHash) * 1000003;
        AuthToken authToken = this.authToken;
        int hashCode = (hash3 ^ (authToken == null ? 0 : authToken.hashCode())) * 1000003;
        int code = this.responseCode;
        // A zero code adds nothing, so the hash agrees with equals, where zero codes match each
        // other.
        return hashCode ^ (code != 0 ? ArrayUtils.hashOf(code) : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderFactory.create("InstallationResponse{uri=");
        builder.append(this.uri);
        builder.append(", fid=");
        builder.append(this.fid);
        builder.append(", refreshToken=");
        builder.append(this.refreshToken);
        builder.append(", authToken=");
        builder.append(this.authToken);
        builder.append(", responseCode=");
        // The code is printed by name rather than as a number.
        builder.append(ResultStatusHandler.toName(this.responseCode));
        builder.append("}");
        return builder.toString();
    }

    @Override
    @Nullable
    public final AuthToken getAuthToken() {
        return this.authToken;
    }

    @Override
    @Nullable
    public final String getFid() {
        return this.fid;
    }

    @Override
    @Nullable
    public final String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    @Nullable
    public final int getResponseCode() {
        return this.responseCode;
    }

    @Override
    @Nullable
    public final String getUri() {
        return this.uri;
    }
}
