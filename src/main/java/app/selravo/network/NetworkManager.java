package app.selravo.network;

import android.content.Context;
import android.os.StatFs;

import androidx.annotation.NonNull;

import com.squareup.otto.Bus;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Static state. appContext must be set before any builder or executor is requested.
 */
public class NetworkManager
{
    public static OkHttpClient client;
    public static Context appContext;
    public static JobExecutor jobExecutor;
    public static boolean debug = false;
    public static CookieJar cookieJar;
    public static Bus bus;
    public static Interceptor[] interceptors;
    public static final AtomicInteger counter = new AtomicInteger();

    private NetworkManager()
    {

    }

    /**
     * Create a builder for a okhttp client that can issue network requests
     * The request queue is a shared concept between jobs. This is used
     * to support concurrency based on priority
     * @param priority Priority of the requests issued by this client
     * @param tag An object identifying the client request
     * @return  Builder {@link OkHttpClient.Builder}
     */
    @NonNull public static OkHttpClient.Builder newClientBuilder(Priority priority, Object tag)
    {
        if (appContext == null) {
            throw new IllegalStateException("NetworkMgr init not done with application context");
        }
        TimeUnit unit = TimeUnit.SECONDS;
        if (appContext == null) {
            throw new IllegalStateException("NetworkMgr init not done with application context");
        }

        synchronized(NetworkManager.class) {
            // The base client is built once under the class lock. Its cache, interceptors and
            // cookieJar are fixed at the first call, and later changes are not seen.
            if (client == null) {
                NetworkType networkType = NetworkMgrUtils.networkType;
                // External cache is preferred, with internal cache as the fallback.
                File cacheDir = appContext.getExternalCacheDir();
                if (cacheDir == null) {
                    cacheDir = appContext.getCacheDir();
                }
                File myCacheDir = null;
                if (cacheDir != null) {
                    myCacheDir = new File(cacheDir, "selravo-cache");
                }
                if (myCacheDir != null) {
                    myCacheDir.mkdirs();
                }
                long diskCacheSize = 0;
                try {
                    StatFs statFs = new StatFs(myCacheDir.getAbsolutePath());
                    long availBlocks = statFs.getBlockCount();
                    long blockSize = statFs.getBlockSize();
                    // Total volume size times 0.5 over 50, which is 1%. For example, 1 GiB gives
                    // about 10.7 MB and 8 GiB gives about 86 MB, which is then capped.
                    diskCacheSize = (long) (availBlocks * blockSize * 0.5f / 50.0f);
                } catch (IllegalArgumentException iae) {
                    // 5 MiB when StatFs rejects the path.
                    diskCacheSize = 5 * 1024 * 1024L;
                }
                // Clamped to the range 5 MiB to 50 MiB.
                diskCacheSize = Math.max(Math.min(diskCacheSize, 50 * 1024 * 1024L), 5 * 1024 * 1024L);
                NwMgrLogger.logDebug("NwMgr", "DiskLruCache size " + diskCacheSize);
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.cache = new Cache(myCacheDir, diskCacheSize);
                builder.k = null;
                builder.a(NetworkAPIExecutorWrapper.networkInterceptor);
                if (interceptors != null && interceptors.length != 0) {
                    for(Interceptor in : interceptors) {
                        if (in != null) {
                            builder.b(in);
                        }
                    }
                }
                if (cookieJar != null) {
                    builder.cookieJar = cookieJar;
                }

                client = new OkHttpClient(builder);
            }
        }
        // Every builder starts from the shared client, so they share its cache. Each gets its own
        // Dispatcher, so its calls run as Jobs with the given priority and tag.
        OkHttpClient.Builder result = new OkHttpClient.Builder(client);
        result.d(60, unit);
        result.e(60, unit);
        result.c(60, unit);
        result.w = true;
        result.dispatcher = new Dispatcher(new NetworkExecutorService(priority, tag));
        return result;
    }

    @NonNull public static ExecutorService getExecutor()
    {
        if (appContext == null) {
            throw new IllegalStateException("NetworkMgr init not done with application context");
        }
        return jobExecutor;
    }

    /**
     * Create a client that can issue network requests
     * The request queue is a shared concept between jobs. This is used
     * to support concurrency based on priority
     * @param priority Priority of the requests issued by this client
     * @param tag Ignored; the client is created without a tag
     * @return OkttpClient {@link OkHttpClient}
     */
    @NonNull public static OkHttpClient newClient(Priority priority, Object tag) {
        if (appContext == null) {
            throw new IllegalStateException("NetworkMgr init not done with application context");
        }
        // The tag passed is null, so jobs from this client are not matched by tag in
        // JobFutureTask.cancel.
        OkHttpClient.Builder builder = newClientBuilder(priority, null);
        return new OkHttpClient(builder);
    }
}
