/*
 * Builds and holds the application's shared objects: three modules plus one provider field per
 * binding, 45 bindings in all. Each provider resolves its value through SwitchingProvider.get,
 * which picks a case by its numeric id. A case reads its own dependencies through the component's
 * other provider fields, so resolving one binding can build a whole chain. For playback, that
 * chain runs from the media-source factories to the caching data-source factory, then to the video
 * cache and a Cronet factory, and then to an OkHttp client with an OkHttp fallback, cookies and an
 * analytics interceptor. The static helpers and the inject methods build fresh objects or fill
 * fields on receivers, activities' builders and the application object from these providers.
 */
package obfuscated;

import android.content.Context;
import android.os.StatFs;

import app.lanravo.revamp.application.AppInitializer;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.db.data.AppDatabase;
import app.lanravo.revamp.receiver.DailyNotificationReceiver;
import app.lanravo.util.cronet.CronetDataSource;
import app.lanravo.util.cronet.CronetEngineWrapper;
import app.selravo.core.dropoff.DropOffAlarmReceiver;
import app.selravo.core.network.di.NetworkModule;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Provider;

public final class AppComponent2 extends AppComponentBase {
    /**
     * Stored so the view and service component builders at the end of the class receive this
     * component and can reach its providers.
     */
    public final AppComponent2 self = this;

    /**
     * The modules serve only as sources: ContextHolder.from reads the Context from contextModule,
     * and RetrofitHelper.from reads API factories from applicationModule.
     */
    public final DataModule dataModule;
    public final ContextModule contextModule;
    public final ApplicationModule applicationModule;
    /**
     * The numeric id given to each field in the constructor matches the case in
     * SwitchingProvider.get that builds that binding; for example, videoCache gets 2, and case 2
     * builds the cache. The field's type and the case's return value must agree, because get casts
     * without checking.
     */
    public Provider<Cache> videoCache;
    public Provider<BandwidthEstimator> bandwidthMeter;
    public Provider<DataTransferListener> transferListener;
    public Provider<SharedPreferenceHelper> prefs;
    public Provider<TextStore> tokenManager;
    public Provider<SpUtils> spUtils;
    public Provider<SharedPrefsCookiePersistor> cookiePersistor;
    public Provider<ClearableCookieJar> cookieJar;
    public Provider<FirebaseAnalytics> firebaseAnalytics;
    public Provider<AnalyticsLogger2> analyticsLogger;
    public Provider<HttpClient> okHttpClient;
    public Provider<com.google.android.exoplayer2.upstream.a_2.a_3> httpDataSourceFactory;
    public Provider<CacheDataSource.b> cacheDataSourceFactory;
    public Provider<TrailStreamRepository> cacheDataSourceWrapper;
    public Provider<PreferenceStore> appSettings;
    public Provider<AppInitializer> appInitializer;
    public Provider<ProviderHolder> dataCollector;
    public Provider<DropOffTracker> dropOffTracker;
    public Provider<JsonMapper> gsonProvider;
    public Provider<HandshakeListener> handshakeListener;
    public Provider<HandshakeConfig> handshakeConfig;
    public Provider<DeepLinkManager> deepLinkManager;
    public Provider<BaseContextInitializer> baseContextInitializer;
    public Provider<HttpClient> adsOkHttpClient;
    public Provider<AdInventory> adInventory;
    public Provider<AdButlerCache> adButlerCache;
    public Provider<RendererProvider> renderersFactory;
    public Provider<ExtractorSource> extractorsFactory;
    public Provider<PlaylistLoaderFactory> playlistParserFactory;
    public Provider<HlsMediaSource.Factory> hlsMediaSourceFactory;
    public Provider<DashMediaSource.Factory> dashMediaSourceFactory;
    public Provider<com.google.android.exoplayer2.source.n.b> progressiveMediaSourceFactory;
    public Provider<MediaSourceFactories> mediaSourceFactories;
    public Provider<AnalyticsHelper> analyticsHelper;
    public Provider<Tracker> appTracker;
    public Provider<AnalyticsTracker> eventTracker;
    public Provider<GsonUtils> gsonUtils;
    public Provider<OnboardingState> onboardingState;
    public Provider<PlaybackLoadControl> loadControl;
    public Provider<AudioConfig> audioConfig;
    public Provider<PlayerConfig> playerConfig;
    public Provider<LoadControlHolder> loadControlHolder;
    public Provider<ApiCacheStrategy> apiCacheStrategy;
    public Provider<SessionCacheFlow> sessionCacheFlow;
    public Provider<FeedCache> feedCache;

