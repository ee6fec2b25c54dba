/*
 * Builds a Retrofit client and keeps a lazily created API service made from it. The client takes
 * its base URL from the handshake settings, an RxJava2 call adapter, a Gson-backed converter and a
 * normal-priority OkHttp client.
 */
package obfuscated;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ApiHolder {

    public static Retrofit defaultClient;
    public static ApiService apiService;

    /**
     * Reads the base URL anew each time it is called.
     */
    public static Retrofit createClient() {
        String endpoint = HandshakeConfig.settings.getBaseUrl();

        Gson gson = new GsonBuilder().create();

        OkHttpClient httpClient = NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL);

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(endpoint);
        RxJava2CallAdapterFactory errorFactory = RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(errorFactory);
        ConverterFactoryAdapter converterFactoryAdapter = new ConverterFactoryAdapter(gson);
        builder.addConverterFactory(converterFactoryAdapter);
        builder.callFactory(httpClient);
        return builder.build();
    }

    public static ApiService getApiService() {
        // Built on the first call and reused afterwards, so base URL changes made later don't
        // reach the cached service.
        if (apiService == null) {
           apiService = createClient().create(ApiService.class);
        }
        return apiService;
    }

}
