package obfuscated;

public final class ApiHolder {

    public static Retrofit defaultClient;
    public static ApiService apiService;

    /**
     * Builds a new client on every call, from the configured base URL, the normal-priority HTTP
     * client, the call adapter factory and the Gson converter.
     */
    public static Retrofit createClient() {
        String endpoint = HandshakeConfig.settings.getBaseUrl();

        Gson gson = new JsonBuilder().build();

        HttpClient httpClient = NetworkClientHolder.clientFor(NetworkPriority.PRIORITY_NORMAL);

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.c(endpoint);
        ApiCallAdapterFactory errorFactory = new ApiCallAdapterFactory();
        builder.e.add(errorFactory);
        ConverterFactoryAdapter converterFactoryAdapter = new ConverterFactoryAdapter(gson);
        builder.d.add(converterFactoryAdapter);
        builder.b = httpClient;
        return builder.d();
    }

    public static ApiService getApiService() {
        // The service is created on first use and reused afterwards.
        if (apiService == null) {
           apiService = createClient().b(ApiService.class);
        }
        return apiService;
    }

}
