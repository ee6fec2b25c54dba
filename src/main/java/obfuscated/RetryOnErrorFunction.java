/*
 * Maps an error to a new call. It null-checks the Throwable and then ignores it. It returns
 * apiCall chained through b with a SaveApiKeyConsumer2 built from the repository and key, then g
 * with zz6.b, then e with ci.a().
 */
package obfuscated;

import kotlin.jvm.internal.Intrinsics;

public final class RetryOnErrorFunction implements by2 {
    public final jd7 apiCall;
    public final ApiCacheStrategy repository;
    public final String key;

    public RetryOnErrorFunction(jd7 apiCall, ApiCacheStrategy apiCacheStrategy, String key) {
        this.apiCall = apiCall;
        this.repository = apiCacheStrategy;
        this.key = key;
    }

    @Override
    public final Object apply(Object obj) {
        jd7 apiCall = this.apiCall;
        ApiCacheStrategy repository = this.repository;
        String key = this.key;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(apiCall, "$apiCall");
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(key, "$key");
        Intrinsics.checkNotNullParameter(error, "it");
        return apiCall.b(new SaveApiKeyConsumer2(repository, key)).g(zz6.b).e(ci.a());
    }
}
