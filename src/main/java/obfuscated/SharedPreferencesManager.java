/*
 * Writes single values to SharedPreferences, which are loaded off the caller's thread. Each put
 * method checks prefs first. If prefs is null, the method schedules a load through initPreferences
 * using the AnalyticsService application context, then returns false if prefs is still unset. A
 * write that arrives before prefs is assigned is refused, not queued.
 */
package obfuscated;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.ExecutorService;

/**
 * Helper Class to handle SharedPreference operations.
 */
@VisibleForTesting
public final class SharedPreferencesManager {
    public static SharedPreferencesManager instance;

    public final ExecutorService executor;
    public static final LogHelper logger = LogHelper.getInstance();

    /**
     * Volatile so that a value assigned on the executor thread is visible to put calls on other
     * threads.
     */
    public volatile SharedPreferences prefs;

    @VisibleForTesting
    public SharedPreferencesManager(ExecutorService executor) {
        this.executor = executor;
    }

    @Nullable
    public final Context getAppContext() {
        // getInstance throws IllegalStateException when the service is not set up. That case
        // returns null, which initPreferences ignores.
        try {
            AnalyticsService.getInstance();
        } catch(IllegalStateException e) {
            return null;
        }

        AnalyticsService service = AnalyticsService.getInstance();
        service.checkNotDeleted();
        return service.applicationContext;
    }

    public final synchronized void initPreferences(Context context) {
        if(prefs == null) {
            if(context == null) {
                return;
            }
            else {
                executor.execute(new PreferencesLoader(this, context));
            }
        }
    }

    public final boolean putString2(String key, String value)  {
        if(this.prefs == null) {
            initPreferences(this.getAppContext());
            // initPreferences only schedules the load, so prefs may still be null right after the
            // first call and the write returns false.
            if(this.prefs == null) {
                return false;
            }
        }

        // A null value removes the key instead of storing null.
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, value).apply();
        }

        return true;
    }

    public final boolean putFloat2(String key, float v)   {
        if(this.prefs == null) {
            this.initPreferences(this.getAppContext());
            if(this.prefs == null) {
                return false;
            }
        }

        this.prefs.edit().putFloat(key, v).apply();
        return true;
    }

    public final boolean putLong2(String key, long v) {
        if(this.prefs == null) {
            this.initPreferences(this.getAppContext());
            if(this.prefs == null) {
                return false;
            }
        }

        this.prefs.edit().putLong(key, v).apply();
        return true;
    }
}
