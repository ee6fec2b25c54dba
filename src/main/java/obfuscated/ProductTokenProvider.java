/*
 * Builds a user-agent string from the fixed tokens joined at construction. On each call it appends
 * the tokens currently held in the SessionHolder, if there are any.
 */
package obfuscated;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ProductTokenProvider implements UserAgentProvider {
    public final String tokens;
    public final SessionHolder store;

    public ProductTokenProvider(Set<ProductToken> tokens, SessionHolder store) {
        this.tokens = joinTokens(tokens);
        this.store = store;
    }

    /**
     * Each token becomes name/version, separated by single spaces with none trailing. Tokens a 1.0
     * and b 2 give "a/1.0 b/2"; an empty set gives an empty string.
     */
    public static String joinTokens(Set<ProductToken> tokens) {
        StringBuilder agent = new StringBuilder();

        Iterator<ProductToken> iterator = tokens.iterator();
        while (iterator.hasNext()) {
            ProductToken token = iterator.next();
            agent.append(token.getName())
                .append('/')
                .append(token.getVersion());
            if (iterator.hasNext()) {
                agent.append(' ');
            }
        }

        return agent.toString();
    }

    @Override
    public final String getUserAgent() {
        Set current;
        synchronized (store.tokens) {
            current = Collections.unmodifiableSet(store.tokens);
        }
        // With no session tokens the fixed string is returned alone, with no trailing space.
        if (current.isEmpty()) {
            return tokens;
        }

        Set latest;
        synchronized (store.tokens) {
            // Copies the set under the lock so the join below iterates a snapshot; the set may
            // have changed since the empty check.
            latest = new LinkedHashSet(store.tokens);
        }
        return tokens + ' ' + joinTokens(latest);
    }
}
