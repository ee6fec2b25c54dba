/*
 * Builds a TokenResult from a raw ID token string and its parsed claims. If the claims cannot be
 * parsed, it still returns a result, with no claims.
 */
package obfuscated;

import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.internal.firebase_auth_api.zzne;

import java.util.HashMap;
import java.util.Map;

public final class GetTokenResultFactory {
    public static final Logger logger = new Logger("GetTokenResultFactory");

    public static TokenResult parseTokenResult(String str) {
        Map map;
        try {
            map = TokenClaimsParser.parseIdToken(str);
        } catch (zzne e) {
            logger.e("Error parsing token claims", e, new Object[0]);
            map = new HashMap<>();
        }
        return new TokenResult(str, map);
    }
}
