package obfuscated;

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
        pu3.f(apiCall, "$apiCall");
        pu3.f(repository, "this$0");
        pu3.f(key, "$key");
        pu3.f(error, "it");
        return apiCall.b(new SaveApiKeyConsumer2(repository, key)).g(zz6.b).e(ci.a());
    }
}