    public AppComponent2(ApplicationModule applicationModule,
                         ContextModule contextModule, DataModule dataModule) {
        this.dataModule = dataModule;
        this.contextModule = contextModule;
        this.applicationModule = applicationModule;
        // Cases read sibling fields only when get is called, so every field must be assigned
        // before the first get; ids 0 through 44 are each assigned exactly once here. The order of
        // these calls does not decide the build order, because dependencies are pulled inside each
        // case.
        this.videoCache = ScopedProviders.create(this, 2);
        this.bandwidthMeter = ScopedProviders.create(this, 5);
        this.transferListener = ScopedProviders.create(this, 4);
        this.prefs = ScopedProviders.create(this, 8);
        this.tokenManager = ScopedProviders.create(this, 7);
        this.spUtils = ScopedProviders.create(this, 9);
        this.cookiePersistor = ScopedProviders.create(this, 10);
        this.cookieJar = ScopedProviders.create(this, 11);
        this.firebaseAnalytics = ScopedProviders.create(this, 13);
        this.analyticsLogger = ScopedProviders.create(this, 12);
        this.okHttpClient = ScopedProviders.create(this, 6);
        this.httpDataSourceFactory = ScopedProviders.create(this, 3);
        this.cacheDataSourceFactory = ScopedProviders.create(this, 1);
        this.cacheDataSourceWrapper = ScopedProviders.create(this, 0);
        this.appSettings = ScopedProviders.create(this, 15);
        this.appInitializer = ScopedProviders.create(this, 14);
        this.dataCollector = ScopedProviders.create(this, 16);
        this.dropOffTracker = ScopedProviders.create(this, 17);
        this.gsonProvider = ScopedProviders.create(this, 18);
        this.handshakeListener = ScopedProviders.create(this, 20);
        this.handshakeConfig = ScopedProviders.create(this, 19);
        this.deepLinkManager = ScopedProviders.create(this, 21);
        this.baseContextInitializer = ScopedProviders.create(this, 22);
        this.adsOkHttpClient = ScopedProviders.create(this, 24);
        this.adInventory = ScopedProviders.create(this, 23);
        this.adButlerCache = ScopedProviders.create(this, 25);
        this.renderersFactory = ScopedProviders.create(this, 27);
        this.extractorsFactory = ScopedProviders.create(this, 28);
        this.playlistParserFactory = ScopedProviders.create(this, 30);
        this.hlsMediaSourceFactory = ScopedProviders.create(this, 29);
        this.dashMediaSourceFactory = ScopedProviders.create(this, 31);
        this.progressiveMediaSourceFactory = ScopedProviders.create(this, 32);
        this.mediaSourceFactories = ScopedProviders.create(this, 26);
        this.analyticsHelper = ScopedProviders.create(this, 33);
        this.appTracker = ScopedProviders.create(this, 35);
        this.eventTracker = ScopedProviders.create(this, 34);
        this.gsonUtils = ScopedProviders.create(this, 36);
        this.onboardingState = ScopedProviders.create(this, 37);
        this.loadControl = ScopedProviders.create(this, 39);
        this.audioConfig = ScopedProviders.create(this, 40);
        this.playerConfig = ScopedProviders.create(this, 38);
        this.loadControlHolder = ScopedProviders.create(this, 41);
        this.apiCacheStrategy = ScopedProviders.create(this, 42);
        this.sessionCacheFlow = ScopedProviders.create(this, 43);
        this.feedCache = ScopedProviders.create(this, 44);
    }

    /**
     * The directory goes to both HTTP client builders, in cases 6 and 24, as their cache
     * directory. It is separate from the "videocache" directory that case 2 gives to the player
     * cache.
     */
    public static File videoCacheDirectory(AppComponent2 component) {
        Context contextFrom = ContextHolder.from(component.contextModule);
        File externalCacheDir = contextFrom.getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable; in that case the
        // app's internal cache directory is used instead.
        File cacheRoot = externalCacheDir == null ? contextFrom.getCacheDir() : externalCacheDir;
        File file = new File(cacheRoot, "acme-cache");
        // The result of mkdirs is not checked, so the File is returned whether the directory was
        // created, already existed, or could not be made.
        file.mkdirs();
        return file;
    }

