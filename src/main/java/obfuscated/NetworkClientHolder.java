package obfuscated;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Process-wide HTTP client set-up: Selravo.onCreate hands over the context, cookie jar and interceptors; the API
 * builders (ApiClient, ApiHolder) take their clients from createClient.
 *
 * A run or test points the app's server names at a local backend: when the system property "selravo.backend"
 * holds an address (e.g. http://127.0.0.1:40123), a request to https://<name>.example/<path> goes to
 * <address>/<name>.example/<path> instead.
 */
public final class NetworkClientHolder {
    public static final String BACKEND_PROPERTY = "selravo.backend";

    public static Context context;
    public static CookieJar cookieJar;
    public static Interceptor[] interceptors;
    /** Runs the clients' calls; set once by Selravo.onCreate. */
    public static ExecutorService executor;
    /** Follows the default network; set once by Selravo.onCreate. */
    public static NetworkMonitor networkChecker;
    public static final AtomicInteger counter = new AtomicInteger();
    public static final AtomicInteger requestCounter = new AtomicInteger();
    public static final AtomicInteger screenCounter = new AtomicInteger();

    private NetworkClientHolder() {
    }

    /** A client with the app's interceptors and cookie jar; requests of the given priority. */
    public static OkHttpClient createClient(NetworkPriority priority) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        synchronized (NetworkClientHolder.class) {
            if (interceptors != null) {
                for (Interceptor interceptor : interceptors) {
                    if (interceptor != null) {
                        builder.addInterceptor(interceptor);
                    }
                }
            }
            if (cookieJar != null) {
                builder.cookieJar(cookieJar);
            }
            if (executor != null) {
                builder.dispatcher(new Dispatcher(executor));
            }
        }
        // Last, so the app's own interceptors see the URL the code asked for.
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            HttpUrl backend = backendUrl(request.url());
            return chain.proceed(backend == null ? request : request.newBuilder().url(backend).build());
        });
        return builder.build();
    }

    /** The local backend's URL for a *.example URL when the backend setting is on, else null. */
    public static HttpUrl backendUrl(HttpUrl url) {
        String backend = System.getProperty(BACKEND_PROPERTY);
        if (backend == null || backend.isEmpty() || !url.host().endsWith(".example")) {
            return null;
        }
        HttpUrl base = HttpUrl.parse(backend);
        if (base == null) {
            return null;
        }
        return base.newBuilder()
                .addPathSegment(url.host())
                .addEncodedPathSegments(url.encodedPath().substring(1))
                .encodedQuery(url.encodedQuery())
                .build();
    }
}
