/*
 * Resolves Typefaces from font-family resources and caches successful results under a
 * package-id-style key. A provider-backed entry first tries a named system family. Failing that,
 * it fetches through ImageCacheLoader in one of three ways: on the calling thread, on its executor
 * with a timeout, or asynchronously, with concurrent requests for the same key merged. Any other
 * entry is built by an API-level-specific implementation chosen once at class load. Outcomes reach
 * an optional font callback, and provider results are posted through a handler.
 */
package obfuscated;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontsContractCompat$FontRequestCallback;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FontTypefaceLoader {

    /**
     * Version-specific backend chosen in the static initializer from SDK_INT; every non-provider
     * creation goes through it.
     */
    public static TypefaceImpl impl;

    /**
     * LRU cache holding up to 16 typefaces, keyed by createCacheKey and filled after each
     * successful non-system creation.
     */
    public static final LruCache2<String, Typeface> typefaceCache;

    /**
     * Returns the typeface when it is ready now, and null when the load is asynchronous, joins a
     * pending load, times out or fails, since typeface starts as null on the provider path. In
     * those cases the caller learns the result only through fontCallback. useEntrySettings decides
     * whether the entry's own fetch strategy and timeout are honoured.
     */
    @Nullable
    @RestrictTo
    public static Typeface createFromFontInfo(@NonNull Context context, @NonNull FontResourcesParserCompat.a_2 fontFamilyEntry,
            @NonNull final Resources resources, final int resourceId, final int style,
            @Nullable final androidx.core.content.res.a_2.d fontCallback, final boolean useEntrySettings) {
        Typeface typeface;
        load: {
            if (fontFamilyEntry instanceof FontResourcesParserCompat.d) {
                final FontResourcesParserCompat.d providerEntry = (FontResourcesParserCompat.d) fontFamilyEntry;
                final String systemFamilyName = providerEntry.d;
                typeface = null;
                boolean blocking = false;
                Typeface systemTypeface;
                if (systemFamilyName != null && !systemFamilyName.isEmpty()) {
                    systemTypeface = Typeface.create(systemFamilyName, 0);
                    final Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
                    // A family that falls back to the default typeface is treated as missing
                    if (systemTypeface == null || systemTypeface.equals(defaultTypeface)) {
                        systemTypeface = null;
                    }
                } else {
                    systemTypeface = null;
                }
                // A usable system family short-circuits. The callback receives it synchronously,
                // and it is returned without being written to typefaceCache.
                if (systemTypeface != null) {
                    if (fontCallback != null) {
                        fontCallback.b(systemTypeface);
                    }
                    return systemTypeface;
                }
                // A blocking fetch is chosen when entry settings are honoured and the entry's c is
                // 0, or, without entry settings, when there is no callback to notify later. For
                // example, useEntrySettings false with a null fontCallback gives blocking true.
                if (useEntrySettings ? providerEntry.c == 0 : fontCallback == null) {
                    blocking = true;
                }
                // A timeout of -1 means fetching on the calling thread. Any other value from the
                // entry's b is a wait limit in milliseconds, so 500 waits up to 500 ms on the
                // executor.
                int timeout;
                if (useEntrySettings) {
                    timeout = providerEntry.b;
                } else {
                    timeout = -1;
                }
                final Handler handler = androidx.core.content.res.a_2.d.c();
                final CallbackHolder callback = new CallbackHolder(fontCallback);
                final dm2 request = providerEntry.a;
                final FontResultDispatcher fontResultDispatcher = new FontResultDispatcher(callback, handler);
                if (blocking) {
                    // Cache hits in both branches still notify the callback by posting to the
                    // handler rather than calling it directly.
                    final String keyFor = ImageCacheLoader.keyFor(request, style);
                    final Typeface cached = ImageCacheLoader.cache.get(keyFor);
                    if (cached != null) {
                        handler.post(new FontCallbackRunnable(callback, cached));
                        typeface = cached;
                    } else if (timeout == -1) {
                        final ImageCacheLoader.LoadResult result = ImageCacheLoader.fetch(keyFor, context, request, style);
                        fontResultDispatcher.dispatchResult(result);
                        typeface = result.typeface;
                    } else {
                        final BlockingFetchTask task = new BlockingFetchTask(keyFor, context, request, style);
                        try {
                            // The fetch runs on ImageCacheLoader's executor while this thread
                            // waits up to timeoutMillis.
                            final Future future = ImageCacheLoader.executor.submit(task);
                            final long timeoutMillis = timeout;
                            Object loaded;
                            try {
                                loaded = future.get(timeoutMillis, TimeUnit.MILLISECONDS);
                            } catch (ExecutionException e) {
                                throw new RuntimeException(e);
                            } catch (InterruptedException e) {
                                throw e;
                            } catch (TimeoutException e) {
                                // A timeout becomes an InterruptedException so it shares the
                                // handler below, which posts result code -3 and leaves typeface
                                // null. Execution failures instead escape as a RuntimeException.
                                throw new InterruptedException("timeout");
                            }
                            final ImageCacheLoader.LoadResult result = (ImageCacheLoader.LoadResult) loaded;
                            fontResultDispatcher.dispatchResult(result);
                            typeface = result.typeface;
                        } catch (InterruptedException e) {
                            final FontsContractCompat$FontRequestCallback requestCallback = fontResultDispatcher.callback;
                            fontResultDispatcher.handler.post(new FontResultRunnable(requestCallback, -3));
                        }
                    }
                } else {
                    final String keyFor = ImageCacheLoader.keyFor(request, style);
                    final Typeface cached = ImageCacheLoader.cache.get(keyFor);
                    if (cached != null) {
                        handler.post(new FontCallbackRunnable(callback, cached));
                        typeface = cached;
                    } else {
                        final DispatchConsumer dispatchConsumer = new DispatchConsumer(fontResultDispatcher);
                        // pendingRequests is checked and updated under ImageCacheLoader.lock, so
                        // only the first request for a key starts a load and later ones join its
                        // consumer list.
                        synchronized (ImageCacheLoader.lock) {
                            final hc7<String, ArrayList<OutputConsumer<ImageCacheLoader.LoadResult>>> pendingRequests = ImageCacheLoader.pendingRequests;
                            final ArrayList<OutputConsumer<ImageCacheLoader.LoadResult>> waiting = pendingRequests.getOrDefault(keyFor, null);
                            if (waiting != null) {
                                // A load for this key is already running; its result is delivered to this consumer too
                                waiting.add(dispatchConsumer);
                                // Leaving the labelled block skips the cache write below, because
                                // typeface is still null.
                                break load;
                            }
                            final ArrayList<OutputConsumer<ImageCacheLoader.LoadResult>> list = new ArrayList<>();
                            list.add(dispatchConsumer);
                            pendingRequests.put(keyFor, list);
                        }
                        final AsyncLoadCallable callable = new AsyncLoadCallable(keyFor, context, request, style);
                        final ThreadPoolExecutor executor = ImageCacheLoader.executor;
                        final KeyedCallbackNotifier notifier = new KeyedCallbackNotifier(keyFor);
                        Handler replyHandler;
                        // A thread without a Looper cannot create a default Handler, so replies go
                        // to the main looper instead.
                        if (Looper.myLooper() == null) {
                            replyHandler = new Handler(Looper.getMainLooper());
                        }
                        else {
                            replyHandler = new Handler();
                        }
                        // The load runs on the executor; this method does not wait for it and
                        // returns null.
                        executor.execute(new TaskRunnable<>(replyHandler, callable, notifier));
                    }
                }
            }
            else {
                // Non-provider entries are built synchronously by impl, and a null result is
                // reported to the callback as code -3.
                typeface = impl.createFromFontInfo(context, (FontResourcesParserCompat.b) fontFamilyEntry, resources, style);
                if (fontCallback != null) {
                    if (typeface != null) {
                        fontCallback.b(typeface);
                    }
                    else {
                        fontCallback.a(-3);
                    }
                }
            }
        }
        if (typeface != null) {
            FontTypefaceLoader.typefaceCache.put(createCacheKey(resources, resourceId, style), typeface);
        }
        return typeface;
    }

    /**
     * Delegates to impl with a system family name and caches any non-null result under the same
     * key scheme.
     */
    @Nullable
    @RestrictTo
    public static Typeface createFromResourceFamily(@NonNull final Context context, @NonNull final Resources resources, final int resourceId, final String systemFamily, final int style) {
        final Typeface fromResourceFamily = impl.createFromResourceFamily(context, resources, resourceId, systemFamily, style);
        if (fromResourceFamily != null) {
            FontTypefaceLoader.typefaceCache.put(createCacheKey(resources, resourceId, style), fromResourceFamily);
        }
        return fromResourceFamily;
    }

    /**
     * Joins package name, resource id and style with hyphens, so package "pkg", id 2131296256 and
     * style 1 give "pkg-2131296256-1".
     */
    public static String createCacheKey(final Resources resources, final int resourceId, final int style) {
        final StringBuilder sb = new StringBuilder();
        sb.append(resources.getResourcePackageName(resourceId));
        sb.append("-");
        sb.append(resourceId);
        sb.append("-");
        sb.append(style);
        return sb.toString();
    }

    static {
        // Picks the newest backend the SDK level allows. On 24 and 25, Api24TypefaceImpl is used
        // only if its reflected method was found; otherwise BaseTypefaceImpl is used.
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            impl = new Api29TypefaceImpl();
        }
        else if (sdkInt >= 28) {
            impl = new Api28TypefaceImpl();
        }
        else if (sdkInt >= 26) {
            impl = new Api26TypefaceImpl();
        }
        else if (sdkInt < 24 || Api24TypefaceImpl.reflectedMethod == null) {
            impl = new BaseTypefaceImpl();
        }
        else {
            impl = new Api24TypefaceImpl();
        }
        typefaceCache = new LruCache2<String, Typeface>(16);
    }

    /**
     * Wraps the optional resources font callback as a FontsContractCompat callback so the
     * dispatcher and runnables can report to it.
     */
    @RestrictTo
    public static final class CallbackHolder extends FontsContractCompat$FontRequestCallback
    {
        @Nullable
        public androidx.core.content.res.a_2.d callback;

        public CallbackHolder(@Nullable final androidx.core.content.res.a_2.d callback) {
            this.callback = callback;
        }
    }
}