    /**
     * Each call builds a new tracker from two API interfaces. One comes from the application
     * module's Retrofit helper. The other comes from a freshly built RestClient that shares the
     * JSON mapper and uses the ads HTTP client. Cases 23 and 25 each call this, so the ad
     * inventory and the ad cache hold separate trackers.
     */
    public static AdsTracker adsTracker(AppComponent2 component) {
        AdButlerService adButlerService = RetrofitHelper.from(component.applicationModule).create(AdButlerService.class);
        // This fails fast with a NullPointerException carrying this message if the helper returns
        // null, rather than passing a null API into the tracker.
        Objects.requireNonNull(adButlerService, "Cannot return null from a non-@Nullable @Provides method");
        HttpClient client = component.adsOkHttpClient.get();
        JsonMapper gson = component.gsonProvider.get();
        RestClient.Builder builder = new RestClient.Builder();
        builder.baseUrl("https://api.acme.example/");
        builder.addCallAdapterFactory(CallAdapters.create());
        builder.addConverterFactory(JsonConverters.create(gson));
        // The ads client from case 24 does not follow redirects, so postback calls made through
        // this RestClient see redirect responses as they are.
        builder.client = client;
        PostbackApi postbackApi = builder.build().create(PostbackApi.class);
        Objects.requireNonNull(postbackApi, "Cannot return null from a non-@Nullable @Provides method");
        return new AdsTracker(adButlerService, postbackApi);
    }

    /**
     * Not scoped: every call returns a new MediaFileManager over the application Context.
     */
    public static MediaFileStore mediaFileStore(AppComponent2 component) {
        Context context = ContextHolder.from(component.contextModule);
        return new MediaFileManager(context);
    }

    /**
     * The DAO comes from the database instance returned by AppDatabase.Companion.getInstance; a
     * null DAO stops here with a NullPointerException.
     */
    public static LocalDao localDao(AppComponent2 component) {
        Context context = ContextHolder.from(component.contextModule);
        LocalDao dao = AppDatabase.Companion.getInstance(context).localDao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }

    /**
     * Each injection gets a new NotificationHelper from newNotificationHelper, not a shared one.
     */
    @Override
    public final void injectDailyNotificationReceiver(DailyNotificationReceiver dailyNotificationReceiver) {
        dailyNotificationReceiver.notificationHelper = newNotificationHelper();
    }

    @Override
    public final void injectDropOffAlarmReceiver(DropOffAlarmReceiver dropOffAlarmReceiver) {
        // Both values come from the scoped providers, so the receiver uses the same tracker and
        // SpUtils objects that other injected classes get from those fields.
        dropOffAlarmReceiver.dropOffTracker = dropOffTracker.get();
        dropOffAlarmReceiver.spUtils = spUtils.get();
    }

    @Override
    public final void injectSelravo(Selravo selravo) {
        newNotificationHelper();
        // Passed wrapped rather than resolved, so the video cache and the Cronet/OkHttp
        // data-source chain (cases 0 to 3) are not built while Selravo is injected.
        selravo.videoCacheHelper = ProviderWrapper.lazy(cacheDataSourceWrapper);
        selravo.tokenManager = tokenManager.get();
        prefs.get();
        // Resolving this builds the preference helper (case 8) and the app settings store (case
        // 15) first, because case 14 pulls both.
        selravo.appInitializer = appInitializer.get();
        selravo.dataCollector = dataCollector.get();
        selravo.spUtils = spUtils.get();
        // A new interceptor is created for this injection, wrapping the shared analytics logger
        // from case 12.
        selravo.networkErrorInterceptor = new NetworkErrorInterceptor(analyticsLogger.get());
        // cookieJar (case 11) is built over the cookiePersistor binding, so Selravo receives the jar
        // together with the persistor behind it.
        selravo.cookieJar = cookieJar.get();
        selravo.cookiePersistor = cookiePersistor.get();
    }

    /**
     * The data-source wrapper is handed over lazily, so building a helper does not start the cache
     * and network chain of cases 0 to 3; only the MediaFileManager is built right away.
     */
    public final NotificationHelper newNotificationHelper() {
        WrappedProvider provider = ProviderWrapper.lazy(cacheDataSourceWrapper);
        Context context = ContextHolder.from(contextModule);
        MediaFileManager mediaFileManager = new MediaFileManager(context);
        return new NotificationHelper(provider, mediaFileManager);
    }

