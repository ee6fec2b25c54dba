/*
 * Builds the Retrofit instances through which the app's API interfaces reach their hosts. Each one
 * gets its HTTP client from NetworkClientHolder at normal priority and a Gson converter wrapped by
 * ConverterFactoryAdapter, and all but the mandir metrics client add an RxJava2 call adapter.
 * Several getters cache their Retrofit in a static field on the first call and ignore the base URL
 * of later calls, while newClient and the methods built on it make a fresh one every time. The
 * feed-oriented Gson instances register the home-feed deserializers, and some also add the
 * FeaturedData adapter when the handshake's feature config enables the new parser.
 */
package app.lanravo.revamp.model.rest;

import app.lanravo.revamp.features.trelltv.SelravoTvApi;
import app.lanravo.revamp.model.base.FeedDataListTypeAdapter;
import app.lanravo.revamp.model.base.HomeApiDeserializer;
import app.lanravo.revamp.model.base.HomeApiParsing;
import app.lanravo.revamp.model.base.HomeStaggeredApiDeserializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import obfuscated.FormPostApi;
import obfuscated.ConverterFactoryAdapter;
import obfuscated.HandshakeConfig;
import app.lanravo.revamp.activity.language.LanguageApi;
import obfuscated.NetworkClientHolder;
import obfuscated.NetworkPriority;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import obfuscated.UserApi;

public class ApiClient {
    /**
     * Service proxies are created lazily from newUserApiClient and kept for every later call;
     * resetUserApiClient clears only userApiService.
     */
    private static UserApi userApiService;
    private static FormPostApi profileApiService;

    /**
     * One instance of each adapter is shared by every Gson built in this class.
     */
    private static final HomeApiDeserializer homeApiDeserializer = new HomeApiDeserializer();
    private static final HomeStaggeredApiDeserializer homeStaggeredApiDeserializer = new HomeStaggeredApiDeserializer();
    private static final FeedDataListTypeAdapter feedDataListTypeAdapter = new FeedDataListTypeAdapter();

    /**
     * client, matrixTrackingClient, whatsAppClient and apiClientRewardToken are built once and
     * then returned unchanged. selravoCoClient is overwritten on every getSelravoCoClient call.
     */
    private static Retrofit client = null, matrixTrackingClient = null, whatsAppClient = null, apiClientRewardToken = null, selravoCoClient = null;

    /**
     * This value is read once, when the class is first loaded, so the handshake data must already
     * be in place by then, and a metrics URL that changes afterwards never reaches
     * getMatrixTrackingClient.
     */
    private static final String BASE_URL_METRICS = HandshakeConfig.handshake.getData().getApi().getBaseUrls().getMetricsApiBaseUrl();

