/*
 * Holds the current settings, seeded in the constructor with DefaultSettings built from
 * timeSource, and can read settings back from the cache file. loadCachedSettings reads that file
 * as JSON and parses it with parser. It returns the parsed settings unless they have expired;
 * missing, unreadable or unparsable data gives null. loadCachedSettings does not update
 * cachedSettings. getSettings returns whatever cachedSettings currently holds.
 */
package obfuscated;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileInputStream;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class CachedSettingsLoader implements Marker6 {
   public final Context appContext;
   public final TimeSource timeSource;
   public final SettingsFileStore settingsStore;
   public final Clock3 clock;
   public final SettingsParser parser;
   public final CrashlyticsSettingsFile cacheFile;
   public final AtomicReference<CachedSettings> cachedSettings;
   public final AtomicReference<TaskCompletionSource<CachedSettings>> settingsTaskSource;
   public final Logger2 logger;

   public CachedSettingsLoader(Context appContext, SettingsFileStore settingsStore, TimeSource timeSource, SettingsParser parser, CrashlyticsSettingsFile cacheFile, Clock3 clock, Logger2 logger) {
      this.cachedSettings = new AtomicReference();
      this.settingsTaskSource = new AtomicReference(new TaskCompletionSource());
      this.appContext = appContext;
      this.settingsStore = settingsStore;
      this.timeSource = timeSource;
      this.parser = parser;
      this.cacheFile = cacheFile;
      this.clock = clock;
      this.logger = logger;
      this.cachedSettings.set(DefaultSettings.create(timeSource));
   }

   public final CachedSettings loadCachedSettings(int settingsSource) {
      CachedSettings result = null;
      try {
         // Source 2 skips the file entirely and returns null.
         if (!ArrayUtils.isSame(2, settingsSource)) {
            Objects.requireNonNull(this.cacheFile);
            FileInputStream stream = null;
            JSONObject settingsJson;
            try {
               File file = this.cacheFile.file;
               // A missing file gives null JSON without opening a stream.
               if (file.exists()) {
                  stream = new FileInputStream(file);
                  String content = IoUtils.readFully(stream);
                  settingsJson = new JSONObject(content);
               } else {
                  stream = null;
                  settingsJson = null;
               }
            } catch (Exception e) {
               settingsJson = null;
            } finally {
               // Runs on every path. The stream is still null when the file was absent or opening
               // it failed.
               IoUtils.closeQuietly(stream);
            }

            if (settingsJson != null) {
               CachedSettings parsed = this.parser.parse(settingsJson);
               if (parsed != null) {
                  settingsJson.toString();
                  Objects.requireNonNull(this.timeSource);
                  // Only a strictly earlier expiresAtMillis counts as expired. Expiry 1000 at time
                  // 1500 is rejected; expiry 1500 at 1500 is kept.
                  long currentTime = System.currentTimeMillis();
                  // Expired settings are returned only for source 3.
                  if (!ArrayUtils.isSame(3, settingsSource) && parsed.expiresAtMillis < currentTime) {
                     // result is still null at this point.
                     return result;
                  }
                  result = parsed;
               }
            }
         }
      } catch (Exception e) {
         // Any failure leaves the result empty.
      }

      return result;
   }

   public final CachedSettings getSettings() {
      return this.cachedSettings.get();
   }
}