    /**
     * This returns a new service on each call, built over the application Context.
     */
    public static AppContextService appContextService(AppComponent2 component) {
        return new AppContextService(ContextHolder.from(component.contextModule));
    }

    /**
     * This is called by case 37 each time the onboarding state is built; it combines the Context
     * with the shared logger and SpUtils.
     */
    public static OnboardingAnalytics onboardingAnalytics(AppComponent2 component) {
        return new OnboardingAnalytics(ContextHolder.from(component.contextModule), component.analyticsLogger.get(), component.spUtils.get());
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentBuilderImpl(self);
    }

    @Override
    public final Set<Boolean> unusedFlags() {
        return com.google.common.collect.q.of();
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl(self);
    }

    /**
     * One class serves every binding. get switches on providerId, builds or fetches that binding's
     * value, and returns it through an unchecked cast to T. An id outside 0 to 44 throws an
     * AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent2 component;
        public final int providerId;

        public SwitchingProvider(AppComponent2 component, int providerId) {
            this.component = component;
            this.providerId = providerId;
        }

        @Override
        public final T get() {
            switch (providerId) {
                case 0: {
                    // This pulls the caching factory of case 1, which in turn pulls the video
                    // cache and the network data-source chain.
                    CacheDataSource.b cacheFactory = component.cacheDataSourceFactory.get();
                    return (T) new TrailStreamRepository(cacheFactory);
                }

                case 1: {
                    Cache cache = component.videoCache.get();
                    com.google.android.exoplayer2.upstream.a_2.a_3 upstreamFactory = component.httpDataSourceFactory.get();
                    CacheDataSource.b cacheFactory = new CacheDataSource.b();
                    // The cache from case 2 and the network factory from case 3 are stored on a
                    // new factory instance, so the player reads through the cache and falls back
                    // to the network.
                    cacheFactory.a = cache;
                    cacheFactory.d = upstreamFactory;
                    return (T) cacheFactory;
                }

                case 2: {
                    Context context = ContextHolder.from(component.contextModule);
                    File cacheDir = context.getCacheDir();
                    File file = new File(cacheDir, "videocache");
                    CacheDatabaseProvider databaseProvider = new CacheDatabaseProvider(context);
                    // 10485760 is the floor and also the value kept when StatFs throws; 104857600
                    // below is the ceiling.
                    long defaultSize = 10485760L;
                    long cacheSize = 10485760L;
                    // Cache size is 2% of the volume, kept between 10 MB and 100 MB
                    try {
                        String absolutePath = file.getAbsolutePath();
                        StatFs fs = new StatFs(absolutePath);
                        // The total bytes of the volume are divided by 50. A 16 GiB volume gives
                        // 17179869184 / 50 = 343597383, which the next check caps at 104857600. A
                        // 200 MiB volume gives 209715200 / 50 = 4194304, which falls below the
                        // floor, so maxBytes becomes 10485760.
                        cacheSize = (long) (fs.getBlockCountLong() * fs.getBlockSizeLong() * 1.0F / 50);
                    } catch (IllegalArgumentException ignored) {}
                    if (cacheSize > 104857600L) {
                        cacheSize = 104857600L;
                    }
                    long maxBytes = cacheSize >= 10485760L ? cacheSize : defaultSize;
                    Object lock = com.google.android.exoplayer2.upstream.cache.b.k;
                    // The evictor removes least recently used entries once the cache passes
                    // maxBytes; the cache stores its index through the database provider built
                    // above.
                    LruEvictor evictor = new LruEvictor(maxBytes);
                    return (T) new com.google.android.exoplayer2.upstream.cache.b(file, evictor, databaseProvider);
                }

                case 3: {
                    Context context = ContextHolder.from(component.contextModule);
                    DataTransferListener listener = component.transferListener.get();
                    // The OkHttp client from case 6 backs the fallback factory. It carries
                    // cookies, the token store and the error interceptor.
                    HttpClient client = component.okHttpClient.get();
                    SpUtils spUtils = component.spUtils.get();
                    HttpClientDataSource.Factory okHttpFactory = new HttpClientDataSource.Factory(client);
                    okHttpFactory.userAgent = MediaUtil.getUserAgent(context, "Acme");
                    okHttpFactory.transferListener = listener;
                    CronetEngineWrapper wrapper = new CronetEngineWrapper(context);
                    // A new single-thread executor is made each time this case runs, and it is
                    // handed to the Cronet factory.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    CronetDataSource.Factory cronetFactory = new CronetDataSource.Factory(wrapper, executor);
                    String userAgent = cronetFactory.userAgent = MediaUtil.getUserAgent(context, "Acme");
                    com.google.android.exoplayer2.upstream.d.a_2 defaultFallback = cronetFactory.defaultFallbackFactory;
                    // Every setting placed on cronetFactory is also copied onto
                    // defaultFallbackFactory when that field is non-null: the user agent here,
                    // then the listener, both 60000 ms timeouts and the headers. When it is null,
                    // those copies are skipped.
                    if (defaultFallback != null) {
                        defaultFallback.c = userAgent;
                    }
                    cronetFactory.transferListener = listener;
                    if (defaultFallback != null) {
                        defaultFallback.b = listener;
                    }
                    // The fallback is the OkHttp factory built above, which carries the same user
                    // agent and transfer listener.
                    cronetFactory.fallbackFactory = okHttpFactory;
                    cronetFactory.connectTimeoutMs = 60000;
                    if (defaultFallback != null) {
                        defaultFallback.d = 60000;
                    }
                    cronetFactory.readTimeoutMs = 60000;
                    if (defaultFallback != null) {
                        defaultFallback.e = 60000;
                    }
                    // Common headers built from the Context and SpUtils are added to the request
                    // properties, so every request from this factory carries them.
                    Map<String, String> headers = HeaderProvider.Companion.commonHeaders(context, spUtils);
                    cronetFactory.requestProperties.a(headers);
                    com.google.android.exoplayer2.upstream.d.a_2 currentFallback = cronetFactory.defaultFallbackFactory;
                    if (currentFallback != null) {
                        currentFallback.a.a(headers);
                    }
                    return (T) cronetFactory;
                }

                case 4: {
                    // The transfer listener binding hands back the bandwidth estimator itself, so
                    // transfers reported by the data sources in case 3 feed the estimator that
                    // case 38 passes to PlayerConfig.
                    BandwidthEstimator bandwidthEstimator = component.bandwidthMeter.get();
                    return (T) bandwidthEstimator;
                }

                case 5: {
                    Context context = ContextHolder.from(component.contextModule);
                    BandwidthEstimator.Builder builder = new BandwidthEstimator.Builder(context);
                    // Every network type already in the map gets the same starting estimate of
                    // 400000. The map is a HashMap and each put only replaces the value of an
                    // existing key, so iterating keySet while putting does not throw
                    // ConcurrentModificationException. An empty map leaves nothing changed.
                    for (Integer networkType : (Set<Integer>) builder.initialBitrates.keySet()) {
                        int type = networkType;
                        builder.initialBitrates.put(type, 400000L);
                    }
                    Object defaults = BandwidthEstimator.defaults;
                    Context builderContext = builder.context;
                    HashMap initialBitrates = builder.initialBitrates;
                    int maxWeight = builder.maxWeight;
                    TimeSource clock = builder.clock;
                    boolean resetOnNetworkChange = builder.resetOnNetworkChange;
                    // The estimator is built from the builder's fields directly. Its context,
                    // weight, clock and reset flag keep the builder's defaults; only the bitrate
                    // map was changed above.
                    return (T) new BandwidthEstimator(builderContext, initialBitrates, maxWeight, clock, resetOnNetworkChange);
                }

                case 6: {
                    Context context = ContextHolder.from(component.contextModule);
                    TextStore tokenManager = component.tokenManager.get();
                    SpUtils spUtils = component.spUtils.get();
                    SharedPrefsCookiePersistor persistor = component.cookiePersistor.get();
                    ClearableCookieJar jar = component.cookieJar.get();
                    // This client and the ads client in case 24 share this cache directory, the
                    // cookie persistor and jar, and the token store. Each gets its own error
                    // interceptor.
                    File cacheDirectory = AppComponent2.videoCacheDirectory(component);
                    AnalyticsLogger2 analyticsLogger = component.analyticsLogger.get();
                    NetworkErrorInterceptor interceptor = new NetworkErrorInterceptor(analyticsLogger);
                    // NetworkModule assembles the builder; this case adds nothing to it, unlike
                    // case 24.
                    HttpClient.Builder httpClientBuilder = NetworkModule.okHttpClientBuilder(context, cacheDirectory, spUtils, tokenManager, persistor, jar, interceptor);
                    return (T) new HttpClient(httpClientBuilder);
                }

                case 7: {
                    SharedPreferenceHelper prefs = component.prefs.get();
                    // The token store is a PrefsTextStore over the shared preference helper of
                    // case 8.
                    return (T) new PrefsTextStore(prefs);
                }

                case 8:
                    return (T) new SharedPreferenceHelper(ContextHolder.from(component.contextModule));

                case 9:
                    return (T) new SpUtils(ContextHolder.from(component.contextModule));

                case 10:
                    return (T) new SharedPrefsCookiePersistor(ContextHolder.from(component.contextModule));

                case 11: {
                    SharedPrefsCookiePersistor persistor = component.cookiePersistor.get();
                    SetCookieCache cache = new SetCookieCache();
                    // The jar pairs a new in-memory SetCookieCache with the scoped persistor of
                    // case 10, which is also the persistor handed to the application object.
                    return (T) new CookieJarStore(cache, persistor);
                }

                case 12: {
                    Context context = ContextHolder.from(component.contextModule);
                    FirebaseAnalytics analytics = component.firebaseAnalytics.get();
                    SpUtils spUtils = component.spUtils.get();
                    NetworkInfo2 networkInfo = new NetworkInfo2();
                    SharedPreferenceHelper prefs = component.prefs.get();
                    // A new NetworkInfo2 is made here, and the other dependencies come from the
                    // scoped providers.
                    return (T) new AnalyticsLogger2(context, analytics, spUtils, networkInfo, prefs);
                }

                case 13: {
                    // The instance comes from the Firebase SDK's getInstance for the application
                    // Context.
                    FirebaseAnalytics firebaseAnalytics1 = FirebaseAnalytics.getInstance(ContextHolder.from(component.contextModule));
                    return (T) firebaseAnalytics1;
                }

                case 14: {
                    Context context = ContextHolder.from(component.contextModule);
                    SharedPreferenceHelper prefs = component.prefs.get();
                    PreferenceStore appSettings = component.appSettings.get();
                    return (T) new AppInitializer(context, prefs, appSettings);
                }

                case 15:
                    return (T) new PreferenceStore(ContextHolder.from(component.contextModule));

                case 16: {
                    GroupEventTracker groupEventTracker = new GroupEventTracker();
                    // Each build wraps a new GroupEventTracker.
                    return (T) new ProviderHolder(groupEventTracker);
                }

                case 17:
                    return (T) new DropOffTracker();

                case 18:
                    return (T) new JsonBuilder().build();

                case 19: {
                    Object companion = HandshakeConfig.companion;
                    Context context = ContextHolder.from(component.contextModule);
                    PreferenceStore appSettings = component.appSettings.get();
                    // Two API interfaces are created from the application module's Retrofit
                    // helper, and each is null-checked before it is used.
                    HandshakeApi handshakeApi = RetrofitHelper.from(component.applicationModule).create(HandshakeApi.class);
                    Objects.requireNonNull(handshakeApi, "Cannot return null from a non-@Nullable @Provides method");
                    AnalyticsLogger2 analyticsLogger = component.analyticsLogger.get();
                    SpUtils spUtils = component.spUtils.get();
                    // The handshake listener comes from case 20, which is the
                    // DefaultHandshakeListener.
                    HandshakeListener listener = component.handshakeListener.get();
                    FirebaseAnalytics analytics = component.firebaseAnalytics.get();
                    AppStateRepository appStateRepository = RetrofitHelper.from(component.applicationModule).create(AppStateRepository.class);
                    Objects.requireNonNull(appStateRepository, "Cannot return null from a non-@Nullable @Provides method");
                    EmojiDataSource emojiDataSource = new EmojiDataSource();
                    return (T) new HandshakeConfig(context, appSettings, handshakeApi, analyticsLogger, spUtils, listener, analytics, appStateRepository, emojiDataSource);
                }

                case 20:
                    return (T) new DefaultHandshakeListener();

                case 21: {
                    Context context = ContextHolder.from(component.contextModule);
                    SharedPreferenceHelper prefs = component.prefs.get();
                    Context holderContext = ContextHolder.from(component.contextModule);
                    // Two separate AppContextHolder objects are built: one for the manager and one
                    // for the ScreenNavigator used by the deep-link handler.
                    AppContextHolder appContextHolder = new AppContextHolder(holderContext);
                    Context handlerContext = ContextHolder.from(component.contextModule);
                    SharedPreferenceHelper navigatorPrefs = component.prefs.get();
                    Context navigatorContext = ContextHolder.from(component.contextModule);
                    AppContextHolder navigatorContextHolder = new AppContextHolder(navigatorContext);
                    // The navigator and the manager both read the shared preference helper of case
                    // 8.
                    ScreenNavigator screenNavigator = new ScreenNavigator(navigatorPrefs, navigatorContextHolder);
                    DeepLinkHandler2 deepLinkHandler = new DeepLinkHandler2(handlerContext, screenNavigator);
                    return (T) new DeepLinkManager(context, prefs, appContextHolder, deepLinkHandler);
                }

                case 22: {
                    Context context = ContextHolder.from(component.contextModule);
                    SpUtils spUtils = component.spUtils.get();
                    return (T) new BaseContextInitializer(context, spUtils);
                }

                case 23: {
                    // Each build runs adsTracker, so a new tracker and a new RestClient are made
                    // for the inventory.
                    AdsTracker adsTracker = AppComponent2.adsTracker(component);
                    return (T) new AdInventory(adsTracker);
                }

                case 24: {
                    Context context = ContextHolder.from(component.contextModule);
                    TextStore tokenManager = component.tokenManager.get();
                    SpUtils spUtils = component.spUtils.get();
                    SharedPrefsCookiePersistor persistor = component.cookiePersistor.get();
                    ClearableCookieJar jar = component.cookieJar.get();
                    File cacheDirectory = AppComponent2.videoCacheDirectory(component);
                    AnalyticsLogger2 analyticsLogger = component.analyticsLogger.get();
                    NetworkErrorInterceptor interceptor = new NetworkErrorInterceptor(analyticsLogger);
                    HttpClient.Builder httpClientBuilder = NetworkModule.okHttpClientBuilder(context, cacheDirectory, spUtils, tokenManager, persistor, jar, interceptor);
                    // Both redirect flags are turned off. This is the only difference from the
                    // client built in case 6.
                    httpClientBuilder.followRedirects = false;
                    httpClientBuilder.followSslRedirects = false;
                    return (T) new HttpClient(httpClientBuilder);
                }

                case 25: {
                    Object companion = AdButlerCache.companion;
                    // This case also runs adsTracker again, so the ad cache does not share a
                    // tracker with the ad inventory in case 23.
                    AdsTracker adsTracker = AppComponent2.adsTracker(component);
                    return (T) new AdButlerCache(adsTracker);
                }

                case 26:
                    // All five factories are passed wrapped, so the renderers, extractors and HLS,
                    // DASH and progressive factories are built only when MediaSourceFactories
                    // first asks for each one.
                    return (T) new MediaSourceFactories(
                            ProviderWrapper.lazy(component.renderersFactory),
                            ProviderWrapper.lazy(component.extractorsFactory),
                            ProviderWrapper.lazy(component.hlsMediaSourceFactory),
                            ProviderWrapper.lazy(component.dashMediaSourceFactory),
                            ProviderWrapper.lazy(component.progressiveMediaSourceFactory)
                    );

                case 27: {
                    Context context = ContextHolder.from(component.contextModule);
                    return (T) new DefaultRenderersFactory(context);
                }

                case 28:
                    // This returns the shared INSTANCE, not a new object.
                    return (T) DefaultExtractors.INSTANCE;

                case 29: {
                    CacheDataSource.b cacheFactory = component.cacheDataSourceFactory.get();
                    PlaylistLoaderFactory playlistFactory = component.playlistParserFactory.get();
                    // HLS loads through a wrapper over the caching factory of case 1, so playlists
                    // and segments go through the video cache.
                    CachedHlsDataSourceFactory dataSourceFactory = new CachedHlsDataSourceFactory(cacheFactory);
                    HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
                    factory.c = playlistFactory;
                    factory.i = true;
                    return (T) factory;
                }

                case 30:
                    return (T) new DefaultPlaylistLoaderFactory();

                case 31: {
                    CacheDataSource.b cacheFactory = component.cacheDataSourceFactory.get();
                    // DASH uses the caching factory of case 1 directly.
                    return (T) new DashMediaSource.Factory(cacheFactory);
                }

                case 32: {
                    // Progressive sources take the network factory of case 3 instead of the
                    // caching factory, so they skip the video cache. They share the extractors of
                    // case 28.
                    com.google.android.exoplayer2.upstream.a_2.a_3 upstreamFactory = component.httpDataSourceFactory.get();
                    ExtractorSource extractors = component.extractorsFactory.get();
                    return (T) new com.google.android.exoplayer2.source.n.b(upstreamFactory, extractors);
                }

                case 33:
                    return (T) new AnalyticsHelper(ContextHolder.from(component.contextModule));

                case 34: {
                    Context context = ContextHolder.from(component.contextModule);
                    Tracker tracker = component.appTracker.get();
                    return (T) new AnalyticsTracker(context, tracker);
                }

                case 35: {
                    AnalyticsTrackers trackers;
                    // AnalyticsTrackers must have been initialized before this binding, or the
                    // eventTracker that depends on it, is first resolved; otherwise this throws
                    // IllegalStateException.
                    synchronized (AnalyticsTrackers.class) {
                        trackers = AnalyticsTrackers.instance;
                        if (trackers == null) {
                            throw new IllegalStateException("Call initialize() before getInstance()");
                        }
                    }
                    Tracker tracker = trackers.get(AnalyticsTrackers.Target.APP);
                    return (T) tracker;
                }

                case 36: {
                    JsonMapper gson = component.gsonProvider.get();
                    AnalyticsLogger2 analyticsLogger = component.analyticsLogger.get();
                    // The mapper of case 18 and the logger of case 12 are both taken from scoped
                    // providers.
                    return (T) new GsonUtils(gson, analyticsLogger);
                }

                case 37: {
                    // Each build calls onboardingAnalytics, which makes a new OnboardingAnalytics.
                    OnboardingAnalytics onboardingAnalytics = AppComponent2.onboardingAnalytics(component);
                    return (T) new OnboardingState(onboardingAnalytics);
                }

                case 38: {
                    PlaybackLoadControl playbackLoadControl = component.loadControl.get();
                    AudioConfig config = component.audioConfig.get();
                    BandwidthEstimator bandwidthEstimator = component.bandwidthMeter.get();
                    // This combines the load control of case 39, the audio settings of case 40 and
                    // the bandwidth estimator of case 5.
                    return (T) new PlayerConfig(playbackLoadControl, config, bandwidthEstimator);
                }

                case 39: {
                    // These checks use literal values. If the constructor arguments below are
                    // changed, these literals must change with them, or the rules go unchecked.
                    // The rules are: both playback buffers are at least 0, the minimum is at least
                    // each playback buffer, and the maximum is at least the minimum. Here that
                    // means 12000 ≥ 1500, 12000 ≥ 5000 and 12000 ≥ 12000.
                    DefaultPlaybackLoadControl.assertGreaterOrEqual(1500, 0, "bufferForPlaybackMs", "0");
                    DefaultPlaybackLoadControl.assertGreaterOrEqual(5000, 0, "bufferForPlaybackAfterRebufferMs", "0");
                    DefaultPlaybackLoadControl.assertGreaterOrEqual(12000, 1500, "minBufferMs", "bufferForPlaybackMs");
                    DefaultPlaybackLoadControl.assertGreaterOrEqual(12000, 5000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
                    DefaultPlaybackLoadControl.assertGreaterOrEqual(12000, 12000, "maxBufferMs", "minBufferMs");
                    ByteAllocator allocator = new ByteAllocator();
                    // The minimum and maximum buffer are both 12000, so the buffer target does not
                    // vary; playback starts at 1500 and resumes after a rebuffer at 5000.
                    return (T) new DefaultPlaybackLoadControl(allocator, 12000, 12000, 1500, 5000, true);
                }

                case 40:
                    return (T) new AudioConfig(3, 0, 1, 1);

                case 41:
                    return (T) new LoadControlHolder();

                case 42:
                    return (T) new ApiCacheStrategy();

                case 43:
                    return (T) new SessionCacheFlow();

                case 44:
                    // A new FeedCache is built over the application Context.
                    return (T) new FeedCache(ContextHolder.from(component.contextModule));

                default:
                    // This is reached only if a provider field was created with an id that has no
                    // case here.
                    throw new AssertionError(providerId);
            }
        }
    }
}