    public static 
                
                     
     Retrofit
         getClientRewardToken
                     
                
                (String baseUrl) {

        // baseUrl matters only for the first build. After getClientRewardToken("a/"), a later call
        // with "b/", or a call to sendInviteFriends("b/"), still returns the client bound to "a/".
        if (apiClientRewardToken == null) {

            Gson gson = new GsonBuilder().create();
            OkHttpClient okHttpClient = NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL);
            apiClientRewardToken = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ConverterFactoryAdapter.create(gson))
                    .callFactory(okHttpClient)
                    .build();
        }

        return apiClientRewardToken;
    }

    public static 
                
                     
     Retrofit
         sendInviteFriends
                     
                
                (String baseUrl) {

        // Shares the cached client with getClientRewardToken
        if (apiClientRewardToken == null) {

            Gson gson = new GsonBuilder().create();
            OkHttpClient okHttpClient = NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL);
            apiClientRewardToken = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ConverterFactoryAdapter.create(gson))
                    .callFactory(okHttpClient)
                    .build();
        }

        return apiClientRewardToken;
    }

    /**
     * This client is cached like the others but built without the RxJava2 call adapter, so an
     * interface used through it can return Retrofit Call types but not Observable.
     */
    private static Retrofit mandirMetricsClient = null;

    /**
     * The mandir calendar's analytics client (mandir Events), built once. The tree names no host for it, so the
     * host is named after the call.
     */
    public static Retrofit getClientMandirMetrics() {
        if (mandirMetricsClient == null) {
            OkHttpClient okHttpClient = NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL);
            // The host and the converter are fixed here; unlike getMatrixTrackingClient, nothing
            // is taken from the handshake config.
            mandirMetricsClient = new Retrofit.Builder()
                    .baseUrl("https://mandir-metrics.example/")
                    .addConverterFactory(ConverterFactoryAdapter.create(new GsonBuilder().create()))
                    .callFactory(okHttpClient)
                    .build();
        }
        return mandirMetricsClient;
    }

    public static 
                
                     
     Retrofit
         getMatrixTrackingClient
                     
                
                () {

        // After the first build, this always returns the client bound to BASE_URL_METRICS, which
        // was fixed at class load.
        if (matrixTrackingClient == null) {

            Gson gson = new GsonBuilder().create();
            OkHttpClient okHttpClient = NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL);
            matrixTrackingClient = new Retrofit.Builder()
                    .baseUrl(BASE_URL_METRICS)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ConverterFactoryAdapter.create(gson))
                    .callFactory(okHttpClient)
                    .build();
        }

        return matrixTrackingClient;
    }

    public static 
                
                     
     Retrofit
         getSelravoCoClient
                     
                (String baseUrl) {
        // The builder is recreated on every call, so the new-parser flag below is checked afresh
        // each time, unlike in getClient, which checks it only once.
        GsonBuilder jsonBuilder = new GsonBuilder()
                .registerTypeAdapter(HomeApiParsing.class, ApiClient.homeApiDeserializer)
                .registerTypeAdapter(HomeApiParsing.class, ApiClient.homeStaggeredApiDeserializer);
        if (HandshakeConfig.handshake.getData().getFeatureConfig().getNewParser())
            jsonBuilder.registerTypeAdapter(HomeApiParsing.FeaturedData.class, ApiClient.feedDataListTypeAdapter);
        Gson gson = jsonBuilder.create();
        OkHttpClient okHttpClient = NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL);
        // The static field is overwritten on every call and holds only the most recent build; each
        // caller gets the instance built for its own baseUrl through the return value.
        ApiClient.selravoCoClient = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ConverterFactoryAdapter.create(gson))
                .callFactory(okHttpClient)
                .build();
        return selravoCoClient;
    }

    public static 
                
                     
     Retrofit
         getWhatsAppClient
                     
                (String baseUrl) {
        // The client is cached on the first call with the home-feed deserializers but never the
        // FeaturedData adapter, whatever the new-parser flag says, and later baseUrl arguments are
        // ignored.
        if (whatsAppClient == null) {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(HomeApiParsing.class, ApiClient.homeApiDeserializer)
                    .registerTypeAdapter(HomeApiParsing.class, ApiClient.homeStaggeredApiDeserializer).create();
            OkHttpClient okHttpClient = NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL);
            whatsAppClient = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ConverterFactoryAdapter.create(gson))
                    .callFactory(okHttpClient)
                    .build();
        }
        return whatsAppClient;
    }

    public static 
                
                     
     Retrofit
         newClient
                     
                (String baseUrl) {
        // Nothing is cached here: every call yields a new Retrofit, so callers such as
        // userApiService and profileApiService keep the services they create themselves.
        GsonBuilder jsonBuilder = new GsonBuilder()
                .registerTypeAdapter(HomeApiParsing.class, ApiClient.homeApiDeserializer)
                .registerTypeAdapter(HomeApiParsing.class, ApiClient.homeStaggeredApiDeserializer);
        if (HandshakeConfig.handshake.getData().getFeatureConfig().getNewParser())
            jsonBuilder.registerTypeAdapter(HomeApiParsing.FeaturedData.class, ApiClient.feedDataListTypeAdapter);
        Gson gson = jsonBuilder.create();
        OkHttpClient okHttpClient = NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL);
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ConverterFactoryAdapter.create(gson))
                .callFactory(okHttpClient)
                .build();
    }

    public static 
                
                     
     Retrofit
         newUserApiClient
                     
                () {
        // The base URL is read from HandshakeConfig.settings on each call, so a UserApi rebuilt
        // after resetUserApiClient uses whatever URL the settings hold at that moment.
        return newClient(HandshakeConfig.settings.getUserApiBaseUrl2());
    }

    public static void resetUserApiClient() {
        // Only the UserApi proxy is dropped; profileApiService keeps the Retrofit and base URL it
        // was first built with.
        ApiClient.userApiService = null;
    }

    public static 
                
                     
     UserApi
         userApiService
                     
                () {
        // The first call fixes the base URL and the new-parser choice for every later call until
        // the next reset.
        if (userApiService == null)
            userApiService = newUserApiClient().create(UserApi.class);

        return userApiService;
    }

    public static FormPostApi profileApiService() {
        if (profileApiService == null)
            profileApiService = newUserApiClient().create(FormPostApi.class);
        return profileApiService;
    }

    public static SelravoTvApi getSelravoTvApi() {
        // A new Retrofit and a new service proxy are built on every call, because neither
        // getSelravoTvApi nor newTellTvClient caches them.
        return newTellTvClient().create(SelravoTvApi.class);

    }

    public static LanguageApi newLanguageApiService() {
        // The service is built fresh on every call, against the user API base URL current at that
        // moment.
        return newUserApiClient().create(LanguageApi.class);
    }

    public static 
                
                     
     Retrofit
         newTellTvClient
                     
                () {
        return newClient("https://media.example/");
    }

    public static 
                
                     
     Retrofit
         getClient
                     
                (String baseUrl) {
        // Whichever overload runs first decides the host. For example, getClient("x/") followed by
        // getClient() returns the client bound to "x/", and the new-parser flag is checked only
        // during that first build.
        if (client == null) {
            GsonBuilder jsonBuilder = new GsonBuilder()
                    .registerTypeAdapter(HomeApiParsing.class, ApiClient.homeApiDeserializer)
                    .registerTypeAdapter(HomeApiParsing.class, ApiClient.homeStaggeredApiDeserializer);
            if (HandshakeConfig.handshake.getData().getFeatureConfig().getNewParser())
                jsonBuilder.registerTypeAdapter(HomeApiParsing.FeaturedData.class, ApiClient.feedDataListTypeAdapter);
            Gson gson = jsonBuilder.create();
            OkHttpClient okHttpClient = NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL);
            ApiClient.client = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ConverterFactoryAdapter.create(gson))
                    .callFactory(okHttpClient)
                    .build();
        }
        return client;
    }

    public static 
                
                     
     Retrofit
         getClient
                     
                () {
        // The fixed URL takes effect only if no earlier getClient(String) call has already built
        // the cached client.
        return getClient("https://api.example/");
    }

    public static OkHttpClient getOkhttpClient() {
        // This returns whatever NetworkClientHolder gives for normal priority, the same call every
        // Retrofit here uses, without a Retrofit wrapped around it.
        return NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL);
    }
}
